/*
 * Holds the views of the dialog inflated from the dialog_follow_guide layout and offers inflate
 * helpers that build it from that resource. The constructor stores its six arguments and reads
 * tvSubtitle from inside includeItem, so that include must be non-null.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ExchangeListBinding extends ViewDataBinding {

    public final BaseTextLabelBinding includeItem;

    public final ImageView ivClose;

    public final ExchangeListFooterBinding includeFooter;

    public final TextView tvSubtitle;

    public final ExchangeListHeaderBinding includeHeader;

    public final TextView tvTitle;

    public final ImageView ivIcon;

    public ExchangeListBinding(
            Object bindingComponent,
            View root,
            ImageView ivClose,
            ImageView ivIcon,
            ExchangeListHeaderBinding includeHeader,
            TextView tvTitle,
            BaseTextLabelBinding includeItem,
            ExchangeListFooterBinding includeFooter) {
        // Three local field slots, one for each included binding.
        super(bindingComponent, root, 3);
        this.ivClose = ivClose;
        this.ivIcon = ivIcon;
        this.includeHeader = includeHeader;
        this.tvTitle = tvTitle;
        this.includeItem = includeItem;
        this.includeFooter = includeFooter;
        this.tvSubtitle = this.includeItem.tvLabel;
        TextView textView = this.includeFooter.textView;
    }

    /** The follow-guide dialog's avatar: the layout's icon view. */
    public ImageView getIvAvatar() {
        return ivIcon;
    }

    public static final int DEFAULT_INDEX = 0;

    public static ExchangeListBinding inflate(android.view.LayoutInflater inflater) {
        // Falls back to DataBindingUtil's default component, which is null unless the app set one.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ExchangeListBinding inflate(android.view.LayoutInflater inflater, Object component) {
        // No parent and attachToParent false, so the returned binding's root is detached and the
        // caller must add it.
        return (ExchangeListBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, chat.beltevik.videocall.R.layout.dialog_follow_guide, null, false, component);
    }
}
