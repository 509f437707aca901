/*
 * Base for screens that list payment methods: it gives BasePayActivity the pay_act_selection
 * layout and, after the base onCreate has set that layout, sets up the recycler view with a
 * vertical list and an empty-state view whose text the subclass picks.
 */
package pay.base;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import chat.beltevik.videocall.R;

import com.base.paysdk.pay.widget.EmptyRecyclerView;

public abstract class PaySelectionActivity extends BasePayActivity
{
    public EmptyRecyclerView recyclerView;

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        bindViews();
    }

    @Override
    public final int getLayoutId()
    {
        return R.layout.pay_act_selection;
    }

    /**
     * Runs after super.onCreate, so titleView is already bound; pay_iv_empty and recyclerView must
     * exist, or the calls on them throw.
     */
    public void bindViews()
    {
        recyclerView = (EmptyRecyclerView) findViewById(R.id.recyclerView);
        View emptyView = findViewById(R.id.pay_layout_empty);
        TextView emptyText =findViewById(R.id.pay_iv_empty);
        emptyText.setText(getEmptyTextId());
        TextView tvAmount = findViewById(R.id.pay_tv_amount);

        if(titleView != null){
            titleView.setText(R.string.pay_native_title);
        }
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setEmptyView(emptyView);
    }

    /**
     * String resource id shown in pay_iv_empty when the list has no items.
     */
    public abstract int getEmptyTextId();
}
