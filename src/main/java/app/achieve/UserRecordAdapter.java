/*
 * Lists a user's gift records, one row per entry in the public records list, each with a time, a
 * count prefixed with x and the gift icon. Rows have no click handling, so onItemViewCreated does
 * nothing. Callers change records directly, and getItemCount and bindItem read it by position.
 */
package app.achieve;

import app.diagnostics.AppUtilsKt;
import app.imageload.ImageLoader;
import app.live.model2.GiftRecord;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import chat.beltevik.videocall.R;

import app.ui2.BaseRecyclerAdapter;

import java.util.ArrayList;

public final class UserRecordAdapter extends BaseRecyclerAdapter {
    public final Context context;
    public final ArrayList<GiftRecord> records;

    public UserRecordAdapter(Context context) {
        super(context);
        this.context = context;
        this.records = new ArrayList<>();
    }

    @Override
    public final int getItemLayoutRes() {
        return R.layout.item_user_record_detail;
    }

    @Override
    public final void onItemViewCreated(View itemView) {
    }

    @Override
    public final int getItemCount() {
        return this.records.size();
    }

    @Override
    public final void bindItem(BaseViewHolder holder, int position) {
        View itemView = holder.itemView;
        ConstraintLayout container = (ConstraintLayout) itemView.findViewById(R.id.container);
        TextView tvTime = (TextView) itemView.findViewById(R.id.tv_time);
        TextView tvNum = (TextView) itemView.findViewById(R.id.tv_num);
        ImageView ivGift = (ImageView) itemView.findViewById(R.id.iv_gift);
        ViewGroup.MarginLayoutParams marginLayoutParams = (RecyclerView.LayoutParams) container.getLayoutParams();
        // Only the first row gets the scaled top margin of 16; the rest reset to 0, so a recycled
        // first-row view drops it.
        marginLayoutParams.topMargin = position == 0 ? (int) AppUtilsKt.scaleByDensity(16) : 0;
        container.setLayoutParams(marginLayoutParams);
        GiftRecord record = this.records.get(position);
        tvTime.setText(record.getGiftTime());
        // A count of 5 shows as x5.
        tvNum.setText("x" + record.getGiftNums());
        ImageLoader.loadImage(this.context, ivGift, record.getGiftIconUrl(), null, null, null, null, 120);
    }
}
