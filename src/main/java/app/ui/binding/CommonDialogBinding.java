/*
 * Holds typed references to a dialog layout's views and its four included sub-bindings, each set
 * once in the constructor. Two fields are not passed in but read from inside includes, so the
 * header and footer bindings must already exist when this constructor runs.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class CommonDialogBinding extends ViewDataBinding {

    public final AppCompatTextView tvHint;

    public final FormInputBinding includeInput;

    public final AppCompatImageView ivArrow;

    public final AppCompatImageView ivIcon;

    public final FormActionBinding includeAction;

    public final AppCompatTextView tvTitle;

    public final AppCompatImageView ivClose;

    public final BaseEmptyViewBinding includeHeader;

    public final BaseAppCompatTextBinding includeFooter;

    public final View viewDivider;

    public final AppCompatTextView tvSubtitle;

    public CommonDialogBinding(
            Object bindingComponent,
            View root,
            BaseEmptyViewBinding includeHeader,
            BaseAppCompatTextBinding includeFooter,
            AppCompatTextView tvTitle,
            FormInputBinding includeInput,
            AppCompatTextView tvHint,
            AppCompatImageView ivIcon,
            FormActionBinding includeAction,
            AppCompatImageView ivArrow,
            AppCompatImageView ivClose) {
        // The 4 tells the base class how many local field slots to reserve for watching included
        // bindings.
        super(bindingComponent, root, 4);
        this.includeHeader = includeHeader;
        this.includeFooter = includeFooter;
        this.tvTitle = tvTitle;
        this.includeInput = includeInput;
        this.tvHint = tvHint;
        this.ivIcon = ivIcon;
        this.includeAction = includeAction;
        this.ivArrow = ivArrow;
        this.ivClose = ivClose;
        // viewDivider and tvSubtitle come from the header and footer includes, so a null
        // includeHeader or includeFooter throws here.
        this.viewDivider = this.includeHeader.divider;
        this.tvSubtitle = this.includeFooter.textView;
        AppCompatTextView textView = this.includeAction.textView;
    }

    public static final int DEFAULT_INDEX = 0;
}
