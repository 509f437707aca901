package app.error2

import androidx.lifecycle.MutableLiveData
import app.state3.ObservableValue

/**
 * Observable result of a request: the loaded value, plus the errors the request reports
 * (postError) for observeError. mask is the defaults mask of the callers' constructor call; the
 * holder always starts without a value.
 */
open class ListHolder<T> @JvmOverloads constructor(@Suppress("UNUSED_PARAMETER") mask: Int = 0) :
    ObservableValue<T>() {

    /** Loading state of a request. */
    enum class Status { LOADING, SUCCESS, ERROR }

    /** Loading state of the mic list requests. */
    enum class MicLoadState { LOADING, SUCCESS, ERROR }

    val errors = MutableLiveData<Throwable>()

    /** Reports a failed load to the error observers. */
    fun postError(error: Throwable) {
        errors.postValue(error)
    }

    /** [Companion.observeError] for this holder, as the PK rank list observes its errors. */
    fun observeError(onError: (Throwable) -> Unit) = observeError(this, onError)

    companion object {
        /** Runs onError each time the holder's request reports an error. */
        @JvmStatic
        fun observeError(holder: ListHolder<*>, onError: (Throwable) -> Unit) {
            holder.errors.observeForever { onError(it) }
        }
    }
}
