/*
 * Uploads a picked picture as the user's avatar and reports the outcome to the view model and
 * analytics. UserProfileViewModel.encodeMedia turns the media into text, which is sent with the
 * session's user id through LoginAccountApi.uploadAvatar. On a successful response with a
 * non-empty URL, the account's avatar is updated and AvatarSaveJob is run with the main dispatcher
 * to publish it. Every failure (an empty encoding, a rejected response or a thrown exception)
 * calls viewModel.handleError and sends the same analytics event with an error text; only the
 * success path sends it with the URL.
 */
package app.main2;

import chat.beltevik.videocall.lib_commons.model.UploadAvatarModel;

import com.luck.picture.lib.entity.LocalMedia;

import api.LoginAccountApi;

import account.Account;

import app.analytics.EventLogger;

import tracking.EventSender;

import app.network.ServiceCache;

import app.network.form.Response2;

import text.StringDecoder;

import kotlin.ResultKt;

import kotlin.Unit;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import coroutines.CoroutineLauncher;

import kotlinx.coroutines.CoroutineScope;

import kotlinx.coroutines.MainCoroutineDispatcher;

import dispatch.MainDispatcher;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function2;

public final class AvatarUploadJob extends SuspendLambda implements Function2<Object, Object, Object> {
   /**
    * Resume point: 0 before the upload call, 1 after uploadAvatar returns, 2 after AvatarSaveJob
    * finishes; any other value throws IllegalStateException.
    */
   public int state;
   /**
    * Keeps the upload response across the suspension at state 2, since the locals of invokeSuspend
    * do not survive a resume.
    */
   public Response2 result;
   public final LocalMedia media;
   public final UserProfileViewModel viewModel;

   public AvatarUploadJob(UserProfileViewModel viewModel, LocalMedia media, Continuation<? super AvatarUploadJob> continuation) {
      super(2, (Continuation) continuation);
      this.viewModel = viewModel;
      this.media = media;
   }

   @Override
   public final Continuation<Unit> create(Object scope, Continuation<?> continuation) {
      return (Continuation<Unit>) (Continuation) new AvatarUploadJob(this.viewModel, this.media, (Continuation) continuation);
   }

