package app.livedata;

import androidx.lifecycle.nY;

/**
 * The app's live data base (androidx's MutableLiveData under the app's short names, nY) under the
 * name the result live data (app.lorderio.ResultLiveData) extends.
 */
public abstract class BaseLiveData<T> extends nY<T> {
}
