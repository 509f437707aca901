/*
 * Sends a profile update form built by UserProfileViewModel.updateProfile and publishes the
 * outcome. The form goes to LoginAccountApi.updateUserInfo. A successful response with a UserInfo
 * is posted to the view model's liveData and saved through Account.saveLoginInfo. A failed
 * response, a missing UserInfo or a thrown exception posts an error message instead. Each of these
 * cases calls trackUpdateEvent with the response status (or -1 for an exception) and the field log
 * text, then waits 500 ms before clearing the loading flag that updateProfile set.
 */
package app.main2;

import chat.beltevik.videocall.R;
import chat.beltevik.videocall.lib_commons.model.UserData;
import chat.beltevik.videocall.lib_commons.model.UserInfo;

import okhttp3.FormBody;

import api.LoginAccountApi;

import account.Account;

import app.network.ServiceCache;

import app.network.form.Response2;

import text.StringDecoder;

import app.util3.AppLogger;

import upload.ChatViewUtils;

import kotlin.ResultKt;

import kotlin.Unit;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.CoroutineScope;

import coroutines.DelayHelper;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function2;

public final class UserInfoUpdateJob extends SuspendLambda implements Function2<Object, Object, Object> {
   public final FormBody.Builder formBuilder;
   /**
    * Text listing the sent fields, built alongside the form; it is only read as the update info
    * passed to trackUpdateEvent.
    */
   public final StringBuilder logBuilder;
   /**
    * Resume point: 0 before the request, 1 after updateUserInfo returns, 2 after the closing
    * delay; other values throw IllegalStateException.
    */
   public int state;
   public final UserProfileViewModel viewModel;

   public UserInfoUpdateJob(FormBody.Builder formBuilder, UserProfileViewModel viewModel, StringBuilder logBuilder, Continuation<? super UserInfoUpdateJob> continuation) {
      super(2, (Continuation) continuation);
      this.formBuilder = formBuilder;
      this.viewModel = viewModel;
      this.logBuilder = logBuilder;
   }

   @Override
   public final Continuation<Unit> create(Object scope, Continuation<?> continuation) {
      UserProfileViewModel viewModel = this.viewModel;
      StringBuilder logBuilder = this.logBuilder;
      return (Continuation<Unit>) (Continuation) new UserInfoUpdateJob(this.formBuilder, viewModel, logBuilder, (Continuation) continuation);
   }

   @Override
   public final Object invoke(Object scope, Object continuation) {
      return ((UserInfoUpdateJob) (Object) this.create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object value) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      int state = this.state;
      StringBuilder logBuilder = this.logBuilder;
      UserProfileViewModel viewModel = this.viewModel;
      done: {
         Throwable error;
         failed: {
            if(state != 0) {
               if(state != 1) {
                  if(state != 2) {
                     throw new IllegalStateException(StringDecoder.stripNoiseChars("cal$l t%o \'&res\'ume(\' b)efo*re +\'in,vok-e\' .wit/h c0oro1uti2ne"));
                  }

                  // Resumed after the delay: only the loading flag is left to clear.
                  ResultKt.throwOnFailure(value);
                  viewModel.loading.postValue(Boolean.FALSE);
                  return Unit.INSTANCE;
               }

               try {
                  ResultKt.throwOnFailure(value);
               } catch (Exception e) {
                  error = e;
                  break failed;
               }
            } else {
               // Outside the try, so a failure passed into the first run is thrown to the caller
               // rather than reported.
               ResultKt.throwOnFailure(value);

               try {
                  LoginAccountApi api = ServiceCache.getService(LoginAccountApi.class, true, true);
                  FormBody body = this.formBuilder.build();
                  this.state = 1;
                  value = api.updateUserInfo(body, this);
                  if(value == suspended) {
                     return suspended;
                  }
               } catch (Exception e) {
                  error = e;
                  break failed;
               }
            }

            try {
               Response2 response = (Response2) value;
               // Three outcomes follow, each ending with break done: success with a UserInfo,
               // success without one, and failure. The last two post the server message, or the
               // network error string when it is null.
               if(response.isSuccess()) {
                  AppLogger.instance.d(StringDecoder.stripNoiseChars("Upd$ate%Use&rMo\'del"), response.toString());
                  // A null data object throws here and is handled by the exception path below.
                  UserInfo userInfo = ((UserData) response.getData()).getUserInfo();
                  if(userInfo != null) {
                     // postValue may be called off the main thread; observers receive the value
                     // later on the main thread.
                     viewModel.liveData.postValue(userInfo);
                     Account.INSTANCE.getClass();
                     Account.saveLoginInfo(userInfo);
                     int status = response.getStatus();
                     // The tracked message is the server message with a fixed suffix for each
                     // outcome; a null server message becomes the text null through string
                     // concatenation.
                     UserProfileViewModel.trackUpdateEvent(viewModel, new Integer(status), response.getMsg() + StringDecoder.stripNoiseChars(", s$uc."), logBuilder.toString());
                     break done;
                  }

                  androidx.lifecycle.MutableLiveData<String> errorMessage = viewModel.errorMessage;
                  String msg = response.getMsg();
                  errorMessage.postValue(msg == null ? ChatViewUtils.getString2(R.string.network_err) : msg);
                  int status = response.getStatus();
                  UserProfileViewModel.trackUpdateEvent(viewModel, new Integer(status), response.getMsg() + StringDecoder.stripNoiseChars(", u$ser%Inf&o i\'s n(ull)."), logBuilder.toString());
                  break done;
               }

               androidx.lifecycle.MutableLiveData<String> errorMessage = viewModel.errorMessage;
               String msg = response.getMsg();
               errorMessage.postValue(msg == null ? ChatViewUtils.getString2(R.string.network_err) : msg);
               int status = response.getStatus();
               UserProfileViewModel.trackUpdateEvent(viewModel, new Integer(status), response.getMsg() + StringDecoder.stripNoiseChars(", f$ail%ed."), logBuilder.toString());
               break done;
            } catch (Exception e) {
               error = e;
            }
         }

         // Exceptions, including a failed result at state 1, land here. They always show the
         // network error text, and trackUpdateEvent gets status -1 with the exception message or a
         // fixed fallback.
         viewModel.errorMessage.postValue(ChatViewUtils.getString2(R.string.network_err));
         Integer failureStatus = new Integer(-1);
         String message = error.getMessage();
         UserProfileViewModel.trackUpdateEvent(viewModel, failureStatus, message == null ? StringDecoder.stripNoiseChars("Exp$.") : message, logBuilder.toString());
      }

      // Every handled path reaches this delay, so loading is cleared 500 ms after the outcome is
      // posted. The state is set first so that a resume goes to the state 2 branch.
      this.state = 2;
      if(DelayHelper.delay(500L, this) == suspended) {
         return suspended;
      }

      viewModel.loading.postValue(Boolean.FALSE);
      return Unit.INSTANCE;
   }
}
