package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.e8_2;

import anchor.reward.SendGiftDialog;

/**
 * Base of CrushSendGiftDialogBinding: the views its layout maps, and its variables.
 */
public abstract class BaseGiftBinding extends e8_2 {

    public final AbstractGiftImageBinding sendGiftImage;
    public final ImageView ivCrushGift;
    public final SendGiftIncludeBinding sendGiftInclude;
    public final TextView sendGiftBtn;
    public final ConstraintLayout rootLayout;

    /** Set through setGift. */
    protected SendGiftDialog gift;

    protected BaseGiftBinding(Object bindingComponent, View root, AbstractGiftImageBinding sendGiftImage, ImageView ivCrushGift, SendGiftIncludeBinding sendGiftInclude, TextView sendGiftBtn, ConstraintLayout rootLayout) {
        super(root, 2, bindingComponent);
        this.sendGiftImage = sendGiftImage;
        this.ivCrushGift = ivCrushGift;
        this.sendGiftInclude = sendGiftInclude;
        this.sendGiftBtn = sendGiftBtn;
        this.rootLayout = rootLayout;
    }

    public abstract void setGift(SendGiftDialog gift);
}
