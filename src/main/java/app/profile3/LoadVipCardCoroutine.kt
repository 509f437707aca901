/*
 * Fetches claim info from the account event repository and updates the me page's VIP card entrance
 * to match. On a successful result, the view updates run on the main dispatcher; any other result
 * leaves the views untouched. The card switches between a become-VIP state and a claim state, and
 * its texts and background depend on the default card type. That type is then kept in
 * lastCallbackType and written to MmkvStore.
 */
package app.profile3

import app.account5.AccountServiceHolder
import app.diagnostics.MmkvStore
import app.diagnostics.setVisible
import app.norlato.GetPelleNiaClaimInfoResponse
import app.paging2.Result2
import app.text.StringDecoder
import chat.streammet.videocall.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import upload.ChatViewUtils.getString2

/**
 * Must run in a coroutine; fetchEvent is called in the caller's context, and only the UI block
 * switches to Main.
 */
suspend fun MeFragment.loadVipCard() {
    when (val event = AccountServiceHolder.eventRepository.fetchEvent()) {
        is Result2.Success<*> -> {
            // The cast throws ClassCastException if a success result holds any other type.
            val pelleNiaClaimInfoResponse = event.value as GetPelleNiaClaimInfoResponse
            withContext(Dispatchers.Main) {
                // This is false only when both amounts are zero. For example, claimed 0 and
                // unclaimed 5 gives true, which shows the claim layout and hides the tips and
                // discount views.
                val hasWindClaimGems =
                    !(pelleNiaClaimInfoResponse.claimedGemsAmount == 0.toLong() &&
                            pelleNiaClaimInfoResponse.unclaimedGemsAmount == 0.toLong())
                becomeVipTipsHolder.value?.setVisible(!hasWindClaimGems)
                claimLayoutHolder.value?.setVisible(hasWindClaimGems)
                claimAmountHolder.value?.text = pelleNiaClaimInfoResponse.claimedGemsAmount.toString()
                readyClaimHolder.value?.text =
                    pelleNiaClaimInfoResponse.unclaimedGemsAmount.toString()
                discountHolder.value?.setVisible(!hasWindClaimGems)

                // Only the exact string new_user_weekly_card selects the weekly texts and
                // background; every other value gets the monthly set.
                if (pelleNiaClaimInfoResponse.defaultCardType == "new_user_weekly_card") {
                    discountHolder.value?.text = getString2(R.string.str_60_off)
                    becomeVipTipsHolder.value?.text =
                        getString2(R.string.str_update_to_new_user_weekly_card)
                    vipCardLayoutHolder.value?.setBackgroundResource(R.drawable.bg_week_vip_card_entrance)
                    // In both branches the title shows str_spend_less_get_more_gems when there is
                    // nothing to claim.
                    becomeVipTextHolder.value?.text =
                        if (!hasWindClaimGems) getString2(R.string.str_spend_less_get_more_gems)
                        else getString2(R.string.str_new_user_weekly_card_me)
                } else {
                    discountHolder.value?.text = getString2(R.string.crush_bonus_content_high_light)
                    becomeVipTipsHolder.value?.text =
                        getString2(R.string.str_update_to_monthly_card)
                    vipCardLayoutHolder.value?.setBackgroundResource(R.drawable.bg_vip_card_entrance)
                    becomeVipTextHolder.value?.text =
                        if (!hasWindClaimGems) getString2(R.string.str_spend_less_get_more_gems)
                        else getString2(R.string.str_super_monthly_card)
                }
                lastCallbackType = pelleNiaClaimInfoResponse.defaultCardType
                // The card type is passed first and the decoded key string second.
                MmkvStore.put(
                    pelleNiaClaimInfoResponse.defaultCardType,
                    StringDecoder.decode("vip\$_ca%rd_&def'aul(t_t)ab")
                )
            }
        }

        else -> {
        }
    }
}

/** [loadVipCard], as the me page calls it from its coroutines. */
suspend fun loadVipCardInfo(fragment: MeFragment) = fragment.loadVipCard()
