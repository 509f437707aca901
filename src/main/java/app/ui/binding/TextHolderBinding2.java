/*
 * Abstract binding base holding a single text view of the design component type, with zero local
 * fields to observe.
 */
package app.ui.binding;

import android.view.View;

import chat.beltevik.videocall.design.component.text.DtTextView;

import androidx.databinding.ViewDataBinding;

public abstract class TextHolderBinding2 extends ViewDataBinding {

    public final DtTextView textView;

    public TextHolderBinding2(Object _bindingComponent, View view_rootView, DtTextView textView) {
        super(_bindingComponent, view_rootView, 0);
        this.textView = textView;
    }
}
