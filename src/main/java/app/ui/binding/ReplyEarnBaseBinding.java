/*
 * Abstract binding base for the money-making reminder layout, created through inflate, which has
 * the data binding library inflate dialog_money_making_reminder. The constructor stores five
 * include bindings and three direct views under field names that differ from its parameter names.
 * It then copies the container views of two includes into tvReward and ivIcon.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

public abstract class ReplyEarnBaseBinding extends androidx.databinding.ViewDataBinding {
    
    public static final int DEFAULT_ID;
    public final TextSlotBindingBase headerBinding;
    @NonNull
    public final ViewHolderBindingBase contentBinding;
    @NonNull
    public final PlainBindingBase footerBinding;
    @NonNull
    public final ImageBindingBase2 rewardBinding;
    @NonNull
    public final TextView tvReward;
    @NonNull
    public final TextView tvTitle;

    public final ConstraintLayout rootLayout;

    
    @NonNull
    public final ImageSlotBindingBase dialogBinding;
    @NonNull
    public final ImageView ivIcon;
    @NonNull
    public final TextView tvCount;

    static {
        DEFAULT_ID = 0;
    }

    public ReplyEarnBaseBinding(Object bindingComponent, View root, TextSlotBindingBase titleBinding, ViewHolderBindingBase summaryBinding,
            PlainBindingBase disclaimerBinding, ImageBindingBase2 replyShowBinding, TextView tvReplyEarn,
            ConstraintLayout rootLayout, ImageSlotBindingBase replyTextBinding, TextView earningsBinding
                     ) {
        // 5 is the local observed field count, one per include parameter.
        super(bindingComponent, root, 5);
        this.headerBinding = titleBinding;
        this.contentBinding = summaryBinding;
        this.footerBinding = disclaimerBinding;
        this.rewardBinding = replyShowBinding;
        this.tvTitle = tvReplyEarn;
        this.rootLayout = rootLayout;
        this.dialogBinding = replyTextBinding;
        this.tvCount = earningsBinding;
        // Reading container from titleBinding, replyShowBinding and replyTextBinding makes each a
        // precondition; a null one throws NullPointerException here.
        this.tvReward = titleBinding.container;
        this.ivIcon = replyShowBinding.container;
        ImageView dialogImage = replyTextBinding.container;
    }

    public static ReplyEarnBaseBinding inflate(android.view.LayoutInflater inflater) {
        // Uses the library's default component and otherwise behaves like the two-argument form.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ReplyEarnBaseBinding inflate(android.view.LayoutInflater inflater, Object component) {
        // With a null parent and false for attach, the returned root is not added to any view, so
        // the caller must place it. The cast assumes the binding produced for this layout extends
        // this class.
        return (ReplyEarnBaseBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, chat.beltevik.videocall.R.layout.dialog_money_making_reminder, null, false, component);
    }
}
