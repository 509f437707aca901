/*
 * Binds banner thumbnails for a CMS banner picker. Each row loads the banner's live image into a
 * rounded image view and shows or hides the selection overlay according to the item's select flag.
 * The layout id and starting data come from the two-argument constructor. Any of rootImageView,
 * select_status or select_status_icon that the layout lacks is skipped.
 */
package app.achieve;

import android.content.Context;
import android.view.View;

import app.diagnostics.AppUtilsKt;
import app.imageload.ImageLoader;
import app.text.AppUtils;

import chat.beltevik.videocall.R;
import chat.beltevik.videocall.lib_commons.model.CmsBannerInfo;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.android.material.imageview.ShapeableImageView;

import kotlin.Lazy;

import java.util.List;

public final class CmsBannerAdapter extends BaseQuickAdapter<CmsBannerInfo, BaseViewHolder> {
    // Not meant to be used; always throws.
    public CmsBannerAdapter() {
        super(0, null);
        throw null;
    }

    public CmsBannerAdapter(int layoutResId, List data) {
        super(layoutResId, data);
    }

    @Override
    public final void convert(BaseViewHolder baseViewHolder, CmsBannerInfo cmsBannerInfo) {
        CmsBannerInfo cmsBannerInfo2 = cmsBannerInfo;
        if (baseViewHolder != null && cmsBannerInfo2 != null) {
            ShapeableImageView shapeableImageView = (ShapeableImageView) baseViewHolder.getView(R.id.rootImageView);
            if (shapeableImageView != null) {
                Lazy lazyValue = ImageLoader.lazyImpl;
                Context context = shapeableImageView.getContext();
                String liveImg = cmsBannerInfo2.getLiveImg();
                // A null image URL is replaced before loading, and the corner radius 8 and the
                // default banner mipmap are passed along with it.
                ImageLoader.loadRounded(context, shapeableImageView, liveImg == null ? AppUtils.stripNoiseChars("") : liveImg, 8.0f, R.mipmap.icon_cms_webview_banner_default, null, null, 224);
            }
            View view = baseViewHolder.getView(R.id.select_status);
            if (view != null) {
                // The overlay and its icon follow the same select flag. Moving the selection
                // therefore needs a rebind of every row whose flag changed.
                AppUtilsKt.setVisible(view, cmsBannerInfo2.getSelect());
            }
            View view2 = baseViewHolder.getView(R.id.select_status_icon);
            if (view2 != null) {
                AppUtilsKt.setVisible(view2, cmsBannerInfo2.getSelect());
            }
        }
    }
}
