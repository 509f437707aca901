/*
 * Immutable key of a path, a name and four longs, with a no-argument constructor and a toString
 * that chains helper appenders from a cleaned prefix to the closing parenthesis after taskId.
 */
package app.download.db

import app.camera.impl.LongAppender
import app.text.AppUtils
import unnamed.FragmentedMp4Factory
import unnamed.LogPacketHelper

data class FileSpanKey(
    @JvmField val path: String,
    @JvmField val name: String,
    @JvmField val offset: Long,
    @JvmField val length: Long,
    @JvmField val time: Long,
    @JvmField val taskId: Long
) {

    /**
     * Fills both strings with what stripNoiseChars returns and every long with 0.
     */
    constructor() : this(AppUtils.stripNoiseChars(""), AppUtils.stripNoiseChars(""), 0, 0, 0, 0)

    override fun toString(): String {
        return buildString {
            append(AppUtils.stripNoiseChars("DbC\$ach%eDl&Spa'n(t(ask)Key*="))
            FragmentedMp4Factory.appendStringAndText(this, path, ", f\$ile%Pat&h=")
            FragmentedMp4Factory.appendStringAndText(this, name, ", p\$osi%tio&nIn'Fil(e=")
            LongAppender.appendLong(this, offset, ", p\$osi%tio&nIn'Tas(k=")
            LongAppender.appendLong(this, length, ", s\$pan%Len&gth'=")
            LongAppender.appendLong(this, time, ", t\$ime%=")
            LogPacketHelper.appendLongAndText(this, taskId, ")")
        }
    }

}
