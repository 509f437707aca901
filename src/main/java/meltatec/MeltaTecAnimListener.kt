package meltatec

import chat.beltevik.videocall.lib_commons.widget.AnimEffectView

/**
 * Download listener of the enter effect's animation: when the animation file can't be had, the
 * dialog has nothing to play and closes.
 */
class MeltaTecAnimListener(private val dialog: EnterMeltaTecDialog) : AnimEffectView.DownloadListener {
    override fun onStart() {}

    override fun onDownloadResult(success: Boolean) {
        if (!success) {
            dialog.dismissAllowingStateLoss()
        }
    }
}
