/*
 * Holds the chat list's views in final fields set once by the constructor, with every view but
 * chatRecycler also published under a second or third name; a subclass looks the views up and
 * passes them in.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.ViewDataBinding;

public abstract class NavChatListBinding extends ViewDataBinding {

    public final RelativeLayout appsContainer;
    public final RecyclerView appsRecycler;
    public final RecyclerView chatRecycler;
    public final ImageView navButton;
    public final RelativeLayout navLayout;
    public final RelativeLayout noChatLayout;
    // The same views under the names the chat tab's code uses.
    public final RelativeLayout appsRecyclerContainer;
    public final ImageView actionButton;
    /**
     * scrollButton and scrollTopButton are both the nav layout, so either name reaches the same
     * view.
     */
    public final RelativeLayout scrollButton;
    public final RelativeLayout scrollTopButton;
    /**
     * recyclerView is the apps recycler, the same object as appsRecycler, not chatRecycler.
     */
    public final RecyclerView recyclerView;
    public final RelativeLayout noChatFound;

    /**
     * Parameter order is apps recycler, apps container, chat recycler, nav button, nav layout,
     * no-chat layout; the 0 passed to super means no observable fields are tracked.
     */
    public NavChatListBinding(Object paramObject, View paramView, RecyclerView paramRecyclerView, RelativeLayout paramRelativeLayout1, RecyclerView paramRecyclerView2, ImageView paramImageView, RelativeLayout paramRelativeLayout2, RelativeLayout paramRelativeLayout3) {
        super(paramObject, paramView, 0);
        this.appsRecycler = paramRecyclerView;
        this.appsContainer = paramRelativeLayout1;
        this.chatRecycler = paramRecyclerView2;
        this.navButton = paramImageView;
        this.navLayout = paramRelativeLayout2;
        this.noChatLayout = paramRelativeLayout3;
        this.appsRecyclerContainer = paramRelativeLayout1;
        this.actionButton = paramImageView;
        this.scrollButton = paramRelativeLayout2;
        this.scrollTopButton = paramRelativeLayout2;
        this.recyclerView = paramRecyclerView;
        this.noChatFound = paramRelativeLayout3;
    }
}
