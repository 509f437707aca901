package app.shared

/**
 * Stand-in for a library internal's error notifier under the app's short name (no served public
 * class holds it), as app.dispatch2.SwitchRunnable2 case 0 uses it: only its listener, told that
 * an error happened. Nothing in the app constructs that case.
 */
class ErrorNotifier {
    fun interface Listener {
        fun onError()
    }
}
