package androidx.appcompat.app

// The app's short name for AppCompatActivity.

typealias fP_2 = AppCompatActivity
