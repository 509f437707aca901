/*
 * Coroutine that saves every user from a RefreshPartyInfo list through
 * UserRepository.saveUserInfo, one after another. Each save may suspend. The iterator and label
 * are kept in fields, so a resumed call carries on with the next user instead of starting the list
 * over.
 */
package app.live.filter;

import app.account3.UserRepository;

import app.text.StringDecoder;

import chat.beltevik.videocall.lib_commons.model.RefreshPartyInfo;
import chat.beltevik.videocall.lib_commons.model.UserInfo;

import kotlin.ResultKt;
import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScope;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import java.util.Iterator;
import java.util.List;

import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class PartyUserSender extends SuspendLambda implements Function2<Object, Object, Object> {
    public int label;
    /**
     * The iterator survives suspensions here; locals in invokeSuspend are lost whenever the method
     * returns the suspension marker.
     */
    public Iterator iterator;
    public final RefreshPartyInfo<UserInfo> info;

    public PartyUserSender(RefreshPartyInfo<UserInfo> info, Continuation<? super PartyUserSender> $completion) {
        super(2, (Continuation) $completion);
        this.info = info;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> $completion) {
        PartyUserSender partyUserSender = new PartyUserSender(this.info, (Continuation) $completion);
        return (Continuation<Unit>) (Continuation) partyUserSender;
    }

    @Override
    public final Object invoke(Object scope, Object $completion) {
        return ((PartyUserSender) (Object) create((CoroutineScope) scope, (Continuation) $completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int state = this.label;
        Iterator userIterator;
        if (state != 0) {
            if (state == 1) {
                // Resuming in state 1 means the previous user's save has finished. Iteration picks
                // up from the saved iterator.
                userIterator = this.iterator;
                ResultKt.throwOnFailure(obj);
            } else {
                throw new IllegalStateException(StringDecoder.stripNoiseChars("cal$l t%o '&res'ume(' b)efo*re +'in,vok-e' .wit/h c0oro1uti2ne"));
            }
        } else {
            ResultKt.throwOnFailure(obj);
            List<UserInfo> list = this.info.getList();
            // A null list ends the coroutine without any saves. An empty list ends after the loop
            // runs zero times.
            if (list == null) {
                return Unit.INSTANCE;
            }
            userIterator = ((Iterable) list).iterator();
        }
        while (userIterator.hasNext()) {
            UserInfo it = (UserInfo) userIterator.next();
            UserRepository repository = UserRepository.INSTANCE;
            // Both fields are written before every save so that a suspension at any user can be
            // resumed at the right place.
            this.iterator = userIterator;
            this.label = 1;
            // Only the suspension marker is checked. The save's own return value is otherwise
            // ignored, so the next user is saved as soon as this call returns or resumes.
            if (repository.saveUserInfo(it, this) == suspended) {
                return suspended;
            }
        }
        return Unit.INSTANCE;
    }
}
