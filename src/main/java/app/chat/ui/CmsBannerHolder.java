/*
 * Manages an auto-scrolling banner carousel for a CMS page. initView creates an empty adapter,
 * styles the Banner with a circle indicator, and registers a lifecycle observer that starts
 * scrolling on resume and stops it on pause. setBanners later fills or hides the carousel and
 * reports one show event for the first banner. The page-change listener reports a show event for
 * each selected page while the banner is visible, and cmsId, set through setLocational, labels
 * every report. setBanners and the listeners use adapter and banner without null checks, so
 * initView must run before them.
 */
package app.chat.ui;

import app.ui.CmsBannerAdapter;

import app.analytics.LiveEvents;

import android.graphics.Color;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import chat.streammet.videocall.R;
import chat.beltevik.videocall.lib_commons.model.CmsBannerInfo;

import com.youth.banner.Banner;
import com.youth.banner.indicator.CircleIndicator;
import com.youth.banner.listener.OnPageChangeListener;

import app.ui4.CallPageEventHandler;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;

import app.misc.ViewUtils;

import text.AppUtils;
import app.text.MessageFormatter;

import app.ui2.BaseLifecycleObserver;

import upload.ChatViewUtils;

import app.util3.AppLogger;
import app.util3.DensityUtils;

public final class CmsBannerHolder extends BaseLifecycleObserver {
    public Banner banner;
    /**
     * Page id attached to every report; when null, the decoded fallback string is sent instead.
     */
    public String cmsId;
    /**
     * Kept so that releaseObserver removes the same instance it added.
     */
    public DefaultLifecycleObserver lifecycleObserver;
    public CmsBannerAdapter adapter;
    /**
     * Optional wrapper: when the layout has none, show and hide calls fall back to the banner view
     * itself.
     */
    public ConstraintLayout wrapLayout;

    public CmsBannerHolder(View containerView, LifecycleOwner lifecycle, boolean z) {
        super(containerView, lifecycle, z);
    }

