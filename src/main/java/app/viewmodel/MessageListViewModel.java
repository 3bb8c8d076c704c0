/*
 * ViewModel exposing one MutableLiveData of supported apps, which holds an empty ArrayList from
 * construction rather than null.
 */
package app.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import java.util.ArrayList;

public final class MessageListViewModel extends ViewModel {
    public final MutableLiveData supportedApps;
    
    public MessageListViewModel() {
        this.supportedApps = new MutableLiveData();
        // MutableLiveData.setValue throws unless called on the main thread, so this constructor
        // must run there.
        supportedApps.setValue(new ArrayList<>());
    }
}
