package app.runtime

import androidx.appcompat.app.AppCompatActivity

/**
 * The screen type the pay, login and presenter code takes as its host: an AppCompatActivity (and
 * so a ComponentActivity, with its result registry and lifecycle). The app's base activities
 * extend it.
 */
abstract class HostActivity : AppCompatActivity()
