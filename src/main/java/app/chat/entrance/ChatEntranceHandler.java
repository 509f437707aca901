/*
 * Coroutine body that opens a chat with targetUid. In interview mode it first suspends on
 * UserRepository.fetchUser (label 1). If the result is an anchor, it suspends again to show
 * ShowAnchorNotAllowedToast on the main dispatcher (label 2), then ends without opening anything.
 * Otherwise the entrance ordinal picks the route: a ChatDialog when the context is a
 * LiveRoomActivity, or ChatMessageActivity plus an analytics source record.
 */
package app.chat.entrance;

import app.account3.UserRepository;
import app.chat.dialog.ChatDialog;
import app.chat.videocall.ui.ChatMessageActivity;
import app.collect.AppUtils;
import app.galvivia.FollowRelation;
import app.liveroom.LiveRoomViewModel;
import app.liveroom2.LiveRoomActivity;
import app.tracking.AnalyticsEvents;

import android.content.Context;

import androidx.fragment.app.FragmentManager;

import chat.beltevik.videocall.lib_commons.model.UserInfo;
import chat.beltevik.videocall.lib_commons.model.UserProperties;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.CoroutineContext;
import coroutines.CoroutineLauncher;
import kotlinx.coroutines.CoroutineScope;
import coroutines.Dispatchers;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import java.util.LinkedHashMap;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import dispatch.MainDispatcher;

import app.push.PushChannel;

import kotlin.ResultKt;
import kotlin.Unit;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Opens a chat with [targetUid] according to [entranceType].
 *
 * If [AppUtils.isInterviewMode] is on, the target user is fetched from [UserRepository]
 * first; if they are an anchor, an "anchor not allowed to chat" toast is shown on the
 * main dispatcher and no chat is opened.
 *
 * Otherwise a [ChatDialog] is shown inside a [LiveRoomActivity] or [ChatMessageActivity]
 * is started; starting the activity also records the entrance source via [AnalyticsEvents].
 */
public final class ChatEntranceHandler extends SuspendLambda implements Function2<Object, Object, Object> {

    public final Context context;
    public final EntranceStyle entranceType;
    public final PushChannel callback;
    public final String targetUid;
    public final FollowRelation user;
    /**
     * 0 means a fresh start. 1 means resumed with the fetched user in the result. 2 means resumed
     * after the toast, which just finishes.
     */
    public int label;

    public ChatEntranceHandler(String str, EntranceStyle entranceStyle, Context context, PushChannel pushChannel, FollowRelation followRelation, Continuation continuation2) {
        super(2, continuation2);
        this.targetUid = str;
        this.entranceType = entranceStyle;
        this.context = context;
        this.callback = pushChannel;
        this.user = followRelation;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        return new ChatEntranceHandler(this.targetUid, this.entranceType, this.context, this.callback, this.user, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ChatEntranceHandler) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    /**
     * The room type is passed as -1 while roomType holds no value.
     */
    public static void showChatDialog(LiveRoomActivity liveRoomActivity, String str) {
        int i = ChatDialog.NO_VALUE;
        FragmentManager supportFragmentManager = liveRoomActivity.getSupportFragmentManager();
        LiveRoomViewModel roomViewModel = liveRoomActivity.roomViewModel;
        Number roomType = roomViewModel.roomType.getValue();
        ChatDialog.Factory.create3(supportFragmentManager, (roomType == null ? Integer.valueOf(-1) : roomType).intValue(), str);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        String str = this.targetUid;
        // break checkUser skips the anchor check when interview mode is off. Leaving the block
        // normally means obj holds the fetched user.
        checkUser: {
            if (i != 0) {
                if (i != 1) {
                    if (i != 2) {
                        throw new IllegalStateException(app.text.AppUtils.stripNoiseChars("cal$l t%o '&res'ume(' b)efo*re +'in,vok-e' .wit/h c0oro1uti2ne"));
                    }
                    ResultKt.throwOnFailure(obj);
                    return Unit.INSTANCE;
                }
                // Resumed after the fetch. obj is now the fetched user, handled below.
                ResultKt.throwOnFailure(obj);
            } else {
                ResultKt.throwOnFailure(obj);
                if (!AppUtils.isInterviewMode()) {
                    break checkUser;
                }
                UserRepository userRepository = UserRepository.instance;
                this.label = 1;
                obj = UserRepository.fetchUser(userRepository, str, this);
                if (obj == coroutineSuspended) return coroutineSuspended;
            }
            UserProperties userProperties = (UserInfo) obj;
            // A null fetch result counts as a non-anchor, so the chat still opens.
            if (userProperties != null && userProperties.isAnchor()) {
                CoroutineDispatcher ioDispatcher = Dispatchers.io;
                CoroutineContext coroutineContext = MainDispatcher.main;
                ShowAnchorNotAllowedToast showToast = new ShowAnchorNotAllowedToast(2, null);
                this.label = 2;
                // Whether the toast finishes at once or on resume through label 2, the chat is not
                // opened.
                if (CoroutineLauncher.withContext(coroutineContext, showToast, this) == coroutineSuspended) return coroutineSuspended;
                return Unit.INSTANCE;
            }
        }
        // Branches follow EntranceStyle's declaration order, so reordering that enum changes which
        // route each style takes.
        int ordinal = this.entranceType.ordinal();
        FollowRelation user = this.user;
        PushChannel callback = this.callback;
        Context context = this.context;
        switch (ordinal) {
            // Style 0 opens a dialog in a live room and the full chat screen anywhere else.
            case 0: {
                if (context instanceof LiveRoomActivity) {
                    showChatDialog((LiveRoomActivity) context, str);
                    break;
                }
                int i4 = ChatMessageActivity.initialFlag;
                ChatMessageActivity.ChatMessageLauncher.start(context, str, callback);
                LinkedHashMap pendingSourceMap = AnalyticsEvents.pendingSourceMap;
                // The source is recorded only on the activity route, never for the dialog. user
                // must be non-null here because name() is called on it.
                AnalyticsEvents.rememberSource(app.text.AppUtils.stripNoiseChars("use$r_c%hat&tin'g_e(ntr)anc*e"), user.name());
                break;
            }
            case 1: {
                int i5 = ChatMessageActivity.initialFlag;
                ChatMessageActivity.ChatMessageLauncher.start(context, str, callback);
                LinkedHashMap pendingSourceMap = AnalyticsEvents.pendingSourceMap;
                AnalyticsEvents.rememberSource(app.text.AppUtils.stripNoiseChars("use$r_c%hat&tin'g_e(ntr)anc*e"), user.name());
                break;
            }
            // Style 2 works only inside a live room. Elsewhere it opens nothing.
            case 2:
                if (context instanceof LiveRoomActivity) {
                    showChatDialog((LiveRoomActivity) context, str);
                }
                break;
            // Any other ordinal opens nothing.
            default:
                break;
        }
        return Unit.INSTANCE;
    }
}
