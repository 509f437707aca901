package chat.room.ui

/**
 * A click on one entry of a rank list, with the entry and its position: the hour rank list's
 * adapter calls it for a row (onItemClick) and for a row's avatar (onHeaderClick). The hour rank
 * screen builds it under the names app.ui4.MultiCallbackListener2 and MultiPurposeCallback (import
 * aliases); those app.ui4 classes are other lambdas that take no such block.
 */
fun interface RankClickListener<T, P> {
    fun onClick(data: T, position: P)
}
