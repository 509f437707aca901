/*
 * Runs a one-time profile step in which the user picks a gender and a birthday before entering the
 * main screen. The click handlers write the shared `gender` and `dateChosen` state, and each one
 * calls `updateSubmitState`, which decides whether the submit view looks enabled and whether
 * submitting is allowed. Submitting turns the birthday text into epoch seconds and sends it
 * through the view model as a registration. `observeViewModel` then handles the outcome: success
 * opens `MainActivity`, and failure shows a toast so the user can try again.
 */
package chat.beltevik.videocall.act

import android.app.Dialog
import android.content.Intent
import android.os.SystemClock
import android.view.KeyEvent
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.ViewModelProvider
import app.AppContext
import base.BaseActivity
import bus.EventDispatcher
import chat.beltevik.videocall.R
import app.event2.UserInfoChangeEvent as UserInfoEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlin.jvm.internal.sp_2
import picker.DatePickerHelper
import picker.OnDateSelectedListener
import prefs.UserState
import strings.StringDecoder
import util.ActivityStack
import app.anim.findViewLazy as bindView
import viewmodel.UserViewModel
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class ProfileSetupActivity : BaseActivity() {

    companion object {
        const val DEFAULT_VALUE = 0
    }

    /**
     * -1 means no choice yet; only the two gender views change it, setting 0 or 1.
     */
    var gender = -1
    /**
     * Only the date callback sets this, and nothing resets it, so a birthday counts as chosen once
     * any date is picked.
     */
    var dateChosen = false

    val maleView: TextView? by bindView(this, R.id.nq0)
    val femaleView: TextView? by bindView(this, R.id.nq7)
    val birthdayView: TextView? by bindView(this, R.id.ntc)
    val submitView: TextView? by bindView(this, R.id.nw7)
    val hintView: TextView? by bindView(this, R.id.nwc)

    val viewModel by lazy { ViewModelProvider(this).get(UserViewModel::class.java) }
    /**
     * Lazy, so the dialog is built on first use; `release` reads `isShowing` and therefore creates
     * it even if it was never shown.
     */
    val loadingDialog: Dialog by lazy { sp_2.n7(this, false, 14) }

    /**
     * Starts at 0, so the first back press always shows the hint: for example, with uptime 50000
     * ms the gap is 50000, which is over 2000.
     */
    var lastBackPressTime = DEFAULT_VALUE.toLong()

    override fun getLayoutId(): Int {
        return R.layout.mcg
    }

    override fun bindListeners() {
        maleView?.setOnClickListener {
            // Each handler turns clicks off for 600 ms so that a quick double tap can't run its
            // action twice.
            it.isClickable = false
            gender = 0
            updateGenderViews()
            it.postDelayed({
                it.isClickable = true
            }, 600)
        }
        femaleView?.setOnClickListener {
            it.isClickable = false
            gender = 1
            updateGenderViews()
            it.postDelayed({
                it.isClickable = true
            }, 600)
        }
        birthdayView?.setOnClickListener {
            it.isClickable = false
            // Clicks come back 600 ms after the picker opens, whether or not a date has been
            // picked.
            DatePickerHelper.show(this, object : OnDateSelectedListener {
                override fun onDateSelected(timeStamp: Long) {
                    dateChosen = true
                    // The date is shown in a decoded pattern; submit later parses this same text
                    // back with the same pattern.
                    val formatter = SimpleDateFormat(StringDecoder.decode("yyy\$y-M%M-d&d"), Locale.getDefault())
                    val dateStr = formatter.format(Date(timeStamp))
                    birthdayView?.text = dateStr

                    val targetCountries = intArrayOf(5, 6, 17, 21, 14, 27)
                    val shouldHighlight = 17 in targetCountries
                    if (shouldHighlight) {
                        birthdayView?.setTextColor(resources.getColor(R.color.fnn, null))
                    } else {
                        birthdayView?.setTextColor(resources.getColor(R.color.cj1, null))
                    }
                    // Picking a date can complete the form, so the submit state is checked again
                    // here.
                    updateSubmitState()
                }
            })
            it.postDelayed({
                it.isClickable = true
            }, 600)
        }

        submitView?.setOnClickListener {
            it.isClickable = false
            // The same check that styles the button also guards the submit, so nothing is sent
            // until both a gender and a date are set.
            if (updateSubmitState()) {
                loadingDialog.show()
                val birDay = birthdayView?.text.toString()
                // If parsing fails, this stays 0 and the request is still sent with the birthday
                // "0".
                var birthday: Long = DEFAULT_VALUE.toLong()
                try {
                    val sdf = SimpleDateFormat(StringDecoder.decode("yyy\$y-M%M-d&d"), Locale.US)
                    // Converts milliseconds to seconds: 946684800000 ms becomes 946684800.
                    birthday = sdf.parse(birDay).time / 1000
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                // Thanks to the guard above, gender is 0 or 1 at this point, so one of the first
                // two branches is taken.
                val gendStr = when (gender) {
                    0 -> "M"
                    1 -> "F"
                    else -> ""
                }
                // The dialog stays open until one of the observers in `observeViewModel` closes
                // it.
                viewModel.updateUserInfo(
                    birthday = birthday.toString(),
                    gender = StringDecoder.decode(gendStr),
                    isRegister = true
                )
            }
            it.postDelayed({
                it.isClickable = true
            }, 600)
        }
        // Draws the starting state, which is not submittable because `gender` is -1 and no date
        // has been picked.
        updateSubmitState()
    }

    /**
     * The chosen view gets the `es2` background and the other gets `em1`, each with its own icon;
     * when gender is -1 neither branch runs, so the views keep their layout styling.
     */
    fun updateGenderViews() {
        val targetCountries = intArrayOf(5, 6, 17, 21, 14, 27)
        val shouldHighlight = 17 in targetCountries
        if (gender == 0) {
            maleView?.setBackgroundResource(R.drawable.es2)
            maleView?.setTextColor(resources.getColor(R.color.fnn, null))
            maleView?.setCompoundDrawablesWithIntrinsicBounds(
                ResourcesCompat.getDrawable(
                    resources,
                    R.mipmap.r3h, null
                ), null, null, null
            )

            femaleView?.setBackgroundResource(R.drawable.em1)
            if (shouldHighlight) {
                femaleView?.setTextColor(resources.getColor(R.color.fnn, null))
            } else {
                femaleView?.setTextColor(resources.getColor(R.color.cj1, null))
            }
            femaleView?.setCompoundDrawablesWithIntrinsicBounds(
                ResourcesCompat.getDrawable(
                    resources,
                    R.mipmap.r3a,
                    null
                ), null, null, null
            )
        } else if (gender == 1) {
            maleView?.setBackgroundResource(R.drawable.em1)
            if (shouldHighlight) {
                maleView?.setTextColor(resources.getColor(R.color.fnn, null))
            } else {
                maleView?.setTextColor(resources.getColor(R.color.cj1, null))
            }
            maleView?.setCompoundDrawablesWithIntrinsicBounds(
                ResourcesCompat.getDrawable(
                    resources,
                    R.mipmap.r3f,
                    null
                ), null, null, null
            )

            femaleView?.setBackgroundResource(R.drawable.es2)
            femaleView?.setTextColor(resources.getColor(R.color.fnn, null))
            femaleView?.setCompoundDrawablesWithIntrinsicBounds(
                ResourcesCompat.getDrawable(
                    resources,
                    R.mipmap.r3g,
                    null
                ), null, null, null
            )
        }
        updateSubmitState()
    }

    /**
     * Returns true only when a gender is set and a date has been picked; dimming or
     * re-backgrounding the views is a side effect of that check.
     */
    fun updateSubmitState(): Boolean {
        val targetCountries = intArrayOf(5, 6, 17, 21, 14, 27)
        val shouldHighlight = 17 in targetCountries
        if (gender != -1 && dateChosen) {
            if (shouldHighlight) {
                submitView?.alpha = 1.0f
                hintView?.alpha = 1.0f
            } else {
                submitView?.setBackgroundResource(R.drawable.es2)
            }
            return true
        } else {
            if (shouldHighlight) {
                submitView?.alpha = 0.2f
                hintView?.alpha = 0.5f
            } else {
                submitView?.setBackgroundResource(R.drawable.eik)
            }
            return false
        }
    }

    override fun observeViewModel() {
        // Order matters here: the event is posted and the registered flag is stored before the new
        // screen opens, and `finish` takes this screen off the back stack.
        viewModel.registerResult.observe(this) {
            EventDispatcher.post(UserInfoEvent(it))
            UserState.setRegistered(true)
            loadingDialog.dismiss()

            val intent = Intent(this, MainActivity::class.java)
            intent.putExtra(StringDecoder.decode("is_\$new%_re&gis'ter(_us)er"), true)
            startActivity(intent)
            finish()
        }
        // Closes the dialog without changing any fields, so the user can tap submit again.
        viewModel.errorMessage.observe(this) { message ->
            loadingDialog.dismiss()
            val application = AppContext.getApplication()
            GlobalScope.launch(Dispatchers.Main) {
                Toast.makeText(application, message, Toast.LENGTH_SHORT).show()
            }
        }
    }

    /**
     * Closes a dialog that is still showing before the base class cleanup runs, so it doesn't
     * outlive the activity.
     */
    override fun release() {
        if (loadingDialog.isShowing) {
            loadingDialog.dismiss()
        }
        super.release()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // A second back press within two seconds leaves the app.
            if (SystemClock.elapsedRealtime() - lastBackPressTime > 2000) {
                // Each press more than 2000 ms after the last recorded one starts a new window.
                lastBackPressTime = SystemClock.elapsedRealtime()
                val application = AppContext.getApplication()
                GlobalScope.launch(Dispatchers.Main) {
                    Toast.makeText(application, R.string.rzg, Toast.LENGTH_SHORT).show()
                }
            } else {
                ActivityStack.finishAll()
            }
            // The back key is consumed in both branches, so this screen is never simply popped.
            return true
        }
        return super.onKeyDown(keyCode, event)
    }
}
