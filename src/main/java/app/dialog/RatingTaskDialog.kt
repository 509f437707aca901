/*
 * Centered Compose dialog that asks for a star rating on a task whose id comes from the fragment
 * arguments. show adds it at most once per FragmentManager under a fixed tag, and onViewCreated
 * records a show event. The close icon runs CloseRatingAction, and each star tap runs
 * RatingSelectedHandler, which calls sendRating and dismisses for 4 or more stars. sendRating
 * submits the task id through VideoCallBridge's service and starts the resulting task in the
 * activity's lifecycleScope.
 */
package app.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.oq
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.lifecycleScope
import analytics.params.EventParams
import analytics.sender.EventSender
import app.analytics.EventLogger
import app.compose.AppTheme
import app.fragmentargs.NullableFragmentArgument
import app.text.AppUtils
import app.ui2.BaseDialogFragment
import app.videocall.bridge.VideoCallBridge
import chat.streammet.videocall.R
import kotlinx.coroutines.CoroutineStart

class RatingTaskDialog : BaseDialogFragment() {

    /**
     * The key must match the one show writes; both pass the same literal through stripNoiseChars.
     */
    private val taskIdDelegate = NullableFragmentArgument<String>(
        String::class.java,
        AppUtils.stripNoiseChars("tas\$k_i%d")
    )

    /**
     * Null when the arguments lack the key, as when the dialog is built other than through show.
     */
    private val taskId: String? by taskIdDelegate

	override fun getHeight(): Int = ViewGroup.LayoutParams.WRAP_CONTENT
	override fun getWidth(): Int = ViewGroup.LayoutParams.WRAP_CONTENT
	override fun getGravity(): Int = Gravity.CENTER
	/**
	 * Touches outside do not cancel; the content closes the dialog through the close icon or a
	 * rating of 4 or more.
	 */
	override fun isCancelableOnTouchOutside(): Boolean = false

	override fun onCreateView(
		inflater: LayoutInflater,
		container: ViewGroup?,
		savedInstanceState: Bundle?
	): View {
		return ComposeView(requireContext()).apply {
			layoutParams = ViewGroup.LayoutParams(
				ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.WRAP_CONTENT
			)
			setContent {
				AppTheme {
					// EggCouponComposable is a member function, so the handlers it builds can
					// capture this dialog directly.
					EggCouponComposable()
				}
			}
		}
	}

