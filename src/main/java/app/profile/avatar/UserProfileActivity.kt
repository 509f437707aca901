/*
 * Collects a gender and a birth date on a profile screen and submits them through
 * UserProfileViewModel. The tap listeners write the activity's private gender and birthSelected
 * fields, and updateNextButton turns that pair into the button's look and into a yes/no that gates
 * submission. The birth date round-trips as text: DateSelectListener formats it into tvBirth and
 * SubmitClickListener parses it back, so both must use the same pattern. Submit results come back
 * through the two observers registered in onPostCreate, and openHome forwards the launch flag to
 * HomeActivity.
 */
package app.profile.avatar

import app.anim.findViewLazy
import app.text.StringCodec
import app.dialog4.DateTimePickerHelper
import app.dialog4.TimeSelectListener
import app.flow2.DialogStateObserver
import app.flow2.UserInfoObserver
import chat.beltevik.videocall.ui.home.HomeActivity
import app.loading.showLoadingDialog
import app.main2.UserProfileViewModel
import app.ui2.BaseActivity
import app.util3.ActivityStack
import app.util3.AppLogger
import app.util3.ToastUtils
import androidx.lifecycle.ViewModelProvider
import chat.beltevik.videocall.R
import unnamed.ChatHelperUtils
import android.content.Intent
import android.os.SystemClock
import android.view.KeyEvent
import android.view.View
import android.widget.TextView
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class UserProfileActivity : BaseActivity() {
    val loadingDialog by lazy {
        showLoadingDialog()
    }

    private val tvMale by findViewLazy<TextView>(R.id.tv_male)
    private val tvFemale by findViewLazy<TextView>(R.id.tv_female)
    private val tvBirth by findViewLazy<TextView>(R.id.tv_birth)
    private val tvNext by findViewLazy<TextView>(R.id.tv_next)
    private val tvNextText by findViewLazy<TextView>(R.id.tv_next_text)
    // Held as the lazies themselves: app.flow2.UserInfoObserver reads them so in review mode.
    @JvmField val contentContainer = findViewLazy<View>(R.id.conContainer)
    @JvmField val composeView = findViewLazy<View>(R.id.composeView)
    /**
     * -1 means nothing chosen yet; the male and female listeners set it to 0 and 1, and nothing
     * here ever resets it.
     */
    private var gender = -1
    /**
     * Set only by DateSelectListener once a date is picked; together with gender it decides
     * whether submission is allowed.
     */
    private var birthSelected = false

    private var lastBackPressTime: Long = 0

    /**
     * Wires every button to its listener, then calls updateNextButton so the next button starts
     * dimmed while nothing is selected.
     */
    override fun initLayout() {
        tvMale?.setOnClickListener(MaleClickListener(this, tvMale!!))
        tvFemale?.setOnClickListener(FemaleClickListener(this, tvFemale!!))
        tvBirth?.setOnClickListener(BirthClickListener(this, tvBirth!!))
        tvNext?.setOnClickListener(SubmitClickListener(this, tvNext!!))
        updateNextButton()
    }

    /**
     * Built from this activity's own viewModelStore, so the model, and the userInfo and
     * errorMessage observed in onPostCreate, belong to this screen.
     */
    private val viewModel by lazy {
        ViewModelProvider(
            viewModelStore, defaultViewModelProviderFactory, defaultViewModelCreationExtras
        )[UserProfileViewModel::class]
    }

    /**
     * 性别点击监听类
     */
    private class MaleClickListener(
        private val activity: UserProfileActivity, private val view: View
    ) : View.OnClickListener {
        override fun onClick(v: View) {
            // Disabling the view for 600 ms drops repeated taps, so a quick double tap does not
            // run the selection twice.
            view.isClickable = false
            activity.gender = 0
            // Restyles both sex buttons and then rechecks the next button, which may now become
            // active if a birth date was already picked.
            updateGenderViews(activity)
            // 延时600毫秒后，重新设置点击状态
            view.postDelayed(ReenableClickRunnable(view), 600)
        }

        private class ReenableClickRunnable(private val view: View) : Runnable {
            override fun run() {
                view.isClickable = true
            }
        }
    }

    /**
     * 性别点击监听类
     */
    private class FemaleClickListener(
        private val activity: UserProfileActivity, private val view: View
    ) : View.OnClickListener {
        override fun onClick(v: View) {
            view.isClickable = false
            // Mirrors the male listener with code 1; the two codes are mapped to submitted values
            // in SubmitClickListener.
            activity.gender = 1
            updateGenderViews(activity)
            // 延时600毫秒后，重新设置点击状态
            view.postDelayed(ReenableClickRunnable(view), 600)
        }

        private class ReenableClickRunnable(private val view: View) : Runnable {
            override fun run() {
                view.isClickable = true
            }
        }
    }

    /**
     * 生日点击监听
     */
    private class BirthClickListener(
        private val activity: UserProfileActivity, private val view: View
    ) : View.OnClickListener {
        override fun onClick(v: View) {
            view.isClickable = false

            // The picker reports back asynchronously through DateSelectListener; the button
            // re-enables after 600 ms whether or not a date was chosen.
            DateTimePickerHelper.showDefaultDateTimePicker(
                activity, DateSelectListener(activity)
            )

            // 延时600毫秒后，重新设置点击状态
            view.postDelayed(ReenableClickRunnable(view), 600)
        }

        private class ReenableClickRunnable(private val view: View) : Runnable {
            override fun run() {
                view.isClickable = true
            }
        }
    }

    /**
     * 生日选择监听类
     */
    private class DateSelectListener(private val activity: UserProfileActivity) : TimeSelectListener {
        override fun onTimeSelected(time: Long) {
            // Marking the date as chosen before updateNextButton runs below lets that call see
            // both inputs.
            activity.birthSelected = true

            // SubmitClickListener parses tvBirth with this same pattern; changing one without the
            // other makes parsing fail and the submitted date fall back to 0.
            val sdf = SimpleDateFormat(StringCodec.decode("yyy\$y-M%M-d&d"), Locale.getDefault())
            val date = Date(time)
            val formatDate: String = sdf.format(date)
            activity.tvBirth?.text = formatDate
            // Black text when isVariantIn over the first list is false and either isVariantFlagSet
            // is false or isVariantIn(4, 24, 19) is true; white text in every other case.
            if (!ChatHelperUtils.isVariantIn(5, 12, 11, 16, 20, 21, 22, 25, 31, 33, 34, 39) &&
                (!ChatHelperUtils.isVariantFlagSet() || ChatHelperUtils.isVariantIn(4, 24, 19))
            ) {
                activity.tvBirth?.setTextColor(
                    activity.resources.getColor(R.color.black, null)
                )
            } else {
                activity.tvBirth?.setTextColor(
                    activity.resources.getColor(R.color.white, null)
                )
            }

            activity.updateNextButton()
        }
    }

    /**
     * 下一步点击监听类
     */
    private class SubmitClickListener(
        private val activity: UserProfileActivity, private val view: View
    ) : View.OnClickListener {
        override fun onClick(v: View) {
            view.isClickable = false
            // updateNextButton both refreshes the button style and returns whether gender and
            // birth date are both set; when it returns false nothing is sent and only the
            // re-enable below happens.
            if (activity.updateNextButton()) {
                activity.loadingDialog.show()

                var date = 0L

                try {
                    val sdf = SimpleDateFormat(StringCodec.decode("yyy\$y-M%M-d&d"), Locale.getDefault())
                    // Reads the date back from the shown text rather than keeping the picked
                    // millisecond value; on any parse error the exception is printed and date
                    // stays 0.
                    date = sdf.parse(activity.tvBirth?.text.toString()).time
                } catch (e: Exception) {
                    e.printStackTrace()
                }

                // Converts milliseconds to whole seconds, for example 946684800000 becomes
                // "946684800"; a failed parse yields "0".
                val dob = (date / 1000).toString()

                // Only 0 and 1 reach this point, since updateNextButton has already required
                // gender to be other than -1.
                val gender = StringCodec.decode(
                    when (activity.gender) {
                        0 -> {
                            "M"
                        }
                        1 -> {
                            "F"
                        }
                        else -> {
                            ""
                        }
                    }
                )

                // Apart from the birth date and the gender, every other argument is passed as
                // null; the reply arrives through the observers set up in onPostCreate.
                UserProfileViewModel.updateProfile(activity.viewModel, null, dob, gender, null, null, null, null, null, null, null, 3953)
            }
            // 延时600毫秒后，重新设置点击状态
            view.postDelayed(ReenableClickRunnable(view), 600)
        }

        private class ReenableClickRunnable(private val view: View) : Runnable {
            override fun run() {
                view.isClickable = true
            }
        }
    }

    /**
     * 注册数据观察
     */
    override fun onPostCreate() {
        // Both observers receive this activity, so they can act on it when the profile update
        // answers; they are registered with the activity as lifecycle owner.
        viewModel.userInfo.observe(this, UserInfoObserver(this))
        viewModel.errorMessage.observe(this, DialogStateObserver(this, 0)
        )
    }

    /**
     * 刷新下一步按钮状态
     * 背景 和 透明度
     * 年龄+性别都已选择时返回 true
     */
    private fun updateNextButton(): Boolean {

        // Ready state: both alphas go to 1f and true is returned; otherwise the button is dimmed
        // to 0.2f, its label to 0.5f, and false is returned.
        if (gender != -1 && birthSelected) {
            // 编号 12 不在列表中时设置下一步按钮背景
            if (12 !in intArrayOf(5, 12, 11, 16, 20, 21, 22, 25, 31, 33, 34, 39) && 12 != intArrayOf(41)[0]) {
                tvNext?.setBackgroundResource(R.drawable.bg_login_next_btn)
                tvNext?.alpha = 1f
                tvNextText?.alpha = 1f
            } else {
                tvNext?.alpha = 1f
                tvNextText?.alpha = 1f
            }
            return true
        } else {
            if (12 !in intArrayOf(5, 12, 11, 16, 20, 21, 22, 25, 31, 33, 34, 39) && 12 != intArrayOf(41)[0]) {
                tvNext?.setBackgroundResource(R.drawable.bg_login_next_btn)
                tvNext?.alpha = 0.2f
                tvNextText?.alpha = 0.5f
            } else {
                tvNext?.alpha = 0.2f
                tvNextText?.alpha = 0.5f
            }
            return false
        }
    }

    /**
     * 跳转到首页，并传递启动时收到的标记
     */
    fun openHome() {
        // Reads the flag this activity was started with, defaulting to false when the extra is
        // absent, and hands it on unchanged under the same key.
        val launchFlag = intent.getBooleanExtra(StringCodec.decode("is_\$new%_re&gis'ter(_us)er"), false)
        AppLogger.d(
            StringCodec.decode("dq-\$Mai%nAc&tiv'ity"),
            StringCodec.decode("new\$Int%ent& ") + launchFlag
        )
        val homeIntent = Intent(this, HomeActivity::class.java)
        homeIntent.putExtra(StringCodec.decode("is_\$new%_re&gis'ter(_us)er"), launchFlag)
        startActivity(homeIntent)
        // Finishing here keeps back navigation from HomeActivity from returning to this profile
        // screen.
        finish()
    }

    /** openHome, under the name the reload callback calls. */
    fun goToMain() = openHome()

    companion object {
        const val DEFAULT_GENDER: Int = 0

        /**
         * 根据所选性别刷新男女按钮的背景、文字颜色和图标
         */
        private fun updateGenderViews(activity: UserProfileActivity) {
            // The chosen button gets bg_main_32, white text and the white icon, while the other
            // gets bg_login_reg_btn_r32 and the plain icon; with gender -1 neither button is
            // touched.
            if (activity.gender == 0) {

                activity.tvMale?.setBackgroundResource(R.drawable.bg_main_32)
                activity.tvMale?.setTextColor(
                    activity.resources.getColor(R.color.white, null)
                )
                activity.tvMale?.setCompoundDrawablesWithIntrinsicBounds(
                    activity.resources.getDrawable(R.mipmap.ic_user_profile_male_white, null),
                    null,
                    null,
                    null
                )

                activity.tvFemale?.setBackgroundResource(R.drawable.bg_login_reg_btn_r32)
                if (12 in intArrayOf(5, 12, 11, 16, 20, 21, 22, 25, 31, 33, 34, 39)) {
                    activity.tvFemale?.setTextColor(
                        activity.resources.getColor(R.color.white, null)
                    )
                } else {
                    activity.tvFemale?.setTextColor(
                        activity.resources.getColor(R.color.black, null)
                    )
                }
                activity.tvFemale?.setCompoundDrawablesWithIntrinsicBounds(
                    activity.resources.getDrawable(R.mipmap.ic_user_profile_female, null),
                    null,
                    null,
                    null
                )
            } else if (activity.gender == 1) {
                activity.tvMale?.setBackgroundResource(R.drawable.bg_login_reg_btn_r32)
                if (12 in intArrayOf(5, 12, 11, 16, 20, 21, 22, 25, 31, 33, 34, 39)) {
                    activity.tvMale?.setTextColor(
                        activity.resources.getColor(R.color.white, null)
                    )
                } else {
                    activity.tvMale?.setTextColor(
                        activity.resources.getColor(R.color.black, null)
                    )
                }
                activity.tvMale?.setCompoundDrawablesWithIntrinsicBounds(
                    activity.resources.getDrawable(R.mipmap.ic_user_profile_male, null),
                    null,
                    null,
                    null
                )

                activity.tvFemale?.setBackgroundResource(R.drawable.bg_main_32)
                activity.tvFemale?.setTextColor(
                    activity.resources.getColor(R.color.white, null)
                )
                activity.tvFemale?.setCompoundDrawablesWithIntrinsicBounds(
                    activity.resources.getDrawable(R.mipmap.ic_user_profile_female_white, null),
                    null,
                    null,
                    null
                )
            }
            // Called on every gender change so the button's state follows the new selection.
            activity.updateNextButton()
        }
    }

    override fun releaseResources() {
        // Dismisses the loading dialog shown by a submit, so it does not stay open past this
        // screen's teardown.
        if (loadingDialog.isShowing) {
            loadingDialog.dismiss()
        }
        super.releaseResources()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // elapsedRealtime keeps counting during deep sleep and ignores wall-clock changes, so
            // the 2000 ms window cannot be skewed by a clock change.
            val currentTime = SystemClock.elapsedRealtime()

            // 判断是否在2秒内
            if (currentTime - lastBackPressTime > 2000) {
                // 第一次点击，记录时间并提示
                lastBackPressTime = SystemClock.elapsedRealtime()
                // For example, presses at 10000 and 11500 ms are 1500 apart and close every
                // activity, while presses at 10000 and 13000 ms show this toast again and restart
                // the window.
                ToastUtils.showShortResource(
                    R.string.double_back
                )
            } else {
                // 2秒内第二次点击，退出应用
                ActivityStack.instance.closeAllActivities()
            }
            // Returning true consumes the back key, so the default behaviour that would finish
            // only this activity never runs.
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    /**
     * Supplies BaseActivity with the layout that holds tv_male, tv_female, tv_birth, tv_next and
     * the other views looked up above.
     */
    override fun getLayoutRes(): Int {
        return R.layout.activity_user_profile
    }

    override fun getRootBackgroundRes(): Int {
        return R.drawable.common_shape_page_bg
    }
}
