/*
 * RelativeLayoutWrapper subclass whose protected constructor passes null to its parent.
 */
package com.beltevik.lib.frame.base.ui.decor;

import com.beltevik.lib.images.PackageImageLayoutInflaterWrapper.RelativeLayoutWrapper;

public final class LoadingView extends RelativeLayoutWrapper {

    protected LoadingView() {
        super(null);
    }
}
