package databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import chat.beltevik.videocall.R;

/**
 * Binding of the layout activity_moment_publish (R.layout.m7s): the views MomentPublishActivity reads.
 */
public abstract class MomentPublishBinding extends ViewDataBinding {
    public final View layoutRoot;
    public final View layoutRecord;
    public final View layoutSelectRecord;
    public final ImageView ivCover;
    public final RecyclerView rvMedia;
    public final TextView tvTask;
    public final EditText etContent;
    public final TextView tvPublish;

    protected MomentPublishBinding(Object bindingComponent, View root, View layoutRoot, View layoutRecord, View layoutSelectRecord, ImageView ivCover, RecyclerView rvMedia, TextView tvTask, EditText etContent, TextView tvPublish) {
        super(bindingComponent, root, 0);
        this.layoutRoot = layoutRoot;
        this.layoutRecord = layoutRecord;
        this.layoutSelectRecord = layoutSelectRecord;
        this.ivCover = ivCover;
        this.rvMedia = rvMedia;
        this.tvTask = tvTask;
        this.etContent = etContent;
        this.tvPublish = tvPublish;
    }

    public static MomentPublishBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static MomentPublishBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    public static MomentPublishBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object component) {
        return (MomentPublishBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.m7s, parent, attachToParent, component);
    }

    public static MomentPublishBinding bind(View view) {
        return (MomentPublishBinding) androidx.databinding.ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.m7s);
    }
}
