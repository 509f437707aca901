/*
 * Runs as a Kotlin suspend lambda whose whole body is invokeSuspend. create copies the captured
 * uri, resolver, host, file and continuation into a fresh instance, and invoke runs that instance.
 * The result goes to the CancellableContinuation from the constructor. With a null uri it is
 * resumed with false here; otherwise it is passed to a ScanCompletionListener after the copy.
 * Writing goes through the ContentResolver's output stream for the uri, and before Android Q a
 * broadcast carrying the uri is sent as well.
 */
package app.bridge2;

import android.content.ContentResolver;
import android.content.Intent;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;

import kotlin.ResultKt;
import kotlin.Unit;

import app.animation.AppUtil;
import app.text.AppUtils;
import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import unnamed.ChatHelperUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.OutputStream;

// Copies a file to the given uri, then has the media scanner index it
public final class MediaStoreCopier extends SuspendLambda implements Function2<Object, Object, Object>
{

    // ---   ---   ---   ---   ---   --MEMBERS

    private Object L$0;
    public final Uri uri;
    public final ContentResolver resolver;
    public final SaveImageCommand host;
    public final File file;
    public final CancellableContinuation<Boolean> continuation;

    public MediaStoreCopier(Uri uri,
            ContentResolver resolver,
            SaveImageCommand host,

            File file,
            CancellableContinuation<? super Boolean> continuation,
            Continuation<? super MediaStoreCopier> completion)
        { super(2, (Continuation) completion);
            this.uri = uri;
            this.resolver = resolver;
            this.host = host;
            this.file = file;
            // Stored as CancellableContinuation<Boolean>; the only value this class itself resumes
            // it with is Boolean.FALSE.
            this.continuation = (CancellableContinuation<Boolean>) continuation;
    }

    // ---   ---   ---   ---   ---   --EXEC

    @Override public final Continuation<Unit> create(Object
            value, Continuation<?> completion)
        {
            MediaStoreCopier copier =

                new MediaStoreCopier(
                    this.uri, this.resolver, this.host,
                    this.file, this.continuation, (Continuation) completion);

            // Each call builds a new instance that shares the same captured objects, including the
            // single continuation, and keeps value in L$0.
            copier.L$0 = value; return (Continuation<Unit>) (Continuation) copier;
    }

    @Override public final Object
            invoke(Object p1, Object p2)
        {
            // Starts the body of the newly created instance at once, with Unit as the previous
            // result.
            return ((MediaStoreCopier) (Object) this.create(
                (CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    // ---   ---   ---   ---   ---   --ENTRY

    @Override public final Object invokeSuspend(Object result)
        {
            try
            {
                // Rethrows if the previous step delivered a failure result; the Unit passed in by
                // invoke goes through.
                ResultKt.throwOnFailure(result);
                // done stays null unless the uri branch runs to its end, and that null is what
                // selects the false result below.
                Unit done = null;

                if (this.uri != null)
                {
                    // openOutputStream may return null. In that case the copy is skipped, but the
                    // scan and broadcast below still run.
                    OutputStream outputStream = this.resolver.openOutputStream(this.uri);
                    File file = this.file;

                    if (outputStream != null)
                    {
                        Throwable outerError = null;
                        try
                        {
                            // The input stream is closed in the inner finally, then the output
                            // stream in the outer one. Each close receives the throwable caught in
                            // its own try block, or null when the copy succeeded.
                            FileInputStream fis = new FileInputStream(file);

                            Throwable innerError = null;
                            try
                            {
                                ChatHelperUtils.copyStream(fis, outputStream);
                            }
                            catch (Throwable e)
                            {
                                // The throwable is recorded before it is rethrown so the finally
                                // block can pass it to closeWithSuppressed. A throw here also
                                // skips the scan, and this method does not resume the
                                // continuation.
                                innerError = e;
                                throw e;
                            }
                            finally
                            {
                                AppUtil.closeWithSuppressed(fis, innerError);
                            }
                        }
                        catch (Throwable e)
                        {
                            outerError = e;
                            throw e;
                        }
                        finally
                        {
                            AppUtil.closeWithSuppressed(outputStream, outerError);
                        }
                    }

                    // The scan uses the absolute path of the source file rather than the uri, with
                    // a context taken from the host through SaveImageCommand.contextOf.
                    MediaScannerConnection.scanFile(
                        SaveImageCommand.contextOf(this.host),
                        new String[] {file.getAbsolutePath()}, null,

                        new ScanCompletionListener(this.continuation)
                    );

                    // Only below API 29 is the broadcast sent in addition to the scan.
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q)
                    {
                        SaveImageCommand.contextOf(this.host)

                            .sendBroadcast(
                                new Intent(
                                    AppUtils.stripNoiseChars(
                                        "and$roi%d.i&nte'nt.(act)ion*.ME+DIA,_SC-ANN.ER_/SCA0N_F1ILE"
                                    ), this.uri
                                )
                            );
                    }

                    done = Unit.INSTANCE;
                }

                if (done == null)
                {
                    // Without a target uri nothing was copied
                    this.continuation.resumeWith(Boolean.FALSE);
                }

                return Unit.INSTANCE;
            }
            catch (Throwable thrown)
            {
                // Any throwable, including checked IOExceptions from the streams, leaves
                // invokeSuspend unwrapped. sneakyThrow declares a return type only so the call can
                // follow throw.
                throw sneakyThrow(thrown);
            }
        }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T
        {
            throw (T) thrown;
        }
}
