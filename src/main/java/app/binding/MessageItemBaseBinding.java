package app.binding;

import android.view.View;
import android.widget.TextView;

import s0.e_2;

/**
 * Holds the three text views of one message row, each assigned once.
 */
public abstract class MessageItemBaseBinding extends e_2 {
    public static final int DEFAULT_VALUE;
    public final TextView messageContentView;
    public final TextView timeView;
    public final TextView userNameView;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * All three parameters are TextViews, so a swapped argument compiles but puts text in the
     * wrong view.
     */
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
