package lifecycle

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.MutableLiveData
import app.error2.ErrorInfo
import app.error2.ListHolder
import app.state3.ObservableValue
import com.beltevik.lib.frame.network.model.NetException
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

/**
 * One request over a flow. Launched in a scope, it collects the flow: each value goes into the
 * holder (when one was given) and to the success observers; a failure goes to the holder's errors
 * (a ListHolder) and, as an ErrorInfo, to the error observers. The loading observers hear true at
 * the start and false at the end, then the completion observers are told. Callers reach the same
 * observer lists under several names.
 */
open class RequestChain<T>(
    @JvmField val flow: Flow<T>,
    private val holder: LiveData<*>?
) {
    @JvmField
    val onSuccess = LifecycleNotifier<T>()

    /** [onSuccess] under the short name the login page observes it by. */
    @JvmField
    val n: LifecycleNotifier<T> = onSuccess

    @JvmField
    val success: LifecycleNotifier<T> = onSuccess

    @JvmField
    val successSubscriber: LifecycleNotifier<T> = onSuccess

    @JvmField
    val successHandler: LifecycleNotifier<T> = onSuccess

    @JvmField
    val successCallback: LifecycleNotifier<T> = onSuccess

    @JvmField
    val observable: LifecycleNotifier<T> = onSuccess

    @JvmField
    val result: LifecycleNotifier<T> = onSuccess

    @JvmField
    val liveData: LifecycleNotifier<T> = onSuccess

    @JvmField
    val listeners: LifecycleNotifier<T> = onSuccess

    @JvmField
    val callbacks: LifecycleNotifier<T> = onSuccess

    @JvmField
    val observers: LifecycleNotifier<T> = onSuccess

    /** [onSuccess] under the name the room game overlay observes the game config by. */
    val data: LifecycleNotifier<T> = onSuccess

    /** [onSuccess] under the name the room game holders read the game config by. */
    val gameConfig: LifecycleNotifier<T> = onSuccess

    /** [onSuccess] under the name the room share list subscribes to it by. */
    val dispatcher: LifecycleNotifier<T> = onSuccess

    /** Observes [onSuccess], as the game tabs observe the rank guide request. */
    fun observe(owner: androidx.lifecycle.LifecycleOwner?, observer: (T) -> Unit) = onSuccess.observe(owner, observer)

    /** Drops what [observe] added under [owner]. */
    fun removeObservers(owner: LifecycleOwner) = onSuccess.removeObservers(owner)

    @JvmField
    val onError = LifecycleNotifier<ErrorInfo>()

    /** Hears the failures while [owner] is alive (the free-card guide's form). */
    fun observeFailure(owner: LifecycleOwner?, observer: (ErrorInfo) -> Unit) = onError.observe(owner, observer)

    @JvmField
    val onFailure: LifecycleNotifier<ErrorInfo> = onError

    @JvmField
    val failure: LifecycleNotifier<ErrorInfo> = onError

    @JvmField
    val error: LifecycleNotifier<ErrorInfo> = onError

    @JvmField
    val errorHandler: LifecycleNotifier<ErrorInfo> = onError

    @JvmField
    val errorCallback: LifecycleNotifier<ErrorInfo> = onError

    /** [onError] under the name the fans club member loader subscribes by. */
    @JvmField
    val errorSubscriber: LifecycleNotifier<ErrorInfo> = onError

    /** [onSuccess] under the name the camera button's mic request observes its result by. */
    @JvmField
    val successEvent: LifecycleNotifier<T> = onSuccess

    /** [onError] under the name the camera button's mic request observes its failure by. */
    @JvmField
    val failEvent: LifecycleNotifier<ErrorInfo> = onError

    /** [onSuccess] under the name the gem box dialog waits for its countdown request's answer by. */
    @JvmField
    val onResult: LifecycleNotifier<T> = onSuccess

    /** [onError] under the name the mic invite's accept request observes its failure by. */
    @JvmField
    val notifier: LifecycleNotifier<ErrorInfo> = onError

    /** Loading state: true when the request starts, false when it ends. */
    @JvmField
    val attachments = LifecycleNotifier<Boolean>()

    /** Loading state as a status: LOADING when the request starts, then SUCCESS or ERROR (the play-game reward dialog's form). */
    @JvmField
    val onLoadingState = LifecycleNotifier<ListHolder.Status>()

    /** Told once the request has ended, whether it succeeded, failed or was cancelled. */
    @JvmField
    val completions = LifecycleNotifier<Unit>()

    /** [completions] under the name the rating task dialog adds its end action to. */
    val completion: LifecycleNotifier<Unit>
        get() = completions

    /** The running collection; null before launch. */
    var job: Job? = null
        private set

    @JvmOverloads
    fun launchIn(scope: CoroutineScope, start: CoroutineStart = CoroutineStart.DEFAULT): Job {
        val launched = scope.launch(start = start) {
            attachments.dispatch(true)
            onLoadingState.dispatch(ListHolder.Status.LOADING)
            try {
                flow.collect { value ->
                    post(value)
                    onSuccess.dispatch(value)
                }
                onLoadingState.dispatch(ListHolder.Status.SUCCESS)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
                onLoadingState.dispatch(ListHolder.Status.ERROR)
                (holder as? ListHolder<*>)?.postError(e)
                onError.dispatch(ErrorInfo((e as? NetException)?.code, e.message, e))
            } finally {
                attachments.dispatch(false)
                completions.dispatch(Unit)
            }
        }
        job = launched
        return launched
    }

    @JvmOverloads
    fun start(scope: CoroutineScope, start: CoroutineStart = CoroutineStart.DEFAULT): Job = launchIn(scope, start)

    @JvmOverloads
    fun subscribe(scope: CoroutineScope, start: CoroutineStart = CoroutineStart.DEFAULT): Job = launchIn(scope, start)

    /** [launchIn] under the name the room cover editor launches its update by. */
    @JvmOverloads
    fun runOn(scope: CoroutineScope, start: CoroutineStart = CoroutineStart.DEFAULT): Job = launchIn(scope, start)

    @JvmOverloads
    fun launch(scope: CoroutineScope, start: CoroutineStart = CoroutineStart.DEFAULT): Job = launchIn(scope, start)

    @JvmOverloads
    fun bindScope(scope: CoroutineScope, start: CoroutineStart = CoroutineStart.DEFAULT): Job = launchIn(scope, start)

    @JvmOverloads
    fun bindTo(scope: CoroutineScope, start: CoroutineStart = CoroutineStart.DEFAULT): Job = launchIn(scope, start)

    /** Launches the request in the owner's lifecycle scope, so it stops with the owner. */
    /** [launchIn] under the name the sign-in view model starts its data request by. */
    fun becomeScopedRequest(scope: CoroutineScope, start: CoroutineStart = CoroutineStart.DEFAULT): Job = launchIn(scope, start)

    @JvmOverloads
    fun bindLifecycle(owner: LifecycleOwner, start: CoroutineStart = CoroutineStart.DEFAULT): Job =
        launchIn(owner.lifecycleScope, start)

    /** [launchIn] under the name the live reminder launches its idle-guide request by. */
    @JvmOverloads
    fun attach(scope: CoroutineScope, start: CoroutineStart = CoroutineStart.DEFAULT): Job = launchIn(scope, start)

    /** [bindLifecycle] under the name the PK match button's click listener launches its request by. */
    @JvmOverloads
    fun launchWithLifecycle(owner: LifecycleOwner, start: CoroutineStart = CoroutineStart.DEFAULT): Job =
        bindLifecycle(owner, start)

    /** [onSuccess] and [onError] under the names the mic seat view model attaches its log actions by. */
    val successListener: LifecycleNotifier<T>
        get() = onSuccess

    val errorListener: LifecycleNotifier<ErrorInfo>
        get() = onError

    /** [onSuccess] under the name the live room's leave-mic request hands its result on by. */
    val call: LifecycleNotifier<T>
        get() = onSuccess

    /** [onSuccess] and [onError] under the names the web game page subscribes its load and finish handlers by. */
    val successTrigger: LifecycleNotifier<T>
        get() = onSuccess

    val failureTrigger: LifecycleNotifier<ErrorInfo>
        get() = onError

    /** [onSuccess]'s and [onError]'s observe under the names the mic region controller calls. */
    fun observeResult(owner: LifecycleOwner?, observer: (T) -> Unit) = onSuccess.observe(owner, observer)

    fun observeError(owner: LifecycleOwner?, observer: (ErrorInfo) -> Unit) = onError.observe(owner, observer)

    /** Observes the request's results while the owner lives. */
    fun enqueue(owner: LifecycleOwner?, observer: (T) -> Unit) = onSuccess.observe(owner, observer)

    /** Starts the collection when it was launched lazily; one already started runs on. */
    fun execute() {
        job?.start()
    }

    @JvmOverloads
    fun execute(scope: CoroutineScope, start: CoroutineStart = CoroutineStart.DEFAULT): Job = launchIn(scope, start)

    /** [execute] in the scope given, under the name the fans club follow and leave requests call. */
    fun bindState(scope: CoroutineScope, start: CoroutineStart): Job = launchIn(scope, start)

    /** [onSuccess] and [onError] under the names the PiP controller's small-window report observes by. */
    val onNext: LifecycleNotifier<T>
        get() = onSuccess

    val onReport: LifecycleNotifier<ErrorInfo>
        get() = onError

    /** [onError] under the name the anchor task panel attaches its progress-list error logger by. */
    val logger: LifecycleNotifier<ErrorInfo>
        get() = onError

    /** [onSuccess] under the name the video record screen registers its upload report's result by. */
    val subscriptions: LifecycleNotifier<T>
        get() = onSuccess

    /** [observeFailure] under the name the video record screen attaches its error logger by. */
    fun setReporter(owner: LifecycleOwner?, observer: (ErrorInfo) -> Unit) = observeFailure(owner, observer)

    /** [launchIn] under the name the anchor task panel starts its progress-list request by. */
    fun scheduleOn(scope: CoroutineScope, start: CoroutineStart): Job = launchIn(scope, start)

    /** [launchIn] under the names the room's newbie guide and leave-mic request start it by. */
    fun subscribeOn(scope: CoroutineScope, start: CoroutineStart): Job = launchIn(scope, start)
    fun dispatchOn(scope: CoroutineScope, start: CoroutineStart): Job = launchIn(scope, start)

    /** Hears the request's results while [owner] lives (the anchor task panel's form of [observe]). */
    fun subscribe(owner: LifecycleOwner?, observer: (T) -> Unit) = onSuccess.observe(owner, observer)

    /** [launchIn] under the name the room's big-emoji panel and rank badge start their requests by. */
    @JvmOverloads
    fun fetch(scope: CoroutineScope, start: CoroutineStart = CoroutineStart.DEFAULT): Job = launchIn(scope, start)

    /** [execute] in the scope given, under the name the room profile dialog's card request calls. */
    fun withScheduler(scope: CoroutineScope, start: CoroutineStart): Job = launchIn(scope, start)

    /** [execute] in the scope given, under the name the fans rank panel's top-fans request calls. */
    fun enqueue(scope: CoroutineScope, start: CoroutineStart): Job = launchIn(scope, start)

    /** Stops the request (its loading dialog went away). */
    fun proceed() {
        job?.cancel()
    }

    fun cancel() {
        proceed()
    }

    private fun post(value: T) {
        @Suppress("UNCHECKED_CAST")
        when (holder) {
            is MutableLiveData<*> -> (holder as MutableLiveData<T>).postValue(value)
            is ObservableValue<*> -> (holder as ObservableValue<T>).postValue(value)
            else -> Unit
        }
    }

    companion object {
        @JvmStatic
        fun execute(request: RequestChain<*>, scope: CoroutineScope): Job = request.launchIn(scope)

        @JvmStatic
        fun launchIn(request: RequestChain<*>, scope: CoroutineScope): Job = request.launchIn(scope)

        @JvmStatic
        fun launch(request: RequestChain<*>, scope: CoroutineScope): Job = request.launchIn(scope)

        @JvmStatic
        fun enqueue(request: RequestChain<*>, scope: CoroutineScope): Job = request.launchIn(scope)

        @JvmStatic
        fun chain(request: RequestChain<*>, scope: CoroutineScope): Job = request.launchIn(scope)

        @JvmStatic
        fun bindTo(request: RequestChain<*>, scope: CoroutineScope): Job = request.launchIn(scope)

        @JvmStatic
        fun subscribe(req: RequestChain<*>, scope: CoroutineScope): Job = req.launchIn(scope)
    }
}
