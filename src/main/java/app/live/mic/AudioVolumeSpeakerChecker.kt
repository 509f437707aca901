/*
 * Given the mic list, checks each speaker reported in audioVolumes against the seated users and
 * acts on any speaker not found. For such a speaker it logs the uid, posts an event carrying it,
 * and records it in the mic view model's invalid list. It posts a further event if the speaker is
 * the current account, then reports it to the room tracker. Speakers found on a seat cause
 * nothing.
 */
package app.live.mic

import app.account3.AccountRepository
import app.analytics4.RoomTracker
import app.eventbus.EventBus
import app.util5.LambdaWrapper as RoomEvent
import app.format.FieldFormatter
import analytics.params.LogHelper as LogBuilder
import app.text.stripNoiseChars
import app.util3.AppLogger
import chat.beltevik.videocall.live.data.QuataTixUserInfo
import io.agora.rtc2.IRtcEngineEventHandler.AudioVolumeInfo

class AudioVolumeSpeakerChecker(
    private val audioVolumes: List<AudioVolumeInfo>,
    private val controller: QuataTixController
) : (List<QuataTixUserInfo>?) -> Unit {
    override fun invoke(micList: List<QuataTixUserInfo>?) {
        for (speaker in audioVolumes) {
            val uid = speaker.uid
            // The uid is an Int while seat entries hold a String, so it is compared as text; a
            // null micList treats every speaker as unseated.
            micList?.find { it.uid == uid.toString() } ?: run {
                // Speaker is not on any mic seat
                val tag = "Roo\$mMi%cRe&gio'nLo(gic)Con*tro+lle,r".stripNoiseChars()
                FieldFormatter.appendValueAndLog(
                    StringBuilder().append("kic\$k o%ut &no 'mic( se)at *spe+ake,r u-id=".stripNoiseChars()),
                    uid,
                    tag
                )
                EventBus.postMessage(RoomEvent(77837, uid))
                val vm = controller.micViewModel
                LogBuilder.appendAndLog(
                    "add\$Inv%ali&dUs'erL(ist)\uff1a",
                    StringBuilder(),
                    uid,
                    AppLogger,
                    "dq-\$Roo%mMi&cAc'tio(nVi)ewM*ode+l".stripNoiseChars()
                )
                val invalidUids = vm.invalidMicIndexes
                // The contains check keeps each uid in the list at most once, however many volume
                // reports name it.
                if (!invalidUids.contains(uid)) {
                    invalidUids.add(uid)
                }
                if (uid == AccountRepository.uidAsInt) {
                    EventBus.postMessage(RoomEvent(77826, null))
                }
                RoomTracker.reportAnchorLink(
                    uid,
                    "ill\$ega%l_l&ink".stripNoiseChars(),
                    "par\$ty %roo&m m'ute(All".stripNoiseChars()
                )
            }
        }
    }
}
