package block

import app.abtest.ListCallback
import chat.beltevik.videocall.lib_commons.model.BlockInfo

/**
 * A block-list observer in BlockManager's list under the chat screen's names: after a block the
 * manager calls the list callback's onFailed (onBlock here), after a load or unblock its onLoaded
 * (onUnblock), each with the operator's message, the current block list and the success flag.
 */
interface BlockListener : ListCallback {
    fun onUnblock(operator: String, users: ArrayList<BlockInfo>, isBlocked: Boolean)

    fun onBlock(operator: String, blockUsers: ArrayList<BlockInfo>, isBlocked: Boolean)

    @Suppress("UNCHECKED_CAST")
    override fun onLoaded(str: String, arrayList: ArrayList<*>, z: Boolean) =
        onUnblock(str, arrayList as ArrayList<BlockInfo>, z)

    @Suppress("UNCHECKED_CAST")
    override fun onFailed(str: String, arrayList: ArrayList<*>, z: Boolean) =
        onBlock(str, arrayList as ArrayList<BlockInfo>, z)
}
