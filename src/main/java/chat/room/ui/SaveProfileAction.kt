/*
 * Runs when a profile save succeeds: it shows a toast, hides the settings panel, then reports each
 * of title, cover and theme that differs from the loaded mPartyProfileInfo.
 */
package chat.room.ui

import app.util3.ResourceUtils
import app.util3.ToastUtils
import chat.beltevik.videocall.R
import chat.beltevik.videocall.lib_commons.model.live.GameInfo

class SaveProfileAction(val receiverFragment: RoomSettingFragment, val fragmentGameId: String) : Function1<ArrayList<GameInfo>, Unit> {

    override fun invoke(arrayList: ArrayList<GameInfo>) {
        ToastUtils.showShortText(ResourceUtils.getStringById(R.string.toast_save_profile_success))
        val fragment = receiverFragment
        fragment.showSettingsChrome()
        // A null profile gives a null title, which never equals the text string, so the title is
        // then reported.
        if (fragment.mPartyProfileInfo?.title != fragment.roomSettingBinding.titleText.text.toString()) {
            RoomSettingFragment.reportModification(fragment, "title", "modify")
        }
        if (fragment.mPartyProfileInfo?.cover != fragment.roomSettingBinding.coverUrl) {
            RoomSettingFragment.reportModification(fragment, "cover", "modify")
        }
        // Only the first selected theme is compared; if none is selected, or the profile is null,
        // the theme is reported.
        if (fragmentGameId != fragment.mPartyProfileInfo?.themeList?.find { it.selected }?.gameId) {
            RoomSettingFragment.reportModification(fragment, "theme", "modify")
        }
    }

}
