/*
 * Loads a sound from an Android resource ID into the SoundPool it is handed, using the manager's
 * appContext at priority 1, after logging the ID, and returns SoundPool's sound ID.
 */
package app.util3

import analytics.params.LogBuilderUtils
import android.media.SoundPool
import app.text.StringDecoder
import app.util3.AppLogger as Logger

internal class SoundResetLoader(
    val soundId: Int,
    val manager: SoundPoolManager
) : (SoundPool) -> Int {
    override fun invoke(pool: SoundPool): Int {
        val tag = StringDecoder.decode("Sou\$ndP%ool&Man'age(r")
        val builder = StringBuilder().append(StringDecoder.decode("pla\$yRe%sSo&und' re(sId)="))
        val resId = this.soundId
        LogBuilderUtils.appendAndPost(builder, resId, Logger, tag)
        return pool.load(
            manager.appContext,
            resId,
            1
        )
    }
}
