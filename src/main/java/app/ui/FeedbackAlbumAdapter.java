/*
 * Binds feedback attachment tiles. Footer items show a placeholder, and other items show a rounded
 * image with a delete button that removes the tile through ClickAction action 0. setCallBack
 * adapts the feedback screen's row listener by handing it a fha.u_2 whose getItem reads from this
 * adapter, so position lookups in that listener see this adapter's data.
 */
package app.ui;

import android.content.Context;
import android.widget.ImageView;

import adapters.QuickAdapter;
import adapters.QuickViewHolder;

import app.imageload.ImageLoader;

import chat.streammet.videocall.R;
import chat.beltevik.videocall.lib_commons.model.ContentAttach;
import chat.beltevik.videocall.lib_commons.model.ContentData;

import kotlin.Lazy;

import java.util.ArrayList;

public final class FeedbackAlbumAdapter extends QuickAdapter {
    public FeedbackAlbumAdapter() {
        super(R.layout.item_feedback_album, null);
    }

    /**
     * Row taps go to the feedback screen's row listener, which is written for fha.u_2 rows: it is
     * handed a u_2 that reads its items from this adapter.
     */
    public final void setCallBack(fha.u_2.u_3 listener) {
        fha.u_2<Object, fha.dq_2> rows = new fha.u_2<Object, fha.dq_2>(0, null) {
            @Override
            public void bs(fha.dq_2 helper, Object item) {
            }

            @Override
            public Object getItem(int position) {
                return FeedbackAlbumAdapter.this.getItem(position);
            }
        };
        setOnItemClickListener((adapter, view, position) -> listener.a7(rows, view, position));
    }

    /**
     * The footer item shows the placeholder with delete hidden. Other items show the
     * first attachment's image with a delete button.
     */
    @Override
    public final void convert(QuickViewHolder holder, Object item) {
        ContentData contentData = (ContentData) item;
        // A null item or holder leaves the view as it was, including any image from an earlier
        // bind.
        if (contentData == null || holder == null) {
            return;
        }
        ImageView pictureView = (ImageView) holder.getView(R.id.ivPicture);
        ImageView deleteView = (ImageView) holder.getView(R.id.ivDel);
        if (contentData.isFooter()) {
            // Delete is hidden on the footer, so the placeholder tile cannot be removed.
            deleteView.setVisibility(android.view.View.GONE);
            pictureView.setImageResource(R.mipmap.ic_feedback_album_placeholder);
            return;
        }
        ArrayList<ContentAttach> attachment = contentData.getAttachment();
        if (attachment != null) {
            // Only the first attachment is shown; a null list or a null first entry leaves the
            // tile unbound.
            ContentAttach contentAttach = attachment.get(0);
            if (contentAttach != null) {
                Context context = holder.itemView.getContext();
                deleteView.setVisibility(android.view.View.VISIBLE);
                Lazy imageLoaderInstance = ImageLoader.instance;
                ImageLoader.loadRounded(context, pictureView, contentAttach.getImgUrl(), 6.0f, R.mipmap.ic_default_video_cover, null, null, 224);
                // The holder, not a fixed position, is passed so the row index is resolved when
                // delete is tapped.
                deleteView.setOnClickListener(new ClickAction(0, this, holder));
            }
        }
    }
}
