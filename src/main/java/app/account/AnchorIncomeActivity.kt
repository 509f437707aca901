/*
 * Shows an anchor's income breakdown for one day, with a horizontal strip of recent days to choose
 * from. initLayout looks up the views, attaches incomeAdapter to the strip and observes the view
 * model's dailyIncome, so every report is written into the coin, bonus, call-count and deduction
 * fields. Choosing a day in the strip reaches selectDate, which asks loadDailyIncome for that
 * day's report for anchorId. The observer then refreshes the screen. onInitData attaches tip and
 * navigation click listeners to views that initLayout must already have found.
 */
package app.account

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import app.diagnostics.setVisible
import app.main2.AnchorDailyIncomeSource
import app.main2.loadDailyIncome
import app.text.StringDecoder
import app.ui.DailyIncomeAdapter
import app.ui2.BaseActivity
import app.ui4.ActionClickListener
import app.ui4.BadAttitudeTipClickListener
import app.ui4.ChangeHostTipClickListener
import app.ui4.FinishOnClickListener2 as FinishOnClickListener
import app.ui4.HangUpTipClickListener
import app.ui4.HideFaceTipListener
import app.ui4.MissCallTipListener
import app.ui4.NoVoiceTipClickListener
import app.ui4.NotFocusTipListener
import app.ui4.RejectCallTipListener
import app.ui4.ShareNumberTipClickListener
import app.ui4.ShowListTipListener
import app.util3.AppLogger
import chat.beltevik.videocall.R
import com.jalrotia.ext.widget.WrapContentLinearLayoutManager

class AnchorIncomeActivity : BaseActivity() {
    @JvmField var recyclerView: RecyclerView? = null
    /**
     * Read lazily from the launching intent under a noise-stripped key. If the extra is absent it
     * stays null, and that null is handed on to loadDailyIncome unchanged.
     */
    private val anchorId by lazy {
        intent.getStringExtra(StringDecoder.AppUtils.stripNoiseChars("anc\$hor%_ui&d"))
    }
    /**
     * ViewModelProvider scopes this to the activity, so configuration changes get the same
     * AnchorDailyIncomeSource back and dailyIncome keeps its last report.
     */
    val viewModel by lazy { ViewModelProvider(this).get(AnchorDailyIncomeSource::class) }
    /**
     * The first load's lazies as app.ui4.ScheduledTask (kind 0) reads them: selectedDate hands on
     * anchorId (the uid the income report is asked for) and dataLoader the view model whose scope
     * the load runs in and whose liveData it fills.
     */
    @JvmField val selectedDate: Lazy<String?> = lazy { anchorId }
    @JvmField val dataLoader: Lazy<AnchorDailyIncomeSource> = lazy { viewModel }
    /**
     * One adapter per activity. It holds the day list from loadLastSevenDays and the
     * selectedPosition set by selectDate.
     */
    val incomeAdapter by lazy { DailyIncomeAdapter() }
    /** The date picker's display types, as the lazy the date click (app.ui4.ShowListTipListener) reads. */
    @JvmField val pickerOptions = lazy { arrayListOf(0, 1, 2) }
    /**
     * Delegates to pickerOptions, so both names read the same list, built once on first access.
     */
    private val pickerDisplayTypes by pickerOptions
    /**
     * Summary value fields. The dailyIncome observer overwrites each one on every report.
     */
    private var finalCoins: TextView? = null
    private var extraTaskBonus: TextView? = null
    private var callTime: TextView? = null
    private var videoCallCoins: TextView? = null
    private var audioCallCoins: TextView? = null
    private var chatCoins: TextView? = null
    private var giftCoins: TextView? = null

    /**
     * Bonus values, each shown through the anchor_call_coins format string.
     */
    private var addCoins: TextView? = null
    private var bonusTask: TextView? = null
    private var campaignBonus: TextView? = null

    /**
     * Public so the tip listeners built in onInitData can be given these icons.
     */
    @JvmField var missCallIcon: ImageView? = null
    @JvmField var rejectTimesIcon: ImageView? = null
    @JvmField var hungUpIcon: ImageView? = null

