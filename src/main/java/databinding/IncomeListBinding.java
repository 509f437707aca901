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
 * Binding of the layout activity_income_list (R.layout.m7f): the views RecordListActivity2 reads.
 */
public abstract class IncomeListBinding extends ViewDataBinding {
    public final TextView tvMonth;
    public final RecyclerView rvRecords;

    protected IncomeListBinding(Object bindingComponent, View root, TextView tvMonth, RecyclerView rvRecords) {
        super(bindingComponent, root, 0);
        this.tvMonth = tvMonth;
        this.rvRecords = rvRecords;
    }

    public static IncomeListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static IncomeListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    public static IncomeListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object component) {
        return (IncomeListBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.m7f, parent, attachToParent, component);
    }

    public static IncomeListBinding bind(View view) {
        return (IncomeListBinding) androidx.databinding.ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.m7f);
    }
}
