/*
 * Toggles the select flag of one ContentData row in a VideoEditAdapter and rebinds that row.
 */
package app.ui;

import android.view.View;

import com.chad.library.adapter.base.BaseViewHolder;

import chat.beltevik.videocall.lib_commons.model.ContentData;

public final class SelectClickListener implements View.OnClickListener {
    public final ContentData data;
    public final VideoEditAdapter adapter;
    public final BaseViewHolder holder;

    public SelectClickListener(ContentData contentData, VideoEditAdapter videoEditAdapter, BaseViewHolder viewHolder) {
        this.data = contentData;
        this.adapter = videoEditAdapter;
        this.holder = viewHolder;
    }

    @Override
    public final void onClick(View view) {
        ContentData contentData = this.data;
        contentData.setSelect(!contentData.isSelect());
        // The position is read from the holder at click time, so it stays correct after rows above
        // it are inserted or removed.
        int position = this.holder.getAdapterPosition();
        this.adapter.notifyItemChanged(position);
    }
}
