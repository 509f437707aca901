package androidx.lifecycle

/** The app's short name for LifecycleOwner. */
typealias lO_2 = LifecycleOwner
