/*
 * Abstract data-binding base for a dialog layout. The constructor stores four included child
 * bindings and a divider, then pulls inner views out of those children (icon, title, subtitle)
 * into direct fields. It also looks up three button views by id on the root, so every field is
 * final and set once construction ends.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

public abstract class DialogBaseBinding2 extends androidx.databinding.ViewDataBinding {
    
    public static final int DEFAULT_ID;
    public final ImageItemBaseBinding headerBinding;
    public final TitleTextBaseBinding bodyBinding;
    @NonNull
    public final TextSubBaseBinding footerBinding;
    public final TextHolderBaseBinding actionBinding;
    @NonNull
    public final View viewDivider;
    @NonNull
    public final ImageView ivIcon;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final TextView tvSubtitle;
    public final View btnAllow;
    public final View btnGuide;
    public final View btnClose;

    static {
        DEFAULT_ID = 0;
    }

    public DialogBaseBinding2(Object bindingComponent, View root, ImageItemBaseBinding headerBinding,
            View viewDivider, TitleTextBaseBinding bodyBinding, TextSubBaseBinding footerBinding,
            TextHolderBaseBinding actionBinding) {
        // The 4 passed to the base constructor is the number of local observed fields it allocates
        // tracking slots for.
        super(bindingComponent, root, 4);
        this.headerBinding = headerBinding;
        this.viewDivider = viewDivider;
        this.bodyBinding = bodyBinding;
        this.footerBinding = footerBinding;
        this.actionBinding = actionBinding;
        // Reading headerBinding, bodyBinding and actionBinding here makes each a precondition: a
        // null include throws NullPointerException during construction.
        this.ivIcon = headerBinding.imageView;
        this.tvTitle = bodyBinding.titleView;
        TextView footerText = footerBinding.textView;
        this.tvSubtitle = actionBinding.textView;
        // findViewById returns null when no view under root has that id, which is why btnAllow,
        // btnGuide and btnClose carry no @NonNull.
        this.btnAllow = root.findViewById(chat.beltevik.videocall.R.id.btnAllow);
        this.btnGuide = root.findViewById(chat.beltevik.videocall.R.id.btnGuide);
        this.btnClose = root.findViewById(chat.beltevik.videocall.R.id.btnClose);
    }


}
