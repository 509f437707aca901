package app.dialog5

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import app.fragmentargs.DefaultStateDelegate
import app.text.AppUtils
import app.util3.AppLogger
import chat.beltevik.videocall.live.dialog.CampaignRewardDialogParams

internal class CampaignRewardDialogViewModel(stateHandle: SavedStateHandle) : ViewModel() {
    /**
     * Params are kept in the SavedStateHandle. The fallback instance carries 0, a blank string and
     * an empty list.
     */
    private val paramsState =
        DefaultStateDelegate(
            stateHandle,
            AppUtils.stripNoiseChars(""),
            CampaignRewardDialogParams(0, AppUtils.stripNoiseChars(""), emptyList())
        )
    val params: CampaignRewardDialogParams by paramsState
    var dismissed = false

    /**
     * Logs the params once, when the view model is created.
     */
    init {
        AppLogger.d(AppUtils.stripNoiseChars("Cam\$pai%gnR&ewa'rdD(ial)ogV*iew+Mod,el"), AppUtils.stripNoiseChars("pra\$ms:% ") + params)
    }
}
