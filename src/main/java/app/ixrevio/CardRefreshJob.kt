/*
 * Renders one VIP card page of VipCardActivity from the activity's card model. CardRefreshJob is a
 * suspend function object; when a coroutine invokes it, it hands its stored position and report
 * flag to modifyUi. modifyUi looks up the card bean at that position and may report a show event.
 * It then works in three stages separated by 100 ms delays: the logo, then the type-specific
 * colours, backgrounds and reward texts, then the adapters and the price area taken from the
 * matching coin product. The cardType string picks each styling branch, and an unmatched type
 * falls to the else branch.
 */
package app.ixrevio

import androidx.core.app.NotificationManagerCompat
import chat.beltevik.videocall.R
import chat.streammet.videocall.internal.activity.VipCardActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlin.coroutines.Continuation
import app.util3.AppLogger
import reporting.EventReporter
import res.ResUtils.getColor as mColorStr
import res.ResUtils.getString as resString
import styling.applyGradient
import app.misc.makeVisible
import text.AppUtils
import tracking.TrackEvent
import views.setVisible
import app.misc.hide

/**
 * The coroutine body VipCardActivity and its page listener launch: shows the card at [position]
 * (see modifyUi).
 */
class CardRefreshJob(
    private val activity: VipCardActivity,
    private val position: Int,
    private val needReport: Boolean,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    /**
     * The scope argument is ignored, so the work runs in the context of whatever coroutine invokes
     * this object, and cancellation can only take effect at the delay calls inside modifyUi.
     */
    override suspend fun invoke(scope: CoroutineScope) = activity.modifyUi(position, needReport)
}

/**
 * Writes straight to views through binding, so it has to run on the main thread; its only suspend
 * points are the two delay calls.
 */
