/*
 * A single handler class that fills several unrelated listener roles. Each callback casts owner to
 * the type that role expects: PartyWallFragment for item clicks, VibeTabFragment for refresh,
 * PayCodeActivity for country selection, TransferParameters for map, CrushBonusImageChooseFragment
 * for child clicks, PreviewHolder for back, and b for the network result. An instance can serve
 * only the callbacks matching the owner it was built with; the others fail on their cast. A party
 * wall click opens a game room through GameController and reports analytics. A crush list video
 * click starts a call through CallHelper and sends an event.
 */
package app.pay.ui;

import Lists.CollectionSizes;
import lists.ListUtils;

import analytics.params.EventParams;
import analytics.sender.EventSender;
import analytics.util.ParamUtils;

import app.account3.UserRepository;
import app.analytics2.AnalyticsReporter;
import app.call.report.SceneFromHelper;
import app.call.ui.CrushBonusImageChooseFragment;
import app.call2.GameController;
import app.call4.CallHelper;
import app.constants.AppConstants;
import app.live.filter.PartyWallFragment;
import app.outfit.PhoneAreaAdapter;
import app.auth.phone.PhoneLoginPresenter;
import app.payment.ui.PayCodeActivity;
import app.text.AppUtils;
import app.text.MessageFormatter;
import app.ui.PartyTabAdapter;
import app.util3.ResourceUtils;
import app.util3.ToastUtils;
import app.vibe2.VibeTabFragment;

import chat.beltevik.videocall.R;
import chat.beltevik.videocall.lib_commons.model.Country;
import chat.beltevik.videocall.lib_commons.model.OperationTag;
import chat.beltevik.videocall.lib_commons.model.PartyWallItemInfo;
import chat.beltevik.videocall.lib_commons.model.TransParams;
import chat.beltevik.videocall.lib_commons.model.UserInfo;
import chat.beltevik.videocall.lib_commons.model.UserProperties;
import chat.beltevik.videocall.lib_commons.model.pay.EventScene;

import com.luck.picture.lib.PicturePreviewActivity;
import com.netease.nimlib.network.d;
import com.netease.nimlib.push.a_2;
import com.netease.nimlib.push.net.lbs.b;
import com.beltevik.lib.appjoint.AppJoint;

import country.CountryCallback;

import com.chad.library.adapter.base.BaseQuickAdapter;

import easing.ValueMapper;
import colorspace.MappingTables;
import colorspace.TransferParameters;

import navigation.BackListener;

import preview.PreviewHolder;

import androidx.fragment.app.FragmentActivity;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import android.view.View;
import android.widget.PopupWindow;

import java.util.ArrayList;
import java.util.Arrays;

