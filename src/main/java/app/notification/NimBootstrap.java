/*
 * Sets up the NIM messaging SDK and its UI kit for the app, and supervises call-screen launches.
 * init runs first. It fills SDKOptions, restores a saved account and token as LoginInfo, calls
 * NIMClient.init and registers a CallStateHandler. initUIKit then adds UI options, message view
 * holders and a status receiver, once per process. For calls, sendCallCommand and its wrappers
 * update call state and record a funnel event; checkKillLaunch waits for CallActivity and, if it
 * is absent, passes control to performLaunchCheck, which may relaunch the call through
 * CallStateGuard.
 */
package app.notification;

import acc.ResourceLookup;

import analytics.params.SizeUtils;
import analytics.params.StringLayoutUtils;

import analytics.sender.ShowOptions;

import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;

import app.analytics.EventLogger;

import app.anim.DisplayInfo;

import app.avatar3.CallScene;

import app.call.activity.CallActivity;

import app.call.events.CallRegistry;

import app.call.report.CallStateGuard;
import app.call.report.CallStateManager;

import app.chat.message.AVChatDelegateViewHolder;
import app.chat.message.AiEndTipsViewHolder;
import app.chat.message.AvChatMsgViewHolder;
import app.chat.message.GiftMessageViewHolder;
import app.chat.message.LinkViewHolder;
import app.chat.message.MomentMsgViewHolder;
import app.chat.message.PaidMessageViewHolder;
import app.chat.message.PrivateCallViewHolder;
import app.chat.message.RewardViewHolder;
import app.chat.message.ShareLiveRoomViewHolder;
import app.chat.message.TipMessageViewHolder;
import app.chat.message.TranslateViewHolder;
import app.chat.message.UserInfoMessageViewHolder;

import app.chat.session2.PushContentProvider;
import app.chat.session2.RecentDigestCustomization;

import app.context.AppContextHolder;

import app.diagnostics.MmkvStore;

import app.dialog.PermissionDialogs2;

import format.FieldFormatter;

import app.main.BooleanConstants;

import app.session.avatar.NimUserInfoProvider;

import app.text.AppUtils;
import app.text.ErrorLogger;

import app.util3.ActivityStack;
import app.util3.AppInfoUtils;
import app.util3.AppLogger;
import app.util3.XorDecoder;

import chat.attachment.CallAttachment;
import chat.attachment.CallBillAttachment;
import chat.attachment.GiftAttachment;
import chat.attachment.GiftMsgAttachment;
import chat.attachment.HintAttachment;
import chat.attachment.NotifyAttachment;
import chat.attachment.MomentNotification;
import chat.attachment.RewardAttachment;
import chat.attachment.RoomCallAttachment;
import chat.attachment.ShareMessage;
import chat.attachment.TranslateAttachment;
import chat.attachment.UnknownAttachment;
import chat.attachment.UserInfoAttachment;

import chat.beltevik.videocall.DatingApplication;
import chat.beltevik.videocall.R;

import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.api.UIKitOptions;
import com.netease.nim.uikit.api.model.main.LoginSyncDataStatusObserver;
import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderText;
import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderUnknown;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.SDKOptions;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.netease.nimlib.sdk.mixpush.MixPushConfig;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.DelayKt;
import kotlinx.coroutines.Job;

import settings.AppSettings;

public final class NimBootstrap {
    /**
     * Shared instance: the coroutine methods take it as an explicit argument, and
     * performLaunchCheck is called on it.
     */
    public static final NimBootstrap INSTANCE = new NimBootstrap();
    public static Job sessionHolder;
    /**
     * Becomes true only in init's lazy-load branch and is not reset anywhere here; init logs its
     * value at the end.
     */
    public static boolean sdkInitialized;
    /**
     * Guards initUIKit so that its body runs at most once, even when several threads call it at
     * the same time.
     */
    public static final AtomicBoolean uiKitInitialized = new AtomicBoolean(false);
    public static final HashMap<String, Job> sessionCache = new HashMap<>();

