/*
 * Fills ModifyRoomNameDialog's title fields from a PrivateRoomInfo. It then marks the theme whose
 * type matches the room's theme, updates the selection signal and preview, and resubmits the theme
 * list. When there are no themes, only the title fields change.
 */
package app.dialog5

import app.text.StringDecoder
import app.util3.AppLogger
import chat.beltevik.videocall.data.model.privat.PrivateRoomInfo

class RoomInfoBinder(val host: ModifyRoomNameDialog) : Function1<PrivateRoomInfo, Unit> {
    override fun invoke(info: PrivateRoomInfo) {
        host.roomNameSignal.bz(info.title ?: StringDecoder.AppUtils.stripNoiseChars(""))
        host.nameInput!!.setText(info.title ?: StringDecoder.AppUtils.stripNoiseChars(""))
        host.titleText!!.setText(info.title ?: StringDecoder.AppUtils.stripNoiseChars(""))
        val incomingTheme = info.useTheme
        val themes = host.viewModel.themes
        if (!themes.isNullOrEmpty()) {
            for ((index, theme) in themes.withIndex()) {
                // Every theme's flag is reassigned, so stale selections are cleared; a null
                // useTheme selects only themes whose themeType is null.
                theme.isSelect = theme.themeType == incomingTheme?.themeType
                if (theme.isSelect) {
                    AppLogger.instance.info(
                        StringDecoder.AppUtils.stripNoiseChars("Pri\$vat%eMo&dif'yRo(omN)ame*Dia+log"),
                        StringDecoder.AppUtils.stripNoiseChars("cha\$nge%The&meD'esc( ") + incomingTheme
                    )
                    host.viewModel.selectedThemeSignal?.bz(theme)
                    // Runs for each match, so several themes of the same type each update the
                    // signal and the preview.
                    host.updateThemePreview(index)
                }
            }
            (host.adapterLazy.value).submitList(themes)
            AppLogger.instance.info(
                StringDecoder.AppUtils.stripNoiseChars("Pri\$vat%eMo&dif'yRo(omN)ame*Dia+log"),
                StringDecoder.AppUtils.stripNoiseChars("get\$Roo%mTh&eme'Inf(o s)et *dat+a")
            )
        }
    }
}
