/*
 * Reports a failed video file upload; VideoUploadCheckJob runs it with the main dispatcher when
 * putFileToUrl returns false. It has no suspension point, so invokeSuspend runs once. It shows a
 * fixed error message through showUploadError with a null second argument. It then sends an
 * analytics event named by eventName, carrying a type parameter and the same message.
 */
package app.main2;

import app.analytics.EventLogger;

import tracking.EventSender;

import analytics.params.SizeUtils;

import text.StringDecoder;

import kotlin.ResultKt;

import kotlin.Unit;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function2;

public final class VideoUploadFailJob extends SuspendLambda implements Function2<Object, Object, Object> {
   public final String eventName;
   public final UploadViewModel uploadViewModel;

   public VideoUploadFailJob(UploadViewModel uploadViewModel, String eventName, Continuation<? super VideoUploadFailJob> continuation) {
      super(2, (Continuation) continuation);
      this.uploadViewModel = uploadViewModel;
      this.eventName = eventName;
   }

   @Override
   public final Continuation<Unit> create(Object scope, Continuation<?> continuation) {
      return (Continuation<Unit>) (Continuation) new VideoUploadFailJob(this.uploadViewModel, this.eventName, (Continuation) continuation);
   }

   @Override
   public final Object invoke(Object scope, Object continuation) {
      return ((VideoUploadFailJob) (Object) this.create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object value) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      // A failure result passed in is rethrown before anything is shown.
      ResultKt.throwOnFailure(value);
      String message = StringDecoder.stripNoiseChars("upl$oad% vi&deo\' fa(il.)206");
      this.uploadViewModel.showUploadError(message, null);
      // The event name is taken from the caller rather than fixed here, while its parameters are
      // the same for every caller.
      EventLogger event = new EventLogger(this.eventName);
      SizeUtils.putParams("upl$oad%_fa&ile\'d", event, StringDecoder.stripNoiseChars("typ$e"), "err$Msg", message);
      EventSender.INSTANCE.send(event, false, 3);
      return Unit.INSTANCE;
   }
}