    public static void init(DatingApplication application, boolean lazyLoad) {
        // Must come first, because the shared-preferences reads below go through
        // AppContextHolder.appContext.
        AppContextHolder.appContext = application.getApplicationContext();
        AppLogger appLogger = AppLogger.instance;
        String ignoreTag = AppUtils.stripNoiseChars("Nim$Ent%ran&ce");
        String startInit = AppUtils.stripNoiseChars("NIM$Cli%ent&.in'it0");
        AppLogger.info(ignoreTag, startInit);
        SDKOptions options = new SDKOptions();
        Boolean isRelease = BooleanConstants.isRelease;
        AppSettings mp = NotifierConfig.appSettings;
        String encodedKey = mp.getAdId();
        String channel = AppInfoUtils.getChannel(application);
        // The SDK app key is not stored as is. It is derived by decodeXor from the ad id in
        // AppSettings and the install channel, and the still-encoded value is what gets logged
        // below.
        options.appKey = XorDecoder.decodeXor(encodedKey, channel);
        String keyTag = AppUtils.stripNoiseChars("Nim$SDK%Opt&ion'Con(fig");
        StringBuilder sb = new StringBuilder();
        String debugTag = AppUtils.stripNoiseChars("isD$ebu%g=");
        // The debug flag is logged as a literal false, while the release flag comes from
        // BooleanConstants.isRelease.
        sb.append(debugTag).append(false);
        String tag = AppUtils.stripNoiseChars(",is$Rel%eas&ePk'gNa(me=");
        StringLayoutUtils.logTranslated(",ap$pKe%y=", sb.append(tag).append(isRelease), encodedKey, appLogger, keyTag);
        options.userInfoProvider = NimUserInfoProvider.INSTANCE;
        options.preloadAttach = true;
        // Thumbnail size is 0.515625 (33/64) of the screen width, truncated by the int cast. A
        // 1080-pixel screen gives 556.875, stored as 556.
        options.thumbnailSize = (int) (DisplayInfo.screenWidth * 0.515625d);
        options.messageNotifierCustomization = NotifierConfig.messageNotifier;
        options.sessionReadAck = true;
        options.animatedImageThumbnailEnabled = true;
        options.asyncInitSDK = true;
        options.reducedIM = false;
        options.checkManifestConfig = false;
        options.enableTeamMsgAck = false;
        options.shouldConsiderRevokedMessageUnreadCount = true;
        MixPushConfig config = new MixPushConfig();
        String cName = AppUtils.stripNoiseChars("fcm$_st%rea&mme't_V(1");
        config.fcmCertificateName = cName;
        options.mixPushConfig = config;
        options.useXLog = false;
        String disableAwake = AppUtils.stripNoiseChars("dis$abl%e_a&wak'e");
        // Defaults to TRUE when the MMKV store has no entry, so awake stays disabled unless false
        // was written there.
        Boolean disableAwakeValue = MmkvStore.getBoolean(disableAwake, Boolean.TRUE);
        options.disableAwake = disableAwakeValue;
        String logTag = AppUtils.stripNoiseChars("Nim$SDK%Opt&ion'Con(fig");
        String logPrefix = AppUtils.stripNoiseChars("dq-$nim% di&sab'leA(wak)e=");
        AppLogger.info(logTag, logPrefix + disableAwakeValue);
        options.reportIgnoredMessage = true;
        String accountKey = AppUtils.stripNoiseChars("acc$oun%t");
        // Account and token come from the same private preferences file; both must be present and
        // non-empty before a LoginInfo is built below.
        SharedPreferences sp = AppContextHolder.appContext.getSharedPreferences(AppUtils.stripNoiseChars("nim$_sh%are&d_p'ref"), android.content.Context.MODE_PRIVATE);
        String account = sp.getString(accountKey, null);
        String prefsTag = AppUtils.stripNoiseChars("Nim$Pre%fer&enc'es");
        ErrorLogger.logWithPrefix("get$Use%rAc&cou'nt2(=", new StringBuilder(), account, prefsTag);
        String tokenKey = AppUtils.stripNoiseChars("tok$en");
        String nimToken = AppContextHolder.appContext.getSharedPreferences(AppUtils.stripNoiseChars("nim$_sh%are&d_p'ref"), android.content.Context.MODE_PRIVATE).getString(tokenKey, null);
        String uidTag = AppUtils.stripNoiseChars("Nim$Ent%ran&ce");
        ErrorLogger.logWithPrefix("nim$ ui%d=", new StringBuilder(), account, uidTag);
        LoginInfo loginInfo = null;
        // With a null or empty account or token, loginInfo stays null and NIMClient.init gets no
        // login info. Only a complete pair also sets the UI kit's current account.
        if (account != null && account.length() != 0) {
            if (nimToken != null) {
                if (nimToken.length() != 0) {
                    NimUIKit.setAccount(account);
                    loginInfo = new LoginInfo(account, nimToken);
                }
            }
        }
        String accountTag = AppUtils.stripNoiseChars("Nim$Ent%ran&ce");
        ErrorLogger.logAppended(new StringBuilder().append(AppUtils.stripNoiseChars("nim$ ac%cou&nt=")), loginInfo != null ? loginInfo.getAccount() : null, accountTag);
        NIMClient.init(application, loginInfo, options);
        // Only in lazy mode does init register the login-sync observer, post StartupTask(0) to the
        // main looper and set sdkInitialized. The posted task runs after init returns when init is
        // called on the main thread.
        if (lazyLoad) {
            LoginSyncDataStatusObserver.getInstance().registerLoginSyncDataStatus(true);
            new Handler(Looper.getMainLooper()).post(new StartupTask(0));
            sdkInitialized = true;
        }
        String finalTag = AppUtils.stripNoiseChars("Nim$Ent%ran&ce");
        String finalPrefix = AppUtils.stripNoiseChars("NIM$Cli%ent&.in'it2(=");
        FieldFormatter.writeBoolean(new StringBuilder().append(finalPrefix), sdkInitialized, finalTag);
        // A new handler is appended to the shared CallRegistry listener list unless the list
        // already holds one equal to it under equals.
        CallStateHandler handler = new CallStateHandler();
        ArrayList listeners = CallRegistry.listeners;
        if (!listeners.contains(handler)) {
            listeners.add(handler);
        }
    }

