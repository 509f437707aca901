package app.ui.binding;

import android.view.View;

import chat.beltevik.videocall.design.component.text.DtTextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base exposing one DtTextView, captionText, fixed at construction with a local field count of 0.
 */
public abstract class CaptionTextBinding2 extends ViewDataBinding {

    @NonNull
    public final DtTextView captionText;
    /** {@link #captionText} under the name the bindings that include this one read it by. */
    public final DtTextView textView;
    public CaptionTextBinding2(Object _bindingComponent, View _root, DtTextView captionText) {
        super(_bindingComponent, _root, 0);
        this.captionText = captionText;
        this.textView = captionText;
    }
}
