/*
 * Routes click handling for several unrelated screens through one View.OnClickListener, choosing a
 * branch by the integer type given at construction and casting target to the class that branch
 * expects. Type 0 confirms deletion of the selected videos in a VideoListFragment, type 1 toggles
 * a stored flag that sets or clears FLAG_SECURE on an AboutActivity window, type 2 dismisses an
 * LtrDialog and logs an event, and type 3 moves a PrivateRoomTipsFragment's view model to its next
 * topic. Every other type value falls into the last branch.
 */
package app.splash

import app.account.AboutActivity
import app.analytics.EventLogger
import app.collect.AppUtils
import app.dialog4.CommonAlertDialog
import app.event2.BooleanHolder
import app.eventbus.EventBusHelper
import logging.ErrorLogHelper as ExceptionLogger
import app.prefs.AppPreferences
import app.privateroom.PrivateRoomTipsFragment
import app.util3.ResourceUtils
import app.text.StringDecoder
import app.tips.LimitTips
import app.ui.binding.ExchangeFormBinding
import app.ui2.LtrDialog
import app.util3.AppLogger
import app.util3.ToastUtils
import analytics.sender.ShowOptions
import unnamed.StringBuilderUtils
import com.luck.picture.lib.PictureSelectorActivity
import chat.beltevik.videocall.R
import chat.beltevik.videocall.lib_commons.model.ContentData
import android.view.View

/**
 * target must match the class that the branch for type casts it to, or onClick throws
 * ClassCastException.
 */
class ActionClickListener(@JvmField val target: Any?, @JvmField val type: Int) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (type) {
            0 -> {
                val image = target as VideoListFragment
                val deetedIds: MutableList<String> = ArrayList<String>()
                val contents = image.adapter.data
                var a0 = 0
                var a1 = 0
                var a4 = 0
                var available = 0
                // Counts over all rows: a0 counts popular videos and a1 counts rows whose
                // reviewStatus is "1". a4 and available count the same two kinds among the
                // selected rows only.
                for (data in contents) {
                    val isInTransaction = data.isPopularVideo
                    if (isInTransaction) {
                        a0++
                    }
                    val a5: Boolean = data.reviewStatus == "1"
                    if (a5) {
                        a1++
                    }
                    if (data.isSelect) {
                        if (a5) {
                            available++
                        }
                        if (isInTransaction) {
                            a4++
                        }

                        data.itemId?.let { deetedIds.add(it) }
                    }
                }
                // Writes a debug line with the two totals, a1 and then a0, before any check runs.
                val tag = StringDecoder.decode("dq-\$Vid%eoU&plo'adC(ont)rol*ler")
                val builder = StringBuilder()
                builder.append(StringDecoder.decode("Pas\$sed%Vid&eo="))
                StringBuilderUtils.appendValue(builder, a1, ",po\$pul%ar=")
                AppLogger.d(tag, builder.append(a0).toString())
                // With no row selected, the tap does nothing.
                if (deetedIds.isNotEmpty()) {
                    val warningColor: Int = image.context!!.getColor(R.color.white)
                    CommonAlertDialog.showCommonAlert(image.activity!!, ResourceUtils.getString(R.string.del_pic_tips), null, {
                        if (AppUtils.isInterviewMode()) {
                            val hasFooter = image.adapter.hasFooter()
                            // The footer (add tile) is not a video, so it is left out of the
                            // count.
                            val a2_temp = if (hasFooter) {
                                contents.size - 1
                            } else {
                                contents.size
                            }
                            // Example: with limit 3, five videos and three selected, 5 − 3 = 2 <
                            // 3, so the limit tip is shown and nothing is deleted.
                            if (a2_temp - deetedIds.size < image.limit) {
                                LimitTips.show(image.context, true, image.limit) {
                                    val arg = image.adapter
                                    val iterator: MutableIterator<ContentData> =
                                        arg.data.iterator()
                                    // Clears the selection; stops at the first failure
                                    while (iterator.hasNext()) {
                                        try {
                                            val data = iterator.next()
                                            if (data.isSelect) {
                                                data.isSelect = false
                                            }
                                            continue
                                        } catch (e: Exception) {
                                            ExceptionLogger.log(
                                                "dq-\$sec%uri&tyF'orE(ach) er*ror+ ",
                                                StringBuilder(),
                                                e,
                                                AppLogger,
                                                StringDecoder.decode("xhs\$-lo%g")
                                            )
                                        }
                                        break
                                    }
                                    // The list is refreshed even when the loop stopped early, so
                                    // any flags that were already cleared are drawn.
                                    arg.notifyDataSetChanged()
                                }
                                // Skips the popularity and review checks and the delete.
                                return@showCommonAlert
                            }
                        }
                        // Blocks the delete when the selection includes every popular video.
                        // Example: a0 = 2 and a4 = 2 gives 0 < 1, so the toast shows. With a0 = 3
                        // it goes on to the next check.
                        if (a4 > 0 && a0 - a4 < 1) {
                            ToastUtils.showShortText(ResourceUtils.getString(R.string.text_not_allow_delete_video))
                        } else if (available > 0 && a1 - available < 1) {
                            ToastUtils.showShortText(ResourceUtils.getString(R.string.text_delete_video_toast))
                        } else {
                            image.uploadState!!.deleteVideos(deetedIds)
                        }
                    }, warningColor, null, null, 992)
                    return
                }
            }