    /**
     * Forwards to sendCallCommand with a null scene, so no scene name reaches the call state and
     * the funnel event records the scene as null.
     */
    public static void sendCallCommandWithoutScene(NimBootstrap bootstrap, String from, String chatId, String callTagId, boolean updateCallState) {
        sendCallCommand(from, chatId, callTagId, null, updateCallState);
    }

    /**
     * Waits for the call screen to come up; when it is missing, reports the failed launch
     * and hands over to {@link #performLaunchCheck}.
     */
    public static final Object checkKillLaunch(NimBootstrap bootstrap, String callTagId, String chatId, CallScene scene, Continuation continuation) {
        // Frame selection: a KillLaunchContinuation whose label has the sign bit set is this call
        // being resumed, so the bit is cleared and its saved state reused. Any other continuation,
        // such as the KillLaunchCoroutine caller, gets a new frame that wraps it.
        KillLaunchContinuation frame;
        l1: {
            if (continuation instanceof KillLaunchContinuation) {
                frame = (KillLaunchContinuation) continuation;
                int label = frame.label;
                if ((label & 0x80000000) != 0) {
                    frame.label = label - Integer.MIN_VALUE;
                    break l1;
                }
            }
            frame = new KillLaunchContinuation(bootstrap, continuation);
        }
        // Label 0 is a fresh start, 1 resumes after the six-second wait and 2 resumes after
        // performLaunchCheck. Any other value throws IllegalStateException, which sits outside the
        // catch blocks and so reaches the caller.
        Object result = frame.result;
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = frame.label;
        l2: {
            Throwable error;
            l3: {
                l4: {
                    if (label != 0) {
                        if (label != 1) {
                            if (label != 2) {
                                throw new IllegalStateException(AppUtils.stripNoiseChars("cal$l t%o '&res'ume(' b)efo*re +'in,vok-e' .wit/h c0oro1uti2ne"));
                            }
                            try {
                                ResultKt.throwOnFailure(result);
                                break l4;
                            } catch (Exception e) {
                                error = e;
                                break l3;
                            }
                        }
                        // Arguments are reloaded from the frame, because only the frame carries
                        // them across the suspension.
                        scene = frame.scene;
                        chatId = frame.chatId;
                        callTagId = frame.callTagId;
                        bootstrap = frame.bootstrap;
                        try {
                            ResultKt.throwOnFailure(result);
                        } catch (Exception e) {
                            error = e;
                            break l3;
                        }
                    } else {
                        // A failure in the starting result is rethrown to the caller rather than
                        // printed, since this check is outside the try blocks.
                        ResultKt.throwOnFailure(result);
                        try {
                            // Arguments are saved before the delay because, after suspension, this
                            // method is re-entered through the frame. Label is set first so that
                            // re-entry goes to case 1.
                            frame.bootstrap = bootstrap;
                            frame.callTagId = callTagId;
                            frame.chatId = chatId;
                            frame.scene = scene;
                            frame.label = 1;
                            // The call screen gets six seconds (6000 ms) to appear before the
                            // launch is judged.
                            if (DelayKt.delay(6000L, frame) == suspended) {
                                return suspended;
                            }
                        } catch (Exception e) {
                            error = e;
                            break l3;
                        }
                    }
                    try {
                        // Only when no CallActivity is on the activity stack is the launch treated
                        // as failed; otherwise control drops straight to the success log.
                        if (ActivityStack.findActivityByClass(CallActivity.class) == null) {
                            AppLogger.info(AppUtils.stripNoiseChars("Nim$Ent%ran&ce"), AppUtils.stripNoiseChars("dq-$cal%l k&ill'_in(_la)unc*h_f+ail"));
                            // The avChatting flag is captured here, before performLaunchCheck
                            // resets the call state, so the relaunch decision sees whether a call
                            // was active at the moment of failure.
                            boolean wasChatting = CallStateManager.InstanceHolder.getInstance().avChatting.get();
                            EventLogger failEvent = new EventLogger(AppUtils.stripNoiseChars("kil$l_i%n_l&aun'ch_(fai)l"));
                            failEvent.putParam(AppUtils.stripNoiseChars("cha$t_i%d"), chatId);
                            failEvent.putParam(AppUtils.stripNoiseChars("cal$l_t%ag_&id"), callTagId);
                            // A null scene makes this line throw. The exception is caught below
                            // and printed, so neither the call command nor the relaunch check
                            // runs.
                            failEvent.putParam(AppUtils.stripNoiseChars("ext$0"), scene.getSceneName());
                            ShowOptions.DEFAULTS.invokeWithDefaults(failEvent, false, 3);
                            // updateCallState is false, so only the funnel event is sent and the
                            // call state is left for performLaunchCheck to reset.
                            sendCallCommandWithoutScene(bootstrap, AppUtils.stripNoiseChars("3-3"), chatId, callTagId, false);
                            String type = AppUtils.stripNoiseChars("kil$l_i%n_l&aun'ch_(fai)l");
                            // Saved arguments are cleared because nothing after label 2 reads
                            // them. The frame is passed as the continuation, so performLaunchCheck
                            // resumes this method at case 2.
                            frame.bootstrap = null;
                            frame.callTagId = null;
                            frame.chatId = null;
                            frame.scene = null;
                            frame.label = 2;
                            if (bootstrap.performLaunchCheck(type, callTagId, frame, wasChatting) == suspended) {
                                return suspended;
                            }
                        }
                    } catch (Exception e) {
                        error = e;
                        break l3;
                    }
                }
                try {
                    // Reached both when CallActivity was found and after performLaunchCheck
                    // finishes, so this log line alone does not show that the activity is up.
                    AppLogger.info(AppUtils.stripNoiseChars("Nim$Ent%ran&ce"), AppUtils.stripNoiseChars("dq-$cal%l c&hec'kLa(unc)hCa*llA+cti,vit-y o.k"));
                    break l2;
                } catch (Exception e) {
                    error = e;
                }
            }
            // Any Exception from the steps above ends here. It is printed, and the method still
            // returns Unit, so the calling coroutine completes normally.
            error.printStackTrace();
        }
        return Unit.INSTANCE;
    }

