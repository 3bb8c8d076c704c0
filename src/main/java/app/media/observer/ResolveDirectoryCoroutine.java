/*
 * Picks which of two directory paths to use and returns it from n as a String, or null. j runs n
 * on a new instance made by k with the same two paths. A path counts as non-empty when it exists
 * and listFiles returns at least one entry, and the primary path is checked before the fallback.
 */
package app.media.observer;

import android.os.Build;

import ja.z_2;

import java.io.File;

import n9.k_2;

import s9.i_2;

import z9.p_2;

public final class ResolveDirectoryCoroutine extends i_2 implements p_2 {
    public final String $primaryPath;
    public final String $fallbackPath;

    public ResolveDirectoryCoroutine(String str, String str2, q9.e_2 completion) {
        super(2, completion);
        this.$primaryPath = str;
        this.$fallbackPath = str2;
    }

    @Override
    public final Object j(Object scope, Object completion) {
        return ((ResolveDirectoryCoroutine) k((z_2) scope, (q9.e_2) completion)).n(k_2.a);
    }

    @Override
    public final q9.e_2 k(Object value, q9.e_2 completion) {
        return new ResolveDirectoryCoroutine(this.$primaryPath, this.$fallbackPath, completion);
    }

    // Prefers a non-empty directory; below API 30 falls back to an existing one.
    @Override
    public final Object n(Object result) {
        r9.a_2 suspended = r9.a_2.COROUTINE_SUSPENDED;
        com.bumptech.glide.c_2.l0(result);
        String primaryPath = this.$primaryPath;
        if (primaryPath != null) {
            File file = new File(primaryPath);
            File[] files;
            if (file.exists() && (files = file.listFiles()) != null && files.length != 0) {
                return primaryPath;
            }
        }
        String fallbackPath = this.$fallbackPath;
        File file2;
        File[] files2;
        if (fallbackPath != null && (file2 = new File(fallbackPath)).exists() && (files2 = file2.listFiles()) != null
                && files2.length != 0) {
            return fallbackPath;
        }
        // Example: the primary exists but is empty and the fallback is missing. Below API 30 this
        // returns the primary; from API 30 on it returns the missing fallback path.
        if (Build.VERSION.SDK_INT < 30) {
            if (fallbackPath != null && new File(fallbackPath).exists()) {
                return fallbackPath;
            }
            if (primaryPath != null) {
                return primaryPath;
            }
            return null;
        }
        // From API 30 on, the fallback is returned whether or not it exists, and the result is
        // null only when the fallback is null.
        if (fallbackPath == null) {
            return null;
        }
        return fallbackPath;
    }
}
