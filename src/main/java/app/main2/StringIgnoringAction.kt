/*
 * A callback taking a nullable string that ignores it entirely.
 */
package app.main2

import kotlin.jvm.internal.Lambda

object StringIgnoringAction : Lambda<Unit>(1), (String?) -> Unit {

    override fun invoke(s: String?) {
    }
}
