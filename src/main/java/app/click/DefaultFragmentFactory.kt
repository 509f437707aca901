/*
 * Returns a new UserInfoFragment each time it is invoked, as a no-argument function typed to Any.
 */
package app.click

import app.profile.UserInfoFragment
import kotlin.jvm.internal.Lambda

object DefaultFragmentFactory : Lambda<Any>(0), Function0<Any> {
    override fun invoke(): Any {
        return UserInfoFragment()
    }
}
