package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import s0.e_2;

/**
 * Same three views as AppsListBinding plus three more. Constructor order is appsRecycler,
 * appsContainer, chatRecycler, navButton, navLayout, noChatLayout, and subclasses must match it.
 */
public abstract class NavChatListBinding extends e_2 {

    public final RelativeLayout appsContainer;
    public final RecyclerView appsRecycler;
    public final RecyclerView chatRecycler;
    public final ImageView navButton;
    public final RelativeLayout navLayout;
    public final RelativeLayout noChatLayout;

    public NavChatListBinding(Object paramObject, View paramView, RecyclerView paramRecyclerView, RelativeLayout paramRelativeLayout1, RecyclerView paramRecyclerView2, ImageView paramImageView, RelativeLayout paramRelativeLayout2, RelativeLayout paramRelativeLayout3) {
        super(paramObject, paramView, 0);
        this.appsRecycler = paramRecyclerView;
        this.appsContainer = paramRelativeLayout1;
        this.chatRecycler = paramRecyclerView2;
        this.navButton = paramImageView;
        this.navLayout = paramRelativeLayout2;
        this.noChatLayout = paramRelativeLayout3;
    }
}
