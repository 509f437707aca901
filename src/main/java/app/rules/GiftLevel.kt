package app.rules

import app.context.AppContextHolder
import java.io.File

/** Where rule files are kept. */
object GiftLevel {
    /** GUESS: a "rules" folder in the app's files folder. */
    @JvmStatic
    fun getRuleDirectory(): File = File(AppContextHolder.appContext.filesDir, "rules").apply { mkdirs() }
}
