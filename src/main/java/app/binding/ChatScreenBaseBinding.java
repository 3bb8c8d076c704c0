/*
 * A subclass passes nineteen views, and the constructor stores each one once in a final field that
 * the conversation screen reads. Several field names differ from the layout ids they receive, so
 * the position of a parameter, not its name, decides which view a field holds. Parameters of the
 * same type can be swapped without a compile error, so a subclass that breaks the layout-id order
 * leaves fields pointing at the wrong views.
 */
package app.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Generated base of the conversation screen (activity_detail_message). DeletedChatBinding hands the
 * views over in the order of the layout ids: back_button, copy_text, delete_icon,
 * delete_icon_layout, deleted_message_layout, deleted_switch, downButton, downIcon, mark_deleted,
 * messagesRecyclerView, noChatFound, search_icon, search_layout, search_query, select_checkbox,
 * upButton, upIcon, userDP, user_name.
 */
public abstract class ChatScreenBaseBinding extends ViewDataBinding {
    public final ImageView backButton;
    public final ImageView copyText;
    /**
     * Receives the view with id delete_icon.
     */
    public final ImageView deleteButton;
    public final LinearLayout deleteIconLayout;
    public final RelativeLayout deletedMessageLayout;
    /**
     * Receives the view with id deleted_switch.
     */
    public final ToggleButton favoriteCheckbox;
    /**
     * Receives downButton; nextMatchIcon below receives downIcon.
     */
    public final RelativeLayout nextMatchButton;
    public final ImageView nextMatchIcon;
    public final ImageView markDeleted;
    public final RecyclerView messagesRecyclerView;
    public final RelativeLayout noChatFound;
    public final ImageView searchIcon;
    public final RelativeLayout searchLayout;
    /**
     * Receives the search_query box.
     */
    public final EditText searchEditText;
    public final ToggleButton selectCheckbox;
    /**
     * Receives upButton; previousMatchIcon below receives upIcon.
     */
    public final RelativeLayout previousMatchButton;
    public final ImageView previousMatchIcon;
    public final CircleImageView userDP;
    public final TextView userName;

    public ChatScreenBaseBinding(Object dataBindingComponent, View root, ImageView backButton, ImageView copyText, ImageView deleteButton, LinearLayout deleteIconLayout, RelativeLayout deletedMessageLayout, ToggleButton favoriteCheckbox, RelativeLayout nextMatchButton, ImageView nextMatchIcon, ImageView markDeleted, RecyclerView messagesRecyclerView, RelativeLayout noChatFound, ImageView searchIcon, RelativeLayout searchLayout, EditText searchEditText, ToggleButton selectCheckbox, RelativeLayout previousMatchButton, ImageView previousMatchIcon, CircleImageView userDP, TextView userName) {
        // Zero declares that this binding observes no local fields.
        super(dataBindingComponent, root, 0);
        this.backButton = backButton;
        this.copyText = copyText;
        this.deleteButton = deleteButton;
        this.deleteIconLayout = deleteIconLayout;
        this.deletedMessageLayout = deletedMessageLayout;
        this.favoriteCheckbox = favoriteCheckbox;
        this.nextMatchButton = nextMatchButton;
        this.nextMatchIcon = nextMatchIcon;
        this.markDeleted = markDeleted;
        this.messagesRecyclerView = messagesRecyclerView;
        this.noChatFound = noChatFound;
        this.searchIcon = searchIcon;
        this.searchLayout = searchLayout;
        this.searchEditText = searchEditText;
        this.selectCheckbox = selectCheckbox;
        this.previousMatchButton = previousMatchButton;
        this.previousMatchIcon = previousMatchIcon;
        this.userDP = userDP;
        this.userName = userName;
    }
}
