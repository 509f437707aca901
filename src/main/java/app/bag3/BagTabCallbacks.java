/*
 * One callback object that implements five listener interfaces. Each callback casts target to the
 * type it needs: FollowFragment, HandleFunGameParam or TextureViewImplementation,
 * PictureSelectorActivity, BagActivity or CallHistoryFragment. Only attachCompleter reads
 * requestCode to choose between its two target types. The rest cast unconditionally, so an
 * instance must be built with the target that matches the interface it is registered for, or the
 * cast throws.
 */
package app.bag3;

import app.animation.MediaUtils;

import app.bag.ui.BagActivity;

import app.view.ViewCompatInfo;
import app.view.ViewCompatRegistry;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import camera.TextureViewImplementation;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.call.report.TextStyler;

import app.profile3.FollowFragment;

import app.main2.FollowViewModel;

import app.chat.anchor.CallHistoryFragment;

import app.dispatch2.HandleFunGameParam;

import app.text.AppUtils;

import app.animation.Checks;

import app.diagnostics.AppUtilsKt;

import chat.beltevik.videocall.R;
import chat.beltevik.videocall.lib_commons.model.bag.BagTabItem;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.luck.picture.lib.PictureSelectorActivity;
import com.luck.picture.lib.entity.LocalMedia;
import com.beltevik.lib.images.LayoutInflaters;

import upload.ChatViewUtils;

import app.picture.Anchor;

import app.picker.BagResultCallback;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.List;
import java.util.WeakHashMap;

