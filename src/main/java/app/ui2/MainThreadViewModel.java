package app.ui2;

import android.os.Handler;
import android.os.Looper;

import androidx.appcompat.widget.uc_2;
import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public abstract class MainThreadViewModel<T> extends ViewModel {
    /**
     * Bound to the main looper, so posted work always runs on the main thread.
     */
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    public final MutableLiveData<T> liveData = new MutableLiveData<>();

    public MainThreadViewModel() {
        // Posted, not run inline, so the task runs only after construction has finished.
        this.mainHandler.post(new uc_2(this, 5));
    }

    /** liveData, under the name the Kotlin view models write it by. */
    public final MutableLiveData<T> get_liveData() {
        return liveData;
    }

    public void refresh() {
        ViewModelKt.getViewModelScope(this);
    }

    /** Runs when the view model's screen starts; nothing by default (the call's pay view model registers for coin events here). */
    public void onStart() {
    }

    /** Runs when the view model's screen stops; nothing by default (the call's pay view model unregisters here). */
    public void onStop() {
    }

    /** Drops the view model's data listeners; nothing by default (the user status view model removes its follow listener, as its screen asks on destroy). */
    public void unregisterListener() {
    }
}
