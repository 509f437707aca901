package app.ui.binding;

import android.view.View;

import chat.beltevik.videocall.internal.widget.user.UserGiftGalleryView;

public abstract class GiftGalleryBaseBinding extends androidx.databinding.ViewDataBinding {

    public final UserGiftGalleryView galleryView;

    public GiftGalleryBaseBinding(Object _bindingComponent, View _root, UserGiftGalleryView galleryView) {
        super(_bindingComponent, _root, 0);
        this.galleryView = galleryView;
    }

    /**
     * GiftGalleryBinding implements this with an empty body; galleryView stays fixed.
     */
    public abstract void releaseViews();

    /** {@link #releaseViews} under the name the user info binding calls when its variable changes. */
    public void onParentVariableChanged() {
        releaseViews();
    }
}
