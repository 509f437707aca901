package databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.View;
import chat.beltevik.videocall.square.view.SquareItemView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import chat.beltevik.videocall.R;

/**
 * Binding of the layout view_moment_header (R.layout.lj4): the views MomentActivity reads.
 */
public abstract class HeaderMomentDetailBinding extends ViewDataBinding {
    public final SquareItemView momentItem;
    public final View loadingView;

    protected HeaderMomentDetailBinding(Object bindingComponent, View root, SquareItemView momentItem, View loadingView) {
        super(bindingComponent, root, 0);
        this.momentItem = momentItem;
        this.loadingView = loadingView;
    }

    public static HeaderMomentDetailBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static HeaderMomentDetailBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    public static HeaderMomentDetailBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object component) {
        return (HeaderMomentDetailBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.lj4, parent, attachToParent, component);
    }

    public static HeaderMomentDetailBinding bind(View view) {
        return (HeaderMomentDetailBinding) androidx.databinding.ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.lj4);
    }
}
