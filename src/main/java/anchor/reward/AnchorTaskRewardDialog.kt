/*
 * Shows a dialog with a colored part of a formatted string, sized to the screen width, and
 * dismisses it when a FragmentActivity host reaches onDestroy. Launcher shows it on the current
 * activity, or, when there is none but a top activity exists, holds the bean count as deferred so
 * that a later call shows that stored count.
 */
package anchor.reward

import android.app.Activity
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.ViewGroup
import android.view.Window
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lO_2
import app.anim.DisplayInfo
import app.ui2.LifecycleCallbacks
import app.util3.ActivityStack
import app.util3.DensityUtils
import chat.beltevik.videocall.R
import kotlin.jvm.internal.e8_2

public class AnchorTaskRewardDialog(val activity: Activity, val anchorName: String) :
        Dialog(activity) {

  init {
    if (activity is FragmentActivity) {
      // Only FragmentActivity hosts get this callback; its one non-empty method dismisses the
      // dialog on onDestroy if it is still showing.
      e8_2.aM((activity as FragmentActivity).lifecycle, object : LifecycleCallbacks {

        override fun onCreate() {
        }

        override fun onStart() {
        }

        override fun onResume() {
        }

        override fun onPause() {
        }

        override fun onStop() {
        }

        override fun onDestroy(owner: lO_2) {
          if (isShowing()) dismiss()
        }
      })
    }
  }

  public override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.dialog_anchor_task_reward);

    val dialogWindow: Window? = getWindow();
    dialogWindow?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT));

    // If either view is missing, the method returns before any sizing or coloring.
    val constraintLayout = findViewById<ConstraintLayout>(R.id.container) ?: return;
    val beansTextV = findViewById<TextView>(R.id.tv_beans) ?: return;

    val lp: ViewGroup.LayoutParams = constraintLayout.getLayoutParams();
    // For example, a 1080px screen at density 3 gives 1080 - 180 = 900px.
    lp.width = DisplayInfo.screenWidth - DensityUtils.dpToPx(activity, 60f);
    constraintLayout.setLayoutParams(lp);

    val text = activity.getResources().getString(R.string.anchor_task_reward_content, anchorName);

    val spannable = SpannableString(text);
    // Traced numbers: a 100-char text with a 3-char name gives start 59 and end 64, so five chars
    // are colored. A text shorter than 38 plus the name makes startIndex negative, and setSpan
    // then throws.
    val startIndex = spannable.length - 38 - anchorName.length;
    val endIndex = spannable.length - 36;

    val color = activity.getResources().getColor(R.color.color_e53535, null);

    spannable.setSpan(
            ForegroundColorSpan(color),
            startIndex,
            endIndex,
            Spannable.SPAN_EXCLUSIVE_INCLUSIVE);

    beansTextV.setText(spannable);
  }

  public object Launcher {
    var deferred: Boolean = false

    var beans: Int = 0

    @JvmStatic public fun show2(beans: Int) {
      // While deferred, a new count is ignored and the held one is kept.
      if (!deferred) {
        this.beans = beans
      }

      // With neither a current nor a top activity, deferred is reset and nothing is shown.
      if (ActivityStack.currentActivity == null) {
        if (ActivityStack.findTopActivity(false) != null) {
          deferred = true
          return
        }
      }
      deferred = false

      ActivityStack.currentActivity?.let { AnchorTaskRewardDialog(it, this.beans.toString()).show() }
    }
  }
}
