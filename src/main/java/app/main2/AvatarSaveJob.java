/*
 * Main-thread step of the avatar upload. AvatarUploadJob builds it with the successful upload
 * response and runs it through CoroutineLauncher.withContext with the main dispatcher. It has no
 * suspension point, so invokeSuspend runs once from start to end. It sets avatarUrl to the
 * uploaded URL, then posts a UserInfoChangeEvent with the account's UserInfo, which is read after
 * AvatarUploadJob has already called Account.updateAvatar.
 */
package app.main2;

import chat.beltevik.videocall.lib_commons.model.UploadAvatarModel;
import chat.beltevik.videocall.lib_commons.model.UserInfo;

import account.Account;

import app.eventbus.EventBus;

import app.event2.UserInfoChangeEvent;

import app.network.form.Response2;

import kotlin.ResultKt;

import kotlin.Unit;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function2;

public final class AvatarSaveJob extends SuspendLambda implements Function2<Object, Object, Object> {
   public final Response2<UploadAvatarModel> response;
   public final UserProfileViewModel viewModel;

   public AvatarSaveJob(UserProfileViewModel viewModel, Response2<UploadAvatarModel> response, Continuation<? super AvatarSaveJob> continuation) {
      super(2, (Continuation) continuation);
      this.viewModel = viewModel;
      this.response = response;
   }

   @Override
   public final Continuation<Unit> create(Object scope, Continuation<?> continuation) {
      return (Continuation<Unit>) (Continuation) new AvatarSaveJob(this.viewModel, this.response, (Continuation) continuation);
   }

   @Override
   public final Object invoke(Object scope, Object continuation) {
      return ((AvatarSaveJob) (Object) this.create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object value) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      ResultKt.throwOnFailure(value);
      // setValue, unlike postValue, must run on the main thread, which is why this step is
      // dispatched there.
      this.viewModel.avatarUrl.setValue(this.response.getData().getAvatarUrl());
      Account.INSTANCE.getClass();
      UserInfo info = Account.getUserInfo();
      Unit outcome;
      // With no stored UserInfo no event is posted and the result is null instead of Unit;
      // AvatarUploadJob only checks for the suspend marker, so it goes on either way.
      if(info != null) {
         EventBus eventBus = EventBus.instance;
         EventBus.post(new UserInfoChangeEvent(info));
         outcome = Unit.INSTANCE;
      } else {
         outcome = null;
      }

      return outcome;
   }
}
