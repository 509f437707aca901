/*
 * Abstract data-binding base for a dialog layout that has a content frame and one included header
 * binding. The constructor stores both and copies four views out of the header into its own
 * fields, one of them from two bindings deep, so callers don't have to walk the header. Subclasses
 * supply setViewModel.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import anchor.reward.SendGiftDialog;

public abstract class AbstractDialogBinding extends androidx.databinding.ViewDataBinding {
    public static final int DEFAULT_VIEW_ID = 0;
    public final ConstraintLayout clRoot;
    public final FrameLayout flContent;
    public final BaseGiftBinding includedHeader;
    public final ImageView ivBadge;
    public final ImageView ivIcon;
    public final TextView tvLabel;
    public SendGiftDialog viewModel;

    /** The view model under the name GiftDialogBinding keeps it by (its setViewModel sets this one). */
    protected SendGiftDialog mViewModel;

    public abstract void setViewModel(SendGiftDialog viewModel2);

    public AbstractDialogBinding(Object bindingComponent, View root, FrameLayout frameLayout, BaseGiftBinding baseGiftBinding) {
        // The 1 reserves one observed local field, so only local field id 0 can reach
        // onFieldChange.
        super(bindingComponent, root, 1);
        this.flContent = frameLayout;
        this.includedHeader = baseGiftBinding;
        this.ivIcon = this.includedHeader.nw.nw;
        this.ivBadge = this.includedHeader.nY;
        this.tvLabel = this.includedHeader.rX;
        this.clRoot = this.includedHeader.sp;
    }
}
