package app.binding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import s0.e_2;

public abstract class SearchBarBinding extends e_2 {


    public final ImageView closeIcon;
    public final TextView titleText;
    public final CheckBox selectCheckBox;
    public final RelativeLayout container;
    public final RecyclerView recyclerView;
    public final EditText searchEditText;
    public final RelativeLayout searchContainer;

    /**
     * Seven views are stored by position: closeIcon, titleText, selectCheckBox, container,
     * recyclerView, searchEditText, searchContainer. The two RelativeLayout parameters share a
     * type, so swapping them still compiles.
     */
    public SearchBarBinding(Object paramObject, View paramView, ImageView paramImageView, TextView paramTextView, CheckBox paramCheckBox, RelativeLayout paramRelativeLayout1, RecyclerView paramRecyclerView, EditText paramEditText, RelativeLayout paramRelativeLayout2)
    {

        super(paramObject, paramView, 0);
        this.closeIcon = paramImageView;
        this.titleText = paramTextView;
        this.selectCheckBox = paramCheckBox;
        this.container = paramRelativeLayout1;
        this.recyclerView = paramRecyclerView;
        this.searchEditText = paramEditText;
        this.searchContainer = paramRelativeLayout2;
    }
}
