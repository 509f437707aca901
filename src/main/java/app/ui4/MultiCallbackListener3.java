/*
 * One object implements several callback interfaces, and each callback casts the shared owner to
 * the class it serves, so an instance works only for the callbacks that match its owner. The
 * adapter item click either opens a picture picker for the footer item or previews a single
 * content item. The permission result toggles the camera on or shows a rationale toast. The other
 * callbacks evaluate a two-piece transfer curve, schedule a job wakeup, inflate a rank tab, launch
 * a content page load, or pass a Pair to c_2.
 */
package app.ui4;

import app.account.FeedbackActivity;
import app.account3.AccountRepository;
import app.call.preview.UserContentShowActivity;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.PictureSelectionModel;
import app.collect.AppUtils;
import app.result.ResultCallback;
import colorspace.TransferParameters;
import app.diagnostics.AppUtilsKt;
import app.jobs.JobManager;
import lists.ListUtils;
import app.live.mic2.LiveCameraViewHolder;
import app.main2.ContentPageLoadTask;
import app.main2.ContentViewModel;
import app.pk.dialog.PkContributeRankDialog;
import app.profile3.UserInfoEditFragment;
import scope.ViewModelScopes;
import app.task.loader.Loadable;
import app.util3.ToastUtils;
import colorspace.TransferFunction;

import android.content.Context;
import android.util.Pair;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;

import chat.beltevik.videocall.R;
import chat.beltevik.videocall.lib_commons.model.ContentData;
import chat.beltevik.videocall.lib_commons.model.PreviewMediaData;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.luck.picture.lib.config.PictureSelectionConfig;
import com.netease.nimlib.util.f;
import com.netease.nimlib.session.reliable.c_2;
import com.beltevik.lib.images.LayoutInflaters;

import jobs.JobParamsHolder;

public final class MultiCallbackListener3 implements fha.u_2.u_3, ResultCallback, fha.u_2.a7_2, TransferFunction, TabLayoutMediator.TabConfigurationStrategy, Loadable, f.a {
    public final Object owner;
    public MultiCallbackListener3(Object owner) {
        this.owner = owner;
    }

    @Override
    public final void a7(fha.u_2 adapter, View view, int i) {
        FeedbackActivity self = (FeedbackActivity) owner;
        String feedbackPath = FeedbackActivity.feedbackPath;
        Object item = adapter.getItem(i);
        // Items that are not ContentData are ignored.
        if (item instanceof ContentData) {
            ContentData data = (ContentData) item;
            if (data.isFooter()) {
                PictureSelectionModel s = PictureSelector.create(self).open(1);
                // prepare() runs before the config is read, and every option is set before
                // start(), which gets a MediaPickCallback to receive the result.
                s.prepare();
                PictureSelectionConfig c = s.config;
                c.selectionMode = 1;
                // Free-style crop is on except when AppUtils.isInterviewMode() returns true.
                c.freeStyleCropEnabled = !AppUtils.isInterviewMode();
                c.isGif = false;
                c.isCompress = true;
                c.compressQuality = 30;
                s.setAspectRatio(3, 4);
                c.rotateEnabled = false;
                s.setCameraEnabled(true);
                c.enableCrop = true;
                s.start(new MediaPickCallback(self));
                return;
            } else {
                int defaultIndex = UserContentShowActivity.DEFAULT_INDEX;
                // The single item is wrapped in a one-element array and turned into an ArrayList
                // for the preview launcher.
                UserContentShowActivity.Launcher.start(self, 0, ListUtils.toArrayList(new PreviewMediaData[]{data.toPreviewMediaData()}), false, null, null, false, null, 504);
                return;
            }
        }
    }

    @Override
    public final void onResult(Object granted) {
        LiveCameraViewHolder self = (LiveCameraViewHolder) owner;
        kotlin.reflect.KProperty<Object>[] arr = LiveCameraViewHolder.properties;
        // granted is unboxed as a Boolean, so the callback must deliver a non-null Boolean.
        if ((Boolean) granted) {
            self.toggleVideo(true);
        } else {
            kotlin.Lazy lazy = ToastUtils.mainLooperLazy;
            Context ctx = self.context;
            if (ctx == null) {
                ctx = null;
            }
            ToastUtils.showShortText(ctx.getString(R.string.text_camera_rationale));
        }
    }

    // Power curve above the threshold, linear segment below it
    @Override
    public final double apply(double progress) {
        TransferParameters self = (TransferParameters) owner;
        double scale = self.scale;
        // A progress equal to the threshold takes the power branch. Example with scale 1, offset
        // 0, exponent 2, shift 0, threshold 0.5, slope 0.5 and intercept 0: progress 0.8 gives
        // 0.64 and progress 0.2 gives 0.1.
        if (progress >= self.threshold)
            return Math.pow(scale * progress + self.offset, self.exponent) + self.shift;
        
        return self.slope * progress + self.intercept;
    }

    @Override
    public final void fetch() {
        ((JobManager) (JobParamsHolder) owner).scheduleWakeup();
    }

    @Override
    public final void onConfigureTab(TabLayout.Tab tab, int position) {
        Fragment self = (PkContributeRankDialog) owner;
        String tabKeyFirst = PkContributeRankDialog.tabKeyFirst;
        View customView = LayoutInflaters.from(self.getContext()).inflate(R.layout.layout_custom_rank_tab, null);
        // Only the tab at position 1 gets a 25 dp start margin on its avatar; every other position
        // keeps the layout's margin.
        if (position == 1) {
            ImageView ivAvatar = customView.findViewById(R.id.ivAvatar);
            LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) ivAvatar.getLayoutParams();
            // The int cast truncates the float pixel value; for example, 68.75 becomes 68.
            lp.setMarginStart((int) AppUtilsKt.dpToPxFloat(25));
            ivAvatar.setLayoutParams(lp);
        }
        tab.setCustomView(customView);
    }

    @Override
    public final void onLoadMoreRequested() {
        UserInfoEditFragment self = (UserInfoEditFragment) owner;
        int zero = UserInfoEditFragment.ZERO;
        ContentViewModel viewModel = self.getOwnerViewModel();
        AccountRepository.INSTANCE.getClass();
        // Each request uses the uid AccountRepository returns and the fragment's selectedTab at
        // the moment of the call.
        String uid = AccountRepository.getUid();
        int selectedTab = self.selectedTab;
        viewModel.getClass();
        kii.dq_2.aM(ViewModelScopes.scopeOf(viewModel), null, null, new ContentPageLoadTask(uid, -1, selectedTab, 32, viewModel, false, null), 3);
    }

    @Override
    public final Object transform(Object pair) {
        return c_2.b5((c_2) owner, (Pair) pair);
    }
}
