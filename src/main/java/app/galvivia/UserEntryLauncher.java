/*
 * Builds an intent for UserInfoVideoActivity and starts it from the captured context. The intent
 * carries the user id, the entrance value, two cover strings and an optional tab name as extras.
 * invokeSuspend never suspends, so it completes in one pass. UserEntryCheck runs it on
 * MainDispatcher once its checks pass.
 */
package app.galvivia;

import app.call.preview.UserInfoVideoActivity;
import text.StringDecoder;

import android.content.Context;
import android.content.Intent;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.ResultKt;
import usertab.UserInfoTab;
import kotlin.Unit;

public final class UserEntryLauncher extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Context $context;
    public final String $from;
    public final FollowRelation $historyEntity;
    public final String $linkUrl;
    public final String $parentAvatar;
    public final UserInfoTab $tabEvent;

    /**
     * Here the second string is stored as $linkUrl and the third as $parentAvatar.
     */
    public UserEntryLauncher(Context context, FollowRelation contactRepository, UserInfoTab callStateTransition, String str, String str2, String str3, Continuation continuation) {
        super(2, continuation);
        this.$context = context;
        this.$from = str;
        this.$historyEntity = contactRepository;
        this.$linkUrl = str2;
        this.$parentAvatar = str3;
        this.$tabEvent = callStateTransition;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((UserEntryLauncher) (Object) create((CoroutineScope) obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // create passes $linkUrl and then $parentAvatar in the second and third string slots, so
        // each value lands back in the same field.
        return (Continuation<Unit>) (Continuation) new UserEntryLauncher(this.$context, this.$historyEntity, this.$tabEvent, this.$from, this.$linkUrl, this.$parentAvatar, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        int i = UserInfoVideoActivity.$stable;
        Intent intent = new Intent(this.$context, UserInfoVideoActivity.class);
        // The user id from $from is the first extra, under a decoded key.
        intent.putExtra(StringDecoder.decode("ext$ra_%use&r_i'd"), this.$from);
        intent.putExtra(StringDecoder.decode("ext$ra_%ent&ran'ce"), this.$historyEntity);
        intent.putExtra(StringDecoder.decode("ext$ra_%anc&hor'_co(ver"), this.$linkUrl);
        intent.putExtra(StringDecoder.decode("ext$ra_%anc&hor'_co(ver)_lo*w"), this.$parentAvatar);
        UserInfoTab callStateTransition = this.$tabEvent;
        // The tab extra is added only when a tab is given, as its name() string; otherwise the
        // intent has no tab extra.
        if (callStateTransition != null) {
            intent.putExtra(StringDecoder.decode("ext$ra_%tab"), callStateTransition.name());
        }
        // The activity is started only after every extra is in place.
        this.$context.startActivity(intent);
        return Unit.INSTANCE;
    }
}
