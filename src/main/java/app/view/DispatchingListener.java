/*
 * Routes several unrelated UI callbacks through one class, where the int passed to the constructor
 * picks the behaviour of the adapter item-click method and the stored target supplies the object
 * it acts on. In that method, kind 1 treats the target as a live-wall fragment: a tapped card
 * either opens payment, shows a toast, or starts a live session and reports analytics. Every other
 * kind treats the target as a pay fragment and moves the product selection. The tab, preview and
 * transform callbacks ignore kind and cast the target straight to the type each one needs, so the
 * caller must pair each use with a matching target.
 */
package app.view;

import android.content.Context;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import chat.beltevik.videocall.R;
import chat.beltevik.videocall.lib_commons.model.LiveWallItemInfo;
import chat.beltevik.videocall.lib_commons.model.OperationTag;
import chat.beltevik.videocall.lib_commons.model.PayDialogLayoutBean;
import chat.beltevik.videocall.lib_commons.model.UserInfo;
import chat.beltevik.videocall.lib_commons.model.UserProperties;
import chat.beltevik.videocall.lib_commons.model.pay.EventScene;
import chat.beltevik.videocall.lib_commons.services.pay.model.Product;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.luck.picture.lib.PictureExternalPreviewActivity;
import com.netease.nimlib.biz.msg.handler.d;
import com.netease.nimlib.util.f;
import com.netease.nimlib.sdk.msg.model.MsgDeleteSelfOption;
import com.beltevik.lib.appjoint.AppJoint;

import app.account3.UserRepository;
import app.analytics.EventLogger;
import app.analytics2.AnalyticsReporter;
import app.call2.GameController;
import app.call2.StartLiveInfo;
import app.collections.CollectionSizes;
import app.collections.ListLookup;
import app.galvivia.PayLauncher;
import app.live.filter.LiveWallFragment;
import app.main2.LiveWallViewModel;
import app.pellenia.PayFragment;
import app.preview.PreviewCallback;
import app.text.MessageBuilder;
import app.text.MessageFormatter;
import app.util3.ToastUtils;
import app.util3.UserConfigStore;
import analytics.sender.ShowOptions;
import chat.room.ui.FansRankFragment;
import chat.room.ui.TooltipLongClickListener;
import kotlin.Lazy;

import java.util.ArrayList;
import java.util.List;

/** Shared listener whose behaviour is selected by {@code kind} and applied to {@code target}. */
public final class DispatchingListener implements fha.u_2.u_3, TabLayoutMediator.TabConfigurationStrategy, PreviewCallback, f.a {
    /**
     * Chooses the branch in the click callback; any value other than 1 falls to the pay-fragment
     * branch.
     */
    public final int kind;
    /**
     * Held as Object and cast on each call, so a target of the wrong type for the callback in use
     * fails with ClassCastException.
     */
    public final Object target;

