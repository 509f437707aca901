package app.ui.binding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import com.opensource.svgaplayer.SVGAImageView;

public abstract class AbstractVideoFlowingBinding extends androidx.databinding.ViewDataBinding {
    public static final int DEFAULT_ROOT_ID = 0;
    public final VideoTabsBinding includedTabs;
    /**
     * Holds a VideoGuideBinding despite its name. VideoFlowingMainBinding fills it from slot 3.
     */
    public final VideoGuideBinding includedToolbar;
    public final SVGAImageView svgaGuide;
    /** {@link #svgaGuide} (the guide animation VideoFlowingActivity.hideEmptyView stops) under the name the guide's first show (app.tasks.ActionRunnable mode 0) plays it by. */
    public final SVGAImageView guideHelper;
    public final RelativeLayout rlRoot;
    /** {@link #rlRoot} (the guide layer VideoFlowingActivity.hideEmptyView hides) under the name the guide's first show (app.tasks.ActionRunnable mode 0) reads it by. */
    public final RelativeLayout guideView;
    public final TextView tvTips;
    public final ViewPager2 vpContent;
    /** {@link #vpContent} under the name the page change listener (app.tasks.VibePageChangeListener) reads the pager by. */
    public final ViewPager2 viewPager;

    public AbstractVideoFlowingBinding(Object bindingComponent, View root, VideoGuideBinding videoGuideBinding, SVGAImageView sVGAImageView, VideoTabsBinding videoTabsBinding, ViewPager2 viewPager2, RelativeLayout relativeLayout) {
        // 2 equals the number of local field ids (0 and 1) that VideoFlowingMainBinding.ha
        // handles.
        super(bindingComponent, root, 2);
        this.includedToolbar = videoGuideBinding;
        this.svgaGuide = sVGAImageView;
        this.guideHelper = sVGAImageView;
        this.includedTabs = videoTabsBinding;
        this.vpContent = viewPager2;
        this.viewPager = viewPager2;
        this.rlRoot = relativeLayout;
        this.guideView = relativeLayout;
        // includedTabs must be assigned and non-null before this read.
        this.tvTips = this.includedTabs.nw;
    }

    public static AbstractVideoFlowingBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static AbstractVideoFlowingBinding inflate(android.view.LayoutInflater inflater, Object component) {
        return (AbstractVideoFlowingBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, chat.beltevik.videocall.R.layout.activity_video_flowing_main_layout, null, false, component);
    }
}
