/*
 * Left non-final so MidAlignLayout can extend it; AppBar's getMid and getMidAlign return this
 * type.
 */
package com.beltevik.lib.frame.base.ui.appbar;

public class MidLayout extends BaseLayout {
}
