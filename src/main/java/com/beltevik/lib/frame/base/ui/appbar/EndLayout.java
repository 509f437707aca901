/*
 * Final BaseLayout subclass with no members; AppBar.getEnd returns this type.
 */
package com.beltevik.lib.frame.base.ui.appbar;

public final class EndLayout extends BaseLayout {
}
