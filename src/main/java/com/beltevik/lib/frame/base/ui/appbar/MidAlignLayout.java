/*
 * Final MidLayout subclass adding no members of its own.
 */
package com.beltevik.lib.frame.base.ui.appbar;

public final class MidAlignLayout extends MidLayout {
}
