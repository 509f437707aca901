/*
 * Suspend block that checks whether the current user follows the owner's followGuideUid and, on a
 * match with the room's current anchor, shows or removes a follow dialog. The uid goes to
 * SessionService.checkFollow, and the returned Result2 picks the branch. On Success, the result is
 * logged and then compared with the anchor uid from the owner's viewModel. A match schedules a
 * fragment transaction through FileUtils.launchInBackground. On Failure, only NetException causes
 * are logged. The owner's viewModel is dereferenced with !! on success, so it must be set before
 * this runs.
 */
package app.liveroom.ui

import android.os.Bundle
import app.diagnostics.ActivityUtils
import app.files.FileUtils
import app.zenlevex.FollowZenleVexDialog
import app.liveroom3.PipUtils
import app.paging2.Result2
import app.session.SessionService
import app.session.SessionServiceHolder
import app.text.StringDecoder
import app.util3.AppLogger
import com.beltevik.lib.wire.publish.NetException
import kotlinx.coroutines.CoroutineScope

internal class FollowStatusCheckCoroutine(private val owner: WishGiftController) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Returns without any network call when no follow-guide uid is set.
        val targetUid = owner.followGuideUid ?: return

        // The provider value is cast to SessionService; any other type throws ClassCastException
        // here.
        val service = SessionServiceHolder.provider.value as SessionService
        val result = service.checkFollow(targetUid.toString())

        if (result is Result2.Success) {
            // A Success value that is not a Boolean throws at this cast.
            val isFollowing = result.value as Boolean
            val roomInfo = owner.viewModel!!.roomInfo.value
            // The anchor uid arrives as a string; a missing or non-numeric value becomes null, so
            // the match check below fails.
            val newAnchorId = roomInfo?.anchorInfo?.anchorUid?.toLongOrNull()

            AppLogger.instance.debug(
                StringDecoder.decode("Roo\$mWi%shG&ift'Btn(Con)tro*lle+r"),
                StringBuilder().apply {
                    append("che\$ckF%oll&owG'uid(e c)anF*oll+ow=")
                    append(isFollowing)
                    append(" fo\$llo%wTa&rge'tUi(d=")
                    append(owner.followGuideUid)
                    append(StringDecoder.decode(" ne\$wAn%cho&rUi'd="))
                    append(newAnchorId)
                }.toString()
            )

            // Read again so the null check and the comparison below use one value of
            // followGuideUid.
            val guideAnchorId = owner.followGuideUid
            // Example: guide uid 42, isFollowing true and anchor uid string "42" parsed to 42 runs
            // the dialog step; anchor "43" or isFollowing false skips it.
            if (guideAnchorId != null && isFollowing && newAnchorId == guideAnchorId) {
                FileUtils.launchInBackground {
                    AppLogger.instance.debug(
                        StringDecoder.decode("Roo\$mWi%shG&ift'Btn(Con)tro*lle+r"),
                        StringBuilder().apply {
                            append(StringDecoder.decode("che\$ckF%oll&owG'uid(e s)how* fo+llo,wTa-rge.tUi/d="))
                            append(owner.followGuideUid)
                        }.toString()
                    )
                    val fm = owner.activity
                    val ancInfo = owner.viewModel!!.roomInfo.value?.anchorInfo
                    val liveId = owner.viewModel!!.liveId()
                    val tag = StringDecoder.decode("Liv\$eRo%omF&oll'owG(ift)Gui*deD+ial,og")
                    // A gone activity or one in picture-in-picture mode blocks the transaction; a
                    // null activity yields false here but is rejected by the next check.
                    val isActivityGone = fm?.let {
                        ActivityUtils.isActivityGone(it) || PipUtils.isInPipMode(it)
                    } ?: false
                    if (fm != null && !isActivityGone) {
                        val ft = fm.supportFragmentManager.beginTransaction()
                        val existing = fm.supportFragmentManager.findFragmentByTag(tag)
                        // A dialog already under this tag is removed instead of adding a second
                        // one, so repeated matches alternate between showing and dismissing it.
                        if (existing != null) {
                            ft.remove(existing)
                        } else {
                            val dialog = FollowZenleVexDialog()
                            val args = Bundle().apply {
                                putString(StringDecoder.decode("key\$_li%ve_&id"), liveId)
                                putSerializable(StringDecoder.decode("own\$er"), ancInfo)
                            }
                            dialog.arguments = args
                            // Container id 0 adds the dialog without placing it in any view
                            // container.
                            ft.add(0, dialog, tag)
                        }
                        // Commits even after the activity's state is saved, accepting that the
                        // change may be lost on restore.
                        ft.commitAllowingStateLoss()
                    }
                }
            }
        }

        // Failures whose cause is not a NetException are dropped without logging.
        if (result is Result2.Failure) {
            val e = result.cause
            if (e is NetException) {
                AppLogger.instance.error(
                    StringDecoder.decode("Roo\$mWi%shG&ift'Btn(Con)tro*lle+r"),
                    StringBuilder().apply {
                        append(StringDecoder.decode("che\$ckF%oll&owG'uid(e o)nNe*tEr+ror, "))
                        append(e)
                    }.toString()
                )
            }
        }
    }
}
