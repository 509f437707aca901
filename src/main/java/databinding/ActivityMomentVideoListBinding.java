package databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.tabs.TabLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import chat.beltevik.videocall.R;

/**
 * Binding of the layout activity_moment_video_list (R.layout.m7r): the views MomentVideoListActivity reads.
 */
public abstract class ActivityMomentVideoListBinding extends ViewDataBinding {
    public final View contentLayout;
    public final View statusBarView;
    public final View backButton;
    public final TextView titleView;
    public final TabLayout tabLayout;
    public final RecyclerView recyclerView;
    public final View confirmButton;

    protected ActivityMomentVideoListBinding(Object bindingComponent, View root, View contentLayout, View statusBarView, View backButton, TextView titleView, TabLayout tabLayout, RecyclerView recyclerView, View confirmButton) {
        super(bindingComponent, root, 0);
        this.contentLayout = contentLayout;
        this.statusBarView = statusBarView;
        this.backButton = backButton;
        this.titleView = titleView;
        this.tabLayout = tabLayout;
        this.recyclerView = recyclerView;
        this.confirmButton = confirmButton;
    }

    public static ActivityMomentVideoListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityMomentVideoListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityMomentVideoListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object component) {
        return (ActivityMomentVideoListBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.m7r, parent, attachToParent, component);
    }

    public static ActivityMomentVideoListBinding bind(View view) {
        return (ActivityMomentVideoListBinding) androidx.databinding.ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.m7r);
    }
}
