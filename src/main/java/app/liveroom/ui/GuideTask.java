/*
 * Runnable that chooses one of two unrelated jobs by its type field, casting target, data and
 * extra differently for each. Type 0 is the gift guide. For a guide with status 1, when the call
 * service does not block guides, it shows one of two guide dialogs through the activity's fragment
 * manager, reusing any fragment already under that dialog's tag. It then writes a debug log of the
 * current thread. Any other type registers a reflective listener proxy on a ReflectiveClient, and
 * failures are routed to CrashGuard.
 */
package app.liveroom.ui;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import app.call2.CallController;

import chat.beltevik.videocall.lib_commons.model.live.AnchorInfo;
import chat.beltevik.videocall.live.base_comm.BaseRoomParams;
import chat.beltevik.videocall.live.liveroom.data.LiveRoomInfo;

import com.beltevik.lib.appjoint.AppJoint;

import app.fensatix.CrashGuard;
import app.zenlevex.RoomShowZenleVexDialog;
import app.zenlevex.SendZenleVexDialog;
import app.gift.resource.GuideSendGift;
import app.live2.BaseLiveController;
import app.util3.AppLogger;
import app.liveroom3.PipUtils;
import reflection.ReflectionUtils;
import reflection.ReflectiveClient;
import app.text.MessageFormatter;
import text.StringDecoder;
import app.diagnostics.ActivityUtils;

import java.lang.reflect.Method;
import java.lang.reflect.Proxy;

public final class GuideTask implements Runnable {
    /**
     * Selects the job in run: 0 for the gift guide, any other value for reflective registration.
     */
    public final int type;
    /**
     * Type 0: the LiveRoomGuidePresenter; otherwise the ReflectiveClient.
     */
    public final Object target;
    /**
     * Type 0: the LiveRoomInfo; otherwise a ReflectionUtils.Call.
     */
    public final Object data;
    /**
     * Type 0: the GuideSendGift, possibly null; otherwise the Runnable given to the proxy handler.
     */
    public final Object extra;

    /**
     * Argument order differs from field order: target comes first, then type, data and extra.
     * CheckAndShowGuide passes (presenter, 0, info, guide).
     */
    public GuideTask(Object obj, int i, Object obj2, Object obj3) {
        this.type = i;
        this.target = obj;
        this.data = obj2;
        this.extra = obj3;
    }

