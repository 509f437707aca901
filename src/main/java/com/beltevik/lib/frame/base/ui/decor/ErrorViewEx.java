/*
 * Base for error views: each subclass names its layout resource through getLayoutId, and a click
 * listener is kept here for callers to set and read.
 */
package com.beltevik.lib.frame.base.ui.decor;

import android.view.View;

import com.beltevik.lib.images.PackageImageLayoutInflaterWrapper.RelativeLayoutWrapper;

public abstract class ErrorViewEx extends RelativeLayoutWrapper {

    /**
     * Subclasses return the layout resource id that backs the error view.
     */
    public abstract int getLayoutId();

    protected ErrorViewEx() {
        super(null);
    }

    /**
     * May be null until setListener is called.
     */
    public View.OnClickListener listener;

    public final View.OnClickListener getListener() {
        return this.listener;
    }

    public final void setListener(View.OnClickListener listener) {
        this.listener = listener;
    }
}
