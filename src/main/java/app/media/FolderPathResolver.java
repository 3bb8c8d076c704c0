/*
 * Chooses one of two candidate folder paths and returns it as a string, or null. invoke builds a
 * fresh copy bound to the given continuation through create and runs invokeSuspend at once. The
 * choice first looks for a folder that actually has entries. Only when neither folder has entries
 * does the Android SDK level decide.
 */
package app.media;

import android.os.Build;

import app.callbacks.Function2;
import app.coroutines.SuspendState;
import app.coroutines.internal.SuspendLambdaBase;
import app.dispatch.CoroutineScopeRef;
import app.model.UnitValue;
import coroutine.context.ContinuationRef;

import com.bumptech.glide.c_2;

import java.io.File;

public final class FolderPathResolver extends SuspendLambdaBase implements Function2 {
    public final String primaryPath;
    public final String fallbackPath;

    /**
     * Either path may be null, and each branch below skips a null candidate before touching the
     * file system.
     */
    public FolderPathResolver(String str, String str2, ContinuationRef continuation) {
        super(2, continuation);
        this.primaryPath = str;
        this.fallbackPath = str2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The body never suspends, so the value returned here is the chosen path or null, not a
        // suspension marker.
        return ((FolderPathResolver) create((CoroutineScopeRef) obj, (ContinuationRef) obj2)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final ContinuationRef create(Object obj, ContinuationRef continuation) {
        return new FolderPathResolver(this.primaryPath, this.fallbackPath, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        SuspendState suspended = SuspendState.COROUTINE_SUSPENDED;
        c_2.l0(obj);
        // Prefer a folder that has files, then one that merely exists
        String str = this.primaryPath;
        if (str != null) {
            File file = new File(str);
            File[] files;
            // listFiles gives null for a non-directory or an unreadable folder, so such a path
            // falls through like an empty one. A folder needs at least one entry to win at this
            // stage.
            if (file.exists() && (files = file.listFiles()) != null && files.length != 0) {
                return str;
            }
        }
        str = this.fallbackPath;
        if (str != null) {
            File file = new File(str);
            File[] files;
            if (file.exists() && (files = file.listFiles()) != null && files.length != 0) {
                return str;
            }
        }
        // Neither folder has entries. Below SDK 30 the fallback wins if it exists; otherwise the
        // primary is returned with no existence check. For example, on SDK 29 an empty primary and
        // a missing fallback yield the primary.
        if (Build.VERSION.SDK_INT < 30) {
            String str3;
            str = this.fallbackPath;
            if (str != null) {
                File file = new File(str);
                String str4 = this.fallbackPath;
                if (!file.exists()) {
                    str4 = null;
                }
                if (str4 != null) {
                    str3 = str4;
                    return str3;
                }
            }
            str = this.primaryPath;
            if (str != null) {
                return str;
            }
        } else if (this.fallbackPath != null) {
            str = this.fallbackPath;
            if (str != null) {
                return str;
            }
        }
        return null;
    }
}
