/*
 * Sets the activity's isFirstLaunch flag to true when invoked and returns Unit.
 */
package app.home.main

import kotlin.jvm.internal.Lambda

class SetFlagAction(private val owner: chat.beltevik.videocall.act.MainActivity) : Lambda<Any?>(0), Function0<Any?> {
    override fun invoke(): Any? {
        owner.isFirstLaunch = true
        return Unit
    }
}
