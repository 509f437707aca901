/*
 * Abstract binding for a layout that holds an icon and three nested bindings for name, content and
 * tag. The subclass forwards invalidation, execution, pending checks and the lifecycle owner to
 * each nested binding.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public abstract class UploadLayoutBinding extends androidx.databinding.ViewDataBinding {

    public final ImageView iconView;

    public final NameTextBinding nameLayout;

    public final TextContentBinding contentLayout;

    public final TextTagBinding2 tagLayout;

    public UploadLayoutBinding(Object _bindingComponent, View _root, ImageView iconView, TextView agreeUploadView, NameTextBinding nameLayout, TextContentBinding contentLayout, TextTagBinding2 tagLayout, TextView uploadTipsView, TextView uploadingView) {
        // Passes 3, and the subclass's onFieldChange() dispatches local ids 0..2, one for each nested
        // binding.
        super(_bindingComponent, _root, 3);
        // The nested bindings are kept in fields so the subclass can invalidate, execute and
        // observe each one.
        this.iconView = iconView;
        this.nameLayout = nameLayout;
        this.contentLayout = contentLayout;
        this.tagLayout = tagLayout;
    }
}
