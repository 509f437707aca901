/*
 * Feeds a banner of CMS live-room images. smallCorners, fixed at construction, chooses both the
 * square image size and the corner radius used for loading: 45 dp and 6 when true, 52 dp and 12
 * otherwise. The sizes are converted to pixels once, in the constructor. onCreateHolder inflates
 * and sizes each page, and onBindView loads the page's image with rounded corners.
 */
package app.achieve;

import app.camera.impl.ComposeBridge;
import app.diagnostics.AppUtilsKt;
import app.imageload.ImageLoader;
import app.misc.ViewUtils;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import chat.beltevik.videocall.R;
import chat.beltevik.videocall.lib_commons.model.CmsBannerInfo;

import com.youth.banner.adapter.BannerAdapter;

import java.util.ArrayList;

public final class RoomBannerAdapter extends BannerAdapter {
    /**
     * The same list is handed to the banner base class.
     */
    public final ArrayList<CmsBannerInfo> banners;
    public final boolean smallCorners;
    public final int compactSize;
    public final int regularSize;

    public RoomBannerAdapter(ArrayList<CmsBannerInfo> banners, boolean smallCorners) {
        super(banners);
        this.banners = banners;
        this.smallCorners = smallCorners;
        // The cast truncates the converted pixel value to an int.
        this.compactSize = (int) AppUtilsKt.dpToPxFloat(45);
        this.regularSize = (int) AppUtilsKt.dpToPxFloat(52);
    }

    @Override
    public final Object onCreateHolder(ViewGroup parent, int viewType) {
        RoomBannerAdapter.BannerViewHolder holder;
        // A null parent gives no holder.
        if (parent != null) {
            holder = new RoomBannerAdapter.BannerViewHolder(
                    ComposeBridge.inflateLayout(
                            parent, R.layout.view_room_banner_item, parent, false));
            // The banner image is square: compact size in small mode, regular size otherwise
            if (smallCorners) {
                ViewUtils.setSize(holder.bannerImage, compactSize, compactSize);
            } else {
                ViewUtils.setSize(holder.bannerImage, regularSize, regularSize);
            }
        } else {
            holder = null;
        }
        return holder;
    }

    @Override
    public final void onBindView(Object holder, Object data, int position, int size) {
        RoomBannerAdapter.BannerViewHolder viewHolder = (RoomBannerAdapter.BannerViewHolder) holder;
        CmsBannerInfo data1 = (CmsBannerInfo) data;
        // Radius 6 goes with the smaller 45 dp image and 12 with the 52 dp one.
        float cornerRadius = !smallCorners ? 12.0F : 6.0F;
        // Binding is skipped when the data or holder is null, or when the holder found no image
        // view.
        if (data1 != null && viewHolder != null) {
            ImageView imageView = viewHolder.bannerImage;
            if (imageView != null) {
                ImageLoader.loadRounded(
                        imageView.getContext(),
                        imageView,
                        data1.getLiveRoomImgUrl(),
                        cornerRadius,
                        R.mipmap.ic_default_square_banner,
                        null,
                        null,
                        224);
            }
        }
    }

    public static final class BannerViewHolder extends RecyclerView.ViewHolder {
        public final ImageView bannerImage;

        public BannerViewHolder(View itemView) {
            super(itemView);
            this.bannerImage = (ImageView) itemView.findViewById(R.id.imgCmsBannerItem);
        }
    }
}
