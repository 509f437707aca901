package app.ui.binding;

import android.view.View;

import chat.beltevik.videocall.design.component.text.DtTextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base exposing one DtTextView, descriptionText, fixed at construction with a local field count of
 * 0.
 */
public abstract class DtTextBaseBinding extends ViewDataBinding {

    @NonNull
    public final DtTextView descriptionText;
    /** {@link #descriptionText} under the name the bindings that include this one read it by. */
    public final DtTextView textView;
    public DtTextBaseBinding(Object _bindingComponent, View _root, DtTextView descriptionText) {
        super(_bindingComponent, _root, 0);
        this.descriptionText = descriptionText;
        this.textView = descriptionText;
    }
}