    public static void initUIKit() {
        // compareAndSet flips the flag atomically, so only the first caller runs the setup, and
        // every later or concurrent call returns at once.
        boolean firstInit = uiKitInitialized.compareAndSet(false, true);
        if (!firstInit) {
            return;
        }
        String rootDir = NIMClient.getSdkStorageDirPath();
        UIKitOptions options = new UIKitOptions();
        // The UI kit cache directory sits under the SDK storage directory.
        options.appCacheDir = new File(rootDir, AppUtils.stripNoiseChars("app")).getPath();
        options.messageLeftBackground = R.drawable.selector_bg_chat_item_left;
        options.messageRightBackground = R.drawable.selector_bg_chat_item_right;
        options.loadSticker = false;
        DatingApplication application = DatingApplication.instance;
        NimUIKit.init(application, options);
        NimUIKit.setRecentCustomization(new RecentDigestCustomization());
        NimUIKit.setCustomPushContentProvider(new PushContentProvider());
        // Each attachment class maps to the view holder that renders it. UnknownAttachment and the
        // base MsgAttachment get the kit's unknown and text holders, and tip messages have their
        // own registration.
        NimUIKit.registerMsgItemViewHolder(UnknownAttachment.class, MsgViewHolderUnknown.class);
        NimUIKit.registerMsgItemViewHolder(MsgAttachment.class, MsgViewHolderText.class);
        NimUIKit.registerMsgItemViewHolder(TranslateAttachment.class, TranslateViewHolder.class);
        NimUIKit.registerMsgItemViewHolder(CallBillAttachment.class, AVChatDelegateViewHolder.class);
        NimUIKit.registerMsgItemViewHolder(GiftAttachment.class, PaidMessageViewHolder.class);
        NimUIKit.registerMsgItemViewHolder(CallAttachment.class, AvChatMsgViewHolder.class);
        NimUIKit.registerMsgItemViewHolder(GiftMsgAttachment.class, GiftMessageViewHolder.class);
        NimUIKit.registerMsgItemViewHolder(ShareMessage.class, ShareLiveRoomViewHolder.class);
        NimUIKit.registerMsgItemViewHolder(NotifyAttachment.class, LinkViewHolder.class);
        NimUIKit.registerMsgItemViewHolder(MomentNotification.class, MomentMsgViewHolder.class);
        NimUIKit.registerMsgItemViewHolder(UserInfoAttachment.class, UserInfoMessageViewHolder.class);
        NimUIKit.registerMsgItemViewHolder(RewardAttachment.class, RewardViewHolder.class);
        NimUIKit.registerTipMsgViewHolder(TipMessageViewHolder.class);
        NimUIKit.registerMsgItemViewHolder(RoomCallAttachment.class, PrivateCallViewHolder.class);
        NimUIKit.registerMsgItemViewHolder(HintAttachment.class, AiEndTipsViewHolder.class);
        NIMClient.toggleNotification(true);
        // The receiver comes from the StatusStringsUpdater singleton. Its strings are refreshed
        // once now, then the receiver is registered on the application context for the action
        // below; the guard above keeps this to one registration per process.
        LocalStatusReceiver localStatusReceiver = StatusStringsUpdater.SingletonHolder.instance.statusReceiver;
        StatusStringsUpdater.refreshStatusStrings();
        String action = AppUtils.stripNoiseChars("and$roi%d.i&nte'nt.(act)ion*.LO+CAL,E_C-HAN.GED");
        IntentFilter filter = new IntentFilter(action);
        AppContextHolder.appContext.registerReceiver(localStatusReceiver, filter);
    }