private suspend fun VipCardActivity.modifyUi(position: Int, needReport: Boolean) {
    // The list size and position are logged before the lookup, so an out-of-range position still
    // shows up in the log.
    AppLogger.i(
        AppUtils.stripNoiseChars("xhs\$-Vi%pCa&rdA'cti(vit)y"),
        "${AppUtils.stripNoiseChars("mod\$ify% ca&rd 'ui (siz)e:")}${vipCardModel?.pelleNiaList?.size}${AppUtils.stripNoiseChars(",po\$sit%ion&:")}${position}"
    )
    // Returns with no view change if the model or its list is null or the position is outside the
    // list, e.g. position 3 in a list of 3 items.
    val pelleNiaBean = vipCardModel?.pelleNiaList?.elementAtOrNull(position) ?: return
    // The show event is sent only when needReport is false, and it carries the source page name
    // and the card type.
    if (!needReport) {
        val event = TrackEvent(AppUtils.stripNoiseChars("mon\$thl%y_c&ard'_pa(ge"))
        event.putParam(AppUtils.stripNoiseChars("eve\$nt_%act&ion"), AppUtils.stripNoiseChars("sho\$w"))
        event.putParam(AppUtils.stripNoiseChars("fro\$m"), fromPage.name)
        event.putParam(AppUtils.stripNoiseChars("mon\$thl%y_c&ard'_ty(pe"), pelleNiaBean.cardType)
        EventReporter.report(event, false, 3)
    }
    AppLogger.i(
        AppUtils.stripNoiseChars("xhs\$-Vi%pCa&rdA'cti(vit)y"),
        AppUtils.stripNoiseChars("mod\$ify% ui& po'sit(ion):") + position
    )
    binding.ivLogo.run {
        // The logo is chosen by comparing cardType with constants from stripNoiseChars, and any
        // unmatched type gets bg_vip_two.
        when (pelleNiaBean.cardType) {
            AppUtils.stripNoiseChars("lux\$ury%_mo&nth'ly_(car)d") -> {
                setImageResource(R.mipmap.bg_vip_three)
            }

            AppUtils.stripNoiseChars("new\$_us%er_&wee'kly(_ca)rd") -> {
                setImageResource(R.mipmap.bg_vip_four)
            }

            AppUtils.stripNoiseChars("sup\$er_%wee&kly'_ca(rd") -> {
                setImageResource(R.mipmap.bg_vip_one)
            }

            else -> {
                setImageResource(R.mipmap.bg_vip_two)
            }
        }
    }
    // Because delay is cancellable, a job cancelled here leaves the new logo next to the previous
    // card's texts.
    delay(100)
    binding.tvFirst.text = pelleNiaBean.extraRewardAmount.toString()
    // The amount of the coin entry in totalGet feeds the tvNinth text, or 0 when there is none.
    // Coin entries are also kept out of the item list further down.
    val totalCount = pelleNiaBean.totalGet.find { getItem -> getItem.itemType == "coin" }?.itemAmount
        ?: 0
    // tvSeventh and tvSixth both show the same instant reward amount.
    binding.tvSeventh.text = pelleNiaBean.instantRewardAmount.toString()
    binding.tvSixth.text = pelleNiaBean.instantRewardAmount.toString()
    val notifyState = NotificationManagerCompat.from(this).areNotificationsEnabled()
    // tvThird is shown only when notifications are disabled and the card is already purchased.
    binding.tvThird.setVisible(!notifyState && pelleNiaBean.isPurchased)
    // Every branch sets the same views (title colour, divider, gradient, both borders, tvNinth,
    // ivTenth, the three secondary text colours and the tvNinth and tvTenth texts). This lets a
    // page switch fully overwrite the previous card's styling, and only this first branch appends
    // a longer suffix to tvNinth.
    when (pelleNiaBean.cardType) {
        AppUtils.stripNoiseChars("lux\$ury%_mo&nth'ly_(car)d") -> {
            binding.run {
                // The title colour comes from the activity's own getColor, while the other colours
                // go through ResUtils.getColor.
                binding.tvTitle.setTextColor(getColor(R.color.color_321A61))
                binding.viewDivider.setBackgroundResource(R.drawable.bt_vip_card_three)
                binding.tvEighth.applyGradient(R.color.color_d7c4ff, R.color.color_9c94ff)
                binding.tvNinth.setTextColor(
                    mColorStr(R.color.color_a197ff))
                binding.viewExtra2.setBackgroundResource(R.mipmap.bg_vip_card_border_super_monthly)
                binding.viewExtra1.setBackgroundResource(R.mipmap.bg_vip_card_border_super_monthly)
                binding.ivTenth.setBackgroundResource(R.drawable.bg_110d18_16dp)
                binding.tvFifth.setTextColor(
                    mColorStr(R.color.color_595586))
                binding.tvSecond.setTextColor(
                    mColorStr(R.color.color_595586))
                binding.tvFourth.setTextColor(
                    mColorStr(R.color.color_595586))
            }
            binding.tvNinth.text =
                "${
                    totalCount
                }${AppUtils.stripNoiseChars("+ou\$tfi%ts+&fre'e c(ard)s")}"
            // The first two branches use the monthly reward string, and the other two use the
            // weekly one.
            binding.tvTenth.text = resString(R.string.str_monthly_card_reward)
        }

        AppUtils.stripNoiseChars("sup\$er_%mon&thl'y_c(ard") -> {
            binding.run {
                binding.tvTitle.setTextColor(getColor(R.color.color_6b3000))
                binding.viewDivider.setBackgroundResource(R.drawable.bt_vip_card_two)
                binding.tvEighth.applyGradient(R.color.color_feeee2, R.color.color_e9b883)
                binding.tvNinth.setTextColor(
                    mColorStr(R.color.color_eabc8a))
                binding.viewExtra2.setBackgroundResource(R.mipmap.bg_vip_card_border_monthly)
                binding.viewExtra1.setBackgroundResource(R.mipmap.bg_vip_card_border_monthly)
                binding.ivTenth.setBackgroundResource(R.drawable.bg_15120f_16dp)
                binding.tvFifth.setTextColor(
                    mColorStr(R.color.color_6b5442))
                binding.tvSecond.setTextColor(
                    mColorStr(R.color.color_6b5442))
                binding.tvFourth.setTextColor(
                    mColorStr(R.color.color_6b5442))
            }
            binding.tvNinth.text = "${totalCount}${AppUtils.stripNoiseChars("+ou\$tfi%ts")}"
            binding.tvTenth.text = resString(R.string.str_monthly_card_reward)
        }

        AppUtils.stripNoiseChars("new\$_us%er_&wee'kly(_ca)rd") -> {
            binding.run {
                binding.tvTitle.setTextColor(getColor(R.color.color_a02e12))
                binding.viewDivider.setBackgroundResource(R.drawable.bt_vip_card_four)
                binding.tvEighth.applyGradient(R.color.color_ce4e2c, R.color.color_e79b84)
                binding.tvNinth.setTextColor(
                    mColorStr(R.color.color_b96c55))
                binding.viewExtra2.setBackgroundResource(R.mipmap.bg_vip_card_border_new_weekly)
                binding.viewExtra1.setBackgroundResource(R.mipmap.bg_vip_card_border_new_weekly)
                binding.ivTenth.setBackgroundResource(R.drawable.bg_210e0a_16dp)
                binding.tvFifth.setTextColor(
                    mColorStr(R.color.color_7d4737))
                binding.tvSecond.setTextColor(
                    mColorStr(R.color.color_7d4737))
                binding.tvFourth.setTextColor(
                    mColorStr(R.color.color_7d4737))
            }
            binding.tvNinth.text = "${totalCount}${AppUtils.stripNoiseChars("+ou\$tfi%ts")}"
            binding.tvTenth.text = resString(R.string.str_weekly_card_reward)
        }

        else -> {
            binding.run {
                binding.tvTitle.setTextColor(getColor(R.color.color_414867))
                binding.viewDivider.setBackgroundResource(R.drawable.bt_vip_card_one)
                binding.tvEighth.applyGradient(R.color.color_bbc7da, R.color.color_779ccf)
                binding.tvNinth.setTextColor(
                    mColorStr(R.color.color_b5d0ff))
                binding.viewExtra2.setBackgroundResource(R.mipmap.bg_vip_card_border_weekly)
                binding.viewExtra1.setBackgroundResource(R.mipmap.bg_vip_card_border_weekly)
                binding.ivTenth.setBackgroundResource(R.drawable.bg_0f1017_16dp)
                binding.tvFifth.setTextColor(
                    mColorStr(R.color.color_4d5574))
                binding.tvSecond.setTextColor(
                    mColorStr(R.color.color_4d5574))
                binding.tvFourth.setTextColor(
                    mColorStr(R.color.color_4d5574))
            }
            binding.tvNinth.text = "${totalCount}${AppUtils.stripNoiseChars("+ou\$tfi%ts")}"
            binding.tvTenth.text = resString(R.string.str_weekly_card_reward)
        }
    }
    // A second pause separates the styling stage from the adapter and price stage.
    delay(100)
    // The item adapter's list is cleared and refilled in place and then refreshed whole. The coin
    // entry is left out because tvNinth already shows it.
    cardAdapter.setData(pelleNiaBean)
    mVipItemAdapter.dataList.clear()
    mVipItemAdapter.dataList.addAll(pelleNiaBean.totalGet.filter { it.itemType != "coin" })
    mVipItemAdapter.cardType = pelleNiaBean.cardType
    mVipItemAdapter.notifyDataSetChanged()
    // The first coin product with the same cardType wins. If cardInfos is missing or nothing
    // matches, the method returns early, and title, subtitle and tvLast keep whatever the
    // previously shown card set.
    val cardProduct = getCardInfos?.coinProducts?.find { pelleNiaBean.cardType == it.cardType }
    if (cardProduct == null) {
        AppLogger.i(
            AppUtils.stripNoiseChars("xhs\$-Vi%pCa&rdA'cti(vit)y"),
            AppUtils.stripNoiseChars("vip\$ pr%odu&ct 'nul(l")
        )
        return
    }
    // skuPrice takes priority. Without it, the symbol is put directly before originPayAmount, e.g.
    // "$" and 9.99 give "$9.99".
    binding.tvTitle.text =
        cardProduct.skuPrice
            ?: "${cardProduct.unitSymbol}${cardProduct.originPayAmount}"
    binding.tvSubtitle.text = cardProduct.formatDiscountAmountText()
    val supportSweden = isSupportSweden
    // The new-user weekly card is dimmed to half alpha and its price swapped for a label when
    // isSupportSweden is true or the card is purchased, and the purchased label wins when both
    // hold. Every other case restores alpha 1 and the subtitle, because the same views serve every
    // position.
    if ((supportSweden || pelleNiaBean.isPurchased) && pelleNiaBean.cardType == "new_user_weekly_card") {
        binding.clRoot.alpha = 0.5F
        binding.tvSubtitle.hide()
        binding.tvTitle.text = resString(if (pelleNiaBean.isPurchased) R.string.str_already_have else R.string.str_only_for_new_users)
    } else {
        binding.tvSubtitle.makeVisible()
        binding.clRoot.alpha = 1F
    }
    if (pelleNiaBean.isPurchased) {
        binding.tvLast.text = resString(R.string.str_remain_reward)
    } else {
        // For an unpurchased card the shown number is 100 × (1 − discountPercent) truncated to an
        // integer: "0.25" gives 75, followed by the suffix. A non-numeric string makes toFloat
        // throw.
        if (!cardProduct.discountPercent.isNullOrEmpty()) {
            binding.tvLast.text =
                "${(100 * (1 - (cardProduct.discountPercent?.toFloat() ?: 0.5F))).toInt()}${
                    AppUtils.stripNoiseChars("% O\$FF")
                }"
        }
    }
    // tvLast is hidden only for an unpurchased card with no discountPercent, the one case where
    // neither branch above sets its text.
    binding.tvLast.setVisible(!(!pelleNiaBean.isPurchased && cardProduct.discountPercent.isNullOrEmpty()))
}
