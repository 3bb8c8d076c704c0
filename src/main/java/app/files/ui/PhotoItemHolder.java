/*
 * Caches the child views of a photo row: the image, the time-and-size label and its container, a
 * selection toggle, and share and download buttons. The adapter that binds the row can then use
 * them without repeated lookups.
 */
package app.files.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import restore.deleted.messages.recoveryapp.R;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;

public final class PhotoItemHolder  extends ViewHolder {
    public final ImageView imageView;
    public final TextView timeSize;
    public final RelativeLayout timeSizeLayout;
    public final ToggleButton selectCheckbox;
    public final ImageView shareButton;
    public final ImageView downloadButton;

    public PhotoItemHolder(View view) {
        // Each lookup is cast to a fixed widget type, so the inflated layout must hold these six
        // IDs with matching widget classes or construction throws ClassCastException. An ID
        // missing from the layout leaves its field null.
        super(view);
        View findViewById = view.findViewById(R.id.image_view);
        this.imageView = (ImageView) findViewById;
        View findViewById2 = view.findViewById(R.id.timeSize);
        this.timeSize = (TextView) findViewById2;
        View findViewById3 = view.findViewById(R.id.timeSizeLayout);
        this.timeSizeLayout = (RelativeLayout) findViewById3;
        View findViewById4 = view.findViewById(R.id.select_checkbox);
        this.selectCheckbox = (ToggleButton) findViewById4;
        View findViewById5 = view.findViewById(R.id.share_button);
        this.shareButton = (ImageView) findViewById5;
        View findViewById6 = view.findViewById(R.id.download_button);
        this.downloadButton = (ImageView) findViewById6;
    }
}
