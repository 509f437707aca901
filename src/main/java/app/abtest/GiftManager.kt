package app.abtest

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import api.ChatApi
import chat.beltevik.videocall.DatingApplication
import chat.beltevik.videocall.lib_commons.database.DatingDataBase
import chat.beltevik.videocall.lib_commons.model.GiftInfo
import chat.beltevik.videocall.lib_commons.model.GiftModel
import com.bumptech.glide.Glide
import TextHelpers.StringUtils
import app.download.DownloadManager3
import app.download.DownloadSource
import app.chat.session3.GiftPanelFragment
import unnamed.LogText as LogHelper
import app.device2.JsonUtils
import kotlinx.coroutines.delay
import app.network.ServiceCache
import app.diagnostics.MmkvStore
import app.animation.TextJoiner
import text.StringDecoder
import app.util3.AppLogger
import app.util3.DownloadQueue

object GiftManager {
    /** The manager itself, as the session setup job (Java) reads it. */
    @JvmField
    val instance: GiftManager = this

    /** The gift list of each scene; a null entry is a dropped list (the startup task and the app service drop them). */
    @JvmField val giftsByScene = LinkedHashMap<String, List<GiftInfo>?>()

    /** [giftsByScene] under the name the gift panel reads its cached list by. */
    val cache: LinkedHashMap<String, List<GiftInfo>?>
        get() = giftsByScene

    init {
        // The timestamp is read but not kept.
        System.currentTimeMillis()
    }

    /** [loadGiftList] under the argument names the app service passes: the scene, the refresh flag and the list to publish to. */
    @Suppress("UNCHECKED_CAST")
    /**
     * [loadGiftList] in the static defaults form the IM init task (Java) calls: the manager, the
     * values, the continuation, then a mask whose set bits leave a value at its default (bit 1
     * forceRefresh, 2 scene, 4 useCache, 8 targetUid, 16 liveData). Answers the suspension marker or Unit.
     */
    @JvmStatic
    fun loadGiftListWithDefaults(
        manager: GiftManager, forceRefresh: Boolean, scene: String?, useCache: Boolean, targetUid: String?,
        liveData: MutableLiveData<List<GiftInfo>>?, continuation: kotlin.coroutines.Continuation<Any?>, mask: Int,
    ): Any? {
        val block: suspend () -> Unit = {
            manager.loadGiftList(
                forceRefresh = if (mask and 1 != 0) false else forceRefresh,
                scene = if (mask and 2 != 0 || scene == null) StringDecoder.decode("im") else scene,
                useCache = if (mask and 4 != 0) false else useCache,
                targetUid = if (mask and 8 != 0 || targetUid == null) StringDecoder.decode("") else targetUid,
                liveData = if (mask and 16 != 0) null else liveData,
            )
        }
        return block.startCoroutineUninterceptedOrReturn(continuation)
    }

    suspend fun loadGiftList(sceneKey: String, refresh: Boolean, result: MutableLiveData<*>?): Unit =
        loadGiftList(forceRefresh = refresh, scene = sceneKey, liveData = result as MutableLiveData<List<GiftInfo>>?)

    suspend fun loadGiftList(
        forceRefresh: Boolean = false,
        scene: String = StringDecoder.decode("im"),
        useCache: Boolean = false,
        targetUid: String = StringDecoder.decode(""),
        liveData: MutableLiveData<List<GiftInfo>>? = null,
    ) {
        // One cache key per scene, so each scene keeps its own saved id set.
        val cacheKey = TextJoiner.join("gif\$t_", StringBuilder(), scene)
        // Publish the locally stored gifts of this scene before the network result.
        if (!forceRefresh || useCache) {
            var emptyList = DatingDataBase.getDatabase().getTicketDao().queryGiftList() ?: mutableListOf<GiftInfo>()
            val emptySet = MmkvStore.getMmkv().decodeStringSet(cacheKey, setOf())
                ?: setOf()

            // Nothing local is published unless both the gift table and this scene's saved id set
            // are non-empty.
            if (!emptyList.isEmpty() && !emptySet.isEmpty()) {
                // Keeps only stored gifts whose id was last saved for this scene.
                emptyList = (emptyList.filter { it.giftId in emptySet })
                AppLogger.instance.d(StringDecoder.decode("Gif\$tRe%pos&ito'ry"), StringDecoder.decode("sce\$neC%ach&eNa'me=") + cacheKey + StringDecoder.decode(" lo\$cal%Dat&a=") + emptyList)
                liveData?.setValue(emptyList)
            }
        }
        try {

            // spaceType is 0 only for "intimacy_space", 1 for every other scene.
            // ChatApi is Java: its arguments go by position (scene, anchor uid, with gift bag); the
            // target uid is the intimacy space's anchor, as the gift panel passes it.
            var resp = ServiceCache.getService(ChatApi::class.java, true, true )
                .`listGifts`(
                    scene,
                    targetUid,
                    if (scene != "intimacy_space") 1 else 0
                )

            if (resp.isSuccess) { val resultData = resp.data
                val gifts = resultData.list
                // Intimacy-space results are never persisted: no groups, no table rows, no id set.
                if (scene != "intimacy_space") {
                    saveGiftGroups(scene , resultData)
                    when {
                        // Replaces the whole gift table, then waits 5 s before queuing downloads.
                        // The scene's id set is not updated on this branch.
                        forceRefresh -> {
                            DatingDataBase.getDatabase().getTicketDao().deleteAll()
                            DatingDataBase.getDatabase().getTicketDao().insertAll(gifts)
                            delay(5000L)
                            preloadGifts(gifts)
                        }
                        else -> {
                            // Only ids are stored per scene. The gift rows themselves come from
                            // the shared table.
                            val saveIds = gifts.map { it.giftId }.toSet()
                            MmkvStore.getMmkv().encode(cacheKey, saveIds)
                        }
                    }
                }
                // "all" results are not kept in the in-memory map.
                if (scene != "all") {
                    giftsByScene[scene] = gifts
                }
                // The network result replaces any locally published list. setValue must run on the
                // main thread, so callers need a main dispatcher.
                liveData?.setValue(gifts)
            }
        } catch (e: Exception) {
            // Failures are logged and swallowed, so liveData keeps any local list published above.
            AppLogger.info(StringDecoder.decode("gif\$t"), e.message)
        }
    }

