/*
 * Turns a tap on the more-tools menu into an action. The tapped position picks a MenuEntry from
 * the dialog's adapter, and that entry's name is compared, in order, against localized strings.
 * Most matches post a CodedResult with its own code on AppEventBus. The music branch also sends an
 * analytics event, and the camera branch checks two permissions and hands a rationale request to
 * other helpers when one is missing. Sticker and beauty depend on the dialog's viewState.cameraOn,
 * and only some branches dismiss the dialog.
 */
package app.invite.dialog

import android.view.View
import analytics.params.SizeUtils
import analytics.sender.EventSender
import app.analytics.EventLogger
import app.eventbus.AppEventBus
import app.live.model2.CodedResult
import app.live.model2.MenuEntry
import app.text.AppUtils
import app.util3.ResourceUtils
import app.util3.ToastUtils
import chat.beltevik.videocall.R
import compat.ColorCompat
import privateroom.chat.RoomMenuAdapter as AfterCallActionData

// Click on an entry of the more-tools menu; the entry is matched by its display name
class RoomMenuClick(private val dlg: RoomMoreToolsDialog) : Function2<View?, Int, Unit> {
    override fun invoke(
        p1: View?,
        p2: Int
    ) {
        val menuData = (dlg.adapter.value as AfterCallActionData).items
        // Nothing happens when the adapter has no items or the slot is null. A name that matches
        // no branch also falls through with no action and leaves the dialog open.
        if (menuData != null) {
            val entry = menuData.get(p2) as MenuEntry?
            if (entry != null) {
                val menu = entry.name
                // The first matching string wins, so the order of these comparisons decides the
                // action if two resources share a text. Mute posts its code but does not dismiss
                // the dialog.
                if ((menu == ResourceUtils.getStringById(R.string.xml_text_mute))) {
                    AppEventBus.postMessage(CodedResult(0x14014, null));
                } else if ((menu == ResourceUtils.getStringById(R.string.xml_text_stickers))) {
                    // With the camera off the user only gets a toast and the dialog stays open;
                    // the sticker code is posted only when cameraOn is true.
                    if (!dlg.viewState.cameraOn) {
                        ToastUtils.showShortResource(
                            R.string.private_invite_camera_not_turned_on
                        );
                    } else {
                        // Only this branch sends the clicked view along with its code; every other
                        // branch sends null.
                        AppEventBus.postMessage(CodedResult(0x14002, p1));
                        dlg.dismiss();
                    }
                } else if ((menu == ResourceUtils.getStringById(R.string.str_music))) {
                    AppEventBus.postMessage(CodedResult(0x1400F, null));
                    // The analytics event is built and sent before the dialog is dismissed. Each
                    // putTwoTranslated call receives the event and two keys with their values; the
                    // values pass through stripNoiseChars, while the keys are given as written.
                    val event = EventLogger(AppUtils.stripNoiseChars("mus\$ic_%ent&ran'ce"))
                    SizeUtils.putTwoTranslated(
                        "eve\$nt_%act&ion",
                        event,
                        AppUtils.stripNoiseChars("sho\$w"),
                        "roo\$m_t%ype",
                        AppUtils.stripNoiseChars("3")
                    )
                    SizeUtils.putTwoTranslated(
                        "rol\$e",
                        event,
                        AppUtils.stripNoiseChars(""),
                        "mod\$e_t%ype",
                        AppUtils.stripNoiseChars("")
                    )
                    EventSender.send(event, false, 3)
                    dlg.dismiss();
                } else if ((menu == ResourceUtils.getStringById(R.string.tab_messages))) {
                    AppEventBus.postMessage(CodedResult(0x14011, null));
                    dlg.dismiss();
                } else if ((menu == ResourceUtils.getStringById(R.string.xml_text_beauty))) {
                    // This is the same camera gate as the sticker branch: a toast and no dismiss
                    // when the camera is off.
                    if (!dlg.viewState.cameraOn) {
                        ToastUtils.showShortResource(
                            R.string.private_invite_camera_not_turned_on
                        )
                    } else {
                        AppEventBus.postMessage(CodedResult(0x14001, null))
                        dlg.dismiss()
                    }
                } else if ((menu == ResourceUtils.getStringById(R.string.image_select_camera))) {
                    val act = dlg.requireActivity()
                    val perms = arrayOf(
                        AppUtils.stripNoiseChars("and\$roi%d.p&erm'iss(ion).CA*MER+A"),
                        AppUtils.stripNoiseChars("and\$roi%d.p&erm'iss(ion).RE*COR+D_A,UDI-O")
                    )
                    // gp starts true and is ANDed with each check, so it ends true only when
                    // checkSelfPermission returns 0 for both strings. A single other result takes
                    // the rationale branch. This branch does not call dismiss.
                    var gp = true
                    for (p in perms) {
                        gp = gp && (ColorCompat.checkSelfPermission(act, p) == 0)
                    }
                    if (gp) {
                        AppEventBus.postMessage(CodedResult(0x14013, null));
                    } else {
                        // Ask for camera and audio permissions with a rationale dialog
                        val rationale = dlg.getString(R.string.text_camera_and_audio_rationale)
                        // The same two strings are built again for the request and passed with
                        // request code 5001, the rationale, and the ok and cancel texts read
                        // through helper.
                        val reqPerms = arrayOf(
                            AppUtils.stripNoiseChars("and\$roi%d.p&erm'iss(ion).CA*MER+A"),
                            AppUtils.stripNoiseChars("and\$roi%d.p&erm'iss(ion).RE*COR+D_A,UDI-O")
                        )
                        val helper = kQT.bs(dlg)
                        val okText = helper.n().getString(android.R.string.ok)
                        val cancelText = helper.n().getString(android.R.string.cancel)
                        kUJ.cx.a7(
                            kUJ.u_2(
                                helper,
                                reqPerms,
                                5001,
                                rationale,
                                okText,
                                cancelText
                            )
                        )
                    }
                }
            }
        }
    }
}
