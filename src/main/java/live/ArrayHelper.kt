package live

import android.os.Looper
import androidx.lifecycle.MutableLiveData

/** A view's observable item: its value is read and set as a property; [update] sets it from any thread. */
class ArrayHelper<T>(value: T?) : MutableLiveData<T>(value) {

    /** Sets the value on the main thread, posts it from any other. */
    fun update(newValue: T) {
        if (Looper.myLooper() == Looper.getMainLooper()) setValue(newValue) else postValue(newValue)
    }
}