    /**
     * {@link #isOverlayLaunchBlocked} under the name the call-start check (app.call4.CallSupportChecker)
     * asks by: true means a call screen can't be brought up from here.
     */
    public static boolean canDrawOverlays() {
        return isOverlayLaunchBlocked();
    }

    /** True when running on API 29+ in the background without the overlay permission. */
    public static boolean isOverlayLaunchBlocked() {
        // Any Throwable from the check becomes a Result.Failure, which the fallback replaces, so
        // an exception yields false.
        Object outcome;
        try {
            int sdkInt = Build.VERSION.SDK_INT;
            boolean blocked = false;
            // Example: on API 28 the result is false. On API 30 without overlay permission it is
            // true when foregroundCount is 0, and false while any activity is in the foreground.
            if (sdkInt >= Build.VERSION_CODES.Q) {
                DatingApplication application = DatingApplication.instance;
                if (!Settings.canDrawOverlays(application)) {
                    if (ActivityStack.foregroundCount == 0) {
                        blocked = true;
                    }
                }
            }
            outcome = blocked;
        } catch (Throwable th) {
            outcome = new Result.Failure(th);
        }
        Boolean fallback = Boolean.FALSE;
        return (Boolean) (outcome instanceof Result.Failure ? fallback : outcome);
    }

