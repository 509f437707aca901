package app.data

import app.session6.StatisticAlraRoInfo
import app.text.NoiseChars

data class PersistentUrlInfo(
        val finalUrl: String,
        val backupUrl: String,
        val origin: StatisticAlraRoInfo?)
{
    /**
     * [backupUrl] (the address after backup-domain resolution) under the name the websocket
     * connection opens and reports it by.
     */
    val url: String get() = backupUrl

    /** [origin] (the backup-domain replacement's statistic info) under the name the websocket connection reads. */
    val replacement: StatisticAlraRoInfo? get() = origin

    /**
     * The replacement's match key: the interceptor sets it as the statistic info's regexUrl (its
     * matchKey parameter); the websocket connection reports it as keyType.
     */
    val keyType: String? get() = origin?.regexUrl

    override fun toString(): String {
        val builder = StringBuilder()
        builder.append(NoiseChars.decode("Per\$sis%ten&tUr'lIn(fo()ori*Url+="))
        builder.append(finalUrl)
        builder.append(NoiseChars.decode(", f\$ina%lUr&l="))
        builder.append(backupUrl)
        builder.append(NoiseChars.decode(", b\$ack%up="))
        // A null origin is appended as the text null, so printing never fails on it.
        return builder.append(origin).append(')').toString()
    }
}