public final class BagTabCallbacks implements TabLayoutMediator.TabConfigurationStrategy,
                                              CallbackToFutureAdapter.Resolver,
                                              SwipeRefreshLayout.OnRefreshListener,
                                              BaseQuickAdapter.RequestLoadMoreListener,
                                              BagResultCallback {

    /**
     * Cast on each callback, so its runtime type must match whichever interface this instance is
     * registered for.
     */
    public final Object target;
    /**
     * Read only by attachCompleter: 1 selects the release-session path, and any other value
     * selects the texture-view frame path.
     */
    public final int requestCode;

    public BagTabCallbacks(Object target, int requestCode) {

        this.requestCode = requestCode;
        this.target = target;
    }

    @Override
    public final void onRefresh() {
        FollowViewModel followViewModel = ((FollowFragment) target).viewModel;
        followViewModel.refresh(true, false);
    }

    @Override
    public final Object attachCompleter(CallbackToFutureAdapter.Completer newCompleter) {
        switch (requestCode) {
            case 1:
                HandleFunGameParam session = (HandleFunGameParam) this.target;
                // Holding session.lock makes the null check and the assignment one step. A second
                // attach before the first completer is cleared fails checkState instead of
                // overwriting it.
                synchronized (session.lock) {
                    Checks.checkState(session.releaseCompleter == null, "Release completer expected to be null");
                    session.releaseCompleter = newCompleter;
                    // Returned as the tag that CallbackToFutureAdapter shows in the future's
                    // toString for debugging.
                    return "Release[session=" + session + "]";
                }
            default:
                TextureViewImplementation implementation = (TextureViewImplementation) this.target;
                // Unlike case 1, nothing checks for a completer that is already stored.
                implementation.mNextFrameCompleter.set(newCompleter);
                return "textureViewImpl_waitForNextFrame";
        }
    }

    @Override
    public final void onResult(List wrapImageList, boolean hasMore) {
        PictureSelectorActivity activity = (PictureSelectorActivity) target;
        int i = PictureSelectorActivity.DQ;
        // A finishing activity gets no list updates, and a null adapter sj skips everything below.
        if (!activity.isFinishing()) {
            activity.vs();
            if (activity.sj != null) {
                activity.iS = true;
                // An empty page while more pages remain goes to Gk instead of binding nothing.
                if (hasMore && wrapImageList.size() == 0) {
                    activity.Gk();
                } else {
                    int count = activity.sj.getSize();
                    int size = wrapImageList.size();
                    // zE grows by the current adapter size before the test. Example: zE 0, adapter
                    // 20, page 30 gives total 20, which differs from 30, so the first-item
                    // comparison decides. A page smaller than the adapter binds nothing, but the
                    // placeholder check still runs.
                    int total = (activity.zE += count);
                    if (size >= count) {
                        if (count > 0 &&
                            count < size &&
                            total != size) {
                            LocalMedia firstMedia = (LocalMedia) wrapImageList.get(0);
                            Anchor pictureImageGridAdapter = activity.sj;
                            LocalMedia currentFirst = pictureImageGridAdapter.getSize() > 0 ? pictureImageGridAdapter.images.get(0) : null;
                            // Same first item (by path or by file name of content URIs): rebind, otherwise append
                            if (currentFirst != null &&
                                firstMedia != null &&
                                ((currentFirst.e8().equals(firstMedia.e8())) ||
                                ((MediaUtils.isContentUri(firstMedia.e8())) &&
                                (MediaUtils.isContentUri(currentFirst.e8())) &&
                                (!(TextUtils.isEmpty(firstMedia.e8()))) &&
                                (!(TextUtils.isEmpty(currentFirst.e8()))) &&
                                ((firstMedia.e8().substring(firstMedia.e8().lastIndexOf(AppUtils.stripNoiseChars("/")) + 1)).equals(currentFirst.e8().substring(currentFirst.e8().lastIndexOf(AppUtils.stripNoiseChars("/")) + 1)))))) {
                                pictureImageGridAdapter.bindImages(wrapImageList);
                            } else {
                                pictureImageGridAdapter.getData().addAll(wrapImageList);
                            }
                        } else {
                            // Reached when the adapter is empty, equals the page size, or the
                            // running total equals the page size; the whole page is then bound.
                            activity.sj.bindImages(wrapImageList);
                        }
                    }

                    // An empty adapter shows the no-data placeholder. Otherwise rX goes from
                    // VISIBLE (0) to GONE.
                    if (activity.sj.isEmpty()) {
                        activity.Iu(R.drawable.picture_icon_no_data, activity.getString(R.string.picture_empty));
                    } else {
                        int visibility = activity.rX.getVisibility();
                        if (visibility == 0) {
                            activity.rX.setVisibility(View.GONE);
                        }

                    }

                }

            }
        }
    }

    @Override
    public final void onConfigureTab(TabLayout.Tab newTab, int position) {
        BagActivity activity = (BagActivity) target;
        // position indexes tabItems directly, so tabItems must hold at least as many entries as
        // the mediator has tabs.
        BagTabItem tabItem = activity.tabItems.get(position);

        View tabView = LayoutInflaters.from(activity).inflate(R.layout.layout_bag_tab_indicator, null);
        ((ImageView) tabView.findViewById(R.id.ivBagTabIcon)).setImageResource(tabItem.getTabIconId());
        TextView title = tabView.findViewById(R.id.tvBagTabTitle);
        title.setText(ChatViewUtils.getString2(
        tabItem.getTabStrId()));
        // Position 0 starts in the selected style and the others start unselected. These are the
        // same arguments BagTabSelectionListener applies when the selection changes.
        if (position == 0) {
            TextStyler.applyStyle(title, true, R.color.color_bag_tab_text_selected, null);
        } else {
            TextStyler.applyStyle(title, false, R.color.color_838388, null);
        }

        newTab.setCustomView(tabView);

        View tabItemView = newTab.view;
        // Six dp is converted to pixels at runtime, so the actual padding scales with screen
        // density.
        int bottomPadding = (int) AppUtilsKt.dpToPxFloat(6);
        WeakHashMap<View, ViewCompatInfo> viewInfoMap = ViewCompatRegistry.viewInfoMap;
        // Sets padding on the tab's own view, not the custom view, and zeroes start, top and end
        // while doing so.
        tabItemView.setPaddingRelative(
                0,
                0,
                0,
                bottomPadding
        );
    }

    @Override
    public final void onLoadMoreRequested() {
        // Each load-more request from the adapter triggers one loadHistory call on the fragment.
        CallHistoryFragment fragment = (CallHistoryFragment) target;
        int mode = CallHistoryFragment.mode;
        fragment.loadHistory();
    }

}
