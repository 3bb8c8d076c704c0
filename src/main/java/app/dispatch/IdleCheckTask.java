/*
 * Runs one of two deferred checks against a Service2. Mode 0 disconnects the service, but only
 * when it is still connected. Any other mode only logs a warning that tasks have been queued a
 * long time.
 */
package app.dispatch;

public final class IdleCheckTask extends Task{
   public final int mode;

   public final Service2 service;

   public IdleCheckTask(Service2 service, TaskScope callback, int mode) {
      super(callback);
      this.mode = mode;
      this.service = service;
   }

   @Override
   public final void run() {
     int mode = this.mode;
      Service2 service = this.service;
      // Only 0 selects the disconnect path; every other mode value falls to default.
      switch (mode) {
         case 0:
            service.verifyThread();
            if (service.isConnected()) {
               service.logger().verbose.log("Inactivity, disconnecting from the service");
               service.disconnect();
            }
            break;
         default:
            service.logger().warningService.log("Tasks have been queued for a long time");
            break;
      }

   }
}
