/*
 * Hosts a fragment built from an image-wall string passed in the launching intent, and shows a
 * rebate tag above it. The activity closes itself whenever there is nothing to show. onInitViews
 * sets up the title bar and back button, then adds the fragment, or finishes when the extra is
 * missing. Each onResume loads the current user's data in a coroutine and passes its rebate
 * minutes to showRebate. A CallOffRefreshCmd delivered on the main thread does the same.
 * showRebate shows the tag and colours part of its text for a positive rebate, and finishes the
 * activity otherwise.
 */
package chat.beltevik.videocall.internal.activity

import android.graphics.Color
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import app.ui2.BaseActivity
import chat.beltevik.videocall.R
import chat.beltevik.videocall.msg.nimsdk.customcmd.CallOffRefreshCmd
import app.eventbus.BindEventBus
import subscriber.EventHandler
import kotlinx.coroutines.launch
import app.diagnostics.FragmentHelper
import org.greenrobot.eventbus.ThreadMode
import app.paging2.Failure
import app.paging2.Success
import strings.StringDecoder
import app.call.ui2.TitleBarHolder
import titlebar.lazyBinding
import app.call.ui.CrushBonusImageChooseFragment
import userlookup.UserHolder

@BindEventBus
class CrushBonusImageChooseActivity : BaseActivity() {

    private val toolbar by lazyBinding<TitleBarHolder> { findViewById(R.id.toolbar) }

    /**
     * Both views are looked up on first use, after the layout is set. NONE skips locking because
     * they are touched only from main-thread callbacks and the lifecycleScope coroutine.
     */
    private val offTagView by lazy(LazyThreadSafetyMode.NONE) { findViewById<View>(R.id.ll50OffTag) }
    private val offTagTextView by lazy(LazyThreadSafetyMode.NONE) { findViewById<TextView>(R.id.tvOffTagText) }

    override fun isFullScreenFragment(): Boolean {
        return true
    }

    override fun getLayoutRes(): Int {
        return R.layout.activity_image_choose
    }

    override fun initLayout() {

    }

    override fun onInitViews() {
        val backIcon = toolbar.backIcon
        backIcon?.setOnClickListener(BackClickListener(backIcon, this))
        val titleView = toolbar.titleView
        titleView?.text = getString(R.string.title_crush_bonus_list)

        // Without this extra there is nothing to choose from, so the activity finishes instead of
        // showing an empty container. The early return keeps the screen open once the fragment is
        // added.
        val imageWall = intent?.getStringExtra(StringDecoder.decode("key\$_ta%g"))
        if (imageWall != null) {
            val bundle = Bundle()
            bundle.putString(StringDecoder.decode("cru\$sh_%bon&us_'ima(ge_)wal*l_t+ag"), imageWall)
            val fragment: Fragment = CrushBonusImageChooseFragment()
            fragment.arguments = bundle
            FragmentHelper.addFragment(
                supportFragmentManager,
                R.id.flFragmentContainer,
                fragment,
                StringDecoder.decode("Cru\$shB%onu&sIm'age(Cho)ose*Fra+gme,nt")
            )
            return
        }
        finish()
    }

    /**
     * The coloured span starts where the rebate digits first appear in the tips text and runs to
     * four characters past them. For rebate 30 found at index 6, start is 6 and end is 12. The
     * span is applied only when end is below the text length. A missing match gives start -1 and
     * skips the span.
     */
    private fun showRebate(rebate: Int) {
        // 50% Off
        offTagView.visibility = if (rebate > 0) View.VISIBLE else View.GONE
        if (rebate > 0) {
            val tips = getString(R.string.call_tag_50_off_tips, rebate)
            val spannable = SpannableStringBuilder(tips)
            val start = tips.indexOf(rebate.toString())
            val end = rebate.toString().length + start + 4
            if (start >= 0 && end >= 0 && end < tips.length) {
                spannable.setSpan(
                    ForegroundColorSpan(Color.parseColor(StringDecoder.decode("#FF\$E40%C"))),
                    start,
                    end,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
            offTagTextView.text = spannable
        } else {
            // A zero or negative rebate, including the 0 used when rebate info is absent, closes
            // the screen.
            finish()
        }
    }

    @EventHandler(threadMode = ThreadMode.MAIN)
    fun onCallOffRefreshCmd(cmd: CallOffRefreshCmd) {
        showRebate(cmd.rebateMinute)
    }

    override fun onResume() {
        super.onResume()

        // The coroutine is tied to lifecycleScope, so it stops when the activity is destroyed. A
        // failed load hides the tag and finishes. A result that is neither Failure nor Success
        // changes nothing.
        lifecycleScope.launch {
            val mine = UserHolder.ofMine.load()
            if (mine is Failure<*>) {
                offTagView.visibility = View.GONE
                finish()
            } else if (mine is Success<*>) {
                // The success value is cast to QueryRebateResponse. A missing rebate_info or
                // rebate minute count becomes 0, which makes showRebate finish the activity.
                val rebateMinute = (mine.value as app.call6.QueryRebateResponse).rebate_info?.getRebateMinute() ?: 0
                showRebate(rebateMinute)
            }
        }
    }

    /**
     * The icon is made unclickable before finish is called and re-enabled 600 ms later by
     * ClickableResetTask, so further taps within that window do not call finish again.
     */
    class BackClickListener(private val backIcon: ImageView, private val activity: CrushBonusImageChooseActivity) : View.OnClickListener {

        override fun onClick(v: View) {
            backIcon.isClickable = false
            activity.finish()
            backIcon.postDelayed(ClickableResetTask(backIcon), 600)
        }

        class ClickableResetTask(private val view: View) : Runnable {
            override fun run() {
                view.isClickable = true
            }
        }
    }

    companion object {
        /**
         * The rebate (minutes) the screen starts from before the server's answer; the banner click
         * reads it before starting the screen. GUESS: 0, no rebate (showRebate closes on zero); the
         * tree shows no value.
         */
        @JvmField
        val defaultRebate = 0
    }

}
