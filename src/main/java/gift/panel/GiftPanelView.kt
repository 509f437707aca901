package gift.panel

import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import app.liveroom.LiveRoomViewModel2
import app.match.notify.WebPageActivity
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

/**
 * The gift-for-action editor panel of a live room, created by the room fragments with their root
 * view. It follows the action view model's effects ([GiftEventCollector]): the first choice closes
 * the panel, the other two only toast. The panel's rule link opens in the web page.
 */
class GiftPanelView(val rootView: View?, private val owner: Fragment) {

    private val actionViewModel: LiveRoomViewModel2 =
        ViewModelProvider(owner.requireActivity())[LiveRoomViewModel2::class.java]

    /** Whether the editor panel is open; [hidePanel] closes it. */
    val panelOpen = MutableStateFlow(false)

    /** Whether the panel was last closed by the user (the close button) rather than by an effect. */
    var closedByUser = false
        private set

    init {
        owner.lifecycleScope.launch { GiftEventCollector(actionViewModel, this@GiftPanelView) }
    }

    fun hidePanel(byUser: Boolean) {
        closedByUser = byUser
        panelOpen.value = false
    }

    fun openPanelUrl(url: String?) {
        if (!url.isNullOrEmpty()) {
            WebPageActivity.start(owner.context, url)
        }
    }
}
