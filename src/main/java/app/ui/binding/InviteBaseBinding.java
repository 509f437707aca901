/*
 * Abstract binding base for an invite dialog. The constructor stores five included bindings
 * together with the root layout, close icon, title and divider passed in by a subclass. It then
 * copies inner views out of the includes into direct fields, so tvCount, viewTop and viewBottom
 * are views owned by includes rather than by the root.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.opensource.svgaplayer.SVGAImageView;

public abstract class InviteBaseBinding extends androidx.databinding.ViewDataBinding {
    
    public static final int DEFAULT_ID;
    public final ConstraintLayout rootLayout;
    public final BaseImageOnlyBinding headerBinding;
    @NonNull
    public final ImageView ivClose;
    @NonNull
    public final ImageView ivIcon;
    @NonNull
    public final BaseSvgaBinding footerBinding;
    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final View viewDivider;

    @NonNull
    public final TextView tvCount;

    
    @NonNull
    public final BaseTitleBinding bodyBinding;

    @NonNull
    public final View viewTop;
    
    @NonNull
    public final BaseDividerBinding actionBinding;

    
    @NonNull
    public final BaseViewBinding3 infoBinding;

    @NonNull
    public final View viewBottom;

    static {
        DEFAULT_ID = 0;
    }

    public InviteBaseBinding(Object bindingComponent, View root, ConstraintLayout rootLayout, BaseImageOnlyBinding headerBinding,
            ImageView ivClose, BaseSvgaBinding footerBinding, TextView tvTitle,
            BaseTitleBinding bodyBinding, BaseDividerBinding actionBinding, BaseViewBinding3 infoBinding, View viewDivider
    ) {
        // 5 is the count of local observed fields the base allocates.
        super(bindingComponent, root, 5);
        this.rootLayout = rootLayout;
        this.headerBinding = headerBinding;
        this.ivClose = ivClose;
        this.footerBinding = footerBinding;
        this.tvTitle = tvTitle;
        this.bodyBinding = bodyBinding;
        this.actionBinding = actionBinding;
        this.infoBinding = infoBinding;
        this.viewDivider = viewDivider;
        // These reads dereference headerBinding, footerBinding, bodyBinding, actionBinding and
        // infoBinding, so a null include throws NullPointerException here. Note that tvCount is
        // the include's tvTitle, not the title passed in as tvTitle.
        this.ivIcon = headerBinding.ivIcon;
        SVGAImageView svgaView = footerBinding.svgaView;
        this.tvCount = bodyBinding.tvTitle;
        this.viewTop = actionBinding.divider;
        this.viewBottom = infoBinding.divider;
    }


}
