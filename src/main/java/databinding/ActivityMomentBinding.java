package databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import chat.beltevik.videocall.square.activity.MomentActivity;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import chat.beltevik.videocall.R;

/**
 * Binding of the layout activity_moment (R.layout.m7m): the views MomentActivity reads.
 */
public abstract class ActivityMomentBinding extends ViewDataBinding {
    public final View titleBar;
    public final View backButton;
    public final SwipeRefreshLayout refreshLayout;
    public final RecyclerView recyclerView;
    public final EditText inputEdit;
    public final TextView sendButton;
    public MomentActivity activity;
    protected ActivityMomentBinding(Object bindingComponent, View root, View titleBar, View backButton, SwipeRefreshLayout refreshLayout, RecyclerView recyclerView, EditText inputEdit, TextView sendButton) {
        super(bindingComponent, root, 0);
        this.titleBar = titleBar;
        this.backButton = backButton;
        this.refreshLayout = refreshLayout;
        this.recyclerView = recyclerView;
        this.inputEdit = inputEdit;
        this.sendButton = sendButton;
    }
    public abstract void setActivity(MomentActivity activity);

    public static ActivityMomentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityMomentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityMomentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object component) {
        return (ActivityMomentBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.m7m, parent, attachToParent, component);
    }

    public static ActivityMomentBinding bind(View view) {
        return (ActivityMomentBinding) androidx.databinding.ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.m7m);
    }
}
