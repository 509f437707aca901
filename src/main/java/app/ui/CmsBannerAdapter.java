/*
 * Banner carousel adapter for CMS banners: onCreateHolder inflates one image page for each holder,
 * and onBindView loads each banner's image URL with rounded corners and a rectangular default
 * placeholder. Holder is the base type for BannerViewHolder, which looks up the page's ImageView
 * once, when the holder is created. The data list goes straight to the library's BannerAdapter.
 */
package app.ui;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import app.camera.impl.ComposeBridge;
import app.imageload.ImageLoader;
import kotlin.Lazy;

import chat.beltevik.videocall.R;
import chat.beltevik.videocall.lib_commons.model.CmsBannerInfo;

import com.youth.banner.adapter.BannerAdapter;

import java.util.ArrayList;
import java.util.List;

public final class CmsBannerAdapter extends BannerAdapter<CmsBannerInfo, CmsBannerAdapter.BannerViewHolder> {
    public ArrayList<CmsBannerInfo> banners;

    /**
     * A null data item, a null holder or a page without the image view skips loading.
     */
    public final void onBindView(BannerViewHolder holder, CmsBannerInfo data, int position, int size) {
        if (data != null && holder != null) {
            ImageView imageView = holder.imageView;
            if (imageView != null) {
                Lazy lazyValue = ImageLoader.lazyImpl;
                ImageLoader.loadRounded(imageView.getContext(), imageView, data.getImgUrl(), null, R.mipmap.ic_default_rect_banner, null, null, 232);
            }
        }
    }

    public final BannerViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        if (parent != null) {
            return new BannerViewHolder(ComposeBridge.inflateLayout(parent, R.layout.view_cms_banner_item, parent, false));
        }
        return null;
    }

    /** A banner page's holder, under the name the banner click reads the current page's view by. */
    public static class Holder extends RecyclerView.ViewHolder {
        public Holder(View view) {
            super(view);
        }
    }

    public static final class BannerViewHolder extends Holder {
        public final ImageView imageView;

        public BannerViewHolder(View view) {
            super(view);
            // findViewById gives null when the inflated layout lacks imgCmsBannerItem, which is
            // why onBindView checks imageView.
            this.imageView = (ImageView) view.findViewById(R.id.imgCmsBannerItem);
        }
    }

    public CmsBannerAdapter(List<CmsBannerInfo> mDatas) {
        super(mDatas);
    }
}