    public DispatchingListener(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    /**
     * Receives the clicked position i from the adapter; the branch is chosen by kind, not by the
     * adapter or view passed in.
     */
    @Override // fha.u_2.u_3
    public final void a7(fha.u_2 adapter, View v, int i) {
        OperationTag operationTag3;
        OperationTag operationTag4;
        switch (this.kind) {
            case 1: {
                LiveWallFragment fragment = (LiveWallFragment) this.target;
                int i2 = LiveWallFragment.FLAGS;
                Context it = fragment.getActivity();
                // Without an attached activity there is nothing to launch or toast from, so the
                // click is dropped.
                if (it == null) {
                    return;
                }
                LiveWallItemInfo item = fragment.getAdapter().getItem(i);
                if (item == null) {
                    return;
                }
                // Locked cards are checked before operation slots, so a locked card leads to
                // payment with its uid and never starts playback.
                if (item.getUserInfo().getUnwatchable() && UserConfigStore.partOpenEnabledState.getValue().booleanValue()) {
                    Context context = fragment.getContext();
                    if (context == null) {
                        return;
                    }
                    PayLauncher.startPay(context, EventScene.LiveWallLock, item.getUserInfo().getUid());
                    return;
                }
                // Items that carry an operation position are not handled here and produce no
                // action.
                if (item.getOperationPos() != null) {
                    return;
                }
                String uid = item.getUserInfo().getUid();
                UserProperties userProperties = UserRepository.getCachedUser(uid);
                // Only a cached profile can block the click; if the user is not cached the session
                // still starts.
                if (userProperties != null && userProperties.isDeleted()) {
                    Lazy toastHolder = ToastUtils.mainLooperLazy;
                    ToastUtils.showLongText(it.getString(R.string.delete_account_toast));
                    return;
                }
                LiveWallViewModel liveWallViewModel = fragment.liveWallViewModel;
                if (liveWallViewModel == null) {
                    liveWallViewModel = null;
                }
                liveWallViewModel.liveService.onItemClick(i);
                // The controller is resolved at runtime, and a missing implementation throws
                // IllegalStateException before any session starts.
                Object service = AppJoint.b5.b5(GameController.class);
                if (service == null) {
                    String message = MessageBuilder.format("Nee$d i%mpl& ", new StringBuilder(), GameController.class,
                            " in$ter%fac&e");
                    throw new IllegalStateException(message.toString());
                }
                GameController gameController = (GameController) service;
                FragmentActivity activity = fragment.requireActivity();
                UserInfo userInfo = item.getUserInfo();
                String pageType = fragment.getPageType();
                OperationTag operationTag = item.getUserInfo().getOperationTag();
                String operTag = operationTag != null ? operationTag.getOperTag() : null;
                String sourceLabel = LiveWallViewModel.getSourceLabel(pageType, operTag);
                int roomType = item.getUserInfo().getRoomType();
                // The uid list passed to the session has three outcomes: every item on the like
                // wall, only watchable items when partial opening is on, otherwise null. For
                // example, three cards whose middle one is unwatchable yield two uids in the
                // second case.
                ArrayList<String> allLiveList;
                if (fragment.isLikeWall()) {
                    Iterable<LiveWallItemInfo> items = (Iterable) fragment.getAdapter().ha;
                    allLiveList = new ArrayList<>(CollectionSizes.sizeHint(items));
                    for (LiveWallItemInfo liveWallItemInfo : items) {
                        allLiveList.add(liveWallItemInfo.getUserInfo().getUid());
                    }
                } else if (UserConfigStore.partOpenEnabledState.getValue().booleanValue()) {
                    Iterable<LiveWallItemInfo> items = (Iterable) fragment.getAdapter().ha;
                    ArrayList<LiveWallItemInfo> watchableItems = new ArrayList<>();
                    for (Object element : items) {
                        if (!((LiveWallItemInfo) element).getUserInfo().getUnwatchable()) {
                            watchableItems.add((LiveWallItemInfo) element);
                        }
                    }
                    allLiveList = new ArrayList<>(CollectionSizes.sizeHint(watchableItems));
                    for (LiveWallItemInfo liveWallItemInfo : watchableItems) {
                        allLiveList.add(liveWallItemInfo.getUserInfo().getUid());
                    }
                } else {
                    allLiveList = null;
                }
                // Operation id falls back to 0 and operation tag to null when the card has no
                // operation tag.
                GameController.Defaults.startGame(gameController, activity, userInfo, sourceLabel, roomType, allLiveList, 0, null, null, new StartLiveInfo(false, false, false, (operationTag3 = item.getUserInfo().getOperationTag()) != null ? operationTag3.getOperId() : 0, (operationTag4 = item.getUserInfo().getOperationTag()) != null ? operationTag4.getOperTag() : null, null, null, 231), 224);
                String uid2 = item.getUserInfo().getUid();
                String valueOf = String.valueOf(fragment.isLikeWall());
                String valueOf2 = String.valueOf(item.getUserInfo().getRoomType());
                String modeType = fragment.getModeType();
                OperationTag operationTag5 = item.getUserInfo().getOperationTag();
                String operTag2 = operationTag5 == null ? null : operationTag5.getOperTag();
                // A missing operation tag is reported as the processed empty string rather than
                // null.
                String reportTag = operTag2 == null ? MessageFormatter.stripNoiseChars("") : operTag2;
                String reqId = String.valueOf(item.getUserInfo().getReqId());
                String liveId = item.getUserInfo().getLiveId();
                // The view report is sent after the session launch, for every card that reaches
                // this point.
                AnalyticsReporter.reportLiveView(MessageFormatter.stripNoiseChars("cli$ck"), uid2, null, valueOf, valueOf2, null, null, null, reportTag, reqId, modeType, liveId, 996);
                OperationTag operationTag6 = item.getUserInfo().getOperationTag();
                // The extra room-action report fires only for cards whose operation id is
                // positive.
                if (operationTag6 == null || operationTag6.getOperId() <= 0) {
                    return;
                }
                AnalyticsReporter.reportRoomAction(MessageFormatter.stripNoiseChars("cli$ck"), MessageFormatter.stripNoiseChars("liv$e"), item.getUserInfo().getLiveId());
                return;
            }
            default: {
                PayFragment payFragment = (PayFragment) this.target;
                PayFragment.PayProductAdapter payProductAdapter = payFragment.productAdapter;
                // Moves the selection and refreshes the old and new rows, each only if it falls
                // within the list. For example, with 4 items, moving from 2 to 5 refreshes row 2
                // only; if the previous selection was negative, only the new row refreshes.
                if (payProductAdapter != null) {
                    int oldSelect = payProductAdapter.selectedPos;
                    payProductAdapter.selectedPos = i;
                    if (oldSelect >= 0 && oldSelect < payProductAdapter.ha.size()) {
                        payProductAdapter.notifyItemChanged(oldSelect);
                    }
                    int size = payProductAdapter.ha.size();
                    int newSelect = payProductAdapter.selectedPos;
                    if (newSelect >= 0 && newSelect < size) {
                        payProductAdapter.notifyItemChanged(newSelect);
                    }
                }
                // The product stays null when there is no adapter or list, or when the lookup
                // gives nothing for position i.
                Product product = null;
                fha.u_2 productListAdapter = payFragment.productAdapter;
                if (productListAdapter != null) {
                    List products = productListAdapter.ha;
                    if (products != null) {
                        PayDialogLayoutBean payDialogLayoutBean = (PayDialogLayoutBean) ListLookup.getOrNull(i, products);
                        if (payDialogLayoutBean != null) {
                            product = payDialogLayoutBean.getProduct();
                        }
                    }
                }
                // Called even with a null product, so the buy button always reflects the latest
                // click.
                payFragment.updateBuyButton(product);
                // The view event is logged on each click, whether or not a product was found.
                ShowOptions.defaults.invokeWithDefaults(new EventLogger(MessageFormatter.stripNoiseChars("vie$w_i%tem&_li'st")), false, 3);
                // The VIP banner is updated only when a product was found at the clicked position.
                if (product != null) {
                    payFragment.updateVipBanner(i, product);
                }
                return;
            }
        }
    }

    /**
     * Finishes the activity that owns the target inner object; kind is not consulted.
     */
    @Override // app.preview.PreviewCallback
    public final void finishPreview() {
        ((PictureExternalPreviewActivity.u_2) this.target).this$0.finish();
    }

    /**
     * Long-pressing a tab triggers the tooltip listener, and the tab text comes from the
     * fragment's title list.
     */
    @Override // com.google.android.material.tabs.TabLayoutMediator.TabConfigurationStrategy
    public final void onConfigureTab(TabLayout.Tab tab, int i) {
        FansRankFragment fragment = (FansRankFragment) this.target;
        int i2 = FansRankFragment.defaultTab;
        tab.view.setOnLongClickListener(new TooltipLongClickListener());
        // The tab position indexes the title list directly, so the mediator must not create more
        // tabs than there are titles.
        tab.setText(fragment.tabTitles.get(i));
    }

    /**
     * Casts the target and the incoming object and returns the result of the static call on them.
     */
    @Override // com.netease.nimlib.p.f.a
    public final Object transform(Object obj) {
        return d.n((d) this.target, (MsgDeleteSelfOption) obj);
    }
}
