package mvp

/** Base of the login presenters: holds the view it drives, which the presenter clears when it is destroyed. */
abstract class BasePresenter<V>(var view: V)
