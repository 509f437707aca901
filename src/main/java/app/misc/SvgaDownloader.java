/*
 * Suspends the caller while a local file is passed as a stream to com.opensource.svgaplayer.bs.n
 * together with a callback object. The callback resumes the coroutine with a SvgaDrawable built
 * from the SVGAVideoEntity, or deletes the file and resumes with a failure; once resumed, further
 * callback calls only log an event. loadSvga is its own state machine: a local ContinuationImpl
 * subclass stores the label and resumed value, and its invokeSuspend calls back into loadSvga. Any
 * failure ends as a null result.
 */
package app.misc;

import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAVideoEntity;

import java.io.File;
import java.io.FileInputStream;

import analytics.params.FormatHelper;
import analytics.sender.ShowOptions;
import app.analytics.EventLogger;
import app.svg.SvgaDrawable;
import app.svg.SvgaSource;
import app.text.StringDecoder;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.CancellableContinuationImpl;

/**
 * Decodifica um arquivo SVGA local, suspendendo até o fim da decodificação.
 */
public final class SvgaDownloader {

    public static final Object loadSvga(File file, com.opensource.svgaplayer.bs parser,
                                        SVGAImageView view, String url, Continuation<? super SvgaDrawable> cont) {

        // suspendFlags holds the label (0 on the first call, 1 after suspending) plus a sign bit
        // set by invokeSuspend; result holds the value or failure the coroutine was resumed with.
        final class SvgaDownloadState extends ContinuationImpl {
            public int suspendFlags;
            public Object result;

            //método chamado pela corrotina quando retoma após suspensão
            @Override
            public final Object invokeSuspend(Object output) {
                this.result = output;
                this.suspendFlags |= Integer.MIN_VALUE;
                // Re-enters with null arguments, because only the state is read on the resume
                // path.
                return SvgaDownloader.loadSvga(null, null, null, null, this);
            }

            public SvgaDownloadState() {
                super(null);
                throw null;
            }

            public SvgaDownloadState(Continuation continuation) {
                super(continuation);
            }
        }

        //reaproveita o estado se a chamada veio de invokeSuspend, senão cria um novo
        SvgaDownloadState state;
        // The state is reused only when the sign bit is set, and clearing it leaves the label, so
        // 1 | MIN_VALUE becomes 1. Any other continuation, including a state of this type without
        // the bit, is wrapped in a new state.
        if (cont instanceof SvgaDownloadState) {
            state = (SvgaDownloadState) cont;
            int flags = state.suspendFlags;
            if ((flags & Integer.MIN_VALUE) != 0) {
                state.suspendFlags = flags - Integer.MIN_VALUE;
            } else {
                state = new SvgaDownloadState(cont);
            }
        } else {
            state = new SvgaDownloadState(cont);
        }

        Object result = state.result;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = state.suspendFlags;

        // Label 0 starts the work, label 1 resumes after suspension, and any other value throws.
        if (label != 0) {
            if (label != 1) {
                throw new IllegalStateException(StringDecoder.stripNoiseChars("cal$l t%o '&res'ume(' b)efo*re +'in,vok-e' .wit/h c0oro1uti2ne"));
            }
            //retomada depois da suspensão
            try {
                // A failure resumed by onError is thrown here and caught, so the caller receives
                // null instead of an exception.
                ResultKt.throwOnFailure(result);
            } catch (Throwable th) {
                return null;
            }
        } else {
            // On the first entry a failed input result propagates, since this call is outside the
            // try.
            ResultKt.throwOnFailure(result);
            try {
                // Set before suspending so the later resume takes the label 1 branch.
                state.suspendFlags = 1;
                CancellableContinuationImpl<SvgaDrawable> cancellable = new CancellableContinuationImpl<>(IntrinsicsKt.intercepted(state), 1);
                // Required before the continuation is handed out, so cancellation of the caller's
                // job is tracked.
                cancellable.initCancellability();
                // A missing or unreadable file throws here and ends in the catch below, which
                // returns null.
                FileInputStream stream = new FileInputStream(file);
                String decoded = StringDecoder.stripNoiseChars("fil$e:/%//s&vga'/");
                // The source path is the fixed prefix followed by the file's name only, without
                // its directory.
                com.opensource.svgaplayer.bs.n(parser, stream, SvgaSource.fromPath(decoded + file.getName()), new com.opensource.svgaplayer.b5(view) {
                    // Set once this callback has resumed the coroutine; a later call then finds it
                    // inactive and logs an event instead of resuming twice.
                    public boolean resumed;

                    @Override
                    public final void b5(SVGAVideoEntity videoEntity) {
                        CancellableContinuation<SvgaDrawable> continuation = cancellable;
                        // Inactive after a resume or a cancellation; when cancelled before any
                        // resume, resumed stays false and nothing happens.
                        if (continuation.isActive()) {
                            resumed = true;

                            continuation.resumeWith(new SvgaDrawable(videoEntity));
                        } else if (resumed) {
                            //callback repetido depois da retomada: registra o evento
                            EventLogger logger = new EventLogger(StringDecoder.stripNoiseChars("con$ver%t_t&o_s'vga(_er)ror"));
                            String nameKey = StringDecoder.stripNoiseChars("fil$e_n%ame");
                            String name = file.getName();
                            logger.putParam(nameKey, name == null ? StringDecoder.stripNoiseChars("unk$now%n") : name);
                            // The type value is 0 here and 1 in onError, which tells the two paths
                            // apart in the logged event.
                            String urlKey = FormatHelper.putTranslatedAndGet("0", logger, StringDecoder.stripNoiseChars("typ$e"), "url");
                            String source = url;
                            logger.putParam(urlKey, source == null ? StringDecoder.stripNoiseChars("unk$now%n") : source);
                            logger.putParam(StringDecoder.stripNoiseChars("rep$eat"), StringDecoder.stripNoiseChars("1"));
                            ShowOptions.Defaults.invokeWithDefaults(logger, false, 3);
                        }
                    }

                    @Override
                    public final void onError() {
                        //em caso de erro, apaga o arquivo e retoma a corrotina com falha
                        File failedFile = file;
                        // The file is deleted on every error call, before the active check and
                        // regardless of what delete returns.
                        failedFile.delete();

                        CancellableContinuation<SvgaDrawable> continuation = cancellable;
                        if (continuation.isActive()) {
                            resumed = true;

                            Exception ex = new Exception(StringDecoder.stripNoiseChars("svg$a d%eco&de 'fai(led), f*ile+ pa,th:- ") + failedFile.getPath() + ".");

                            // Resuming with a failure leads to the label 1 branch, which turns it
                            // into a null result.
                            continuation.resumeWith(new Result.Failure(ex));
                        } else if (resumed) {
                            EventLogger logger = new EventLogger(StringDecoder.stripNoiseChars("con$ver%t_t&o_s'vga(_er)ror"));
                            String nameKey = StringDecoder.stripNoiseChars("fil$e_n%ame");
                            String name = failedFile.getName();
                            logger.putParam(nameKey, name == null ? StringDecoder.stripNoiseChars("unk$now%n") : name);
                            String urlKey = FormatHelper.putTranslatedAndGet("1", logger, StringDecoder.stripNoiseChars("typ$e"), "url");
                            String source = url;
                            logger.putParam(urlKey, source == null ? StringDecoder.stripNoiseChars("unk$now%n") : source);
                            logger.putParam(StringDecoder.stripNoiseChars("rep$eat"), StringDecoder.stripNoiseChars("1"));
                            ShowOptions.Defaults.invokeWithDefaults(logger, false, 3);
                        }
                    }
                });
                // Either COROUTINE_SUSPENDED, which is passed up until the callback resumes, or
                // the value if the callback has already resumed.
                result = cancellable.getResult();
                if (result == suspended) {
                    return suspended;
                }
            } catch (Throwable th) {
                // Any exception while setting up also yields null.
                return null;
            }
        }
        try {
            // The resumed or immediate value is expected to be a SvgaDrawable; a failed cast falls
            // through to null.
            return (SvgaDrawable) result;
        } catch (Throwable th) {
        }
        //ignora o erro e devolve null
        return null;
    }
}
