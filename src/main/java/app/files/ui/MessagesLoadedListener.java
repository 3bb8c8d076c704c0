/*
 * Callback that receives a list of loaded messages in one call.
 */
package app.files.ui;

import java.util.ArrayList;

public interface MessagesLoadedListener {
    void onMessagesLoaded(ArrayList list);
}
