/*
 * Stateless function object that returns a FragmentActivity's support FragmentManager and can be
 * passed wherever a one-argument function is expected.
 */
package app.dismiss

object FragmentManagerGetter : kotlin.jvm.functions.Function1<androidx.fragment.app.FragmentActivity, androidx.fragment.app.FragmentManager> {
    override fun invoke(activity: androidx.fragment.app.FragmentActivity): androidx.fragment.app.FragmentManager {
        return activity.supportFragmentManager
    }
}
