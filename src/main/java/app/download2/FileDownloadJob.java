/*
 * Coroutine body that downloads one range of a file for a GiftLevel downloader. It opens a cached
 * data source at the task's start offset and copies it into the local file in 16 KiB chunks while
 * the scope is active, advancing the downloader's position on each write. Progress is published
 * for each chunk and saved whenever the unsaved bytes pass the cache span size. HTTP errors may be
 * retried by counting and returning normally, and other I/O errors become download exceptions. The
 * finally block syncs, closes, publishes and saves however the copy ends.
 */
package app.download2;

import android.content.Context;

import app.download.db.ReadTaskKey;
import app.download3.DownloadRequest;
import app.storage2.FallbackFile;

import com.beltevik.lib.downloader.exception.DownloadFileException;
import com.beltevik.lib.downloader.exception.DownloadHttpException;
import com.beltevik.lib.downloader.exception.DownloadThreadUnknownException;
import com.beltevik.lib.downloader.exception.DownloadWifiOnlyException;

import kotlinx.coroutines.CoroutineScope;
import coroutines.DispatchersHolder;

import errors.CallStateTransition;

import java.io.File;
import java.io.IOException;
import java.io.SyncFailedException;

import app.services.AppServices;

import app.downloader.ConnectivityState;
import app.downloader.DownloaderConfig;

import util.Require;

