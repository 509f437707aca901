/*
 * Shows the daily VIP card reward dialog for the card list that checkVipCardReward merged, then
 * may schedule a calendar reminder. RewardCardCoroutine holds the merged PelleNiaList, the full
 * response and the activity. run() inflates and shows views, so callers invoke it on the main
 * thread, as checkVipCardReward does. It fills the title, subtitle and reward grid, themes the
 * dialog by cardType and wires the close and receive buttons. Finally it reads the stored create
 * time and the user's remind switch to decide whether to launch addCalendarReminder on a
 * background dispatcher.
 */
package app.dialog

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.coroutineScope

import app.ui.VipRewardAdapter as RewardAdapter
import app.anim.setOnSafeClick
import app.diagnostics.MmkvStore
import app.diagnostics.isDead
import app.diagnostics.setVisible
import app.network.form.Response2
import app.text.StringDecoder
import app.ui.binding.RecyclerDialogBinding
import app.util3.AppLogger
import app.util3.ResourceUtils
import app.util3.UserConfigStore
import app.util3.createCenterDialog
import app.widget.makeGone

import chat.streammet.videocall.R
import chat.beltevik.videocall.lib_commons.model.PelleNiaList
import chat.beltevik.videocall.lib_commons.model.VipCardModel
import chat.streammet.videocall.lib_commons.widget.list.WrapGridLayoutManager

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Each instance serves one fetched reward; run() is its only method.
 */
