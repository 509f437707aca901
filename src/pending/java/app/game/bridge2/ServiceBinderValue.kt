package app.game.bridge2

import app.service2.ServiceBinder

/** The binder itself, under the name the native command handler reads it by (a lazy's value). */
internal val ServiceBinder.value: ServiceBinder
    get() = this
