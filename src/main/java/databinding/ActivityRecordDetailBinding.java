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
 * Binding of the layout activity_record_detail (R.layout.m7y): the views RecordDetailActivity reads.
 */
public abstract class ActivityRecordDetailBinding extends ViewDataBinding {
    public final RecyclerView rvRecords;
    public final TextView tvStartDate;
    public final TextView tvEndDate;
    public final TextView tvRecordType;
    public final TextView tvIncomeTotal;
    public final TextView tvTransferTotal;

    protected ActivityRecordDetailBinding(Object bindingComponent, View root, RecyclerView rvRecords, TextView tvStartDate, TextView tvEndDate, TextView tvRecordType, TextView tvIncomeTotal, TextView tvTransferTotal) {
        super(bindingComponent, root, 0);
        this.rvRecords = rvRecords;
        this.tvStartDate = tvStartDate;
        this.tvEndDate = tvEndDate;
        this.tvRecordType = tvRecordType;
        this.tvIncomeTotal = tvIncomeTotal;
        this.tvTransferTotal = tvTransferTotal;
    }

    public static ActivityRecordDetailBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityRecordDetailBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityRecordDetailBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object component) {
        return (ActivityRecordDetailBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.m7y, parent, attachToParent, component);
    }

    public static ActivityRecordDetailBinding bind(View view) {
        return (ActivityRecordDetailBinding) androidx.databinding.ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.m7y);
    }
}