public final class FileDownloadJob extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
   /**
    * Scope passed to create; invokeSuspend reads it so the copy loop stops once the scope is no
    * longer active.
    */
   private Object coroutineScope;
   public final GiftLevel downloader;

   public FileDownloadJob(GiftLevel downloader, kotlin.coroutines.Continuation continuation) {
      super(2, continuation);
      this.downloader = downloader;
   }

   @Override
   public final kotlin.coroutines.Continuation<kotlin.Unit> create(Object value, kotlin.coroutines.Continuation<?> continuation) {
      FileDownloadJob job = new FileDownloadJob(this.downloader, continuation);
      job.coroutineScope = value;
      return (kotlin.coroutines.Continuation)job;
   }

   @Override
   public final Object invoke(Object value, Object continuation) {
      return ((FileDownloadJob)(Object)this.create(value, (kotlin.coroutines.Continuation)continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      try {
         kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
         kotlin.ResultKt.throwOnFailure(result);
         CoroutineScope scope = (CoroutineScope)this.coroutineScope;
         GiftLevel downloader = this.downloader;
         ReadTaskKey readKey = downloader.readKey;
         DownloadRequest request = downloader.request;
         File file = downloader.file;
         long readLength = readKey.readLength;
         // unknown length: restart from the beginning
         if (readLength == -1L) {
            readKey.time = 0L;
            downloader.position = 0L;
         }

         long position = downloader.position;
         // File offset to resume from and bytes still wanted. Example: length 1000, position 200
         // and readLength 500 give start 1200 and remaining 300; an unknown readLength keeps
         // remaining at -1.
         long start = readKey.length + position;
         long remaining = readLength == -1L ? -1L : readLength - position;
         app.datasource.CacheDataSource2 source = new app.datasource.CacheDataSource2(downloader.request, start, remaining, downloader.url, downloader.headers);
         // The listener passes counted bytes on to the downloader's speed calculator.
         source.listener = downloader.progressListener;
         FallbackFile output = null;
         try {
            try {
               // lets the checked exception be caught below
               if (false) {
                  throw (DownloadHttpException)null;
               }

               // Checked before the file is opened and again for each chunk, so a paused task
               // stops before writing more.
               GiftLevel.checkPaused(downloader);
               output = new FallbackFile(AppServices.getContext(), file, Require.decodeString("rw"));
               output.seek(start);
               long saveInterval = DownloaderConfig.getCacheSpanMaxSize();
               source.openResponse();
               byte[] buffer = new byte[16384];
               // Reset only after the response opened, so a successful connection clears the count
               // of earlier failed attempts.
               downloader.retryCount = 0;
               int read = 0;
               long unsavedBytes = 0L;
               while (DispatchersHolder.isActive(scope)) {
                  read = source.read(buffer, 16384);
                  if (read == -1) {
                     break;
                  }

                  GiftLevel.checkPaused(downloader);
                  output.write(buffer, read);
                  downloader.position = downloader.position + (long)read;
                  unsavedBytes += (long)read;
                  GiftLevel.publishProgress(downloader, false);
                  // Example: with a span size of 1 MiB, the unsaved count first passes it after 65
                  // chunks of 16384 bytes, so the task is saved then and not on every write.
                  if (unsavedBytes > saveInterval) {
                     GiftLevel.saveProgress(downloader);
                     unsavedBytes = 0L;
                  }
               }

               // When the source ended and the length is still unknown, time and position are both
               // set to -1 instead of holding a byte count.
               if (read == -1 && readKey.readLength == -1L) {
                  readKey.time = -1L;
                  downloader.position = -1L;
               }

               // retrying is false after a finished or stopped copy and true only when the HTTP
               // handler below chose to retry.
               downloader.retrying = false;
            } catch (DownloadHttpException error) {
               Context appContext = ConnectivityState.appContext;
               boolean connected = ConnectivityState.isConnected();
               // Without a connection there is no retry; the error goes to the caller.
               if (!connected) {
                  downloader.retrying = false;
                  throw error;
               }

               int maxRetries = DownloaderConfig.cachedVersion;
               // Gives up once retryCount reaches a non-negative limit (a negative limit never
               // stops retries), or on a client error once more than one retry was made. Example:
               // limit 3 with retryCount 3 rethrows, while a client error with retryCount 1 is
               // retried.
               if (maxRetries >= 0 && downloader.retryCount >= maxRetries || error.isClientError() && downloader.retryCount > 1) {
                  downloader.retrying = false;
                  throw error;
               }

               // The error is logged and reported but not rethrown, so the coroutine returns
               // normally with retrying set to true.
               downloader.retryCount += 1;
               downloader.retrying = true;
               Require.logDownloadError(Require.decodeString("cat$ch %exc&ept\'ion( in) do*wnl+oad, th-rea.d, ") + error);
               CallStateTransition.onDownloadError(request.getUrl(), readKey.taskId, readKey.length, readKey.readLength, error);
            } catch (IOException error) {
               // Wi-Fi-only errors pass through unchanged. A message containing the given text
               // becomes a DownloadFileException tied to the file, and any other I/O error becomes
               // a DownloadThreadUnknownException.
               if (error instanceof DownloadWifiOnlyException) {
                  throw error;
               }

               String message = error.getMessage();
               // A null message is replaced with fixed text, so the contains check and the wrapped
               // exception always get a string.
               if (message == null) {
                  message = Require.decodeString("dow$nlo%ad &thr\'ead( er)ror* ms+g");
               }

               if (TextHelpers.StringUtils.contains(message, Require.decodeString("No $spa%ce &lef\'t o(n d)evi*ce"), false)) {
                  throw new DownloadFileException(file, message, error);
               }

               Require.logDownloadError(Require.decodeString("dow$nlo%adT&hre\'ad (run) wr*ite+ er,ror-, ") + error);
               throw new DownloadThreadUnknownException(request.getUrl(), file, message, error);
            }
         } finally {
            // Sync runs before close so the written bytes reach the storage device. A failed sync
            // is ignored, so closing and saving still happen.
            if (output != null) {
               try {
                  output.getDescriptor().sync();
               } catch (SyncFailedException ignored) {
               }
            }

            CallComponent.closeQuietly(output);
            // The forced publish and save record the final position even when the loop ended by an
            // exception or by cancellation.
            GiftLevel.publishProgress(downloader, true);
            GiftLevel.saveProgress(downloader);
            CallComponent.closeQuietly(source);
         }

         return kotlin.Unit.INSTANCE;
      } catch (Throwable undeclared) {
         throw sneakyThrow(undeclared);
      }
   }

   /**
    * Rethrows any throwable, checked ones included, without wrapping. The unchecked cast to T lets
    * the compiler accept it, and the RuntimeException return type lets callers write throw in
    * front of the call.
    */
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T)thrown;
   }
}
