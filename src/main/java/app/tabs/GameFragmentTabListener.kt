package app.tabs

import android.content.Intent
import android.view.View
import app.game.fragment.GameFragment
import chat.beltevik.videocall.internal.activity.GameWallActivity
import com.chad.library.adapter.base.BaseQuickAdapter

/**
 * Row clicks of the game tab's lists; caseIndex tells which list and owner. Case 2 is GameFragment's
 * live row list (LiveGameAdapter on rvLive): a click opens the game wall, the screen the same list's
 * end swipe opens. Guessed target: nothing in the tree shows where a live row leads.
 */
class GameFragmentTabListener(private val owner: Any?, private val caseIndex: Int) : BaseQuickAdapter.OnItemClickListener {
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
        when (caseIndex) {
            2 -> {
                val fragment = owner as GameFragment
                // A detached fragment leaves the click unhandled.
                val context = fragment.activity ?: return
                context.startActivity(Intent(context, GameWallActivity::class.java))
            }
        }
    }
}
