/*
 * Acts only on a p_2 message: it hands a ja.r_2 wrapping the given Throwable to the job held in
 * the message's b field. Any other message is left alone, and every call returns n9.k_2.a.
 */
package app.flow.callbacks;


import ja.i1_2;
import ja.j1_2;

import java.util.concurrent.CancellationException;

public final class CancelUpdateHandler extends aa.j_2 implements z9.p_2 {
    public static final CancelUpdateHandler INSTANCE = new CancelUpdateHandler(2);

    public CancelUpdateHandler(int i10) {
        super(i10);
    }

    @Override
    public final Object j(Object obj, Object obj2) {
        q_2 message = (q_2) obj;
        Throwable th = (Throwable) obj2;
        s7.i0_2.h("msg", message);
        if (message instanceof p_2) {
            p_2 update = (p_2) message;
            // A null cause is replaced by a CancellationException, so the ja.r_2 built below never
            // wraps null.
            if (th == null) {
                th = new CancellationException("DataStore scope was cancelled before updateData could complete");
            }
            i1_2 job = (ja.p_2) update.b;
            job.getClass();
            Throwable th2 = th;
            ja.r_2 failure = new ja.r_2(th2, false);
            Object obj3;
            // Completes the pending update exceptionally, retrying while the state change must be repeated.
            do {
                // Each pass reads job.L() again. The loop ends on any result other than j1_2.c,
                // not only on the two values checked by name.
                obj3 = job.a0(job.L(), failure);
                if (obj3 == j1_2.a) {
                    break;
                }
                if (obj3 == j1_2.b) {
                    break;
                }
            } while (obj3 == j1_2.c);
        }
        return n9.k_2.a;
    }
}
