/*
 * Sets a view's top and bottom padding from inset types 7 and 8, as chosen by three flags, and
 * zeroes its left and right padding. It then returns whatever
 * ViewCompatRegistry.onApplyWindowInsets gives.
 */
package app.ui2;

import app.graphics.InsetValues;
import app.view.GameType;
import app.view.ViewCompatRegistry;
import app.view.ViewInsets;

import android.view.View;

public final class WindowInsetsPadder implements GameType {

    public final boolean padForIme;
    public final boolean padForNavBar;
    public final boolean padTop;

    public WindowInsetsPadder(boolean padForIme, boolean padForNavBar, boolean padTop) {
        this.padForIme = padForIme;
        this.padForNavBar = padForNavBar;
        this.padTop = padTop;
    }

    @Override
    public final ViewInsets onApplyWindowInsets(View view, ViewInsets insets) {
        final ViewInsets.Impl impl = insets.impl;
        final InsetValues systemBarInsets = impl.getInsets(7);
        final InsetValues imeInsets = impl.getInsets(8);
        int top = 0;
        int bottom = padForIme ? systemBarInsets.bottom : 0;
        int imeBottom;
        if (padForNavBar) {
            imeBottom = imeInsets.bottom;
        } else {
            imeBottom = 0;
        }
        // A nonzero type-8 bottom wins over the type-7 one: with both flags set, 48 and 0 give a
        // bottom of 48, while 48 and 600 give 600.
        if (imeBottom != 0) {
            bottom = imeBottom;
        }
        if (padTop) {
            top = systemBarInsets.top;
        }
        view.setPadding(0, top, 0, bottom);
        return ViewCompatRegistry.onApplyWindowInsets(view, insets);
    }
}
