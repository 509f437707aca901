package app.live.filter

import chat.beltevik.videocall.lib_commons.model.OperationPos
import chat.beltevik.videocall.lib_commons.model.RefreshInfo

/**
 * The operation slot of a live wall page, which the wall's observer inserts into the list.
 * GUESS: no response in the tree carries one, so a page has none (null).
 */
val RefreshInfo<*>.pos: OperationPos?
    get() = null
