package databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import chat.beltevik.videocall.R;

/**
 * Binding of the layout activity_anchor_withdraw (R.layout.m_v): the views WithdrawActivity reads.
 */
public abstract class ActivityWithdrawBinding extends ViewDataBinding {
    public final TextView tvBalance;
    public final TextView tvWithdrawableBalance;
    public final View btnRecords;
    public final FrameLayout flContainer;

    protected ActivityWithdrawBinding(Object bindingComponent, View root, TextView tvBalance, TextView tvWithdrawableBalance, View btnRecords, FrameLayout flContainer) {
        super(bindingComponent, root, 0);
        this.tvBalance = tvBalance;
        this.tvWithdrawableBalance = tvWithdrawableBalance;
        this.btnRecords = btnRecords;
        this.flContainer = flContainer;
    }

    public static ActivityWithdrawBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityWithdrawBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityWithdrawBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object component) {
        return (ActivityWithdrawBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.m_v, parent, attachToParent, component);
    }

    public static ActivityWithdrawBinding bind(View view) {
        return (ActivityWithdrawBinding) androidx.databinding.ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.m_v);
    }
}
