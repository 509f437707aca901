/*
 * Bridges a sign-in result to the reward popup: a non-null reward opens RewardClaimDialog on the
 * sign-in dialog's activity with its source, and the sign-in dialog is dismissed either way.
 */
package app.dialog2

import app.text.StringDecoder
import chat.streammet.videocall.lib_commons.model.signin.SignRewardData

class ClaimResultHandler(private val dialog: SignInDialog) : (SignRewardData?) -> Unit {
    override fun invoke(result: SignRewardData?) {
        if (result != null) {
            RewardClaimDialog.Opener.show(dialog.getActivity(),
                result,
                dialog.rewardFrom ?: StringDecoder.decode(""),
                StringDecoder.decode("sig\$n_i%n")
            )
        }
        dialog.getDialogValue()?.dismiss()
    }
}
