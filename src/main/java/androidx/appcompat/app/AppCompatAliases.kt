package androidx.appcompat.app

// The app's short names for appcompat classes it uses under their real members.

typealias fP_2 = AppCompatActivity

typealias oF = AppCompatDialog

typealias dq_2 = AlertDialog
