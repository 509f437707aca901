/*
 * When called with a flag saying whether the gift was sent by long press, this action makes the
 * binding's animation view visible. It then either calls fn() on that view or switches the binding
 * to repeat play. Where allowed, it gives a short vibration. It then starts the gift fly animation
 * in the host lifecycle scope and logs an analytics event whose action depends on the flag. The
 * binding, send parameters and result event are fixed at construction, so every call works on the
 * same send.
 */
package app.liveroom.ui

import android.content.pm.PackageManager
import android.os.Build
import android.view.View
import androidx.lifecycle.lifecycleScope
import app.analytics.EventLogger
import app.analytics.sender.EventSender
import androidx.core.content.ContextCompat as ColorCompat
import app.context2.MainApplication
import app.event2.SendGiftResultEvent
import app.liveroom.GiftSender
import mathutil.MathUtil
import app.text.ErrorLogger
import app.text.StringDecoder
import app.util3.AppLogger
import app.util3.VibratorHolder
import app.vibration.VibrationEffects
import chat.beltevik.videocall.widget.ComboView
import chat.beltevik.videocall.widget.GiftFlyLayout
import kotlinx.coroutines.launch

class AnimationEndAction(
    private val binding: CallMissedBaseBinding,

    private val sendParams: GiftSender.GiftSendParams,

    private val resultEvent: SendGiftResultEvent,
) : (Boolean) -> Unit {
    override fun invoke(isLongPressMode: Boolean) {
        binding.animationView()?.visibility = View.VISIBLE

        // A null animation view makes this comparison false, so that case also lands in the repeat
        // branch.
        if (binding.animationView()?.eG == false) {
            binding.animationView()?.fn()
        } else {
            binding.animationMode = CallMissedBaseBinding.PlayMode.Repeat
        }

        // On API 33 and later, lacking the permission checked here takes the empty branch and
        // skips vibration; earlier versions go straight to the vibrator check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU && ColorCompat.checkSelfPermission(MainApplication.instance, StringDecoder.decode("and\$roi%d.p&erm'iss(ion).VI*BRA+TE")) != PackageManager.PERMISSION_GRANTED) {
        } else {
            if (VibratorHolder.vibratorLazy.value?.hasVibrator() == true) {
                try {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        VibratorHolder.vibratorLazy.value?.vibrate(VibrationEffects.create(MathUtil.clamp(255, 1, 255)))
                    } else {
                        VibratorHolder.vibratorLazy.value?.vibrate(71)
                    }
                } catch (e: Exception) {
                    // A vibration failure is only logged, so the fly animation and the analytics
                    // event below still run.
                    ErrorLogger.logWithPrefix(
                        "vib\$rat%eCl&ick' ", StringBuilder(), e, AppLogger,
                        StringDecoder.decode("Vib\$rat%ion&Hel'per")
                    )
                }
            }
        }

        val comboView: ComboView? = binding.comboViewLazy.value
        // The fly animation needs both lazily created views; if either is null the animation is
        // skipped, while the analytics event below is still sent.
        if (comboView != null) {
            val giftFlyLayout: GiftFlyLayout? = binding.giftFlyLayoutLazy.value
            if (giftFlyLayout != null) {
                binding.hostLifecycleOwner.lifecycleScope.launch {
                    binding.animateGiftFly(sendParams, resultEvent, giftFlyLayout, comboView, isLongPressMode)
                }
            }
        }

        val action = StringDecoder.decode(if (isLongPressMode) "lon\$g_p%res&s" else "cli\$ck")
        val event = EventLogger(StringDecoder.decode("com\$bo"))
        event.putParam(StringDecoder.decode("eve\$nt_%act&ion"), action)
        EventSender.instance.send(event, false, 3)
    }
}
