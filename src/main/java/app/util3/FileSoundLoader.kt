/*
 * Loads the sound file at path into whichever SoundPool it is handed, logging the path first, and
 * returns the sound ID that SoundPool.load gives back, loading at priority 1.
 */
package app.util3

import android.media.SoundPool
import app.text.DebugLogOutline as LogAppender
import app.util3.AppLogger as Logger
import app.text.StringDecoder

internal class FileSoundLoader(val path: String) : (SoundPool) -> Int {
    override fun invoke(pool: SoundPool): Int {
        val tag = StringDecoder.decode("Sou\$ndP%ool&Man'age(r")
        val builder = StringBuilder().append(StringDecoder.decode("pla\$yFi%leS&oun'd p(ath)="))
        val filePath = this.path
        LogAppender.appendAndLog(builder, filePath, Logger, tag)
        return pool.load(filePath, 1)
    }
}
