/*
 * Final BaseLayout subclass with no members; AppBar.getStart returns this type.
 */
package com.beltevik.lib.frame.base.ui.appbar;

public final class StartLayout extends BaseLayout {
}
