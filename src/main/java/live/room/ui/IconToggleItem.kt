package live.room.ui

import app.live.model2.MenuEntry

/** Sets a fixed icon and new-badge state on a menu entry. */
internal class IconToggleItem(private val iconRes: Int, private val enabled: Boolean) : Function1<MenuEntry, Unit> {
    /**
     * Both values are fixed at construction, so every call applies the same icon and badge.
     */
    override fun invoke(item: MenuEntry) {
        item.setResId(iconRes)
        item.setNew(enabled)
    }
}
