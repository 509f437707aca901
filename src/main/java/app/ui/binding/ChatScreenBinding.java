/*
 * Holds the views of a chat-style screen built from several included layouts and exposes both the
 * included bindings and views taken out of them. The constructor stores the included bindings
 * first, then reads a label, an input, a list and a text view from them into its own fields, so
 * those bindings must already be built when they are passed in. The static inflate methods create
 * the binding from a layout resource without attaching it to a parent.
 */
package app.ui.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ChatScreenBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE;
  @NonNull
  public final AbstractLabelBinding headerBinding;
  @NonNull
  public final AbstractHeaderBinding emptyStateBinding;
  @NonNull
  public final AbstractListBinding toolbarBinding;
  @NonNull
  public final EditText messageInput;
  @NonNull
  public final AbstractEditTextBinding footerBinding;
  @NonNull
  public final SimpleBinding contentBinding;
  @NonNull
  public final TextView titleText;
  @NonNull
  public final ImageView sendButton;
  @NonNull
  public final TextView statusText;
  @NonNull
  public final RecyclerView messageList;
  @NonNull
  public final EditText secondaryInput;

  static {
    DEFAULT_VALUE = 0;
  }

  public ChatScreenBinding(@NonNull final Object bindingComponent, @NonNull final View root,
      @NonNull final AbstractLabelBinding headerBinding,
      @NonNull final SimpleBinding contentBinding, @NonNull final ImageView sendButton,
      @NonNull final EditText messageInput,
      @NonNull final AbstractEditTextBinding footerBinding,
      @NonNull final AbstractListBinding toolbarBinding, @NonNull final TextView titleText,
      @NonNull final AbstractHeaderBinding emptyStateBinding) {
    // Reserves room for five observable local fields.
    super(bindingComponent, root, 5);
    this.headerBinding = headerBinding;
    this.contentBinding = contentBinding;
    this.sendButton = sendButton;
    this.messageInput = messageInput;
    this.footerBinding = footerBinding;
    this.toolbarBinding = toolbarBinding;
    this.titleText = titleText;
    this.emptyStateBinding = emptyStateBinding;
    TextView headerLabel = this.headerBinding.label;
    // These reads come after the assignments above because they go through the stored included
    // bindings, so a null binding fails here during construction.
    this.secondaryInput = this.footerBinding.input;
    this.messageList = this.toolbarBinding.list;
    this.statusText = this.emptyStateBinding.textView;
  }

    public static ChatScreenBinding inflate(android.view.LayoutInflater inflater) {
        // Uses the app-wide default DataBindingComponent for the one-argument form.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ChatScreenBinding inflate(android.view.LayoutInflater inflater, Object component) {
        // A null parent and false for attaching mean the caller must add the returned root view to
        // its own hierarchy.
        return (ChatScreenBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, chat.beltevik.videocall.R.layout.activity_feedback, null, false, component);
    }
}