    @Override
    public final void run() {
        int type = this.type;
        Object extra = this.extra;
        Object data = this.data;
        Object target = this.target;
        switch (type) {
            case 0: {
                BaseLiveController controller = (LiveRoomGuidePresenter) target;
                LiveRoomInfo info = (LiveRoomInfo) data;
                GuideSendGift guideSendGift = (GuideSendGift) extra;
                controller.getClass();
                // A null guide, or any status other than 1, skips straight to the closing log.
                if (guideSendGift != null && guideSendGift.status == 1) {
                    AppJoint.Companion.getClass();
                    Object service = AppJoint.ServiceLocator.service(CallController.class);
                    // A missing CallController registration throws, so neither a dialog nor the
                    // closing log follows.
                    if (service == null) {
                        String message = MessageFormatter.format("Nee$d i%mpl& ", new StringBuilder(), CallController.class, " in$ter%fac&e");
                        throw new IllegalStateException(message.toString());
                    }
                    CallController liveRoomService = (CallController) service;
                    FragmentActivity activity = controller.activity;
                    FragmentActivity showActivity = null;
                    String source = null;
                    // When the call service reports guides as blocked for this activity, no dialog
                    // is shown.
                    if (!liveRoomService.isGuideBlocked(activity == null ? null : activity)) {
                        AppLogger logger = AppLogger.instance;
                        AppLogger.log(StringDecoder.decode("Sen$dGi%ftG&uid'eCo(ntr)oll*er"), StringDecoder.decode("han$dle%rGu&ide"));
                        boolean isVideoRoom = info.isRoomTypeVideo();
                        String guideContent = guideSendGift.guideContent;
                        // Video rooms get SendZenleVexDialog with the full room context. Normal
                        // rooms get RoomShowZenleVexDialog with only the guide content. Other
                        // room types show nothing.
                        if (isVideoRoom) {
                            int marker = SendZenleVexDialog.classMarker;
                            FragmentActivity fragmentActivity = controller.activity;
                            if (fragmentActivity == null) {
                                fragmentActivity = null;
                            }
                            int roomType = info.getRoomType();
                            BaseRoomParams roomParams = controller.roomParams;
                            if (roomParams != null) {
                                source = roomParams.getSource();
                            }
                            // Source falls back to a decoded default when the room params or their
                            // source are null; the live id gets the same fallback below.
                            if (source == null) {
                                source = StringDecoder.decode("");
                            }
                            AnchorInfo anchorInfo = info.getAnchorInfo();
                            String liveId = info.getLiveId();
                            if (liveId == null) {
                                liveId = StringDecoder.decode("");
                            }
                            // Nothing is shown when the activity is unavailable or null.
                            if (!ActivityUtils.isUnavailable(fragmentActivity) && fragmentActivity != null) {
                                FragmentManager supportFragmentManager = fragmentActivity.getSupportFragmentManager();
                                if (supportFragmentManager != null) {
                                    androidx.fragment.app.b5 backStackRecord = new androidx.fragment.app.b5(supportFragmentManager);
                                    Fragment fragment = supportFragmentManager.findFragmentByTag(StringDecoder.decode("Par$tyR%oom&Sen'dGi(ftG)uid*eDi+alo,g"));
                                    // An existing fragment under this tag is passed to
                                    // backStackRecord.kt instead of building a second dialog.
                                    if (fragment != null) {
                                        backStackRecord.kt(fragment);
                                    } else {
                                        // A new dialog is created only when no fragment holds the
                                        // tag. It is given the full room context as arguments.
                                        Fragment dialog = new SendZenleVexDialog();
                                        Bundle bundle = new Bundle();
                                        bundle.putInt(StringDecoder.decode("roo$m_t%ype"), roomType);
                                        bundle.putString(StringDecoder.decode("sou$rce"), source);
                                        bundle.putString(StringDecoder.decode("key$_li%ve_&id"), liveId);
                                        // AnchorInfo is stored as a Serializable and the free gift
                                        // as a Parcelable, so those types must support those
                                        // forms.
                                        bundle.putSerializable(StringDecoder.decode("own$er"), anchorInfo);
                                        bundle.putParcelable(StringDecoder.decode("fre$e_g%ift"), guideSendGift.freeGift);
                                        bundle.putString(StringDecoder.decode("gui$de_%con&ten't"), guideContent);
                                        dialog.setArguments(bundle);
                                        backStackRecord.cY(0, dialog, StringDecoder.decode("Par$tyR%oom&Sen'dGi(ftG)uid*eDi+alo,g"), 1);
                                    }
                                    backStackRecord.eG(true, true);
                                }
                            }
                        } else if (info.isRoomTypeNormal()) {
                            int marker = RoomShowZenleVexDialog.classMarker;
                            FragmentActivity currentActivity = controller.activity;
                            if (currentActivity != null) {
                                showActivity = currentActivity;
                            }
                            // Normal rooms also skip the dialog while the activity is in
                            // picture-in-picture mode.
                            if (!ActivityUtils.isUnavailable(showActivity) && (showActivity == null || !PipUtils.isInPipMode(showActivity))) {
                                FragmentManager supportFragmentManager = showActivity.getSupportFragmentManager();
                                androidx.fragment.app.b5 backStackRecord = new androidx.fragment.app.b5(supportFragmentManager);
                                // The normal-room dialog has its own tag, separate from the
                                // video-room one, so the two never reuse each other's fragment.
                                Fragment fragment = supportFragmentManager.findFragmentByTag(StringDecoder.decode("Roo$mSh%owS&end'Gif(tGu)ide*Dia+log"));
                                if (fragment != null) {
                                    backStackRecord.kt(fragment);
                                } else {
                                    Fragment dialog = new RoomShowZenleVexDialog();
                                    Bundle bundle = new Bundle();
                                    bundle.putString(StringDecoder.decode("gui$de_%con&ten't"), guideContent);
                                    dialog.setArguments(bundle);
                                    backStackRecord.cY(0, dialog, StringDecoder.decode("Roo$mSh%owS&end'Gif(tGu)ide*Dia+log"), 1);
                                }
                                backStackRecord.eG(true, true);
                                if (fragment != null && fragment instanceof RoomShowZenleVexDialog) {
                                    RoomShowZenleVexDialog existing = (RoomShowZenleVexDialog) fragment;
                                }
                            }
                        }
                    }
                }
                // This log runs for every type 0 run that gets past the service lookup, including
                // runs that showed nothing.
                AppLogger.instance.debug(StringDecoder.decode("Sen$dGi%ftG&uid'eCo(ntr)oll*er"),
                        StringDecoder.decode("che$ckG%ift&Gui'de (onS)ucc*ess+: T,hre-ad=") + Thread.currentThread().getName());
                return;
            }
            default: {
                // Registers a proxy listener through reflection unless this class has been marked as crashed
                ReflectiveClient client = (ReflectiveClient) target;
                // The call supplies the argument passed to the target method, and the runnable is
                // handed to the proxy's handler.
                ReflectionUtils.Call call = (ReflectionUtils.Call) data;
                Runnable runnable = (Runnable) extra;
                ReflectiveClient.Companion companion = ReflectiveClient.Companion;
                // Once FensaTix has recorded this class as crashed, registration is skipped
                // entirely. Any throwable from proxy creation or invocation goes to FensaTix
                // instead of propagating.
                if (!CrashGuard.crashedClasses.contains(ReflectiveClient.class)) {
                    Class listenerInterface = client.listenerInterface;
                    try {
                        // The proxy implements only listenerInterface and uses that interface's
                        // class loader. Every method called on it is routed to the client's
                        // ListenerHandler.
                        Object proxy = Proxy.newProxyInstance(listenerInterface.getClassLoader(), new Class[]{listenerInterface},
                                client.new ListenerHandler(call, runnable));
                        Class clientClass = client.clientClass;
                        Method targetMethod = client.targetMethod;
                        ReflectionUtils.invokeMethod(clientClass, client.getClient(), targetMethod, call.getArgument(), proxy);
                    } catch (Throwable e) {
                        CrashGuard.handleThrowable(ReflectiveClient.class, e);
                    }
                }
                return;
            }
        }
    }
}
