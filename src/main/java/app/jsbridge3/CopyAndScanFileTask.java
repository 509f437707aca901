/*
 * Copies a local file into the content URI opened through the given ContentResolver, then asks the
 * platform media scanner to index that file. The class is a two-argument suspend lambda. create
 * copies the captured uri, resolver, host, file and continuation into a new instance and stores
 * the coroutine scope there. invoke then runs that copy's invokeSuspend at once. The outcome is
 * reported through the captured CancellableContinuation: a null uri resumes it with false right
 * away, and otherwise the continuation is handed to a ScanListener along with the scan request.
 */
package app.jsbridge3;

import android.content.ContentResolver;
import android.content.Intent;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;

import app.animation.AppUtil;
import app.text.StringDecoder;
import common.Results;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import unnamed.ChatHelperUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.OutputStream;

public final class CopyAndScanFileTask extends SuspendLambda implements Function2<Object, Object, Object> {

   /**
    * Set only by create, from the value passed as the first argument of invoke.
    */
   private Object scope;
   public final Uri uri;
   public final ContentResolver resolver;
   public final SaveImageHandler host;
   public final File file;
   /**
    * Channel through which the caller learns the outcome; the constructor narrows the ? super
    * Boolean argument to CancellableContinuation<Boolean> with an unchecked cast.
    */
   public final CancellableContinuation<Boolean> continuation;

   public CopyAndScanFileTask(Uri uri, ContentResolver resolver, SaveImageHandler host, File file,
           CancellableContinuation<? super Boolean> continuation, Continuation<? super CopyAndScanFileTask> completion) {
      // The arity of 2 matches the scope and completion arguments that invoke receives.
      super(2, (Continuation) completion);
      this.uri = uri;
      this.resolver = resolver;
      this.host = host;
      this.file = file;
      this.continuation = (CancellableContinuation<Boolean>) continuation;
   }

   @Override
   public final Continuation<Unit> create(Object value, Continuation<?> completion) {
      // A fresh instance per invoke keeps the scope stored by one run from being shared with
      // another run of the same lambda.
      CopyAndScanFileTask task = new CopyAndScanFileTask(this.uri, this.resolver, this.host, this.file, this.continuation, (Continuation) completion);
      task.scope = value;
      return (Continuation<Unit>) (Continuation) task;
   }

   @Override
   public final Object invoke(Object first, Object second) {
      // The first run of invokeSuspend always receives Unit.INSTANCE as its result argument.
      return ((CopyAndScanFileTask) (Object) create((CoroutineScope) first, (Continuation) second)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      try {
         Results.throwOnFailure(result);
         CoroutineScope scope = (CoroutineScope) this.scope;
         CancellableContinuation<Boolean> continuation = this.continuation;
         // Stays null only when uri is null, which is the single path that resumes the
         // continuation directly with false.
         Unit done = null;
         Uri uri = this.uri;
         if (uri != null) {
            OutputStream output = this.resolver.openOutputStream(uri);
            File file = this.file;
            // A null stream from openOutputStream skips the copy, but the scan and the broadcast
            // below still run for the file.
            if (output != null) {
               // Both streams are closed, attaching any close failure to the copy failure.
               try {
                  FileInputStream input = new FileInputStream(file);
                  try {
                     ChatHelperUtils.copyStream(input, output);
                  } catch (Throwable e) {
                     AppUtil.closeWithSuppressed(input, e);
                     throw e;
                  }
                  AppUtil.closeWithSuppressed(input, null);
               } catch (Throwable e) {
                  // Reached both by a copy failure rethrown from the inner block and by a failure
                  // to open the input file, so the output stream is closed in either case before
                  // the exception propagates.
                  AppUtil.closeWithSuppressed(output, e);
                  throw e;
               }
               AppUtil.closeWithSuppressed(output, null);
            }
            SaveImageHandler host = this.host;
            // The scanned path is the local file, not the uri; the continuation is passed to
            // ScanListener here and is not resumed directly on this path.
            MediaScannerConnection.scanFile(host.context, new String[]{file.getAbsolutePath()}, null, new ScanListener(continuation));
            // Below API level Q the same uri is also announced by a broadcast sent through the
            // host's context.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
               Intent intent = new Intent(StringDecoder.stripNoiseChars("and$roi%d.i&nte'nt.(act)ion*.ME+DIA,_SC-ANN.ER_/SCA0N_F1ILE"), uri);
               host.context.sendBroadcast(intent);
            }
            done = Unit.INSTANCE;
         }

         if (done == null) {
            continuation.resumeWith(Boolean.FALSE);
         }

         return Unit.INSTANCE;
      } catch (Throwable e) {
         // Any Throwable, checked or unchecked, leaves invokeSuspend unwrapped through
         // sneakyThrow.
         throw sneakyThrow(e);
      }
   }

   // Rethrows checked exceptions without declaring them.
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
