package androidx.camera.view;

import androidx.lifecycle.MutableLiveData;

/**
 * Stand-in for camera-view's preview stream state observer under its short name cx (the served
 * PreviewStreamStateObserver is package-private), with the member the app's callbacks call:
 * b5 sets the preview's stream state, posting it to streamState when it changes.
 */
public class cx {
    /** The preview's stream state as the observer posts it. */
    public final MutableLiveData<PreviewView.StreamState> streamState = new MutableLiveData<>();

    private PreviewView.StreamState state;

    public void b5(PreviewView.StreamState newState) {
        synchronized (this) {
            if (newState == state) {
                return;
            }
            state = newState;
        }
        streamState.postValue(newState);
    }
}
