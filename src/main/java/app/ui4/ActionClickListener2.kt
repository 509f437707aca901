package app.ui4

import android.app.Activity
import android.view.View
import com.netease.nim.base.common.sound.AVChatSoundPlayer

/**
 * The back icon of the account switch screen (kind 0) and of the interest screen (kind 1): both
 * close their screen. Kind 2 is the incoming call-back screen's hang-up: it stops the ringing (as
 * its answer button does) and declines the way the back key does (the screen's onBackPressed
 * sends the recall report and closes).
 */
class ActionClickListener2(private val owner: Activity, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        when (kind) {
            0, 1 -> owner.finish()
            2 -> {
                AVChatSoundPlayer.instance().stop()
                owner.onBackPressed()
            }
        }
    }
}
