/*
 * Continues a video upload after the upload check. It hands the check data and file name to
 * UploadViewModel.putFileToUrl. When that returns true, it launches MediaUploadJob on the IO
 * dispatcher in the upload view model's scope without waiting for it. When it returns false, it
 * runs VideoUploadFailJob with the main dispatcher and waits for it, suspending at state 1. Either
 * way the job ends with Unit.
 */
package app.main2;

import chat.beltevik.videocall.lib_commons.model.CheckUpload;

import com.luck.picture.lib.entity.LocalMedia;

import app.network.form.Response2;

import text.StringDecoder;

import kotlin.ResultKt;

import kotlin.Unit;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import coroutines.CoroutineLauncher;

import kotlinx.coroutines.CoroutineScope;

import coroutines.Dispatchers;

import kotlinx.coroutines.MainCoroutineDispatcher;


import dispatch.MainDispatcher;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function2;

public final class VideoUploadCheckJob extends SuspendLambda implements Function2<Object, Object, Object> {
   public final Response2<CheckUpload> checkResult;
   public final LocalMedia media;
   /**
    * Analytics event name handed on to VideoUploadFailJob, which sends its failure event under it.
    */
   public final String eventName;
   public final String fileName;
   /**
    * Resume point: 0 on the first run, 1 after VideoUploadFailJob; other values throw
    * IllegalStateException.
    */
   public int state;
   public final UploadViewModel uploadViewModel;

   public VideoUploadCheckJob(UploadViewModel uploadViewModel, Response2<CheckUpload> checkResult, String fileName, LocalMedia media, String eventName, Continuation<? super VideoUploadCheckJob> continuation) {
      super(2, (Continuation) continuation);
      this.uploadViewModel = uploadViewModel;
      this.checkResult = checkResult;
      this.fileName = fileName;
      this.media = media;
      this.eventName = eventName;
   }

   @Override
   public final Continuation<Unit> create(Object scope, Continuation<?> continuation) {
      return (Continuation<Unit>) (Continuation) new VideoUploadCheckJob(this.uploadViewModel, this.checkResult, this.fileName, this.media, this.eventName, (Continuation) continuation);
   }

   @Override
   public final Object invoke(Object scope, Object continuation) {
      return ((VideoUploadCheckJob) (Object) this.create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object value) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      int state = this.state;
      if(state != 0) {
         if(state != 1) {
            throw new IllegalStateException(StringDecoder.stripNoiseChars("cal$l t%o \'&res\'ume(\' b)efo*re +\'in,vok-e\' .wit/h c0oro1uti2ne"));
         }

         // Resumed after the failure job: only a failure result passed in is left to rethrow.
         ResultKt.throwOnFailure(value);
      } else {
         ResultKt.throwOnFailure(value);
         CheckUpload data = this.checkResult.getData();
         UploadViewModel uploadViewModel = this.uploadViewModel;
         if(UploadViewModel.putFileToUrl(uploadViewModel, data, this.fileName)) {
            // A launch rather than withContext: the media upload runs as a separate job, so this
            // job returns at once and its end says nothing about the upload finishing.
            CoroutineLauncher.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(uploadViewModel), Dispatchers.IO, null, new MediaUploadJob(this.media, uploadViewModel, null), 2);
         } else {
            kotlinx.coroutines.CoroutineDispatcher defaultDispatcher = Dispatchers.Default;
            MainCoroutineDispatcher mainDispatcher = MainDispatcher.dispatcher;
            VideoUploadFailJob failJob = new VideoUploadFailJob(uploadViewModel, this.eventName, null);
            // The state is set before withContext so that a resume lands in the state 1 branch.
            this.state = 1;
            if(CoroutineLauncher.withContext(mainDispatcher, failJob, this) == suspended) {
               return suspended;
            }
         }
      }

      return Unit.INSTANCE;
   }
}
