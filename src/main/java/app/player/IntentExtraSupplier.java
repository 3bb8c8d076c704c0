/*
 * Supplies an intent extra of the given VideoPlayerActivity on demand, as a zero-argument Kotlin
 * function whose result depends on the kind fixed at construction.
 */
package app.player;

import support.Checks;

import android.app.Activity;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import restore.deleted.messages.recoveryapp.videoPlayer.VideoPlayerActivity;


public final class IntentExtraSupplier extends Lambda implements Function0 {
    public final int kind;
    public final VideoPlayerActivity activity;

    public IntentExtraSupplier(VideoPlayerActivity activity, int kind) {
        // Arity 0 matches Function0, since invoke takes no arguments.
        super(0);
        this.kind = kind;
        this.activity = activity;
    }

    // Kind 0 supplies the list of paths; any other kind supplies the required "position" extra.
    @Override
    public final Object invoke() {
        int kind = this.kind;
        Activity activity = this.activity;
        switch (kind) {
            case 0:
                return activity.getIntent().getStringArrayListExtra("EXTRA_PATH");
            default:
                String stringExtra = activity.getIntent().getStringExtra("position");
                // A missing position extra fails here instead of returning null, whereas kind 0
                // passes null through when EXTRA_PATH is absent.
                Checks.checkNotNull(stringExtra);
                return stringExtra;
        }
    }
}