    /** {@link #sendCallCommand} with no scene, under the name the incoming-call handler logs a call's start by. */
    /** startCall in the form the launch watchdog calls, the bootstrap instance first. */
    public static void startCall(NimBootstrap bootstrap, String from, String chatId, String callTagId, boolean updateCallState) {
        // Drops the bootstrap argument and goes to the four-argument overload, which sends a null
        // scene.
        startCall(from, chatId, callTagId, updateCallState);
    }

    /**
     * Same effect as sendCallCommandWithoutScene: a call command with no scene.
     */
    public static void startCall(String from, String chatId, String callTagId, boolean updateCallState) {
        sendCallCommand(from, chatId, callTagId, null, updateCallState);
    }

    /**
     * Common path for every call-command entry point: it optionally marks the call state, then
     * always records a funnel event.
     */
    public static void sendCallCommand(String from, String chatId, String callTagId, CallScene scene, boolean updateCallState) {
        if (updateCallState) {
            CallStateManager callStateManager = CallStateManager.InstanceHolder.getInstance();
            String sceneName;
            // A null scene, or a scene without a name, falls back to a fixed start-call tag, so
            // setAvChatting always gets a non-null name.
            if (scene == null || (sceneName = scene.getSceneName()) == null) {
                sceneName = AppUtils.stripNoiseChars("Cal$lUs%erA&cti'vit(y_s)tar*tCa+ll1");
            }
            callStateManager.setAvChatting(sceneName, callTagId, false);
        }
        EventLogger funnelEvent = new EventLogger(AppUtils.stripNoiseChars("cal$l_f%unn&el"));
        SizeUtils.putTwoTranslated("ext$0", funnelEvent, from, "cha$t_i%d", chatId);
        // String.valueOf turns a null scene into the text "null", so the event always carries a
        // scene value next to the caller tag, chat id and call tag id.
        funnelEvent.putParam(ResourceLookup.putAndGetKey("cal$l_t%ag_&id", funnelEvent, callTagId, "Cal$lSc%ene"), String.valueOf(scene));
        ShowOptions.DEFAULTS.invokeWithDefaults(funnelEvent, false, 3);
    }

