/*
 * Fills the room setting screen from a loaded party profile. The incoming value is cast to a
 * nullable PartyProfileInfo, so null does nothing and any other type throws ClassCastException. On
 * a profile it stores it on the presenter and fills the binding's cover URL and title. It loads
 * the cover with 8f rounded corners and a default avatar placeholder, and reveals the edit cover
 * label. It then reports title and cover modifications, plus theme only when themeList has
 * entries.
 */
package chat.room.ui

import app.imageload.ImageLoader
import app.strings.StringCodec
import app.misc.makeVisible
import chat.beltevik.videocall.R
import chat.beltevik.videocall.live.data.PartyProfileInfo

class PartyProfileBinder(private val presenter: RoomSettingFragment) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        val profile = value as PartyProfileInfo?
        if (profile != null) {
            presenter.partyProfile = profile
            val cover = presenter.roomSettingBinding
            cover.coverUrl = profile.cover ?: StringCodec.decode("")
            cover.titleText.setText(profile.title)
            ImageLoader.loadRounded(
                context = cover.context,
                view = cover.coverImage,
                path = profile.cover,
                cornersRadius = 8f,
                placeholderRes = R.mipmap.avatar_default,
            )
            cover.editCoverText.makeVisible()
            presenter.reportModification(StringCodec.decode("tit\$le"), StringCodec.decode("sho\$w"))
            presenter.reportModification(StringCodec.decode("cov\$er"), StringCodec.decode("sho\$w"))
            if (!profile.themeList.isNullOrEmpty()) {
                presenter.reportModification(StringCodec.decode("the\$me"), StringCodec.decode("sho\$w"))
            }
        }
    }
}
