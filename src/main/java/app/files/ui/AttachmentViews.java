/*
 * A plain holder for the three views of an attachment row, so both attachment holders can reach
 * them without another lookup.
 */
package app.files.ui;

import android.view.View;

/**
 * The views of one feedback attachment row: its root, w (the picture, or the whole row for the add
 * row) and x (the remove button, or the add icon).
 */
public final class AttachmentViews {
    public final View root;
    public final View w;
    public final View x;

    public AttachmentViews(View root, View w, View x) {
        this.root = root;
        this.w = w;
        this.x = x;
    }
}
