/*
 * Runnable with two modes, set by the constructor used. Mode 0 passes a HandlerDispatcher to a
 * stored continuation. Mode 1 runs a Runnable and then keeps taking further Runnables from a k_2
 * dispatcher within the same call.
 */
package app.threading;

import ja.g_2;
import ja.h_2;
import ja.w_2;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

import k8.u1_2;

import oa.k_2;

public final class DispatchTask implements Runnable {

    public final int mode;

    /**
     * Holds the continuation in mode 0 and the Runnable to run next in mode 1; mode 1 overwrites
     * it with each task it takes.
     */
    public Object value;

    public final w_2 owner;

    public DispatchTask(h_2 continuation, HandlerDispatcher handlerDispatcher) {
        this.mode = 0;
        this.value = continuation;
        this.owner = handlerDispatcher;
    }

    @Override
    public final void run() {
        final w_2 owner = this.owner;
        switch (this.mode) {
            case 0:
                ((g_2) this.value).p((HandlerDispatcher) owner);
                return;
            default:
                int i = 0;
                k_2 dispatcher;
                w_2 target;
                while (true) {
                    try {
                        ((Runnable) this.value).run();
                    } catch (Throwable th) {
                        // A throwing task is passed to u1_2.p instead of ending the loop, so later
                        // tasks still run.
                        u1_2.p(q9.k_2.u, th);
                    }
                    dispatcher = (k_2) owner;
                    AtomicIntegerFieldUpdater atomicIntegerFieldUpdater = k_2.B;
                    Runnable next = dispatcher.E();
                    // The loop ends as soon as E returns null.
                    if (next == null) {
                        return;
                    }
                    this.value = next;
                    // i counts the tasks run in this call. Up to the 16th task the loop just
                    // continues; after that, each further task first calls target.D. A true result
                    // ends the loop and passes this task to target.B, with value already set to
                    // the next task.
                    if (++i < 16) {
                        continue;
                    }
                    // after 16 tasks in a row, hand the rest back if the dispatcher asks for it
                    target = dispatcher.w;
                    if (target.D(dispatcher)) {
                        break;
                    }
                }
                target.B(dispatcher, this);
                return;
        }
    }

    public DispatchTask(k_2 dispatcher, Runnable runnable) {
        this.mode = 1;
        this.owner = dispatcher;
        this.value = runnable;
    }
}
