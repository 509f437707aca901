/*
 * Error view backed by the layout_net_error layout resource.
 */
package com.beltevik.lib.frame.base.ui.decor;

import chat.beltevik.videocall.R;

public final class ErrorViewImpl extends ErrorViewEx {

    @Override
    public int getLayoutId() {
        return R.layout.layout_net_error;
    }
}
