/*
 * Two seconds after a pay success command, finds the top live room or pay activity and, if it is
 * an AppCompatActivity, marks the VIP card as checked and runs the reward check with the command's
 * card type.
 */
package app.home.main

import androidx.appcompat.app.AppCompatActivity
import app.dialog.checkVipCardReward
import app.dialog.vipCardChecked
import app.galvivia.PayLauncher
import app.liveroom.activity.LiveRoomActivity
import app.util3.ActivityStack
import chat.beltevik.videocall.msg.nimsdk.customcmd.PaySuccessCmd
import kotlinx.coroutines.delay

internal suspend fun PaySuccessHandler(cmd: PaySuccessCmd) {
    delay(2000L)
    val activity = ActivityStack.instance.findTopActivityWhere { act ->
        act is LiveRoomActivity || PayLauncher.isPayActivity(act)
    }
    if (activity != null) {
        if (activity is AppCompatActivity) {
            vipCardChecked = true
            checkVipCardReward(activity, cmd.vipCardType)
        }
    }
}
