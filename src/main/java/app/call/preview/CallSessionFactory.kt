/*
 * A zero-argument function that returns Session's current user info, read again on every
 * invocation.
 */
package app.call.preview

import app.account3.Session
import kotlin.jvm.internal.Lambda

internal object `CallSessionFactory` :
 Lambda<Any?>(0), kotlin.jvm.functions.Function0<Any?> {@org.jetbrains.annotations.Nullable override fun invoke():Any? {
                return Session.getCurrentUserInfo()}
}
