/*
 * A constraint-layout wrapper whose protected constructor passes null to its parent. getBinding
 * returns null, and getBeanDrawable throws a NullPointerException.
 */
package chat.beltevik.videocall.internal.widget.intimacy;

import binding.IntimacyBinding;

import android.graphics.drawable.Drawable;

import com.beltevik.lib.images.PackageImageLayoutInflaterWrapper;

public final class IntimacyImRelationView extends PackageImageLayoutInflaterWrapper.ConstraintLayoutWrapper {
    private final Drawable getBeanDrawable() {
        throw null;
    }

    public final IntimacyBinding getBinding() {
        return null;
    }

    protected IntimacyImRelationView() {
        super(null);
    }
}
