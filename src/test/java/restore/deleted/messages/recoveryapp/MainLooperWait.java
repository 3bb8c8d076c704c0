/*
 * Test helper that idles the main looper, moving its clock on by step each round, and sleeps 20 ms
 * of real time between rounds until the condition holds or rounds run out.
 */
package restore.deleted.messages.recoveryapp;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.time.Duration;
import java.util.function.BooleanSupplier;

/** Runs the main looper, moving its clock on by step each round, until the condition holds. */
public final class MainLooperWait {
    private MainLooperWait() {
    }

    public static void waitFor(String what, Duration step, int rounds, BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < rounds; i++) {
            // idleFor moves the looper clock on by step and runs whatever falls due.
            shadowOf(Looper.getMainLooper()).idleFor(step);
            if (condition.getAsBoolean()) {
                return;
            }
            // A real pause lets background threads make progress before the next round.
            Thread.sleep(20);
        }
        // Reached only after every round failed. With rounds = 10 and a step of 1 s, that is 10 s
        // of looper time and about 200 ms of real time.
        throw new AssertionError("timed out waiting for " + what);
    }
}