   @Override
   public final Object invoke(Object scope, Object continuation) {
      return ((AvatarUploadJob) (Object) this.create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object value) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      int state = this.state;
      UserProfileViewModel viewModel = this.viewModel;
      // The labelled blocks route control: breaking out of uploaded leads to the success event,
      // out of failed to the error report, and out of done straight to the Unit return.
      done: {
         Throwable error;
         failed: {
            Response2 response;
            uploaded: {
               if(state != 0) {
                  if(state != 1) {
                     if(state != 2) {
                        throw new IllegalStateException(StringDecoder.stripNoiseChars("cal$l t%o \'&res\'ume(\' b)efo*re +\'in,vok-e\' .wit/h c0oro1uti2ne"));
                     }
                     // Resumed after AvatarSaveJob: the response saved before suspending is
                     // restored, then control goes to the success event.
                     response = this.result;
                     try {
                        ResultKt.throwOnFailure(value);
                        break uploaded;
                     } catch (Exception e) {
                        error = e;
                        break failed;
                     }
                  }

                  // Resumed after uploadAvatar: value holds the call's result and falls through to
                  // the response check below.
                  try {
                     ResultKt.throwOnFailure(value);
                  } catch (Exception e) {
                     error = e;
                     break failed;
                  }
               } else {
                  // This check sits outside the try, so a failure passed into the first run is
                  // thrown to the caller rather than reported through handleError.
                  ResultKt.throwOnFailure(value);

                  try {
                     String encoded = UserProfileViewModel.encodeMedia(viewModel, this.media);
                     // Null or empty text ends the job before any request. When encodeMedia turned
                     // the media down for size it has already posted its size error, and
                     // handleError here posts a second message after it.
                     if(encoded == null || encoded.length() == 0) {
                        viewModel.handleError(StringDecoder.stripNoiseChars("pic$ er%ror"));
                        EventLogger event = new EventLogger(StringDecoder.stripNoiseChars("inf$o_a%vat&ar_\'upd(ate)_re*s"));
                        event.putParam(StringDecoder.stripNoiseChars("msg"), StringDecoder.stripNoiseChars("Err$:pi%c e&rro\'r."));
                        EventSender.INSTANCE.send(event, false, 3);
                        break done;
                     }
                     LoginAccountApi api = ServiceCache.getService(LoginAccountApi.class, true, false);
                     Account.INSTANCE.getClass();
                     String userId = Account.session.getUserId();
                     // The state is set before the call so that a resume after suspension
                     // continues at state 1.
                     this.state = 1;
                     value = api.uploadAvatar(userId, encoded, StringDecoder.stripNoiseChars(""), this);
                     if(value == suspended) {
                        return suspended;
                     }
                  } catch (Exception e) {
                     error = e;
                     break failed;
                  }
               }

               try {
                  response = (Response2) value;
                  // A null data object or null URL throws here, and the catch below sends that to
                  // the generic error path.
                  if(!response.isSuccess() || ((UploadAvatarModel) response.getData()).getAvatarUrl().length() <= 0) {
                     viewModel.handleError(response.getMsg());
                     EventLogger event = new EventLogger(StringDecoder.stripNoiseChars("inf$o_a%vat&ar_\'upd(ate)_re*s"));
                     String key = StringDecoder.stripNoiseChars("msg");
                     String prefix = StringDecoder.stripNoiseChars("Err$:");
                     String msg = response.getMsg();
                     // A null server message is replaced by a fixed fallback before the prefix is
                     // joined to it.
                     event.putParam(key, prefix.concat(msg == null ? StringDecoder.stripNoiseChars("") : msg));
                     EventSender.INSTANCE.send(event, false, 3);
                     break done;
                  }

                  Account.INSTANCE.getClass();
                  Account.updateAvatar(((UploadAvatarModel) response.getData()).getAvatarUrl());
                  MainCoroutineDispatcher mainDispatcher = MainDispatcher.dispatcher;
                  AvatarSaveJob saveJob = new AvatarSaveJob(viewModel, response, null);
                  // The response is stored and the state advanced before withContext, because a
                  // suspension there resumes this method with fresh locals.
                  this.result = response;
                  this.state = 2;
                  if(CoroutineLauncher.withContext(mainDispatcher, saveJob, this) == suspended) {
                     return suspended;
                  }
               } catch (Exception e) {
                  error = e;
                  break failed;
               }
            }

            try {
               EventLogger event = new EventLogger(StringDecoder.stripNoiseChars("inf$o_a%vat&ar_\'upd(ate)_re*s"));
               event.putParam(StringDecoder.stripNoiseChars("msg"), StringDecoder.stripNoiseChars("Suc"));
               event.putParam(StringDecoder.stripNoiseChars("ava$tar%_ur&l"), ((UploadAvatarModel) response.getData()).getAvatarUrl());
               EventSender.INSTANCE.send(event, false, 3);
               break done;
            } catch (Exception e) {
               error = e;
            }
         }

         // Exceptions from any step land here. A null exception message reaches handleError as is,
         // which then shows the network error text, while the event gets the fallback suffix.
         viewModel.handleError(error.getMessage());
         EventLogger event = new EventLogger(StringDecoder.stripNoiseChars("inf$o_a%vat&ar_\'upd(ate)_re*s"));
         String key = StringDecoder.stripNoiseChars("msg");
         String prefix = StringDecoder.stripNoiseChars("Err$:");
         String message = error.getMessage();
         event.putParam(key, prefix.concat(message == null ? StringDecoder.stripNoiseChars("") : message));
         EventSender.INSTANCE.send(event, false, 3);
      }

      return Unit.INSTANCE;
   }
}
