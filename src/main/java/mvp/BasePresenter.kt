package mvp

import app.lifecycle4.Destroyable
import app.lifecycle4.DestroyableCallback

/** Base of the login presenters: holds the view it drives, which the presenter clears when it is destroyed. */
abstract class BasePresenter<V>(var view: V) {
    init {
        // The login views take their presenter through DestroyableCallback.accept (setPresenter).
        val presenter: Any = this
        @Suppress("UNCHECKED_CAST")
        if (presenter is Destroyable<*>) (view as? DestroyableCallback<Destroyable<*>>)?.accept(presenter)
    }
}
