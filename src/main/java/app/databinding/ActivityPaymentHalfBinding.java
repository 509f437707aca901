package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import chat.beltevik.videocall.R;

/**
 * View binding of the half-screen pay dialog (activity_payment_half): the views PayHalfDialog and
 * its trader list updater read.
 */
public final class ActivityPaymentHalfBinding implements ViewBinding {
    public final ConstraintLayout clRoot;
    public final FrameLayout flContainer;
    public final LinearLayout rootLayout;
    public final ConstraintLayout clHeader;
    public final ImageView ivAvatar;
    public final TextView tvCardName;
    public final TextView tvDiscountTag;
    public final TextView tvName;
    public final LinearLayout llActions;
    public final RecyclerView rvList;
    public final LinearLayout resellerLayout;
    public final TextView resellerTipText;
    public final RecyclerView rvTraders;
    public final LinearLayout llFooter;
    public final TextView tvPrice;
    public final TextView tvOriginPrice;
    public final TextView tvSubtitle;

    private ActivityPaymentHalfBinding(ConstraintLayout clRoot, View root) {
        this.clRoot = clRoot;
        this.flContainer = root.findViewById(R.id.flContainer);
        this.rootLayout = root.findViewById(R.id.rootLayout);
        this.clHeader = root.findViewById(R.id.clHeader);
        this.ivAvatar = root.findViewById(R.id.ivAvatar);
        this.tvCardName = root.findViewById(R.id.tvCardName);
        this.tvDiscountTag = root.findViewById(R.id.tvDiscountTag);
        this.tvName = root.findViewById(R.id.tvName);
        this.llActions = root.findViewById(R.id.llActions);
        this.rvList = root.findViewById(R.id.rvList);
        this.resellerLayout = root.findViewById(R.id.resellerLayout);
        this.resellerTipText = root.findViewById(R.id.resellerTipText);
        this.rvTraders = root.findViewById(R.id.rvTraders);
        this.llFooter = root.findViewById(R.id.llFooter);
        this.tvPrice = root.findViewById(R.id.tvPrice);
        this.tvOriginPrice = root.findViewById(R.id.tvOriginPrice);
        this.tvSubtitle = root.findViewById(R.id.tvSubtitle);
    }

    @Override
    public ConstraintLayout getRoot() {
        return clRoot;
    }

    public static ActivityPaymentHalfBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.activity_payment_half, null, false));
    }

    public static ActivityPaymentHalfBinding bind(View root) {
        return new ActivityPaymentHalfBinding((ConstraintLayout) root, root);
    }
}