    /**
     * Counts of missed, rejected and hung-up calls, as whole numbers from the report.
     */
    private var missCallTime: TextView? = null
    private var rejectCallTimes: TextView? = null
    private var hungUpTimes: TextView? = null
    /**
     * Deduction values. The ImageViews beside them open the matching tips.
     */
    private var changeHostDeduction: TextView? = null
    @JvmField var changeHostTip: ImageView? = null
    private var shareNumberDeduction: TextView? = null
    @JvmField var shareNumberTip: ImageView? = null
    /**
     * The title text is set in onInitViews. The back view gets the finishing listener in
     * onInitData.
     */
    private var commonTitle: TextView? = null
    private var backIcon: View? = null
    /**
     * The single bad-attitude total. It is visible only when showBadAttitude is true.
     */
    private var oldBadAttitudeLayout: RelativeLayout? = null
    /**
     * These labels double as tip triggers, which is why they are public.
     */
    @JvmField var hideFace: TextView? = null
    @JvmField var noVoice: TextView? = null
    private var notFocus: TextView? = null
    /**
     * Holds the three separate bad-attitude counts and is shown whenever the old layout is hidden.
     */
    private var newBadAttitudeWrapper: LinearLayout? = null
    private var hideFaceCount: TextView? = null
    private var noVoiceCount: TextView? = null
    private var notFocusCount: TextView? = null

    /**
     * Shows the bad-attitude total and also opens its tip when tapped.
     */
    @JvmField var badAttitudeDeduction: TextView? = null
    /**
     * Tapping it opens the date picker through ShowListTipListener.
     */
    private var date: TextView? = null
    private var badAttitudeWrapper: View? = null

