package databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import chat.beltevik.videocall.R;

/**
 * Binding of the layout activity_anchor_week_online (R.layout.m_w): the views FinishStatusActivity reads.
 */
public abstract class ActivityFinishStatusBinding extends ViewDataBinding {
    public final View layoutStatus;
    public final TextView tvProgress;
    public final RecyclerView recyclerView;

    protected ActivityFinishStatusBinding(Object bindingComponent, View root, View layoutStatus, TextView tvProgress, RecyclerView recyclerView) {
        super(bindingComponent, root, 0);
        this.layoutStatus = layoutStatus;
        this.tvProgress = tvProgress;
        this.recyclerView = recyclerView;
    }

    public static ActivityFinishStatusBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityFinishStatusBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityFinishStatusBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object component) {
        return (ActivityFinishStatusBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.m_w, parent, attachToParent, component);
    }

    public static ActivityFinishStatusBinding bind(View view) {
        return (ActivityFinishStatusBinding) androidx.databinding.ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.m_w);
    }
}