	/**
	 * The show event is sent each time the view is created, so a recreated view sends it again.
	 */
	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		val action = AppUtils.stripNoiseChars("sho\$w")
		val starCount = AppUtils.stripNoiseChars("")
		val event = EventLogger(AppUtils.stripNoiseChars("pra\$ise%_gu&ide'd_p(op_)up"))
		EventParams.putParams("typ\$e", event, action, "sta\$r_c%oun&t", starCount)
		EventSender.send(event, false, 3)
	}

	companion object {

		/** The companion, under the name the me page's rating callback reaches it by. */
		val instance get() = this

		/**
		 * Returns early when a fragment with the tag is already registered, so repeated calls do
		 * not stack a second dialog.
		 */
		fun show(fragmentManager: FragmentManager, taskId: String) {
			val tag = AppUtils.stripNoiseChars("Rat\$ing%Tas&kDi'alo(g")
			if (fragmentManager.findFragmentByTag(tag) != null) return
			val dialog = RatingTaskDialog()
			// Only the task id is stored, under the same cleaned key that taskIdDelegate reads.
			dialog.arguments = Bundle().apply {
				putString(AppUtils.stripNoiseChars("tas\$k_i%d"), taskId)
			}
			dialog.show(fragmentManager, tag)
		}

		/**
		 * With showedSignedIn false the submit starts and nothing waits on it; with true,
		 * DefaultEventAction also posts a ChatEventMarkerE once the task's completion fires.
		 * RatingSelectedHandler passes false and SubmitAdviceAction passes true.
		 */
		fun sendRating(fragment: RatingTaskDialog, showedSignedIn: Boolean) {
			val task = oq.bz(
				VideoCallBridge.getService().submitTask(fragment.taskId ?: AppUtils.stripNoiseChars(""))
			)
			// The scope belongs to the activity, not the dialog, so the submit keeps running after
			// both callers dismiss the dialog right after this call.
			task.start(fragment.requireActivity().lifecycleScope, CoroutineStart.DEFAULT)
			if (showedSignedIn) {
				// DefaultEventAction ignores whatever value it is handed.
				task.completion.addListener(null, DefaultEventAction)
			}
		}
	}

	@Composable
	private fun EggCouponComposable() {
		// -1 means no star is chosen yet, so all five stars start empty, because every index from
		// 1 to 5 is greater than -1.
		val rating = remember { mutableIntStateOf(-1) }
		Column(
			modifier = Modifier
				.width(320.dp)
				.wrapContentHeight()
				.background(
					color = Color.White,
					shape = RoundedCornerShape(20.dp)
				),
			horizontalAlignment = Alignment.CenterHorizontally
		) {
			Row(
				modifier = Modifier
					.padding(
						top = 20.dp,
						start = 20.dp,
						end = 20.dp
					)
					.fillMaxWidth(),
				verticalAlignment = Alignment.CenterVertically,
				horizontalArrangement = Arrangement.End
			) {
				// The close icon sends its own analytics event before dismissing and submits no
				// rating.
				IconButton(
					onClick = CloseRatingAction(this@RatingTaskDialog),
					modifier = Modifier.size(24.dp)
				) {
					Icon(
						painter = painterResource(R.drawable.ic_eggcoupon_close),
						contentDescription = null,
						modifier = Modifier.size(24.dp),
						tint = Color(0xFF01386B)
					)
				}
			}
			Spacer(modifier = Modifier.height(10.dp))
			Text(
				text = stringResource(R.string.praise_popup_title),
				color = Color(0xFF01386B),
				fontSize = 24.sp,
				fontWeight = FontWeight.W700
			)
			Spacer(modifier = Modifier.height(10.dp))
			// The Box draws StarRating on top of the 42 dp decorative image.
			Box(modifier = Modifier.padding(start = 18.dp, end = 18.dp)) {
				Image(
					painter = painterResource(R.drawable.ic_eggcoupon_star),
					contentDescription = null,
					modifier = Modifier
						.fillMaxWidth()
						.height(42.dp)
				)
				// The same MutableIntState goes to StarRating and to the handler, so the stars and
				// RatingSelectedHandler both write the one value.
				StarRating(value = rating, onRatingSelected = RatingSelectedHandler(this@RatingTaskDialog, rating))
			}
		}
	}

	@Composable
	private fun StarRating(value: MutableIntState, onRatingSelected: (Int) -> Unit) {
		Row(
			Modifier.fillMaxWidth(),
			verticalAlignment = Alignment.CenterVertically,
			horizontalArrangement = Arrangement.SpaceEvenly
		) {
			// remember { value } returns the passed state itself, so writes through rating land in
			// the state EggCouponComposable owns.
			var rating by remember { value }
			for (i in 1..5) {
				// Star i is filled when i <= rating; with rating 3, stars 1 to 3 use the filled
				// drawable and stars 4 and 5 the empty one.
				Image(
					painter = if (i <= rating) painterResource(R.drawable.ic_eggcoupon_star1_1)
					else painterResource(R.drawable.ic_eggcoupon_star1),
					contentDescription = null,
					modifier = Modifier
						.padding(horizontal = 2.dp)
						.size(38.dp)
						.clickable {
							// The state is set before the callback, so the tapped star shows as
							// filled even when the handler then dismisses the dialog.
							rating = i
							onRatingSelected(i)
						}
				)
			}
		}
	}

}
