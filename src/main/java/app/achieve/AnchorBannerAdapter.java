/*
 * Feeds a banner with two kinds of page. A tip page shows an icon and a collect/target count, and
 * an animation page plays an SVGA asset. getItemViewType picks the kind from the real data
 * position, onCreateHolder inflates the matching layout and holder, and onBindView either fills
 * the tip from its FloatBanner or starts parsing the animation. A parser built lazily on first use
 * is shared by all animation pages, and SvgaCallback puts each parsed result into its holder's
 * view.
 */
package app.achieve;

import app.camera.impl.ComposeBridge;
import app.imageload.ImageLoader;
import app.live.model2.FloatBanner;
import app.text.AppUtils;
import kotlin.Lazy;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import chat.beltevik.videocall.R;

import com.opensource.svgaplayer.SVGAImageView;
import com.youth.banner.adapter.BannerAdapter;

import java.util.ArrayList;
import java.util.List;

public final class AnchorBannerAdapter extends BannerAdapter {
    public List<FloatBanner> tasks;
    /**
     * Built by SvgaLoaderFactory from the activity on the first getValue call in onBindView, then
     * reused.
     */
    public final Lazy svgaLoader;

    public AnchorBannerAdapter(androidx.fragment.app.FragmentActivity activity, ArrayList list) {
        super(list);
        SvgaLoaderFactory factory = new SvgaLoaderFactory(activity);
        this.svgaLoader = kotlin.LazyKt.lazy(factory);
    }

    @Override
    public final int getItemViewType(int position) {
        // getRealPosition maps the banner's position back to an index in the data list.
        int realPosition = this.getRealPosition(position);
        // Only data index 1 gives type 1, the animation page; every other index, 0 included, gives
        // type 0, the tip page.
        return realPosition != 0 && realPosition == 1 ? 1 : 0;
    }

    @Override
    public final Object onCreateHolder(ViewGroup parent, int viewType) {
        // Type 0 gets a TipViewHolder on the want-gift float layout, and any other type gets an
        // SvgaViewHolder on the earn-tip layout.
        return viewType == 0
                ? new AnchorBannerAdapter.TipViewHolder(
                ComposeBridge.inflateLayout(
                        parent, R.layout.include_live_want_gift_float, parent, false))
                : new AnchorBannerAdapter.SvgaViewHolder(
                ComposeBridge.inflateLayout(
                        parent, R.layout.item_anchor_task_earn_tip, parent, false));
    }

    @Override
    public final void onBindView(Object holder, Object data, int position, int size) {
        RecyclerView.ViewHolder viewHolder = (RecyclerView.ViewHolder) holder;
        FloatBanner banner = (FloatBanner) data;
        if (viewHolder instanceof AnchorBannerAdapter.TipViewHolder) {
            AnchorBannerAdapter.TipViewHolder tipHolder = (AnchorBannerAdapter.TipViewHolder) viewHolder;
            ImageLoader.loadRounded(
                    tipHolder.icon.getContext(),
                    tipHolder.icon,
                    banner != null ? banner.iconUrl : null,
                    null,
                    null,
                    null,
                    null,
                    248);
            // Builds the text as collect, a slash, then target: collect 3 and target 10 give 3/10.
            // With a null banner, both parts append as null.
            StringBuilder progress = (new StringBuilder()).append(banner != null ? Integer.valueOf(banner.collect) : null);
            progress.append('/');
            progress.append(banner != null ? Integer.valueOf(banner.target) : null);
            String progressText = progress.toString();
            tipHolder.progressText.setText(progressText);
        } else if (viewHolder instanceof AnchorBannerAdapter.SvgaViewHolder) {
            // The first call here creates the shared parser.
            com.opensource.svgaplayer.bs parser = (com.opensource.svgaplayer.bs) this.svgaLoader.getValue();
            String assetName = AppUtils.stripNoiseChars("svg$a/p%ush&_ro'om_(anc)hor*_ta+sk.,svg-a");
            SVGAImageView svgaView = ((AnchorBannerAdapter.SvgaViewHolder) viewHolder).svgaView;
            // The callback gets this holder, so the parsed animation lands in the view bound here.
            com.opensource.svgaplayer.bs.b5(parser, assetName, new SvgaCallback(viewHolder, svgaView));
        }
    }

    public final class SvgaViewHolder extends RecyclerView.ViewHolder {
        public final SVGAImageView svgaView;

        public SvgaViewHolder(View itemView) {
            super(itemView);
            this.svgaView = (SVGAImageView) itemView.findViewById(R.id.svEarnTip);
        }
    }

    public final class TipViewHolder extends RecyclerView.ViewHolder {
        public final ImageView icon;
        public final TextView progressText;

        public TipViewHolder(View itemView) {
            super(itemView);
            this.icon = (ImageView) itemView.findViewById(R.id.wantGiftFloatIv);
            this.progressText = (TextView) itemView.findViewById(R.id.wantGiftFloatProcessTv);
        }
    }
}