    /**
     * Must run before onInitData. Every listener there attaches to a field assigned here, and a
     * field left null is simply skipped by the ?. call.
     */
    override fun initLayout() {
        badAttitudeWrapper = findViewById(R.id.wrapBadAttitude)
        val root = findViewById<ConstraintLayout>(R.id.rootIncome)
        date = findViewById(R.id.tvDate)
        recyclerView = findViewById(R.id.list_view)
        val income = findViewById<TextView>(R.id.tv_income)
        val coins = findViewById<TextView>(R.id.tv_final_coins)
        val extraTaskBonus = findViewById<TextView>(R.id.tv_extra_task_bonus)
        val callTime = findViewById<TextView>(R.id.tv_call_time)
        val videoCall = findViewById<TextView>(R.id.tv_video_call)
        val audioCall = findViewById<TextView>(R.id.tv_audio_call)
        val chatCoins = findViewById<TextView>(R.id.tv_chat_coins)
        val gift = findViewById<TextView>(R.id.tv_gift)

        finalCoins = findViewById(R.id.tvFinalCoins)
        this.extraTaskBonus = findViewById(R.id.tvExtraTaskBonus)
        this.callTime = findViewById(R.id.tvCallTime)
        videoCallCoins = findViewById(R.id.tvVideoCall)
        audioCallCoins = findViewById(R.id.tvAudioCall)
        this.chatCoins = findViewById(R.id.tvChatCoins)
        giftCoins = findViewById(R.id.tvGift)

        val bonus = findViewById<TextView>(R.id.tv_bonus)
        val addCoins = findViewById<TextView>(R.id.tv_add_coins)
        val bonusTask = findViewById<TextView>(R.id.tv_bonus_task)
        val campaignBonus = findViewById<TextView>(R.id.tv_bonus_campaign)
        this.addCoins = findViewById(R.id.tvAddCoins)
        this.bonusTask = findViewById(R.id.tvBonusTask)
        this.campaignBonus = findViewById(R.id.tvCampaign)

        val hungUpDetails = findViewById<TextView>(R.id.tv_call_details)
        val missedCallTimes = findViewById<TextView>(R.id.tv_miss_call_times)
        missCallIcon = findViewById(R.id.iv_miss_call)
        val rejectTimes = findViewById<TextView>(R.id.tv_reject_call_times)
        rejectTimesIcon = findViewById(R.id.iv_reject_times)
        val hungUpTimes = findViewById<TextView>(R.id.tv_hung_up_times)
        hungUpIcon = findViewById(R.id.iv_hungup_times)

        missCallTime = findViewById(R.id.tvMissCallTime)
        rejectCallTimes = findViewById(R.id.tvRejectCallTimes)
        this.hungUpTimes = findViewById(R.id.tvHungUpTimes)

        val deduction = findViewById<TextView>(R.id.tv_deduction)
        val changeHostDeduction = findViewById<TextView>(R.id.tv_change_host_deduction)
        changeHostTip = findViewById(R.id.iv_change_host_tip)
        val shareNumberDeduction = findViewById<TextView>(R.id.tv_share_number_deduction)
        shareNumberTip = findViewById(R.id.iv_share_number_tip)
        this.changeHostDeduction = findViewById(R.id.tvChangeHostDeduction)
        this.shareNumberDeduction = findViewById(R.id.tvShareNumberDeduction)
        commonTitle = findViewById(R.id.tvCommonTitle)
        backIcon = findViewById(R.id.ivCommonBack)

        oldBadAttitudeLayout = findViewById(R.id.wrapOldBadAttitude)
        val badAttitudeDeduction = findViewById<TextView>(R.id.tv_bad_attitude_deduction)
        this.badAttitudeDeduction = findViewById(R.id.tvBadAttitudeDeduction)
        newBadAttitudeWrapper = findViewById(R.id.wrapNewBadAttitude)
        hideFace = findViewById(R.id.tvHideFace)
        hideFaceCount = findViewById(R.id.tvHideFaceCount)
        noVoice = findViewById(R.id.tvNoVoice)
        noVoiceCount = findViewById(R.id.tvNoVoiceCount)
        notFocus = findViewById(R.id.tvNotFocus)
        notFocusCount = findViewById(R.id.tvNotFocusCount)
        // Horizontal with reverseLayout false, so the adapter's first day is drawn leftmost.
        recyclerView?.layoutManager = WrapContentLinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        recyclerView?.adapter = incomeAdapter
        // The observer is tied to this activity's lifecycle, so reports are delivered only while
        // it is started. Each report rewrites every value field below.
        viewModel.dailyIncome.observe(this) {
            finalCoins?.text = it.coins.toString()
            this.extraTaskBonus?.text = it.extraTaskBonus.toString()
            // The call time goes in as the only argument of the anchor_call_time format string.
            this.callTime?.text = getString(R.string.anchor_call_time, it.callTime.toString())
            videoCallCoins?.text = it.videoCallCoins.toString()
            audioCallCoins?.text = it.audioCallCoins.toString()
            this.chatCoins?.text = it.chatCoins.toString()
            this.addCoins?.text = getString(R.string.anchor_call_coins, it.bonusCoins.toString())
            this.bonusTask?.text = getString(R.string.anchor_call_coins, it.taskBonus.toString())
            this.campaignBonus?.text = getString(R.string.anchor_call_coins, it.activityBonus.toString())
            missCallTime?.text = it.missedCallTimes.toString()
            rejectCallTimes?.text = it.rejectedCallTimes.toString()
            this.hungUpTimes?.text = it.hungUpTimes.toString()
            // Example: badAttitude 3 with noFocus, noVoice and hideFace all 0 gives true, and the
            // old layout shows 3. badAttitude 3 with hideFace 1 gives false, and the new layout
            // shows 1, 0 and 0. badAttitude 0 always gives false.
            val showBadAttitude = it.badAttitude > NO_FLAG && (it.noFocus == NO_FLAG && it.noVoice == NO_FLAG && it.hideFace == NO_FLAG)
            // Only the layout about to be shown gets new text. The hidden one keeps whatever it
            // showed before.
            if (showBadAttitude) {
                this.badAttitudeDeduction?.text = it.badAttitude.toString()
            } else {
                hideFaceCount?.text = it.hideFace.toString()
                noVoiceCount?.text = it.noVoice.toString()
                notFocusCount?.text = it.noFocus.toString()
            }
            // Both visibilities are set on every report, so one layout is visible and the other
            // hidden.
            oldBadAttitudeLayout?.let { badAttitudeLayout ->  badAttitudeLayout.setVisible(showBadAttitude) }
            newBadAttitudeWrapper?.setVisible(!showBadAttitude)
            // The tag and message come from noise-stripped literals, with showBadAttitude and
            // hideFace appended for each report.
            AppLogger.info(
                StringDecoder.AppUtils.stripNoiseChars(
                    "dq-\$att%itu&de"
                ),
                StringDecoder.AppUtils.stripNoiseChars(
                    "isS\$how%Bad&Att'itu(de="
                ) + showBadAttitude
                + StringDecoder.AppUtils.stripNoiseChars(",it\$.hi%deF&ace'=") + it.hideFace
            )
            // Written after the visibility switch, whichever layout was chosen.
            this.changeHostDeduction?.text = it.changeHost.toString()
            this.shareNumberDeduction?.text = it.shareNumber.toString()
            giftCoins?.text = it.gift.toString()
        }
        // Builds the seven-day strip from the current time. No report is requested here.
        incomeAdapter.loadLastSevenDays(this, System.currentTimeMillis())
    }

