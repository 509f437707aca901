/*
 * Stateless predicate that is true only for FragmentActivity instances, so null yields false.
 */
package app.dismiss

object IsFragmentActivityCheck : kotlin.jvm.functions.Function1<Any?, Boolean> {
    override fun invoke(arg: Any?): Boolean {
        return arg is androidx.fragment.app.FragmentActivity
    }
}