class RewardCardCoroutine(
    private val list: PelleNiaList,
    private val response: Response2<VipCardModel>,
    private val activity: AppCompatActivity
) {
    fun run() {
        val title = response.data?.mainTitle ?: StringDecoder.stripNoiseChars("")
        val subTitle = response.data?.subTitle ?: StringDecoder.stripNoiseChars("")
        val layoutInflater = activity.layoutInflater
        val binding = RecyclerDialogBinding.inflate(layoutInflater)
        val dialog = createCenterDialog(activity, binding.layoutRoot)
        dialog.setCanceledOnTouchOutside(true)
        // The title view keeps its layout text unless a non-empty title arrives. The new-user
        // weekly branch below replaces the title either way.
        if (title.isNotEmpty()) {
            binding.tvTitle.text = title
        }
        //副标题
        val isSubTitle = subTitle.isNotEmpty()
        binding.tvSubtitle.setVisible(isSubTitle)
        binding.tvSubtitle.text = subTitle
        //有副标题时隐藏奖励列表和说明
        if (subTitle.isNotEmpty()){
            binding.rvAward.makeGone()
            binding.tvTips.makeGone()
        }
        //奖励
        val awardList = list.todayAwardList
        // The adapter receives the whole PelleNiaList, while the span count below depends only on
        // todayAwardList.
        val adapter = RewardAdapter(activity, list)
        // The span count is 3 when there are more than two awards; otherwise it is the award
        // count, with a minimum of 1. So 0 or 1 award gives 1, 2 gives 2 and 5 gives 3.
        val manager =
            WrapGridLayoutManager(
                activity,
                if (awardList.size > 2) 3 else awardList.size.coerceAtLeast(1),
                1,
                false,
                false
            )
        binding.rvAward.layoutManager = manager
        binding.rvAward.adapter = adapter
        // Each of the three known card types gets its own token, background, button and colours,
        // and any other type falls to the default theme. Only the new-user weekly card also
        // replaces the title text.
        when (list.cardType) {
            StringDecoder.stripNoiseChars("new\$_us%er_&wee'kly(_ca)rd") -> {
                binding.tvTitle.text = ResourceUtils.getStringById(R.string.str_new_user_weekly_card)
                binding.ivToken.setImageResource(R.mipmap.ic_vip_token_four)
                binding.layoutContent.setBackgroundResource(R.mipmap.bg_vip_reward_four)
                binding.tvReceive.setBackgroundResource(R.drawable.bt_vip_card_four)
                binding.tvReceive.setTextColor(activity.getColor(R.color.color_a02e12))
                binding.tvTips.setTextColor(activity.getColor(R.color.color_836d62))
                binding.tvTitle.setTextColor(activity.getColor(R.color.color_ffb9ae))
                binding.tvSubtitle.setTextColor(activity.getColor(R.color.color_ffb9ae))
            }
            StringDecoder.stripNoiseChars("lux\$ury%_mo&nth'ly_(car)d") -> {
                binding.ivToken.setImageResource(R.mipmap.ic_vip_token_three)
                binding.layoutContent.setBackgroundResource(R.mipmap.bg_vip_reward_three)
                binding.tvTips.setTextColor(activity.getColor(R.color.color_d7c4ff))
                binding.tvReceive.setBackgroundResource(R.drawable.bt_vip_card_three)
                binding.tvReceive.setTextColor(activity.getColor(R.color.color_321A61))
                binding.tvTitle.setTextColor(activity.getColor(R.color.color_b8b3ff))
                binding.tvSubtitle.setTextColor(activity.getColor(R.color.color_d7c4ff))
            }
            StringDecoder.stripNoiseChars("sup\$er_%mon&thl'y_c(ard") -> {
                binding.ivToken.setImageResource(R.mipmap.ic_vip_token_two)
                binding.layoutContent.setBackgroundResource(R.mipmap.bg_vip_reward_two)
                binding.tvReceive.setBackgroundResource(R.drawable.bt_vip_card_two)
                binding.tvReceive.setTextColor(activity.getColor(R.color.color_6b3000))
                binding.tvTips.setTextColor(activity.getColor(R.color.color_feeee2))
                binding.tvTitle.setTextColor(activity.getColor(R.color.color_ffedc0))
                binding.tvSubtitle.setTextColor(activity.getColor(R.color.color_feeee2))
            }
            else -> {
                binding.ivToken.setImageResource(R.mipmap.ic_vip_token_one)
                binding.layoutContent.setBackgroundResource(R.mipmap.bg_vip_reward_one)
                binding.tvReceive.setBackgroundResource(R.drawable.bt_vip_card_one)
                binding.tvReceive.setTextColor(activity.getColor(R.color.color_3F486A))
                binding.tvTips.setTextColor(activity.getColor(R.color.color_bbc7da))
                binding.tvTitle.setTextColor(activity.getColor(R.color.color_d4e5ff))
                binding.tvSubtitle.setTextColor(activity.getColor(R.color.color_bbc7da))
            }
        }

        binding.ivClose.setOnSafeClick { dialog.dismiss() }
        //今日领取
        binding.tvReceive.setOnSafeClick(VipCardClick(list, activity, dialog))
        // DismissCallbackListener receives the binding, so it can act on the same views when the
        // dialog closes.
        dialog.setOnDismissListener(DismissCallbackListener(binding))

        // The dialog is shown only for a live activity, but the reminder logic below runs either
        // way.
        if (!activity.isDead()) {
            dialog.show()
        }

        //会员卡每日提醒
        val createTime = MmkvStore.getLong(StringDecoder.stripNoiseChars("key\$_vi%p_c&rea'te_(tim)e"), 0)
        // A zero create time, which is the default when nothing is stored, stops here and logs the
        // same message as a disabled reminder.
        if (createTime == 0L) {
            AppLogger.e(
                StringDecoder.stripNoiseChars(
                    "xhs\$-Us%erD&ial'og"
                ),
                StringDecoder.stripNoiseChars("tim\$e e%rro&r o'r v(ip )rem*ind+ di,sab-le")
            )
            return
        }
        val userConfig = UserConfigStore.getUserConfig()
        // Only a vipRemind value of 1 enables the reminder; a missing config or switchConfig
        // counts as disabled.
        if (userConfig?.switchConfig?.vipRemind == 1) {
            // Whole days since the create time, by Long integer division by 86,400,000 ms: 36
            // hours elapsed gives 1 and 23 hours gives 0.
            val delayDay = (System.currentTimeMillis() - createTime) / (60 * 60 * 24 * 1000)
            val calendarTitle = ResourceUtils.getStringWithArgs(
                R.string.str_calendar_title,
                ResourceUtils.getStringById(R.string.app_name)
            )
            // addCalendarReminder runs on the Default dispatcher in the activity's lifecycle
            // scope, so it is cancelled if the activity is destroyed first.
            activity.lifecycle.coroutineScope.launch(Dispatchers.Default) {
                addCalendarReminder(calendarTitle, delayDay, list)
            }
        } else {
            AppLogger.e(
                StringDecoder.stripNoiseChars(
                    "xhs\$-Us%erD&ial'og"
                ),
                StringDecoder.stripNoiseChars("tim\$e e%rro&r o'r v(ip )rem*ind+ di,sab-le")
            )
        }
    }
}
