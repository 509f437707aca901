/*
 * Observes two unrelated streams, chosen by caseIndex: 0 handles live-wall refresh results for
 * LiveWallFragment, and any other value passes an Int to MeFragment.updateNewFollow. In case 0, a
 * refresh of the live video page also reloads banners. Incoming users are wrapped as
 * LiveWallItemInfo rows, with an optional operation slot placed at the 1-based pos.index. A
 * refresh replaces the adapter data and later resets the page's permission state; a non-refresh
 * page is appended, or merged after removing banners when the list is short.
 */
package app.live.filter

import androidx.lifecycle.Observer
import androidx.lifecycle.coroutineScope
import app.analytics.LiveEvents
import app.chat.BaseFragment
import app.error2.ErrorInfo
import app.profile3.MeFragment
import app.text.AppUtils
import app.util3.AppLogger
import app.util3.UserConfigStore
import app.live.filter.timing.ReloadDelay
import chat.beltevik.videocall.lib_commons.model.CmsBannerInfo
import chat.beltevik.videocall.lib_commons.model.LiveWallItemInfo
import chat.beltevik.videocall.lib_commons.model.RefreshInfo
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * caseIndex picks the cast: 0 needs a LiveWallFragment target and any other value a MeFragment; a
 * mismatch throws ClassCastException.
 */
class LiveWallObserver(val target: BaseFragment, val caseIndex: Int) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        when (caseIndex) {
            0 -> {
                val self = target as LiveWallFragment
                val it = value as RefreshInfo<chat.beltevik.videocall.lib_commons.model.UserInfo>
                self.refreshLayout?.isRefreshing = false

                // 刷新直播页时重新加载Banner
                if (it.isRefreshing && self.pageType == "live_video_page") {
                    // Kept on the fragment, so a second refresh before the first result moves the
                    // start point for both callbacks.
                    self.loadStartTime = System.currentTimeMillis()
                    val result = self.viewModel.loadBanners(AppUtils.stripNoiseChars("liv\$e_w%all"))
                    result.success.observe(self.viewLifecycleOwner) { list: List<CmsBannerInfo>? ->
                        self.adapter.bannerHolder?.setBanners(list)
                        if (list != null && list.isNotEmpty()) {
                            LiveEvents.logLiveBannerShort(AppUtils.stripNoiseChars("loa\$d"), AppUtils.stripNoiseChars("liv\$e_w%all"), (System.currentTimeMillis() - self.loadStartTime).toString(), AppUtils.stripNoiseChars("suc\$ces%s"))
                        } else {
                            val data = self.adapter.data
                            if (data.size == 1) {
                                // 只剩一个空的Banner时清空列表
                                if (data.firstOrNull { item -> item.isCmsBanner } != null) {
                                    self.adapter.setNewData(null)
                                    AppLogger.instance.debug(AppUtils.stripNoiseChars("xhs\$-Li%veF&rag'men(t"), AppUtils.stripNoiseChars("rem\$ove% em&pty' ba(nne)r"))
                                }
                            }
                            LiveEvents.logLiveBannerShort(AppUtils.stripNoiseChars("loa\$d"), AppUtils.stripNoiseChars("liv\$e_w%all"), (System.currentTimeMillis() - self.loadStartTime).toString(), AppUtils.stripNoiseChars("fai\$l:n%o d&ata"))
                        }
                    }
                    result.observeFailure(self.viewLifecycleOwner) { error: ErrorInfo ->
                        LiveEvents.logLiveBannerShort(AppUtils.stripNoiseChars("loa\$d"), AppUtils.stripNoiseChars("liv\$e_w%all"), (System.currentTimeMillis() - self.loadStartTime).toString(), AppUtils.stripNoiseChars("fai\$l:") + error.message)
                    }
                }

                // An empty non-refresh page stops here; an empty refresh continues, so the wall is
                // replaced by an empty list.
                if (!it.isRefreshing) {
                    if (it.list.isNullOrEmpty()) {
                        return
                    }
                }
                val infos = it.list ?: ArrayList()
                var newInfos = ArrayList<LiveWallItemInfo>()

                val pos = it.pos
                // Trace with pos.index 3: five users give [u1, u2, slot, u3, u4, u5]; two users
                // give [u1, u2, slot]; no users give no slot.
                infos.map {
                    newInfos.add(LiveWallItemInfo(false, it))
                    if (pos != null) {
                        if ((newInfos.size == infos.size && infos.size < pos.index)
                            || pos.index == newInfos.size) {
                            val e = LiveWallItemInfo(false).apply { operationPos = pos }
                            when {
                                newInfos.size < pos.index -> {
                                    // 在数量不够的时候，直接放到最后一个
                                    newInfos.add(e)
                                }
                                else -> {
                                    newInfos.add(pos.index - 1, e)
                                }
                            }
                        }
                    }
                }
                if (it.isRefreshing) {
                    self.applyNewData(newInfos, UserConfigStore.partOpenEnabledState.value)

                    // Runs in the fragment's lifecycle scope. After ReloadDelay it resets the
                    // counters that AudioPermissionHandler raises, so refusal escalation starts
                    // over with each refresh.
                    self.lifecycle.coroutineScope.launch {
                        delay(ReloadDelay)
                        self.refreshLayout?.isRefreshing = false
                        self.pendingIndex = 0
                        self.permissionPending = false
                    }
                } else {
                    // With four rows or fewer, the CMS banner rows are dropped before merging. For
                    // example, [banner, u1] plus three new rows becomes [u1, n1, n2, n3].
                    if (self.adapter.data.size > 4) {
                        self.adapter.addData(newInfos)
                    } else {
                        val oldI = ArrayList<LiveWallItemInfo>()
                        oldI.addAll(self.adapter.data)
                        // Iterates adapter.data while removing from the copy, so the list being
                        // walked is never changed.
                        self.adapter.data.forEach { item ->
                            if (item.isCmsBanner) {
                                oldI.remove(item)
                            }
                        }
                        oldI.addAll(newInfos)
                        self.applyNewData(oldI, UserConfigStore.partOpenEnabledState.value)
                    }
                }

            }
            else -> {
                val self = target as MeFragment
                // This case requires a non-null Int; a null value throws on the !! below.
                val it = value as Int?
                self.updateNewFollow(it!!)
            }
        }
    }
}
