package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import chat.beltevik.videocall.lib_commons.widget.IconTopTextView;

/**
 * Base of the included layout IconTopTextBinding binds: its one view.
 */
public abstract class VersionUpdateSecondIncludeBinding extends ViewDataBinding {

    public final IconTopTextView rootView;
    /** rootView, under the name VersionUpdateBaseBinding reads. */
    public final IconTopTextView iconTextView;

    protected VersionUpdateSecondIncludeBinding(Object bindingComponent, View root, IconTopTextView rootView) {
        super(bindingComponent, root, 0);
        this.rootView = rootView;
        this.iconTextView = this.rootView;
    }
}
