// Part of the Remote Config stand-in (see FirebaseRemoteConfig): the Kotlin entry points.
package com.google.firebase.remoteconfig

import com.google.firebase.Firebase

/** The Remote Config instance. */
val Firebase.remoteConfig: FirebaseRemoteConfig
    get() = FirebaseRemoteConfig.getInstance()

/** Settings built by [init]. */
fun remoteConfigSettings(init: FirebaseRemoteConfigSettings.Builder.() -> Unit): FirebaseRemoteConfigSettings {
    val builder = FirebaseRemoteConfigSettings.Builder()
    builder.init()
    return builder.build()
}