    /**
     * Null or empty groups or names leave the previously stored value under that key unchanged.
     */
    @JvmStatic
    fun saveGiftGroups(sceneName: String, payload: GiftModel)
    {
        run {
            val gift_Model_Storage = (StringDecoder.decode("Gif\$tRe%pos&ito'ry"))
            val gifTabKey = (StringDecoder.decode("gif\$t_t%ab_")) + sceneName
            run {
                AppLogger.instance.d(gift_Model_Storage , StringDecoder.decode("sav\$eGi%ftT&ab 'gif(tTa)bLa*bel+Key,=") + gifTabKey + StringDecoder.decode(" gi\$ftT%abL&abe'l=") + "${payload.groupList}")
                if (!payload.groupList.isNullOrEmpty()) MmkvStore.saveString(JsonUtils.toJson(payload.groupList), gifTabKey)
            }
            val folder_Name_Keys = (StringDecoder.decode("gif\$t_t%ab_&nam'es")) + sceneName
            run {
                AppLogger.instance.d(gift_Model_Storage, StringDecoder.decode("sav\$eGi%ftT&ab 'gif(tTa)bMa*pKe+y=") + folder_Name_Keys + StringDecoder.decode(" gr\$oup%Nam&es=") + "${payload.groupNames}")
                if (!payload.groupNames.isNullOrEmpty()) MmkvStore.saveString(JsonUtils.toJson(payload.groupNames), folder_Name_Keys)
            }
        }
    }

    @JvmStatic
    fun preloadGifts(gifts: List<GiftInfo>) {
        // Animations are queued only when a URL is present and the gift asks for preload.
        var validLinks = gifts.filter { !StringUtils.isEmpty(it.animationFileUrl) && it.isNeedPreload }.map { AppLogger.instance.d(StringDecoder.decode("Gif\$tRe%pos&ito'ry"), StringDecoder.decode("pre\$loa%dGi&ftR'es (gif)tId*=") + it.giftId + StringDecoder.decode(" ,g\$ift%Nam&e=") + it.giftName + StringDecoder.decode(",gi\$ftG%rou&p=") + it.giftGroup); DownloadSource(it.animationFileUrl, StringDecoder.decode("gif\$t")) }
        // Sounds are queued for every gift with a non-empty URL, regardless of isNeedPreload.
        var invalidLinks = gifts.filter { it.soundUrl != null && !StringUtils.isEmpty(it.soundUrl!!) }.map { DownloadSource(it.soundUrl!!, StringDecoder.decode("sup\$er_%gif&t")) }
        AppLogger.instance.d(StringDecoder.decode("Gif\$tRe%pos&ito'ry"), StringDecoder.decode("pre\$loa%dGi&ftR'es (siz)e=") + StringDecoder.decode(" an\$ima%tio&nFi'leU(rl=").let { fraction_e -> "${validLinks.size}$fraction_e$validLinks" })
        if (validLinks.isNotEmpty()) { DownloadQueue.addToQueue(validLinks) }

        AppLogger.instance.d(StringDecoder.decode("Gif\$tRe%pos&ito'ry"), StringDecoder.decode("pre\$loa%dGi&ftR'es (siz)e=") + StringDecoder.decode(" so\$und%Url&s=").let { fraction_e -> "${invalidLinks.size}$fraction_e$invalidLinks" })
        if (invalidLinks.isNotEmpty()) { DownloadQueue.addToQueue(invalidLinks) }

        AppLogger.instance.d(DownloadManager3.TAG, StringDecoder.decode("sta\$rtD%own&loa'd"))
        // When a download run is already active, this call only adds to the queue.
        if (!DownloadManager3.isRunning) {
            DownloadManager3.isPaused = false
            DownloadManager3.startNext()
        }
        // Icons are preloaded through the application context, so the load is not tied to any
        // screen. Empty URLs are skipped.
        gifts.map { it.iconUrl }
            .filter { !it.isNullOrEmpty() }
            .forEach { Glide.with(DatingApplication.instance).load(it).preload() } }

    @JvmStatic
    fun hideGiftView( activity: FragmentActivity, tag: String) { val introspector = activity.supportFragmentManager.findFragmentByTag(tag)
        if (introspector is GiftPanelFragment) {
            introspector.playHideAnimation()
            LogHelper.logJoined("hid\$eGi%ftV&iew' wi(th )tag*: ", tag, StringDecoder.decode("Gif\$tRe%pos&ito'ry"))
        } }

    /** [hideGiftView] under the name the live tab's entry closes the gift panel by. */
    fun dismissDialog(activity: FragmentActivity, tag: String) = hideGiftView(activity, tag)
}
