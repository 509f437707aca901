package app.livedata;

import androidx.lifecycle.MutableLiveData;

/**
 * The app's live data base (androidx's MutableLiveData) under the
 * name the result live data (app.lorderio.ResultLiveData) extends.
 */
public abstract class BaseLiveData<T> extends MutableLiveData<T> {
}