    /**
     * Relaunches the call screen when a call was active, the app is in the background
     * and the required permissions are granted.
     */
    public final Object performLaunchCheck(String type, String callTagId, Continuation continuation, boolean wasChatting) {
        // Uses the same frame scheme as checkKillLaunch, with LaunchCheckContinuation. Only type
        // is saved across suspensions, because callTagId and wasChatting are read only before the
        // first one.
        LaunchCheckContinuation frame;
        l1: {
            if (continuation instanceof LaunchCheckContinuation) {
                frame = (LaunchCheckContinuation) continuation;
                int label = frame.label;
                if ((label & 0x80000000) != 0) {
                    frame.label = label - Integer.MIN_VALUE;
                    break l1;
                }
            }
            frame = new LaunchCheckContinuation(this, continuation);
        }
        Object result = frame.result;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = frame.label;
        l2: {
            Throwable error;
            l3: {
                l4: {
                    if (label != 0) {
                        if (label != 1) {
                            if (label != 2) {
                                throw new IllegalStateException(AppUtils.stripNoiseChars("cal$l t%o '&res'ume(' b)efo*re +'in,vok-e' .wit/h c0oro1uti2ne"));
                            }
                            type = frame.type;
                            try {
                                ResultKt.throwOnFailure(result);
                                break l4;
                            } catch (Exception e) {
                                error = e;
                                break l3;
                            }
                        }
                        type = frame.type;
                        try {
                            ResultKt.throwOnFailure(result);
                        } catch (Exception e) {
                            error = e;
                            break l3;
                        }
                    } else {
                        ResultKt.throwOnFailure(result);
                        try {
                            CallStateManager callStateManager = CallStateManager.InstanceHolder.getInstance();
                            String enterKey = AppUtils.stripNoiseChars("ent$er_%res&et_'tim(e");
                            boolean inBackground = false;
                            // The call state is reset before the relaunch decision, so it is reset
                            // even when the method returns early.
                            callStateManager.setAvChatting(enterKey, callTagId, false);
                            if (ActivityStack.foregroundCount == 0) {
                                inBackground = true;
                            }
                            boolean hasPermissions = PermissionDialogs2.hasRequiredPermissions();
                            AppLogger.info(AppUtils.stripNoiseChars("Nim$Ent%ran&ce"),
                                    AppUtils.stripNoiseChars("typ$e:") + type + AppUtils.stripNoiseChars(", c$hec%kLa&unc'hCa(llA)cti*vit+y l,ast-:") + wasChatting
                                    + AppUtils.stripNoiseChars(", i$sBa%ckg&rou'nd:") + inBackground
                                    + AppUtils.stripNoiseChars(", i$sMa%nda&tor'yPe(rmi)ssi*ons+:") + hasPermissions);
                            // All three must hold: a call was active, no activity is in the
                            // foreground, and the permissions are granted. Example: wasChatting
                            // true, foregroundCount 0 and permissions granted goes on;
                            // foregroundCount 1 returns Unit at once.
                            if (!wasChatting || !inBackground || !hasPermissions) {
                                break l2;
                            }
                            CallStateGuard guard = CallStateGuard.INSTANCE;
                            frame.type = type;
                            frame.label = 1;
                            // Waits on CallStateGuard before any relaunch; label 1 makes the
                            // resume go straight to the one-second delay.
                            if (guard.awaitReady(frame) == suspended) {
                                return suspended;
                            }
                        } catch (Exception e) {
                            error = e;
                            break l3;
                        }
                    }
                    try {
                        frame.type = type;
                        frame.label = 2;
                        // A further one-second wait follows awaitReady. Then handleLaunch receives
                        // the type string that the failure was reported under.
                        if (DelayKt.delay(1000L, frame) == suspended) {
                            return suspended;
                        }
                    } catch (Exception e) {
                        error = e;
                        break l3;
                    }
                }
                try {
                    CallStateGuard.handleLaunch(type);
                    break l2;
                } catch (Exception e) {
                    error = e;
                }
            }
            // As in checkKillLaunch, exceptions from these steps are printed rather than rethrown,
            // and the method returns Unit.
            error.printStackTrace();
        }
        return Unit.INSTANCE;
    }
}
