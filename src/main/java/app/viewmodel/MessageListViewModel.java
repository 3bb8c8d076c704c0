package app.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import java.util.ArrayList;

public final class MessageListViewModel extends ViewModel {
    public final MutableLiveData messages;
    
    public MessageListViewModel() {
        // Seeded with an empty list rather than left unset.
        this.messages = new MutableLiveData();
        messages.setValue(new ArrayList<>());
    }
}
