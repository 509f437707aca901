/*
 * Coroutine body that walks the user list once and updates each user's status from the fetched
 * response's status map, keyed by uid. It runs to completion in one invokeSuspend call without
 * suspending. It changes the user objects in place rather than returning new ones.
 */
package app.gift.action;

import app.anchor.BatchGetAnchorStatusResponse;
import chat.beltevik.videocall.lib_commons.model.UserInfo;
import chat.beltevik.videocall.lib_commons.model.UserProperties;
import kotlin.ResultKt;
import kotlin.Unit;
import java.util.Iterator;
import java.util.List;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/** Applies the fetched status to each user, keeping the current one when none was fetched. */
public final class UserStatusSyncJob extends SuspendLambda implements Function2<Object, Object, Object> { 
  /**
   * Shared with the caller, since the loop changes these objects directly.
   */
  public final List<UserInfo> users;

  public final BatchGetAnchorStatusResponse statusSource;
  public UserStatusSyncJob(List<? extends UserInfo> users, BatchGetAnchorStatusResponse statusSource, Continuation<? super UserStatusSyncJob> continuation) {
    super(2, (Continuation) continuation);
    this.users = (List<UserInfo>) users;
    this.statusSource = statusSource;
  }

  @Override
  public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
    UserStatusSyncJob job = new UserStatusSyncJob(this.users, this.statusSource, (Continuation) continuation);
    Continuation<Unit> result = (Continuation<Unit>) (Continuation) job;
    return result;
  }

  @Override
  public final Object invoke(Object value, Object value2) {
    CoroutineScope coroutineScope = (CoroutineScope) value;
    Continuation continuation = (Continuation) value2;
    UserStatusSyncJob job = (UserStatusSyncJob) (Object) create((CoroutineScope) value, continuation);
    Unit result = Unit.INSTANCE;
    Object invoked = job.invokeSuspend(result);
    Object cast = invoked;
    return cast;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    CoroutineSingletons resultModel = CoroutineSingletons.COROUTINE_SUSPENDED;
    ResultKt.throwOnFailure(result);
    Iterator iterator = ((Iterable) this.users).iterator();
    while (iterator.hasNext()) {
      UserProperties user = (UserInfo) iterator.next();
      // The status map is fetched again for every user, and a uid missing from it gives null.
      Integer status = this.statusSource.getStatusMap().get(user.getUid());
      // For example, with map {a: 2} and users a (status 0) and b (status 1), a becomes 2 and b is
      // set back to 1.
      user.setUserStatus(status != null ? status.intValue() : user.getUserStatus());
    }
    Unit receiver4 = Unit.INSTANCE;
    return receiver4;
  }
}
