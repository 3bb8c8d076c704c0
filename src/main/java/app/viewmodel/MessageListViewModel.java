package app.viewmodel;

import androidx.lifecycle.g1_2;
import androidx.lifecycle.k0_2;

import java.util.ArrayList;

public final class MessageListViewModel extends g1_2 {
    public final k0_2 messages;
    
    public MessageListViewModel() {
        // Seeded with an empty list rather than left unset.
        this.messages = new k0_2();
        messages.g(new ArrayList<>());
    }
}
