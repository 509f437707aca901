package app.state3

import android.os.Looper
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

/**
 * A MutableLiveData (its setValue is public in Java, so Kotlin callers may assign `value`, as the
 * gem box dialog does on its ListHolder).
 */
open class ObservableValue<T> : MutableLiveData<T> {
    /**
     * 初始值
     *
     */
    val initialValue: T?

    constructor() : super() {
        initialValue = null
    }

    /**
     * A non-null initial value is published at once. setValue is allowed only on the main thread,
     * so other threads use postValue, and observers see the value later.
     */
    constructor(value: T?) {
        initialValue = value
        if (initialValue != null) {
            if (Looper.getMainLooper().thread === Thread.currentThread()) {
                setValue(this.initialValue)
            } else {
                postValue(this.initialValue)
            }
        }
    }

    /**
     * Null values are never passed to observer. With no owner the observer stays registered until
     * it is removed.
     */
    fun observeSafely(owner: LifecycleOwner?, observer: (T) -> Unit) {
        if (null == owner) {
            observeForever(ObserverAdapter { it?.let(observer) })
        } else {
            observe(owner, Observer { it?.let(observer) })
        }
    }

    /** How many values were set (posted ones count once they are set). */
    private var setCount = 0

    /**
     * Public, so the holders' owners and requests can set the value. It takes T? as LiveData's
     * getter gives it, so Kotlin callers may assign value.
     */
    public override fun setValue(value: T?) {
        setCount++
        super.setValue(value)
    }

    /**
     * Observes the values set from now on as events: the value already held when the observation
     * starts is not handed to [observer] again (a call started before a screen's view was made
     * again does not start once more).
     */
    fun observeEvent(owner: LifecycleOwner, observer: (T) -> Unit) {
        val setBefore = setCount
        observe(owner, Observer { value ->
            if (setCount > setBefore) {
                observer.invoke(value)
            }
        })
    }

    public override fun postValue(value: T) {
        super.postValue(value)
    }

    /** [postValue] under the name the private room's game status handler posts by. */
    fun post(value: T) = postValue(value)

    /** [post] under the name the private room's delayed question switch sends a lost message by. */
    fun send(value: T) = post(value)

    /** Sets the value on the main thread, posts it from any other, as the constructor does. */
    fun bz(value: T) {
        if (Looper.getMainLooper().thread === Thread.currentThread()) {
            setValue(value)
        } else {
            postValue(value)
        }
    }

    /** Posts the value ([postValue]) under the short name some holders' users call. */
    fun eG(value: T) {
        postValue(value)
    }

    /** The current value; null before one is set. */
    fun a7(): T? = value

    /** The current value ([a7]) under the name the room name dialog's toggle reads. */
    fun get(): T? = a7()

    /** Sets or posts the value ([bz]) under the name the room name dialog's toggle calls. */
    fun set(value: T) = bz(value)

    /** The current value ([a7]) under the name the record screen reads. */
    fun currentValue(): T? = a7()

    /** Sets or posts the value ([bz]) under the name the record screen calls. */
    fun update(value: T) = bz(value)

    /** Sets or posts the value ([bz]) under the name the question chooser shows the next group by. */
    fun emit(value: T) = bz(value)

    /** The current value ([a7]) under the name the moment screens read. */
    fun current(): T? = a7()

    /** [observeSafely] under the name the me page observes its task entrance by. */
    fun observeIn(owner: LifecycleOwner?, observer: (T) -> Unit) = observeSafely(owner, observer)

    /** [observeSafely] under the name the moment video list observes by. */
    fun subscribe(owner: LifecycleOwner?, observer: (T) -> Unit) = observeSafely(owner, observer)

    /** [observeSafely] under the names the live room controllers observe by. */
    fun observeData(owner: LifecycleOwner?, observer: (T) -> Unit) = observeSafely(owner, observer)

    fun observeValue(owner: LifecycleOwner?, observer: (T) -> Unit) = observeSafely(owner, observer)

    fun observeAlways(owner: LifecycleOwner?, observer: (T) -> Unit) {
        if (null == owner) {
            // The unchecked cast lets null through, so observer must accept it.
            observeForever(ObserverAdapter{observer.invoke(it as T)})
        } else {
            observe(owner, Observer { observer.invoke(it) })
        }
    }

    /** [observeAlways] under the short name the minimized game bar observes the party reward state by. */
    fun bs(owner: LifecycleOwner?, observer: (T) -> Unit) = observeAlways(owner, observer)

    private class ObserverAdapter<T> internal constructor(private val function: (T?) -> Unit) :
        Observer<T>, FunctionAdapter {
        override fun onChanged(value: T) {
            function.invoke(value)
        }

        override fun getFunctionDelegate(): Function<*> {
            return function
        }

        /**
         * Equality and hash follow the wrapped function, so two adapters around one function
         * compare equal.
         */
        override fun equals(other: Any?): Boolean {
            return (other is Observer<*>
                    && other is FunctionAdapter
                    && function == other.getFunctionDelegate())
        }

        override fun hashCode(): Int {
            return function.hashCode()
        }
    }

    companion object {
        const val INITIAL_VERSION = 0
    }
}
