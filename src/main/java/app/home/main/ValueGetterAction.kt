/*
 * Returns the activity's mainTabController, read at the moment of each call.
 */
package app.home.main

import kotlin.jvm.internal.Lambda

class ValueGetterAction(private val owner: chat.beltevik.videocall.act.MainActivity) : Lambda<Any?>(0), Function0<Any?> {
    override fun invoke(): Any? {
        return owner.mainTabController
    }
}
