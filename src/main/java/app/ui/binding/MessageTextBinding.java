package app.ui.binding;

import android.view.View;

import chat.beltevik.videocall.design.component.text.DtTextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base exposing one DtTextView, messageText, fixed at construction with a local field count of 0.
 */
public abstract class MessageTextBinding extends ViewDataBinding {

    @NonNull
    public final DtTextView messageText;
    /** {@link #messageText} under the name the bindings that include this one read it by. */
    public final DtTextView textView;
    public MessageTextBinding(Object _bindingComponent, View _root, DtTextView messageText) {
        super(_bindingComponent, _root, 0);
        this.messageText = messageText;
        this.textView = messageText;
    }
}
