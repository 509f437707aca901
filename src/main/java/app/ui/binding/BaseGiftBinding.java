package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import anchor.reward.SendGiftDialog;

/**
 * Base of CrushSendGiftDialogBinding: the views its layout maps, and its variables.
 */
public abstract class BaseGiftBinding extends ViewDataBinding {

    public final AbstractGiftImageBinding sendGiftImage;
    /** {@link #sendGiftImage} (the include holding the gift image) under the name the bindings that include this one read it by. */
    public final AbstractGiftImageBinding nw;
    public final ImageView ivCrushGift;
    /** {@link #ivCrushGift} under the name the bindings that include this one read it by. */
    public final ImageView nY;
    public final SendGiftIncludeBinding sendGiftInclude;
    public final TextView sendGiftBtn;
    /** {@link #sendGiftBtn} under the name the bindings that include this one read it by. */
    public final TextView rX;
    public final ConstraintLayout rootLayout;
    /** {@link #rootLayout} under the name the bindings that include this one read it by. */
    public final ConstraintLayout sp;

    /** Set through setGift. */
    protected SendGiftDialog gift;

    protected BaseGiftBinding(Object bindingComponent, View root, AbstractGiftImageBinding sendGiftImage, ImageView ivCrushGift, SendGiftIncludeBinding sendGiftInclude, TextView sendGiftBtn, ConstraintLayout rootLayout) {
        super(bindingComponent, root, 2);
        this.sendGiftImage = sendGiftImage;
        this.nw = this.sendGiftImage;
        this.ivCrushGift = ivCrushGift;
        this.nY = this.ivCrushGift;
        this.sendGiftInclude = sendGiftInclude;
        this.sendGiftBtn = sendGiftBtn;
        this.rX = this.sendGiftBtn;
        this.rootLayout = rootLayout;
        this.sp = this.rootLayout;
    }

    public abstract void setGift(SendGiftDialog gift);

    /** The gift dialog under the name the send-gift dialog binding hands it to this header by. */
    public void setViewModel(SendGiftDialog viewModel) {
        setGift(viewModel);
    }
}
