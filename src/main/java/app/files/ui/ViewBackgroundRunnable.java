/*
 * Applies a given drawable as a view's background when run. Packaging the change as a Runnable
 * lets it be handed to code that runs it later.
 */
package app.files.ui;

import android.graphics.drawable.Drawable;
import android.view.View;

public final class ViewBackgroundRunnable  implements Runnable {
    public final View view;
    public final Drawable background;
    public final int kind;

    public ViewBackgroundRunnable(View view, Drawable drawable, int kind) {
        this.kind = kind;
        this.view = view;
        this.background = drawable;
    }

    @Override
    public final void run() {
        int i = this.kind;
        Drawable drawable = this.background;
        View view = this.view;
        // Both branches call setBackground, so kind does not change the outcome.
        switch (i) {
            case 0:
                view.setBackground(drawable);
                return;
            default:
                view.setBackground(drawable);
                return;
        }
    }
}
