/*
 * Holds the views of an avatar layout with three included sub-layouts and declares three local
 * field slots to the superclass. It also exposes one view reached through an include. A subclass
 * supplies the mapped views; this constructor only stores them and adds no binding logic of its
 * own.
 */
package app.ui.binding;

import android.view.View;

/**
 * Abstract binding for the avatar views with three included layouts.
 */
public abstract class AvatarBaseBinding2 extends androidx.databinding.ViewDataBinding {

    public static final int DEFAULT_FLAGS = 0;

    // ── Sub-binding (included layout) ─────────────────────────────────────────
    public final PlainViewBindingBase avatarInclude;
    public final BasicViewBindingBase frameInclude;
    /**
     * Its thumbnailImage is also exposed as ivBadge, and both names refer to one view object.
     */
    public final ThumbnailImageBinding badgeInclude;

    // ── Direct views ──────────────────────────────────────────────────────────
    public final com.google.android.material.imageview.ShapeableImageView ivAvatar;
    public final com.google.android.material.imageview.ShapeableImageView ivFrame;

    // ── Views taken from the included bindings ────────────────────────────────
    public final com.google.android.material.imageview.ShapeableImageView ivBadge;

    /**
     * The parameters come in a different order from the fields. includeBadge is dereferenced, so
     * it must not be null; the other arguments are stored as given.
     */
    public AvatarBaseBinding2(Object _bindingComponent, View _root,
                              PlainViewBindingBase includeAvatar,
                              BasicViewBindingBase includeFrame,
                              com.google.android.material.imageview.ShapeableImageView ivAvatar,
                              ThumbnailImageBinding includeBadge,
                              com.google.android.material.imageview.ShapeableImageView ivFrame) {
        super(_bindingComponent, _root, 3);
        this.avatarInclude = includeAvatar;
        this.frameInclude = includeFrame;
        this.ivAvatar = ivAvatar;
        this.badgeInclude = includeBadge;
        this.ivFrame = ivFrame;
        // Views taken from the included bindings
        this.ivBadge = includeBadge.thumbnailImage;
    }
}
