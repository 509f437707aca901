package databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import chat.beltevik.videocall.R;

/**
 * Binding of the layout activity_withdraw_list (R.layout.mcn): the views RecordListActivity reads.
 */
public abstract class RecordListBinding extends ViewDataBinding {
    public final View rootLayout;
    public final SwipeRefreshLayout refreshLayout;
    public final RecyclerView recyclerView;
    public final View emptyLayout;

    protected RecordListBinding(Object bindingComponent, View root, View rootLayout, SwipeRefreshLayout refreshLayout, RecyclerView recyclerView, View emptyLayout) {
        super(bindingComponent, root, 0);
        this.rootLayout = rootLayout;
        this.refreshLayout = refreshLayout;
        this.recyclerView = recyclerView;
        this.emptyLayout = emptyLayout;
    }

    public static RecordListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static RecordListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    public static RecordListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object component) {
        return (RecordListBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.mcn, parent, attachToParent, component);
    }

    public static RecordListBinding bind(View view) {
        return (RecordListBinding) androidx.databinding.ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.mcn);
    }
}