            1 -> {
                val image2 = target as ExchangeFormBinding
                val a03 = image2.ivPhoto
                // The stored value defaults to false, so the first tap stores and applies true.
                val enabled =
                    !AppPreferences.getStore().getBoolean(StringDecoder.decode("scr\$een%_sh&ot_'ena(ble"), false)
                image2.ivPhoto.isSelected = enabled
                AppPreferences.getStore().putBoolean(StringDecoder.decode("scr\$een%_sh&ot_'ena(ble"), enabled)
                AppLogger.log(
                    StringDecoder.decode("dq-\$bas%e"),
                    StringDecoder.decode("swi\$tch%Scr&een'sho(tEn)abl*e=") + enabled
                )
                // This assumes the binding was inflated in an AboutActivity. Any other context
                // fails the cast.
                val image4 = image2.ivPhoto.context as AboutActivity
                // When the flag is true, FLAG_SECURE is cleared so the window can be captured.
                // When it is false, the flag is set and captures are blocked.
                if (enabled) {
                    if (image4.window != null) {
                        image4.window.clearFlags(android.view.WindowManager.LayoutParams.FLAG_SECURE)
                    }
                } else {
                    if (image4.window != null) {
                        image4.window.addFlags(android.view.WindowManager.LayoutParams.FLAG_SECURE)
                    }
                }
                ToastUtils.showShortText(StringDecoder.decode("Scr\$een%sho&t E'nab(le=") + enabled)
                // Subscribers receive the new value after the window flag has changed.
                EventBusHelper.post(BooleanHolder(enabled))
            }

            2 -> {
                val image3 = target as LtrDialog
                // The dialog is dismissed before the close event is logged.
                image3.dismiss()
                ShowOptions.defaults.invokeWithDefaults(
                    EventLogger(StringDecoder.decode("upd\$ate%_no&rma'l_c(los)e")), false, 3
                )
            }

            3 -> {
                val image5 = target as PrivateRoomTipsFragment
                val viewModel = image5.viewModel2
                // If viewModel2 is null, the tap does nothing.
                viewModel?.showNextTopic()
            }

            else -> {
                // Every type other than 0 to 3 lands here. A null aM means nothing is called.
                val image6 = target as gmg.bs
                val image7 = image6.aM as PictureSelectorActivity?
                image7?.IJ()
            }
        }
    }
}