public final class WallEventHandler implements PhoneAreaAdapter.OnAreaSelectedListener, ValueMapper,
        BaseQuickAdapter.OnItemClickListener, BaseQuickAdapter.OnItemChildClickListener,
        SwipeRefreshLayout.OnRefreshListener, BackListener, d {
    /**
     * The object every callback casts to its own expected type; it is fixed at construction.
     */
    public final Object owner;

    public WallEventHandler(Object owner) {
        this.owner = owner;
    }

    @Override
    public final void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        PartyWallFragment fragment = (PartyWallFragment) owner;
        // A position with no item yields null, and the click is dropped.
        Object item = ListUtils.getOrNull(position, adapter.ha);
        if (item == null) {
            return;
        }
        PartyWallItemInfo info = item instanceof PartyWallItemInfo ? (PartyWallItemInfo) item : null;
        if (info == null) {
            return;
        }
        UserInfo user = info.getUserInfo();
        if (user == null) {
            return;
        }

        int type = info.getType();
        String uid = user.getUid();
        UserProperties cached = UserRepository.getCachedUser(uid);
        // A user cached as deleted gets a toast instead of a game start.
        if (cached != null && cached.isDeleted()) {
            ToastUtils.showLongText(ResourceUtils.getStringById(R.string.delete_account_toast));
            return;
        }

        // Type 3 items update the scene source and take their own from value below.
        boolean isLike = type == 3;
        if (isLike) {
            SceneFromHelper.updateFrom(AppUtils.decode("par$ty_%gue&ss"), null, 2);
        }
        // A missing GameController implementation is treated as a setup error and throws, rather
        // than skipping the click.
        Object service = AppJoint.instance.service(GameController.class);
        if (service == null) {
            String message = MessageFormatter.formatWithClass("Nee$d i%mpl& ", new StringBuilder(), GameController.class, " in$ter%fac&e");
            throw new IllegalStateException(message.toString());
        }
        GameController gameController = (GameController) service;
        FragmentActivity activity = fragment.requireActivity();

        // The from value is chosen in order: type 3 first, then whether the fragment shows the
        // follow list, otherwise the party wall value.
        String from;
        if (isLike) {
            from = AppUtils.decode("new$_fo%llo&w_r'oom(_ma)y_l*ike");
        } else if (fragment.isFollowList) {
            from = AppUtils.decode("new$_fo%llo&w_r'oom");
        } else {
            from = AppUtils.decode("fro$m_p%art&y_w'all");
        }

        int roomType = user.getRoomType();

        // Build follow list param (party user IDs)
        ArrayList<PartyWallItemInfo> partyItems = new ArrayList<>();
        // Each adapter element is cast to PartyWallItemInfo, so any other element type would throw
        // here. Only party-type items are kept.
        for (Object element : (Iterable) fragment.getPartyAdapter().ha) {
            if (((PartyWallItemInfo) element).isPartyType()) {
                partyItems.add((PartyWallItemInfo) element);
            }
        }
        // The list holds one entry per party item, with a placeholder when the uid is missing. For
        // example, three party items, one with no user, give three entries.
        ArrayList<String> followList = new ArrayList<>(CollectionSizes.sizeOf(partyItems));
        for (PartyWallItemInfo partyItem : partyItems) {
            UserInfo partyUser = partyItem.getUserInfo();
            String partyUid;
            if (partyUser != null) {
                partyUid = partyUser.getUid();
            } else {
                partyUid = null;
            }
            if (partyUid == null) {
                partyUid = AppUtils.decode("");
            }
            followList.add(partyUid);
        }

        // The clicked user, the chosen from value, the room type and the follow list go to the
        // game controller.
        GameController.DefaultImpls.startGame(gameController, activity, user, from, roomType, followList, 0, null, null, null, 480);

        String action = AppUtils.decode("cli$ck");
        String anchorId = user.getUid();
        String isAttention = String.valueOf(fragment.isFollowList);
        String roomTypeText = String.valueOf(user.getRoomType());
        String sourceType = fragment.sourceType.name();
        String clickTraceId = String.valueOf(user.getReqId());
        // recomType comes from the current tab's params when both are present. Otherwise the
        // placeholder is sent.
        String recomType = null;
        PartyTabAdapter tabAdapter = fragment.tabAdapter;
        if (tabAdapter != null) {
            TransParams currentParams = tabAdapter.currentParams;
            if (currentParams != null) {
                recomType = currentParams.getModeType();
            }
        }
        AnalyticsReporter.reportLiveView(action, anchorId, null, isAttention, roomTypeText, sourceType, null, null, null,
                clickTraceId, recomType == null ? AppUtils.decode("") : recomType, user.getLiveId(), 1988);

        OperationTag operationTag = user.getOperationTag();
        // The room action is reported only for users whose operation tag has a positive operation
        // id.
        if (operationTag != null && operationTag.getOperId() > 0) {
            AnalyticsReporter.reportRoomAction(AppUtils.decode("cli$ck"), AppUtils.decode("par$ty"), user.getLiveId());
        }
    }

    @Override
    public final void onRefresh() {
        VibeTabFragment fragment = (VibeTabFragment) owner;
        // true is passed on to loadData for a pull-to-refresh reload.
        fragment.loadData(true);
    }

    /** The area list's selection, under the name the adapter's listener type declares. */
    @Override
    public final void onCountrySelected(Country country) {
        onCountryClick(country);
    }

    /**
     * The callback receives the country even when it is null. The code texts and the popup
     * dismissal happen only for a non-null country.
     */
    public final void onCountryClick(Country country) {
        PayCodeActivity presenter = (PayCodeActivity) owner;
        CountryCallback countryCallback = presenter.countryCallback;
        if (countryCallback != null) {
            countryCallback.setCountry(country);
        }
        if (country != null) {
            presenter.getBinding().countryCodeText.setText(country.getCode());
            // The country's mcc is formatted into the mcc text field.
            presenter.getBinding().mccText.setText(String.format(AppUtils.decode("%s"), Arrays.copyOf(new Object[]{country.getMcc()}, 1)));
            PopupWindow countryPopup = presenter.countryPopup;
            if (countryPopup != null) {
                countryPopup.dismiss();
            }
        }
    }

    @Override
    public final double map(double value) {
        TransferParameters source = (TransferParameters) owner;
        // Mapping is delegated to MappingTables with the owner's transfer parameters.
        return MappingTables.evaluate(source, value);
    }

    @Override
    public final void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        CrushBonusImageChooseFragment fragment = (CrushBonusImageChooseFragment) owner;
        UserInfo item = (UserInfo) fragment.getImageAdapter().getItem(position);
        // Only taps on the video icon of an existing item go on.
        if (item == null || view.getId() != R.id.ivVideo) {
            return;
        }
        FragmentActivity context = fragment.getActivity();
        // A fragment that is no longer attached has no activity, so nothing starts.
        if (context == null) {
            return;
        }

        EventScene scene = EventScene.PhotoWallVideo;
        if (item.isLivingStatus()) {
            // This global static value is overwritten on every such click, set by whether the user
            // is live.
            AppConstants.value = AppUtils.decode("Pho$toW%all");
        } else {
            AppConstants.value = AppUtils.decode("");
        }

        // Records whether this call is an experience call, stored in the fragment's
        // reloadOnCallEnd flag.
        fragment.reloadOnCallEnd = item.getCanExperienceCall();

        SceneFromHelper.updateFrom(null, AppUtils.decode("cru$sh_%lis&t"), 1);
        String uid = item.getUid();
        boolean canExperienceCall = item.getCanExperienceCall();
        String entranceTag = fragment.getEntranceTag();
        // A positive call rebate minute count is passed as 1, otherwise 0. A missing entrance tag
        // becomes the placeholder.
        CallHelper.startNetCall(context, uid, null, scene, null, null, 0L, null, canExperienceCall, null,
                entranceTag == null ? AppUtils.decode("") : entranceTag, item.getCallRebateMinute() > 0 ? 1 : 0, null, null, 52712);

        // call report
        String action = AppUtils.decode("cal$l");
        String anchorId = item.getUid();
        String personalTag = fragment.getEntranceTag();
        String anchorPersonalTag = personalTag == null ? AppUtils.decode("") : personalTag;
        // The call event carries the action, the anchor id and the entrance tag, then is handed to
        // EventSender.
        EventParams params = new EventParams(AppUtils.decode("cru$sh_%dis&cou'nt_(lis)t"));
        ParamUtils.putPair("eve$nt_%act&ion", params, action, "anc$hor%_id", anchorId);
        params.put(AppUtils.decode("anc$hor%_pe&rso'nal(_ta)g"), anchorPersonalTag);
        EventSender.INSTANCE.send(params, false, 3);
    }

    @Override
    public final void onBack() {
        // The back press is forwarded to the preview activity only when a callback is set.
        PreviewHolder.Callback callback = ((PreviewHolder) owner).callback;
        if (callback != null) {
            ((PicturePreviewActivity) callback).onBackPressed();
        }
    }

    @Override
    public final void onNetworkCheckResult(boolean z) {
        // The network check result is forwarded to a_2.b5 together with the owner.
        a_2.b5((b) owner, z);
    }
}
