package app.home.main

import kotlin.jvm.internal.Lambda

class ValueGetterAction(private val owner: app.home.main.MainActivity) : Lambda<Any?>(0), Function0<Any?> {
    override fun invoke(): Any? {
        // The controller is read on each call and nothing is cached here.
        return owner.mainTabController
    }
}
