/*
 * Abstract binding base for a frame that embeds one included layout binding next to a FrameLayout
 * and a text view.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import chat.beltevik.videocall.design.component.text.DtTextView;

import androidx.databinding.ViewDataBinding;

public abstract class IncludeFrameBinding extends ViewDataBinding {

    public final ContentBaseBinding includeBinding;
    public final FrameLayout frameLayout;
    public final DtTextView textView;

    public IncludeFrameBinding(Object _bindingComponent, View view_rootView, final ContentBaseBinding includeBinding, FrameLayout frameLayout, DtTextView textView) {
        // The count of one reserves local field id 0 for the included binding, which subclasses
        // handle in onFieldChange.
        super(_bindingComponent, view_rootView, 1);
        this.includeBinding = includeBinding;
        this.frameLayout = frameLayout;
        this.textView = textView;
    }
}
