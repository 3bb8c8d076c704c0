/*
 * Runs each submitted Runnable at once on the calling thread, so the work has finished before
 * execute returns.
 */
package app.task;

import java.util.concurrent.Executor;

public final class DirectExecutor implements Executor {
    public static final DirectExecutor instance = new DirectExecutor();

    @Override
    public final void execute(Runnable command) {
        command.run();
    }
}
