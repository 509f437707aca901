/*
 * Replaces the adapter's items with the result's game list when it is non-empty; a null result or
 * an empty list keeps the current items.
 */
package roomdialog

import app.live.model2.GameConfig2

class GameListCallback(private val fragment: GameListFragment) : (GameConfig2?) -> Unit {
    override fun invoke(p1: GameConfig2?) {
        p1?.gameList
            ?.apply {
                if (isNotEmpty()) {
                    val data = p1.gameList ?: return@apply
                    fragment.adapter.setNewData(data)
                }
            }
    }

}
