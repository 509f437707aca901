package app.listener

import android.view.View
import app.live.model2.TopGiftUser
import app.profile2.UserDialogController
import app.text.MessageFormatter
import chat.room.ui.WantGiftFragment
import com.beltevik.lib.appjoint.AppJoint
import com.chad.library.adapter.base.BaseQuickAdapter

/**
 * Row click of the wish gift's best users: opens the profile dialog of the tapped user, as the
 * room's rank pages open a ranked user. A row without a user id does nothing.
 */
class BestUserItemClickListener(private val fragment: WantGiftFragment) : BaseQuickAdapter.OnItemClickListener {
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
        val user = adapter?.getItem(position) as? TopGiftUser ?: return
        val userId = user.userId ?: return
        val controller = AppJoint.instance.getService(UserDialogController::class.java)
            ?: throw IllegalStateException(
                MessageFormatter.build(
                    "Nee\$d i%mpl& ", StringBuilder(), UserDialogController::class.java, " in\$ter%fac&e"
                ).toString()
            )
        controller.showDialogWithDefaults(fragment.requireActivity(), userId)
    }
}
