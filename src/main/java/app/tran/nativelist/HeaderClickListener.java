/*
 * Click handler that HeaderListAdapter attaches to each value row; it passes that row's item to
 * the adapter's listener.
 */
package app.tran.nativelist;

import android.view.View;

import com.renvero.yapsdk.yap.model.HeaderListData;

import app.click.ClickUtils;

public final class HeaderClickListener implements View.OnClickListener {

    public final HeaderListAdapter adapter;
    public final int position;


    public HeaderClickListener(HeaderListAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View v) {
        //防快速点击
        HeaderListAdapter adapter = this.adapter;
        // The position is the one captured when the row was bound, and clicks are dropped while no
        // listener is set.
        if (adapter.listener != null && !ClickUtils.isFastClick()) {
            // The listener is held as a BaseListActivity and cast to OnItemClickListener2 here, so
            // it must implement that interface.
            HeaderListAdapter.OnItemClickListener2 listener = (HeaderListAdapter.OnItemClickListener2) adapter.listener;
            HeaderListData nativeListData = (HeaderListData) adapter.items.get(position);
            listener.onItemClick(nativeListData);
        }
    }
}
