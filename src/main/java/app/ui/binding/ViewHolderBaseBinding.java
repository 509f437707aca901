/*
 * Abstract binding that reserves no observable fields and keeps one extra view; rootView is the
 * third argument, not the root view passed to super.
 */
package app.ui.binding;

import android.view.View;

public abstract class ViewHolderBaseBinding extends androidx.databinding.ViewDataBinding {
    public final View rootView;
    /** rootView, under the name LuckyDrawBaseBinding reads. */
    public final View view;

    public ViewHolderBaseBinding(Object component, View view, View rootView) {
        super(component, view, 0);
        this.rootView = rootView;
        this.view = this.rootView;
    }
}
