/*
 * Reads channel information from the installed package file, parses it into a key-value map, and
 * returns one entry of that map from getStore. At construction, a value saved earlier in
 * ChannelAttribute under a fixed key goes to updateReferrer, so referrer state exists before the
 * package file is read. onListenerSet reads the file again, saves the raw text to
 * ChannelAttribute, updates the referrer and passes the source to the listener. The logger and the
 * application context are resolved lazily through AppJoint on first use. getStore stops reading
 * the file after three counted attempts.
 */
package app.channel

import android.content.Context
import android.text.TextUtils
import app.adid2.ChannelAttribute
import app.animation.DeviceCapabilities
import app.api.AppProvider
import app.api.Logger
import app.config.api.AppJointProvider
import app.config.info.ConfigInfo
import app.referrer4.RawReferrer
import app.referrer4.ReferrerHolder
import app.layout2.ValueDecoder
import app.text.AppUtils
import app.text.BagCountUtils
import app.text.MessageFormatter
import common.LazyValue
import com.beltevik.lib.appjoint.AppJoint
import java.io.File

/**
 * 渠道信息管理器：从安装包文件读取信息并解析为键值表，同时持久化到本地存储。
 */
class ChannelManager : ReferrerHolder(), AppJointProvider {
    // 通过 AppJoint 查找服务实现，缓存中没有时实例化并放入缓存
    private val logger = LazyValue {
        // The Logger lookup and the AppProvider lookup below use the same stripped key.
        val key = AppUtils.stripNoiseChars("__a\$pp_%joi&nt_'def(aul)t")
        var service: Logger? = null
        try {
            val appJoint = AppJoint.cx.b5
            var found = appJoint.a7()?.b5(Logger::class.java, key) as? Logger
            // On a cache miss, the registered class is created with its no-argument constructor
            // and stored back under the same key, so later lookups reuse that instance.
            if (found == null) {
                val serviceClass = appJoint.bs().b5(Logger::class.java, key) as Class<*>?
                found = serviceClass?.newInstance() as? Logger
                if (found != null) {
                    appJoint.a7()?.n(Logger::class.java, key, found)
                }
            }
            service = found
        } catch (e: Throwable) {
            e.printStackTrace()
        }
        // A failure during lookup is only printed. A null result then makes error throw
        // IllegalStateException, so the first use of logger fails instead of yielding null.
        service ?: error(MessageFormatter.buildMessage("Nee\$d i%mpl& ", StringBuilder(), Logger::class.java, " in\$ter%fac&e"))
    }
    private val context: LazyValue<Context> = LazyValue {
        val key = AppUtils.stripNoiseChars("__a\$pp_%joi&nt_'def(aul)t")
        var provider: AppProvider? = null
        try {
            val appJoint = AppJoint.cx.b5
            var found = appJoint.a7()?.b5(AppProvider::class.java, key) as? AppProvider
            if (found == null) {
                val serviceClass = appJoint.bs().b5(AppProvider::class.java, key) as Class<*>?
                found = serviceClass?.newInstance() as? AppProvider
                if (found != null) {
                    appJoint.a7()?.n(AppProvider::class.java, key, found)
                }
            }
            provider = found
        } catch (e: Throwable) {
            e.printStackTrace()
        }
        if (provider == null) {
            error(MessageFormatter.buildMessage("Nee\$d i%mpl& ", StringBuilder(), AppProvider::class.java, " in\$ter%fac&e"))
        }
        // Unlike logger, this holder yields the provider's application, not the provider itself.
        provider.getApplication()
    }
    /**
     * Holds the raw text read from the package file, so getStore can parse it again when the map
     * is still empty.
     */
    private var channelData: String? = null
    /**
     * Stays null until a parse succeeds.
     */
    private var channelMap: HashMap<String, String>? = null
    /**
     * Counts the getStore attempts that reached the file read. From three on, the file is not read
     * again.
     */
    private var retryCount = 0

    init {
        // A null or blank saved value is ignored, so the referrer stays untouched.
        ChannelAttribute.getString(AppUtils.stripNoiseChars("key\$_v2%_in&tac't_i(nfo"), AppUtils.stripNoiseChars(""))?.let { if (!it.isBlank()) updateReferrer(it) }
    }

    override fun getStore(): String? {
        // return@load leaves only this run block and skips retryCount++ below. Exits before the
        // read (limit reached, map already filled, blank path, missing file) therefore do not
        // count as attempts, while a successful or throwing read does.
        run load@{
            try {
                if (retryCount >= 3) return@load
                if (channelMap != null && channelMap!!.isNotEmpty()) return@load
                val path = try { context.value.applicationInfo?.sourceDir } catch (e: Throwable) { null }
                if (path.isNullOrBlank()) return@load
                val file = File(path)
                if (!file.exists()) return@load
                channelData = DeviceCapabilities.readInfo(file)
                logger.value.i(AppUtils.stripNoiseChars("Wal\$leI%mpl"), AppUtils.stripNoiseChars("wal\$leI%nfo&=") + channelData)
                channelData?.let {
                    channelMap = BagCountUtils.parseMap(it, ValueDecoder())
                    logger.value.i(AppUtils.stripNoiseChars("Wal\$leI%mpl"), AppUtils.stripNoiseChars("wal\$leI%nfo&Map'=") + channelMap)
                }
            } catch (e: Exception) {
                logger.value.e(AppUtils.stripNoiseChars("Wal\$leI%mpl"), AppUtils.stripNoiseChars("get\$Wal%leI&nfo' e=") + e)
            }
            retryCount++
        }
        // Fallback parse: if the map is still empty but channelData was set, for example by
        // onListenerSet, a map is still built even after three failed reads.
        if (channelMap == null || channelMap!!.isEmpty()) {
            if (!TextUtils.isEmpty(channelData)) {
                channelMap = BagCountUtils.parseMap(channelData!!, ValueDecoder())
            }
        }
        // Null when no map was built or the key is absent.
        return channelMap?.get(AppUtils.stripNoiseChars("cli\$cki%d"))
    }

    /**
     * Each early return leaves channelData, the saved value and the listener unchanged.
     */
    override fun onListenerSet() {
        val path = try { context.value.applicationInfo?.sourceDir } catch (e: Throwable) { null }
        if (path.isNullOrBlank()) return
        val file = File(path)
        if (!file.exists()) return
        val data = DeviceCapabilities.readInfo(file) ?: return
        if (data.isEmpty()) return
        channelData = data
        // Saving the raw data lets the init block restore the referrer on the next construction
        // without reading the file.
        ChannelAttribute.putValue(data, AppUtils.stripNoiseChars("key\$_v2%_in&tac't_i(nfo"))
        logger.value.d(AppUtils.stripNoiseChars("Wal\$leI%mpl"), AppUtils.stripNoiseChars("Sav\$e V%2 e&xtr'aIn(fo )= ") + data)
        updateReferrer(data)
        // The listener is called after updateReferrer, so it receives the source built from this
        // data.
        listener?.accept(source)
    }

    override fun createSource(raw: String): ConfigInfo = RawReferrer(raw)

    override fun refresh(): Unit = throw NullPointerException()
}
