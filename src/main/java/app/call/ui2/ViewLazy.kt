/*
 * Makes a lazy TitleBarHolder that is built from the supplied view on first access;
 * LazyThreadSafetyMode.NONE means it must only be read from one thread.
 */
package app.call.ui2

import android.view.View

fun lazyBinding(viewProvider: () -> View): Lazy<TitleBarHolder> =
    lazy(LazyThreadSafetyMode.NONE) {
        TitleBarHolder(viewProvider())
    }