    /**
     * A tap on a row of the daily list (the date listener, ActionClickListener kind 0): the row is
     * marked as selected and that day's income report is loaded into the view model, whose
     * observer fills the summary. The day is sent as the screen's first load
     * (app.ui4.ScheduledTask kind 0) sends it: the row's yyyy/MM/dd with the slashes taken out.
     */
    fun selectDate(position: Int) {
        // A row whose item is not a Pair is ignored. The cast of second to String throws if the
        // pair holds anything else.
        val day = incomeAdapter.getItem(position) as? Pair<*, *> ?: return
        incomeAdapter.selectedPosition = position
        // Redraws every row, so the previously selected day loses its highlight.
        incomeAdapter.notifyDataSetChanged()
        // The report arrives through dailyIncome, not as a return value. The summary changes only
        // when the observer fires.
        loadDailyIncome(viewModel, anchorId, (day.second as String).replace("/", ""))
    }

    companion object {
        /**
         * The count that means none. showBadAttitude compares every bad-attitude count against it.
         */
        const val NO_FLAG = 0
    }

    override fun isFullScreenFragment(): Boolean {
        return true
    }

    override fun getLayoutRes(): Int {
        return R.layout.activity_anchor_income
    }

    /**
     * Depends on commonTitle from initLayout. The income string is followed by a suffix stripped
     * from a literal.
     */
    override fun onInitViews() {
        commonTitle?.text = getString(R.string.income) +
                StringDecoder.AppUtils.stripNoiseChars(" UT\$C+5%.5")
    }

    /**
     * Each listener receives its own view and this activity, and most also receive the activity a
     * second time. The !! inside each call runs only after ?. has found the view non-null.
     */
    override fun onInitData() {
        // Date taps from the adapter go through ActionClickListener kind 0, which is the route to
        // selectDate.
        incomeAdapter.setOnDateSelectListener(ActionClickListener(this, 0))
        // Finishes the activity from the common back view.
        backIcon?.setOnClickListener(FinishOnClickListener(backIcon!!, this))
        missCallIcon?.setOnClickListener(MissCallTipListener(missCallIcon!!, this, this))
        rejectTimesIcon?.setOnClickListener(RejectCallTipListener(rejectTimesIcon!!, this, this))
        hungUpIcon?.setOnClickListener(HangUpTipClickListener(hungUpIcon!!, this, this))
        badAttitudeDeduction?.setOnClickListener(BadAttitudeTipClickListener(badAttitudeDeduction!!, this, this))
        changeHostTip?.setOnClickListener(ChangeHostTipClickListener(changeHostTip!!, this, this))
        shareNumberTip?.setOnClickListener(ShareNumberTipClickListener(shareNumberTip!!, this, this))
        hideFace?.setOnClickListener(HideFaceTipListener(hideFace!!, this, this))
        noVoice?.setOnClickListener(NoVoiceTipClickListener(noVoice!!, this, this))
        notFocus?.setOnClickListener(NotFocusTipListener(notFocus!!, this, this))
        // The picker this opens reads pickerOptions for its display types.
        date?.setOnClickListener(ShowListTipListener(date!!, this, this))
    }
}
