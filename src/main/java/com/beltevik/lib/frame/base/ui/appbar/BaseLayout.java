/*
 * Abstract LinearLayoutWrapper base shared by the app bar's section layouts, declaring private
 * helpers for common and text layout parameters.
 */
package com.beltevik.lib.frame.base.ui.appbar;

import android.widget.LinearLayout;

import com.beltevik.lib.images.PackageImageLayoutInflaterWrapper.LinearLayoutWrapper;

public abstract class BaseLayout extends LinearLayoutWrapper {

    /**
     * Passes null to the wrapper's constructor, as the other wrapper views here do.
     */
    protected BaseLayout() {
        super(null);
    }

    private final LinearLayout.LayoutParams getCommonLayoutParams() {

        throw null;
    }

    private final LinearLayout.LayoutParams getTextParams() {

        throw null;
    }
}
