package androidx.fragment.app

// The app's short name for FragmentActivity.

typealias fA = FragmentActivity
