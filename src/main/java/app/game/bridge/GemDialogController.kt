package app.game.bridge

import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.j1_2
import androidx.lifecycle.kV
import api.notify2web.PassthroughWeb
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import app.avatar3.GameType
import app.chatroom.GameLauncher
import app.text.AppUtils
import app.ui.listeners.ConfirmClickListener
import app.ui.listeners.DelayedDismissClickListener
import app.ui2.LtrDialog
import app.util3.AppLogger
import chat.beltevik.videocall.R
import com.beltevik.lib.images.LayoutInflaters as InflaterUtils
/**
 * Calls to WebBridge members go to delegate unless this class overrides them.
 */
class GemDialogController(
    @JvmField val activity: FragmentActivity,
    @JvmField val mode: Int,
    @JvmField val callback: GameType,
    val delegate: WebBridge,
    lifecycleOwner: kV
) : WebBridge by delegate {

    val lifecycleOwner: j1_2 = lifecycleOwner
    var pendingDismiss: Boolean = false

    /** Asks the game page for gems of [type] ([runRequest]), as the free-gem dialog's confirm does. */
    fun requestGems(type: GemType) = runRequest(type)

    /**
     * Forwards a passthrough notify to the game page as WebGameStateCoroutine does for the web
     * game screen (under the name the room's game fragment calls it by).
     */
    suspend fun onGameStateChanged(state: PassthroughWeb) = coroutineScope {
        @Suppress("UNCHECKED_CAST")
        (WebGameStateCoroutine(state, this@GemDialogController, null) as suspend CoroutineScope.() -> Unit).invoke(this)
    }

    /**
     * [runRequest] under the name the room's game fragment asks for gems by when a locked game shows
     * again (GUESS: the same page request [requestGems] makes, not the gem dialog).
     */
    fun openGem(type: GemType) = runRequest(type)

    /** [reload] of the game page, under the name the room's game fragment calls. */
    fun refresh() = reload()

    /** [sendControlState] under the name the room game dialog resyncs the page by. */
    fun syncState() = sendControlState()

    /** [updateUserInfo] with the balance and uid, under the name the web game screen pushes a new balance by. */
    fun updateBalance(balance: Int, uid: String) = updateUserInfo(balance, uid)

    /**
     * The native side of the page's close command (GameJsInterface, any mode but 2, which
     * finishes the screen instead): a dismiss still pending is dropped; the host then hears of the
     * close by the GameFlags event the command posts.
     * GUESS: nothing in the tree shows more of it.
     */
    fun closeGame() {
        pendingDismiss = false
    }

    /** The page's fold command (YomiGameJsImp.onClickFold), which then posts the same GameFlags event: as [closeGame]. GUESS. */
    fun fold() = closeGame()

    fun openGemRecharge() {
        AppLogger.instance.d(AppUtils.decode("BSG\$AME"), AppUtils.decode("get\$ ga%meR&ech'arg(e"))
        GameLauncher.launch(activity)
    }

    /**
     * Only NormalGem and FreeGem do anything. NormalGem goes straight to recharge; any other type
     * returns without showing anything.
     */
    fun showGemDialog(gemType: GemType, isPlaying: Boolean) {
        if (gemType == GemType.NormalGem) {
            openGemRecharge()
            return
        }
        if (gemType != GemType.FreeGem) return
        // Inflated with a null parent, so the root's layout params are dropped. The window
        // attributes below set the size instead.
        val view = InflaterUtils.from(activity)
            .inflate(R.layout.dialog_free_game_gems_not_enough, null)
        view.findViewById<TextView>(R.id.tvContent)?.run {
            setText(if (isPlaying) R.string.free_game_gems_not_enough_with_playing else R.string.free_game_gems_not_enough_without_playing)
        }
        val dialog = LtrDialog(activity, R.style.CenterDialog).apply {
            setContentView(view)
            // The dialog must already have a window here, otherwise '!!' throws.
            window!!.run {
                setGravity(Gravity.CENTER)
                setBackgroundDrawableResource(R.color.transparent)
                val layoutParams = attributes
                // The window fills the screen with a transparent background, so the inflated
                // layout alone draws what is visible.
                layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
                layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
                attributes = layoutParams
            }
            setCancelable(true)
            setCanceledOnTouchOutside(true)
        }
        view.findViewById<View>(R.id.ivClose)?.setOnClickListener(
            DelayedDismissClickListener(view.findViewById(R.id.ivClose), dialog)
        )
        view.findViewById<View>(R.id.btOk)?.setOnClickListener(
            ConfirmClickListener(view.findViewById(R.id.btOk), { confirm ->
                if (!confirm) requestGems(GemType.NormalGem)
            }, isPlaying, dialog)
        )
        dialog.show()
    }
}
