package lifecycle

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import java.lang.ref.WeakReference

/**
 * 生命周期通知员
 *
 */
class LifecycleNotifier<R> {
    /**
     * 观察者列表
     *
     */
    private val observers = lazy { ArrayList<Pair<WeakReference<LifecycleOwner>?, Function1<R, Unit>>>() }

    /**
     * 观察
     *
     * @param owner 所有者
     * @param observer
     * 观察者
     */
    fun observe(owner: LifecycleOwner?, observer: (R) -> Unit) {
        val j = Pair(
            if (owner == null) null else WeakReference(owner),
            observer
        )
        // Entries without an owner are never removed and receive every dispatch.
        if (owner != null) {
            val lifecycle = owner.lifecycle
            lifecycle?.addObserver(
                object : LifecycleEventObserver {
                    // On ON_DESTROY the entry leaves the list and this lifecycle observer removes
                    // itself, so neither outlives the owner.
                    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                        if (event == Lifecycle.Event.ON_DESTROY) {
                            j.first?.clear()
                            observers.value.remove(j)
                            owner.lifecycle.removeObserver(this)
                        }
                    }
                }
            )
        }
        observers.value.add(j)
    }

    /** Drops the observers added under [owner], as LiveData.removeObservers does. */
    fun removeObservers(owner: LifecycleOwner) {
        if (observers.isInitialized()) observers.value.removeAll { it.first?.get() === owner }
    }

    // The names the request callers use for observe.
    fun set(owner: LifecycleOwner?, observer: (R) -> Unit) = observe(owner, observer)

    /** [observe] under the short name the login page calls. */
    fun b5(owner: LifecycleOwner?, observer: (R) -> Unit) = observe(owner, observer)

    fun register(owner: LifecycleOwner?, observer: (R) -> Unit) = observe(owner, observer)

    fun compareAndSet(owner: LifecycleOwner?, observer: (R) -> Unit) = observe(owner, observer)

    fun subscribe(owner: LifecycleOwner?, observer: (R) -> Unit) = observe(owner, observer)

    fun bind(owner: LifecycleOwner?, observer: (R) -> Unit) = observe(owner, observer)

    fun append(owner: LifecycleOwner?, observer: (R) -> Unit) = observe(owner, observer)

    fun add(owner: LifecycleOwner?, observer: (R) -> Unit) = observe(owner, observer)

    fun addListener(owner: LifecycleOwner?, observer: (R) -> Unit) = observe(owner, observer)

    fun whenSubscribed(owner: LifecycleOwner?, observer: (R) -> Unit) = observe(owner, observer)

    fun attach(owner: LifecycleOwner?, observer: (R) -> Unit) = observe(owner, observer)

    fun setCallback(owner: LifecycleOwner?, observer: (R) -> Unit) = observe(owner, observer)

    fun setResultListener(owner: LifecycleOwner?, observer: (R) -> Unit) = observe(owner, observer)

    /** [observe] under the name the room's newbie guide takes its answer by. */
    fun listen(owner: LifecycleOwner?, observer: (R) -> Unit) = observe(owner, observer)

    /** [observe], under the name the PK quit action registers its success callback by. */
    fun success(owner: LifecycleOwner?, observer: (R) -> Unit) = observe(owner, observer)

    /** [observe], under the name the live room's leave-mic request registers its callback by. */
    fun enqueue(owner: LifecycleOwner?, observer: (R) -> Unit) = observe(owner, observer)

    /** [observe] in the call form the room controllers use (`request.onSuccess(owner) { ... }`). */
    operator fun invoke(owner: LifecycleOwner?, observer: (R) -> Unit) = observe(owner, observer)

    /**
     * 分发
     *
     */
    fun dispatch(r: R) {
        // Checking isInitialized avoids creating the list when nobody has observed.
        if (observers.isInitialized()) {
            for (j in observers.value.toList()) {
                val owner = j.first
                if (owner == null) {
                    j.second.invoke(r)
                    continue
                }
                val lifecycleOwner = owner.get()
                // An owner that was collected or destroyed is skipped, but its entry stays in the
                // list.
                if (lifecycleOwner == null || lifecycleOwner.lifecycle.currentState == Lifecycle.State.DESTROYED) {
                    continue
                }
                j.second.invoke(r)
            }
        }
    }
}
