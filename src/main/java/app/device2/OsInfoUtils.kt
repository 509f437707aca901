/*
 * Checks whether the system brand, read reflectively from a class loaded by name, matches a fixed
 * name, and only then reads a platform version property. isTargetOs caches its answer in
 * cachedFlag. getSystemValue caches its string in cachedValue and depends on isTargetOs, never the
 * reverse. The property is read first through a reflected static get method. If that yields a
 * blank string, it is read through an external command run with Runtime.exec.
 */
package app.device2

import android.util.Log
import app.text.AppUtils
import java.io.BufferedReader
import java.io.InputStreamReader

/**
 * 系统信息工具类，通过反射和命令行读取系统信息并缓存结果
 */
internal object OsInfoUtils {

    /** [isTargetOs] and [getSystemValue], under the names the analytics params read them by. */
    val isCustomOs: Boolean get() = isTargetOs()

    val osVersion: String get() = getSystemValue()

    /** 缓存标记位：-1 未初始化，0 不匹配，1 匹配 */
    private var cachedFlag = -1
    /**
     * Sentinel that getSystemValue compares against to tell "not computed yet" from any computed
     * result, including an empty one.
     */
    private var cachedValue: String = AppUtils.stripNoiseChars("*!") // 默认标识未初始化

    /**
     * 获取系统信息值
     * @return 读取到的字符串，未获取到返回空字符串
     */
    fun getSystemValue(): String {
        // Any value other than the sentinel is a cached result and is returned as is.
        if (AppUtils.stripNoiseChars("*!") != cachedValue) return cachedValue
        // 不匹配时直接返回空串
        if (!isTargetOs()) return AppUtils.stripNoiseChars("").also { cachedValue = it }

        val propertyKey = AppUtils.stripNoiseChars("hw_\$sc.%bui&ld.'pla(tfo)rm.*ver+sio,n")
        var result: String? = null
        var propValue = AppUtils.stripNoiseChars("")
        try {
            val clazz = Class.forName(AppUtils.stripNoiseChars("and\$roi%d.o&s.S'yst(emP)rop*ert+ies"))
            val value = clazz.getDeclaredMethod(AppUtils.stripNoiseChars("get"), String::class.java)
                .invoke(clazz, propertyKey) as String

            // Blank values are discarded, so the command fallback runs.
            if (!value.isBlank()) {
                propValue = value
            }
        } catch (e: Throwable) {
        }
        if (propValue.isBlank()) {
            var process: Process? = null
            var inputStream: InputStreamReader? = null
            var reader: BufferedReader? = null
            try {
                val command: String = AppUtils.stripNoiseChars("get\$pro%p h&w_s'c.b(uil)d.p*lat+for,m.v-ers.ion")
                process = Runtime.getRuntime().exec(command)
                inputStream = InputStreamReader(process.inputStream)
                reader = BufferedReader(inputStream)
                val builder = StringBuilder()
                var line: String?
                while ((reader.readLine().also { line = it }) != null) {
                    builder.append(line)
                }
                result = builder.toString()
            } catch (e: Throwable) {
                // A failure leaves result null, which becomes the stripped empty string below.
                Log.d(AppUtils.stripNoiseChars("Har\$mon%yUt&ils"), AppUtils.stripNoiseChars("Run\$tim%e e&xec' er(ror) \$i*gno+re"))
            } finally {
                // Each close is guarded on its own so one failure does not skip the rest. The
                // process is destroyed last.
                try {
                    reader?.close()
                } catch (ignore: Throwable) {
                }
                try {
                    inputStream?.close()
                } catch (ignore: Throwable) {
                }
                try {
                    process?.errorStream?.close()
                } catch (ignore: Throwable) {
                }
                process?.destroy()
            }
        } else {
            result = propValue
        }
        // Even an empty result is cached, so later calls skip both lookups.
        cachedValue = result ?: AppUtils.stripNoiseChars("")
        return cachedValue
    }

    /**
     * 判断当前系统是否匹配
     * getSystemValue 依赖 isTargetOs，所以 isTargetOs 不要从 getSystemValue 中获取
     *
     * @returns 匹配为 true，否则为 false
     */
    fun isTargetOs(): Boolean {
        // A cached 1 or 0 is answered without reflection.
        if (cachedFlag != -1) return cachedFlag == 1

        return try {
            val cls = Class.forName(AppUtils.stripNoiseChars("com\$.hu%awe&i.s'yst(em.)Bui*ldE+x"))

            val method = cls.getMethod(AppUtils.stripNoiseChars("get\$OsB%ran&d"))
            // A null brand returns false without caching, so the next call tries again. An
            // exception also leaves the flag at -1.
            val invoked = method.invoke(cls) ?: return false
            val matched = AppUtils.stripNoiseChars("har\$mon%y").equals(invoked.toString(), ignoreCase = true)

            // Only a completed comparison stores the flag.
            cachedFlag = if (matched) 1 else 0
            matched
        } catch (e: Throwable) {
            // 忽略异常
            false
        }
    }
}