    @Override
    public final void initView(View containerView) {
        // The list is also assigned to adapter.banners, which setBanners clears when it receives
        // no banners.
        ArrayList<CmsBannerInfo> list = new ArrayList<>();
        CmsBannerAdapter bannerAdapter = new CmsBannerAdapter(list);
        bannerAdapter.banners = list;
        adapter = bannerAdapter;
        wrapLayout = containerView.findViewById(R.id.wrapCmsBanner);
        banner = containerView.findViewById(R.id.cmsBanner);

        // The indicator dots are 4 dp wide with 4 dp spacing, and the corners are rounded to 12
        // dp; each value is converted to pixels for the holder's context.
        banner.addBannerLifecycleObserver(lifecycle)//添加生命周期观察者
                .setAdapter(adapter)
                .setIndicator(new CircleIndicator(observerContext))
                .setIndicatorSelectedColor(Color.WHITE)
                .setIndicatorNormalColor(ChatViewUtils.resolveThemeColor(R.color.color_80ffffff))
                .setIndicatorSpace(DensityUtils.dpToPx(observerContext, 4F))
                .setIndicatorWidth(DensityUtils.dpToPx(observerContext, 4F), DensityUtils.dpToPx(observerContext, 4F))
                .setBannerRound(DensityUtils.dpToPx(observerContext, 12F));

        // Starts the carousel on resume and stops it on pause, so it only scrolls while the owner
        // is in the foreground.
        lifecycleObserver = new DefaultLifecycleObserver() {
            @Override
            public void onResume(LifecycleOwner owner) {
                banner.start();
            }

            @Override
            public void onCreate(LifecycleOwner owner) {
            }

            @Override
            public void onPause(LifecycleOwner owner) {
                banner.stop();
            }

            @Override
            public void onDestroy(LifecycleOwner owner) {
            }

            @Override
            public void onStart(LifecycleOwner owner) {
            }

            @Override
            public void onStop(LifecycleOwner owner) {
            }
        };

        // Added to the owner's lifecycle here; releaseObserver is the only place that removes it.
        lifecycle.getLifecycle().addObserver(lifecycleObserver);

        // Banner clicks go to CallPageEventHandler, which receives this holder.
        adapter.setOnBannerListener(new CallPageEventHandler(this));

        banner.addOnPageChangeListener(new OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // The item is fetched for every selection, but a report is sent only when
                // isBannerVisible says the banner is on screen.
                CmsBannerInfo bannerInfo = adapter.getData(position);
                if (ViewUtils.isBannerVisible(banner)) {
                    final AppLogger logger = AppLogger.instance;
                    final String tag = AppUtils.decode("Ban$ner%Con&tro'lle(r");
                    final StringBuilder sb = new StringBuilder();
                    final String prefix = AppUtils.decode("ban$ner% sh&ow 'rep(ort)---*ban+ner,Fro-m:");
                    sb.append(prefix).append(cmsId);
                    final String positionLabel = AppUtils.decode(" po$sit%ion&:");
                    final StringBuilder append = sb.append(positionLabel).append(position);
                    final String message = append.toString();
                    logger.d(tag, message);

                    final String action = AppUtils.decode("sho$w");
                    // Null cmsId is swapped for a fallback so the event always gets a string.
                    final String from = cmsId != null ? cmsId : AppUtils.decode("");
                    LiveEvents.logLiveBanner(
                            action,
                            from,
                            AppUtils.decode(""),
                            AppUtils.decode(""),
                            String.valueOf(bannerInfo.getBannerId()));
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /** cmsId, the page the banners are for, under the name the me page sets it by. */
    public final String getLocational() {
        return cmsId;
    }

    public final void setLocational(String locational) {
        this.cmsId = locational;
    }

    /**
     * Null or empty input hides the wrapper (or the banner when there is no wrapper), clears the
     * adapter's list and notifies it. Any other input shows the views, hands the list to the
     * banner and reports a single show event.
     */
    public final void setBanners(List<CmsBannerInfo> banners) {
        if (banners == null || banners.isEmpty()) {
            if (wrapLayout != null) {
                ViewUtils.makeGone(wrapLayout);
            } else {
                ViewUtils.makeGone(banner);
            }

            adapter.banners.clear();
            adapter.notifyDataSetChanged();
        } else {
            final AppLogger logger = AppLogger.instance;
            final String tag = AppUtils.decode("Ban$ner%Con&tro'lle(r");
            MessageFormatter.appendAndLog(new StringBuilder().append(AppUtils.decode("ref$res%h b&ann'er:")), this.cmsId, logger, tag);

            if (wrapLayout != null) {
                ViewUtils.makeVisible(wrapLayout);
            } else {
                ViewUtils.makeVisible(banner);
            }
            // The banner is shown in every non-empty case, even when only the wrapper was toggled
            // above.
            ViewUtils.makeVisible(banner);
            banner.setDatas((List) banners);
            final String action = AppUtils.decode("sho$w");
            final String from = cmsId != null ? cmsId : AppUtils.decode("");
            final String second = AppUtils.decode("");
            final String third = AppUtils.decode("");
            Object bannerId = null;
            // Only the first banner's id is reported here. If that element is null, bannerId stays
            // null and String.valueOf sends the text "null".
            final CmsBannerInfo first = CollectionsKt.firstOrNull(banners);
            if (first != null) {
                bannerId = first.getBannerId();
            }
            LiveEvents.logLiveBanner(
                    action,
                    from,
                    second,
                    third,
                    String.valueOf(bannerId));
        }
    }

    @Override
    public final void releaseObserver() {
        // Any failure while removing the observer is caught and dropped, so release never throws.
        try {
            if (lifecycleObserver != null) {
                lifecycle.getLifecycle().removeObserver(lifecycleObserver);
            }
        } catch (Throwable e) {
        }
    }

    @Override
    public final void onAttachedExtra() {

    }
}
