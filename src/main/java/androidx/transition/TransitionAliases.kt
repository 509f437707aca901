package androidx.transition

// The app's short name for Fade.

typealias f2 = Fade
