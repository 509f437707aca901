package app.files

import androidx.compose.runtime.gh
import compose.ComposeLambda

object ComposableSingletons {
    /**
     * Held in an object, so every caller shares this single lambda instance.
     */
    val composableLambda = ComposeLambda(-1759434350, { composer: gh, changed: Int ->
        if (!composer.j1(changed and 1, (changed and 3) != 2)) {
            composer.nw()
        }
    }, false)
}
