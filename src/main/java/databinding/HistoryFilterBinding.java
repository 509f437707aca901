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
 * Binding of the layout activity_month_status (R.layout.m7t): the views HistoryFilterActivity reads.
 */
public abstract class HistoryFilterBinding extends ViewDataBinding {
    public final View rootLayout;
    public final TextView monthText;
    public final RecyclerView recordList;

    protected HistoryFilterBinding(Object bindingComponent, View root, View rootLayout, TextView monthText, RecyclerView recordList) {
        super(bindingComponent, root, 0);
        this.rootLayout = rootLayout;
        this.monthText = monthText;
        this.recordList = recordList;
    }

    public static HistoryFilterBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static HistoryFilterBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    public static HistoryFilterBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object component) {
        return (HistoryFilterBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.m7t, parent, attachToParent, component);
    }

    public static HistoryFilterBinding bind(View view) {
        return (HistoryFilterBinding) androidx.databinding.ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.m7t);
    }
}
