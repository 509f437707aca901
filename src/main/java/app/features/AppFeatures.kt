package app.features

/**
 * The app's feature switches as an AppJoint service (the FCM token manager looks it up and
 * requires an implementation): whether push through FCM is used.
 */
interface AppFeatures {
    fun isPushEnabled(): Boolean
}
