/*
 * Abstract data binding for the user text edit layout. The constructor keeps the divider, the
 * input field, the description and two child include bindings, then pulls the label and title
 * TextViews out of those children. The getters return the same views under other names:
 * getHintView() gives the title child's text, getTitleText() the description and
 * getFooterBinding() the input child's label. The inflate methods pass the layout to
 * ViewDataBinding.inflateInternal with no parent.
 */
package app.ui.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class EditTextBaseBinding2 extends ViewDataBinding {

    public static final int includeId;
    public final View divider;
    public final EditText editText;
    public final AbstractTextLabelBinding inputBinding;
    public final AbstractTextBinding2 titleBinding;
    public final TextView descriptionView;
    public final TextView labelView;
    public final TextView titleView;
    static {
        includeId = 0;
    }

    public EditTextBaseBinding2(final Object bindingComponent, final View root, final View divider, final EditText editText, final AbstractTextLabelBinding inputBinding, final AbstractTextBinding2 titleBinding, final TextView descriptionView) {
        // 2 local field slots, matching the 0 and 1 cases that UserEditTextBinding.onFieldChange()
        // handles.
        super(bindingComponent, root, 2);
        this.divider = divider;
        this.editText = editText;
        this.inputBinding = inputBinding;
        this.titleBinding = titleBinding;
        this.descriptionView = descriptionView;
        // Both children are dereferenced here, so inputBinding and titleBinding must be non-null.
        this.labelView = this.inputBinding.textLabel;
        this.titleView = this.titleBinding.textView;
    }

    public static EditTextBaseBinding2 inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static EditTextBaseBinding2 inflate(android.view.LayoutInflater inflater, Object component) {
        // A null parent and false for attach leave the returned root for the caller to place.
        return (EditTextBaseBinding2) ViewDataBinding.inflateInternal(inflater, chat.beltevik.videocall.R.layout.activity_user_edit_text, null, false, component);
    }

    /** The views under the names the text edit screens read them by: the root, the input, the count under it, the sub-title and the top label. */
    public View getRootView() {
        return getRoot();
    }

    public EditText getContentBinding() {
        return editText;
    }

    public TextView getHintView() {
        return titleView;
    }

    public TextView getTitleText() {
        return descriptionView;
    }

    public TextView getFooterBinding() {
        return labelView;
    }
}
