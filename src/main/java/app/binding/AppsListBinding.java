/*
 * Holds a list layout's apps recycler, chat recycler and container as final fields, set once from
 * views a subclass passes in.
 */
package app.binding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.ViewDataBinding;

public abstract class AppsListBinding extends ViewDataBinding {

    public final RelativeLayout appsContainer;
    public final RecyclerView appsRecycler;
    public final RecyclerView chatRecycler;

    /**
     * Argument order is apps recycler, container, chat recycler; the 0 passed to super means no
     * observable fields are tracked.
     */
    public AppsListBinding(Object paramObject, View paramView, RecyclerView paramRecyclerView, RelativeLayout paramRelativeLayout, RecyclerView paramRecyclerView2)
    {
        super(paramObject, paramView, 0);
        this.appsRecycler = paramRecyclerView;
        this.appsContainer = paramRelativeLayout;
        this.chatRecycler = paramRecyclerView2;
    }
}
