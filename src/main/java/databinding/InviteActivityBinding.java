package databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import chat.beltevik.videocall.R;

/**
 * Binding of the layout activity_invite_share (R.layout.m7k): the views InviteShareActivity reads.
 */
public abstract class InviteActivityBinding extends ViewDataBinding {
    public final TextView infoText;
    public final TextView rewardRateText;
    public final View shareLayout;
    public final View bindButton;
    public final View linkButton;

    protected InviteActivityBinding(Object bindingComponent, View root, TextView infoText, TextView rewardRateText, View shareLayout, View bindButton, View linkButton) {
        super(bindingComponent, root, 0);
        this.infoText = infoText;
        this.rewardRateText = rewardRateText;
        this.shareLayout = shareLayout;
        this.bindButton = bindButton;
        this.linkButton = linkButton;
    }

    public static InviteActivityBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static InviteActivityBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    public static InviteActivityBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object component) {
        View root = inflater.inflate(R.layout.m7k, parent, attachToParent);
        if (attachToParent) {
            root = parent.getChildAt(parent.getChildCount() - 1);
        }
        return new databinding.InviteActivityBindingImpl(root, (androidx.databinding.DataBindingComponent) component);
    }

    public static InviteActivityBinding bind(View view) {
        return new databinding.InviteActivityBindingImpl(view, DataBindingUtil.getDefaultComponent());
    }
}
