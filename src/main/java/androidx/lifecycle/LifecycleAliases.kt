package androidx.lifecycle

// The app's short names for lifecycle types that it uses under their real members.

typealias lO_2 = LifecycleOwner

typealias kV = LifecycleCoroutineScope

typealias j1_2 = LifecycleCoroutineScope
