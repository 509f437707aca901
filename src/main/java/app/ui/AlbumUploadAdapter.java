/*
 * Binds an upload grid of ContentData items in which a footer item shows an add icon and every
 * other item shows its first attachment with a delete button. Local items are decoded from the
 * attachment's local path and handed to Glide with no disk caching. Remote items go through
 * ImageLoader with a default avatar placeholder. The footer is expected at position 0, which
 * hasFooter, needTakePhoto and replaceFooter rely on.
 */
package app.ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import app.dialog.ItemDeleteReference;
import app.diagnostics.AppUtilsKt;
import kotlin.jvm.functions.Function1;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import app.imageload.ImageLoader;
import app.imageoptions.ImageRequestOptions;
import app.util3.ClickUtils;

import chat.streammet.videocall.R;
import chat.beltevik.videocall.lib_commons.model.ContentAttach;
import chat.beltevik.videocall.lib_commons.model.ContentData;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;

import kotlin.Lazy;
import kotlin.Unit;

import java.util.ArrayList;
import java.util.List;

public final class AlbumUploadAdapter extends BaseQuickAdapter {
    /**
     * Deletion callback, supplied by the caller as an ItemDeleteReference.
     */
    public final Function1<ContentData, Unit> onDelete;

    public AlbumUploadAdapter(ItemDeleteReference fun) {
        // Starts with no data; the list is filled later through the base adapter.
        super(R.layout.item_upload_album, null);
        this.onDelete = fun;
    }

    @Override
    public final void convert(BaseViewHolder holder, Object obj) {
        ContentData item = (ContentData) obj;
        if (item == null || holder == null) {
            return;
        }

        ImageView ivPicture = (ImageView) holder.getView(R.id.ivPicture);
        ImageView ivAdd = (ImageView) holder.getView(R.id.ivAdd);
        ImageView ivDelete = (ImageView) holder.getView(R.id.ivDelete);

        // The add icon and the delete icon are mutually exclusive: the footer shows only the add
        // icon, and every other item shows only the delete icon.
        AppUtilsKt.setVisible(ivAdd, item.isFooter());
        AppUtilsKt.setVisible(ivDelete, !item.isFooter());

        // The listener is set on every bind, including the footer whose delete button is hidden,
        // so a recycled view always points at the item it currently shows.
        ClickUtils.setThrottledClickListener(ivDelete, new ContentClickAction(this, item));

        // The footer gets only a background and no image load.
        if (item.isFooter()) {
            ivPicture.setBackgroundResource(R.drawable.bg_f2f2f5_12dp);
            return;
        }

        ArrayList<ContentAttach> attachments = item.getAttachment();
        // With no attachments the method returns without loading, leaving ivPicture as it is.
        if (attachments == null || attachments.isEmpty()) {
            return;
        }

        if (item.isLocal()) {
            RequestManager glide = Glide.with(mContext);
            ArrayList<ContentAttach> attach = item.getAttachment();
            String path = null;
            if (attach != null) {
                ContentAttach first = attach.get(0);
                if (first != null) {
                    path = first.getLocalPath();
                }
            }
            // The file is decoded on the calling thread. A null path or an unreadable file yields
            // a null bitmap.
            Bitmap bitmap = BitmapFactory.decodeFile(path);
            // Skips Glide's disk cache for this in-memory bitmap.
            ImageRequestOptions options =
                    new ImageRequestOptions().diskCacheStrategy(DiskCacheStrategy.NONE);
            glide.as(Drawable.class).load(bitmap).apply(options).into(ivPicture);
        } else {
            Lazy value = ImageLoader.lazyImpl;
            Context context = mContext;
            ArrayList<ContentAttach> attach = item.getAttachment();
            String url = null;
            if (attach != null) {
                ContentAttach first = attach.get(0);
                if (first != null) {
                    url = first.getImgUrl();
                }
            }
            ImageLoader.loadImage(context, ivPicture, url, R.mipmap.avatar_default, null, null, null, 112);
        }
    }

    /**
     * Footer detection looks only at position 0, and a null first item counts as no footer.
     */
    public final boolean hasFooter() {
        ContentData item = (ContentData) getItem(0);
        return item != null && item.isFooter();
    }

    /** hasFooter, under the name the album dialog calls. */
    public final boolean needTakePhoto() {
        return hasFooter();
    }

    /** The grid's items, as the album dialog reads them. */
    @SuppressWarnings("unchecked")
    public final List<ContentData> getDataSource() {
        return (List<ContentData>) getData();
    }

    /** Puts data in the footer's place (position 0) when the grid is full. */
    public final void replaceFooter(ContentData data) {
        // Does nothing when position 0 is not a footer; otherwise only row 0 is rebound.
        if (hasFooter()) {
            getDataSource().set(0, data);
            notifyItemChanged(0);
        }
    }
}
