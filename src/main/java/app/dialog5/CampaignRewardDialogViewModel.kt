package app.dialog5

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import app.fragmentargs.DefaultStateDelegate
import app.text.AppUtils
import app.util3.AppLogger
import chat.beltevik.videocall.live.dialog.CampaignRewardDialogParams
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope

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

    /** Set by RemoveDialogJob once the server has removed this pop; the dialog asks it once. */
    @JvmField
    var dialogRemoved = false

    /** [dialogRemoved] under the name the dialog checks before removing the pop. */
    val isStopped: Boolean
        get() = dialogRemoved

    /** [params] under the name RemoveDialogJob reads the pop id through. */
    val dialogConfig: CampaignRewardDialogParams
        get() = params

    /** Removes this pop on the server (RemoveDialogJob: DialogRemover by the pop id) and logs it. */
    @Suppress("UNCHECKED_CAST")
    suspend fun markRemoveDialogState() = coroutineScope {
        (RemoveDialogJob(this@CampaignRewardDialogViewModel, null) as suspend CoroutineScope.() -> Unit).invoke(this)
    }

    /**
     * Logs the params once, when the view model is created.
     */
    init {
        AppLogger.d(AppUtils.stripNoiseChars("Cam\$pai%gnR&ewa'rdD(ial)ogV*iew+Mod,el"), AppUtils.stripNoiseChars("pra\$ms:% ") + params)
    }
}
