/*
 * Holds a search and selection screen's seven views in final fields and publishes every view but
 * recyclerView under one or two more names, so different callers reach the same view through
 * different fields; all are set once in the constructor.
 */
package app.binding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.ViewDataBinding;

public abstract class SearchBarBinding extends ViewDataBinding {


    public final ImageView closeIcon;
    public final TextView titleText;
    public final CheckBox selectCheckBox;
    public final RelativeLayout container;
    public final RecyclerView recyclerView;
    public final EditText searchEditText;
    public final RelativeLayout searchContainer;
    // The same views under the names the apps screen and its search watcher use.
    public final ImageView backButton;
    /**
     * continueButton and buttonPermit are both the titleText view, so a click listener set through
     * one name replaces one set through another.
     */
    public final TextView continueButton;
    public final TextView buttonPermit;
    public final CheckBox selectAllCheckBox;
    public final RelativeLayout noMediaFound;
    /**
     * searchField, searchInput and searchEditText are one EditText, so a text watcher added
     * through any of them sees every edit.
     */
    public final EditText searchField;
    public final EditText searchInput;
    public final RelativeLayout selectionLayout;

    /**
     * Parameter order is close icon, title, checkbox, container, recycler, search field, search
     * container.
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
        this.backButton = paramImageView;
        this.continueButton = paramTextView;
        this.buttonPermit = paramTextView;
        this.selectAllCheckBox = paramCheckBox;
        this.noMediaFound = paramRelativeLayout1;
        this.searchField = paramEditText;
        this.searchInput = paramEditText;
        this.selectionLayout = paramRelativeLayout2;
    }
}
