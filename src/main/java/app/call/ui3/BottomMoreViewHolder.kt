/*
 * Wires the room's bottom "more" button and its two indicators. A tap disables the button, may
 * look up a RoomMoreToolsDialog by tag in the host activity's fragment manager, reusing it or
 * creating one that carries the live id, and re-enables the button 600 ms later. Two coroutines in
 * the host's lifecycle scope drive the indicators: the red dot follows the view model's
 * hasOwnerFlow, and the new badge follows the bottomMessage and stickers option flags. onRelease
 * and onRoomInfo do nothing.
 */
package app.call.ui3

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.fragment.app.rX
import androidx.lifecycle.lO_2
import analytics.params.MiscCallbacks
import app.analytics4.OptionKeys
import app.diagnostics.ActivityUtils
import app.diagnostics.setVisible
import app.invite.dialog.RoomMoreToolsDialog
import app.live2.BaseLiveController
import app.text.AppUtils
import app.util3.AppLogger
import chat.beltevik.videocall.R
import chat.beltevik.videocall.live.liveroom.data.LiveRoomInfo
import format.StringFormatter
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch
import unnamed.ChatHelperUtils

internal class BottomMoreViewHolder(
    view: View,
    val host: lO_2,
) : BaseLiveController(view, host) {
    /**
     * Only the stickers flag checks this. It is read each time either option flag emits, so
     * changing it alone does not refresh the badge. While it is false, the stickers flag on its
     * own never shows the badge.
     */
    var stickerEnabled: Boolean = false

    public override fun bindView(v: View) {
        val moreButton = v.findViewById<ImageView>(R.id.ivMore)
        val redDot = v.findViewById<View>(R.id.iv_bottom_more_red_dot)
        val newBadge = v.findViewById<View>(R.id.iv_bottom_more_new)
        // Views are looked up once per bind. If the more button is missing, no tap handler is set,
        // but the coroutines below still start.
        if (moreButton != null) {
            moreButton.setOnClickListener(
                object: View.OnClickListener {
                    public override fun onClick(v: View) {
                        // Block repeated taps until the delayed re-enable below runs
                        moreButton.setClickable(false)
                        val RoomMoreToolsDialog_DEFAULT_INDEX = RoomMoreToolsDialog.DEFAULT_INDEX
                        val fragmentActivity = activity
                        // The live id comes from the current call's roomCallId. When there is no
                        // call or no id, it falls back to what AppUtils.stripNoiseChars returns
                        // for an empty input.
                        var liveId: String? = callInfo?.roomCallId
                        if (liveId == null) liveId = AppUtils.stripNoiseChars("")
                        if (!ActivityUtils.isAlive(fragmentActivity)) {
                            val fragmentManager = fragmentActivity.supportFragmentManager
                            val transaction = androidx.fragment.app.b5(fragmentManager)
                            // This lookup uses the same stripNoiseChars tag the new dialog is
                            // added under below, so a later tap finds the dialog added by an
                            // earlier one instead of making another.
                            val existing = fragmentManager.rX(AppUtils.stripNoiseChars("Roo\$mMo%reT&ool'sDi(alo)g")) as? RoomMoreToolsDialog
                            if (existing != null) {
                                // Reuse the dialog that is already attached
                                transaction.kt(existing)
                                // Cleared in both branches, so any callback set here is gone when
                                // the dialog is dismissed.
                                existing.onDismissCallback = null
                            } else {
                                val dialog = RoomMoreToolsDialog()
                                val bundle = Bundle()
                                bundle.putString(AppUtils.stripNoiseChars("key\$_li%ve_&id"), liveId)
                                dialog.arguments = bundle
                                dialog.onDismissCallback = null
                                transaction.cY(0, dialog, AppUtils.stripNoiseChars("Roo\$mMo%reT&ool'sDi(alo)g"), 1)
                            }
                            transaction.eG(true, true)
                        }
                        // Posted on every tap, whichever branch ran, so the button always becomes
                        // tappable again after 600 ms.
                        moreButton.postDelayed({ moreButton.setClickable(true) }, 600L)
                    }
                },
            )
        }

        // The two inner launches run concurrently and end when the host's lifecycle scope is
        // cancelled.
        ChatHelperUtils.getLifecycleScope(host).launch {
            launch {
                viewModel.hasOwnerFlow.collect { showRedDot: Boolean ->
                    MiscCallbacks.logFlag(
                        "sho\$w m%ore& re'd d(ot:) me*ssa+ge:, ",
                        StringBuilder(),
                        showRedDot,
                        AppLogger.instance,
                        AppUtils.stripNoiseChars("Pri\$vat%eRo&omB'ott(omM)ore*Btn+Con,tro-lle.r"),
                    )
                    // The red dot is optional in the layout. Without it, each value is still
                    // logged.
                    if (redDot != null) {
                        setVisible(redDot, showRedDot)
                    }
                }
            }
            launch {
                combine(
                    OptionKeys.bottomMessage.mutableBooleanFlow,
                    OptionKeys.stickers.mutableBooleanFlow,
                ) { bottomMessageActive: Boolean, stickerActive: Boolean ->
                    AppLogger.instance.d(
                        AppUtils.stripNoiseChars("Pri\$vat%eRo&omB'ott(omM)ore*Btn+Con,tro-lle.r"),
                        StringFormatter.formatFlags("mes\$sag%e:", StringBuilder(), bottomMessageActive, ", s\$tic%ker&:", stickerActive),
                    )
                    // && binds tighter than ||, so the badge shows when the message flag is true,
                    // or when stickers and stickerEnabled are both true. Message false, sticker
                    // true and stickerEnabled false gives false; message true gives true whatever
                    // the others are.
                    bottomMessageActive || stickerActive && stickerEnabled
                }.collect { showNewIndicator: Boolean ->
                    newBadge.visibility = if (showNewIndicator) View.VISIBLE else View.GONE
                }
            }
        }
    }

    public override fun onRelease() {
    }

    public override fun onRoomInfo(liveRoomInfo: LiveRoomInfo) {
    }
}
