/*
 * Listens on the local broadcaster for a profile-change action and, on each matching broadcast,
 * sends through FacebookLoginHelper. Construction runs in declaration order: Guards.checkReady
 * runs first, then receiver, broadcastManager and registered are set, and then the second init
 * block registers the receiver. The receiver casts this tracker to
 * FacebookLoginHelper.LoginScope.LoginTracker, so the concrete subclass must be that type.
 */
package app.events4

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import app.auth.FacebookLoginHelper
import app.broadcast.LocalBroadcaster
import app.text.StringDecoder
import app.util.Guards
import com.facebook.Profile

/**
 * Registers a receiver for profile change broadcasts and hands each change to the login helper.
 * */
abstract class ProfileChangeTracker {
    /**
     * Kotlin runs init blocks and property initializers top to bottom, so this check runs before
     * the receiver or broadcaster exist.
     */
    init {
        Guards.checkReady()
    }

    val receiver: ProfileChangeReceiver = ProfileChangeReceiver()
    val broadcastManager: LocalBroadcaster = LocalBroadcaster.getInstance(com.facebook.u_2.b5())
    var registered = false

    /** [registered] under the name the login page reads and clears it by. */
    var tracking: Boolean
        get() = registered
        set(value) {
            registered = value
        }

    /**
     * Placed after receiver and broadcastManager so both are set here. On a fresh instance
     * registered is still false, so each tracker registers its receiver once.
     */
    init {
        if (!registered) {
            val filter = IntentFilter()
            filter.addAction(StringDecoder.decode("com\$.fa%ceb&ook'.sd(k.A)CTI*ON_+CUR,REN-T_P.ROF/ILE0_CH1ANG2ED"))
            broadcastManager.register(receiver, filter)
            registered = true
        }
    }

    inner class ProfileChangeReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // A broadcast with any other action is ignored.
            if (StringDecoder.decode("com\$.fa%ceb&ook'.sd(k.A)CTI*ON_+CUR,REN-T_P.ROF/ILE0_CH1ANG2ED") == intent.action) {
                val oldProfile: Profile? =
                    intent.getParcelableExtra(StringDecoder.decode("com\$.fa%ceb&ook'.sd(k.E)XTR*A_O+LD_,PRO-FIL.E"))
                val newProfile: Profile? =
                    intent.getParcelableExtra(StringDecoder.decode("com\$.fa%ceb&ook'.sd(k.E)XTR*A_N+EW_,PRO-FIL.E"))

                // The send goes to the helper of the tracker's owner, which is reached through the
                // LoginTracker cast.
                FacebookLoginHelper.sendFacebookProfile((this@ProfileChangeTracker as FacebookLoginHelper.LoginScope.LoginTracker).owner.helper)
            }
        }
    }
}
