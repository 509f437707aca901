/*
 * A zero-argument function that builds a new UserAlbumAdapter on every call and keeps no instance.
 */
package app.call.preview

import app.ui.UserAlbumAdapter
import kotlin.jvm.internal.Lambda

internal object `DefaultFactory`    :
 Lambda<Any?>(0), kotlin.jvm.functions.Function0<Any?> {@org.jetbrains.annotations.Nullable override fun invoke():Any? {
                    return UserAlbumAdapter()
                }
}
