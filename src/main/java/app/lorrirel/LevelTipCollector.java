/*
 * Coroutine body that loads the call peer's user profile and decides whether to show the
 * user-level tip. It reads from MMKV the set of uids already tipped. It posts a DispatchRunnable2
 * to the tip view only when fewer than three uids are stored, the peer is not among them and the
 * peer's level is at least 2. This class only reads that key; LevelTipShowListener is the shown
 * code that adds uids to it.
 */
package app.lorrirel;

import android.view.View;

import app.callstate.CallState;
import app.account3.UserRepository;
import app.diagnostics.MmkvStore;
import app.text.StringDecoder;
import app.camera2.DispatchRunnable2;

import chat.beltevik.videocall.lib_commons.model.UserInfo;
import chat.beltevik.videocall.lib_commons.model.UserProperties;

import com.tencent.mmkv.MMKV;

import java.util.Set;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.EmptySet;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class LevelTipCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * 0 before fetchUser is called, 1 after it may have suspended; any other value is rejected.
     */
    public int label;
    public final LorriRelComponent component;

    public LevelTipCollector(LorriRelComponent component, Continuation<? super LevelTipCollector> continuation) {
        super(2, (Continuation) continuation);
        this.component = component;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new LevelTipCollector(component, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((LevelTipCollector) (Object) create((CoroutineScope) scope, (Continuation) continuation))
                .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = this.label;
        LorriRelComponent component = this.component;
        if (label != 0) {
            if (label != 1) {
                throw new IllegalStateException(StringDecoder.stripNoiseChars("cal$l t%o '&res'ume(' b)efo*re +'in,vok-e' .wit/h c0oro1uti2ne"));
            }
            ResultKt.throwOnFailure(result);
        } else {
            ResultKt.throwOnFailure(result);
            UserRepository repository = UserRepository.instance;
            CallState callInfo = component.callInfo;
            // A missing call state passes a null uid to fetchUser; how that case is handled is
            // left to UserRepository.
            String peerUid = callInfo != null ? callInfo.peerUid : null;
            this.label = 1;
            // fetchUser is called through its static form with the shared instance. Setting label
            // 1 first makes a resume skip the fetch and go straight to the result handling.
            result = UserRepository.fetchUser(repository, peerUid, this);
            if (result == coroutineSuspended) {
                return coroutineSuspended;
            }
        }
        // A null user ends the body without reading storage or touching any view.
        UserProperties user = (UserInfo) result;
        if (user != null) {
            String key = StringDecoder.stripNoiseChars("lev$el_%tip&_sh'ow_(use)r_l*ist");
            MMKV mmkv = MmkvStore.getMmkv();
            Set storedUids = EmptySet.INSTANCE;
            // The empty set is the default when the key is absent. A null returned by
            // decodeStringSet also keeps the empty set.
            Set<String> decoded = mmkv.decodeStringSet(key, storedUids);
            if (decoded != null) {
                storedUids = decoded;
            }
            // Shown to at most three users, once each, and only from level 2.
            if (storedUids.size() < 3 && !storedUids.contains(user.getUid()) && user.getLevel() >= 2) {
                // Example: with stored uids {a, b} and a level-3 peer c, the tip is posted. With
                // {a, b, c} nothing is shown, whatever the level. With {a} and a level-1 peer,
                // nothing is shown either.
                View tipView = component.userLevelTipTv;
                if (tipView != null) {
                    // View.post queues the runnable on the UI thread's message queue, with code 2,
                    // the component and the fetched user.
                    tipView.post(new DispatchRunnable2(2, component, user));
                }
            }
        }
        return Unit.INSTANCE;
    }
}
