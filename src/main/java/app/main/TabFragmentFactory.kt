/*
 * Creates a tab page for one configured tab, chosen by the tab's key, and logs which fragment was
 * made. Each call builds a new instance, so the same factory can be invoked again to get another
 * page.
 */
package app.main

import android.os.Bundle
import androidx.fragment.app.Fragment
import app.game.fragment.GameFragment
import app.live.filter.GroupTabFragment
import app.live.filter.LiveGroupFragment
import app.util3.AnchorConfig
import app.util3.AppLogger
import app.util3.UserConfigStore
import app.text.AppUtils
import app.profile3.MeFragment
import app.follow.FollowGroupFragment
import app.anchor.task.AnchorTaskFragment
import app.video.ui.VideoTabFragment
import app.videocall.ui.VideoRecordFragment
import app.call.ui.ImageWallFragment2
import app.call.ui.ImageMainFragment
import app.chat.anchor.MessageTabsFragment
import app.profile3.EditUserInfoFragment
import chat.lazytab.LazyMainTabFragment

class TabFragmentFactory(val tab: AnchorConfig) : () -> Fragment {
    override fun invoke(): Fragment {
        // Keys are compared in order against the known tab constants. The first match wins, and
        // any unrecognized key falls back to MessageTabsFragment.
        val fragment =  when(tab.key) {
            AnchorConfig.ImageWall.key -> {
                ImageWallFragment2()
            }
            AnchorConfig.ImageWallMain.key -> {
                ImageMainFragment()
            }
            AnchorConfig.Message.key ->  {
                // Only the message tab gets arguments: a LazyMainTabFragment carrying a bundle
                // with an origin string under a fixed key.
                val from = AppUtils.stripNoiseChars("fro\$m_m%ess&age")
                val messageFragment = LazyMainTabFragment()
                val bundle = Bundle()
                bundle.putString(AppUtils.stripNoiseChars("key\$_fr%om"), from)
                messageFragment.arguments = bundle
                messageFragment
            }
            AnchorConfig.Me.key ->  {
                MeFragment()
            }
            AnchorConfig.Edit.key ->  {
                EditUserInfoFragment()
            }
            AnchorConfig.LiveWall.key ->  {
                LiveGroupFragment()
            }
            AnchorConfig.Video.key -> {
                VideoTabFragment()
            }
            AnchorConfig.GameWall.key -> {
                // Chooses between two game fragments from different packages. The app.game one is
                // used when the user config enables the new game lobby or interview mode is on;
                // otherwise the internal one is used. A missing config or tab config counts as not
                // enabled.
                val data = UserConfigStore.getUserConfig()
                val showNewStyle = data?.tabConfig?.isShowNewGameLobby
                if (showNewStyle == true || app.collect.AppUtils.isInterviewMode()) {
                    GameFragment()
                } else {
                    chat.beltevik.videocall.internal.fragment.game.GameFragment()
                }
            }
            AnchorConfig.LiveAndGameWall.key -> {
                GroupTabFragment()
            }
            AnchorConfig.AnchorTask.key -> {
                AnchorTaskFragment()
            }
            AnchorConfig.VideoRecordUpload.key -> {
                VideoRecordFragment()
            }
            AnchorConfig.Follow.key -> {
                FollowGroupFragment()
            }
            else -> {
                MessageTabsFragment()
            }
        }

        AppLogger.instance.debug(AppUtils.stripNoiseChars("Mai\$nTa%bHe&lpe'r"), AppUtils.stripNoiseChars("cre\$ate% fr&agm'ent( ") + tab.key + AppUtils.stripNoiseChars(" fr\$agm%ent& ") + fragment)
        return fragment
    }
}
