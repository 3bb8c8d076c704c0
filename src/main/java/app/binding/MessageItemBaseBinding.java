/*
 * Holds the three text views of a search result row. Its inflate goes through DataBindingUtil, so
 * the data binding mapper picks the concrete binding for search_message_list and returns it as
 * this base type.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class MessageItemBaseBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    public final TextView messageContentView;
    public final TextView timeView;
    public final TextView userNameView;

    /** Inflates search_message_list, as a generated binding's inflate does. */
    public static MessageItemBaseBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing attachToParent as false with a non-null parent lets a RecyclerView attach the
        // row itself while the row still receives the parent's layout params.
        return DataBindingUtil.inflate(inflater, restore.deleted.messages.recoveryapp.R.layout.search_message_list, parent, attachToParent);
    }

    static {
        DEFAULT_VALUE = 0;
    }

    public MessageItemBaseBinding(Object object, View view,
                                  TextView messageContentView,
                                  TextView timeView,
                                  TextView userNameView) {
        super(object, view, 0);
        this.messageContentView = messageContentView;
        this.timeView = timeView;
        this.userNameView = userNameView;
    }

}
