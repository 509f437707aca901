/*
 * Turns a picked LocalMedia into an encoded string and hands it to AvatarUploadRequest, or reports
 * the failure. It runs to completion in one step with no suspension point, reading only the three
 * fields captured by the constructor. create copies those fields into a fresh instance and invoke
 * runs it with Unit, so each launch starts from the same inputs. A non-empty encoding launches the
 * upload in the view model's viewModelScope. A null media, an oversized file or an empty encoding
 * instead posts a decoded error to statusLiveData, shows it through showUploadError and reports an
 * analytics event.
 */
package app.main2;

import androidx.lifecycle.ViewModelKt;

import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

import app.analytics.EventLogger;
import upload.ChatViewUtils;
import app.chat.floatwindow.ImageUtils;
import reporting.EventReporter;
import strings.Decoder;

public final class AvatarFileUploader extends SuspendLambda implements Function2<Object, Object, Object> {
    public final UploadViewModel this$0;
    public final LocalMedia $media;
    /**
     * Not read here; passed unchanged to AvatarUploadRequest along with the encoding.
     */
    public final String $picSource;

    public AvatarFileUploader(UploadViewModel uploadViewModel, LocalMedia localMedia, String str, Continuation<? super AvatarFileUploader> continuation) {
        super(2, (Continuation) continuation);
        this.this$0 = uploadViewModel;
        this.$media = localMedia;
        this.$picSource = str;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new AvatarFileUploader(this.this$0, this.$media, this.$picSource, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((AvatarFileUploader) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // Rethrows if the resume value carries a failure; nothing suspends, so obj has no other
        // use.
        ResultKt.throwOnFailure(obj);
        UploadViewModel viewModel = this.this$0;
        LocalMedia media = this.$media;
        String encodedString;
        if (media != null) {
            // files from 2 MB upward are only accepted through the alternative path
            if (media.ha() < 2097152L) {
                // Under the limit, the path returned by UploadViewModel.getImagePath(media) is the
                // one encoded.
                encodedString = ImageUtils.encodeFile(UploadViewModel.getImagePath(media));
            } else {
                File file;
                // Second chance for large media: when j1() holds and new File(aM()) is a regular
                // file under the same 2097152-byte limit, that file is encoded instead; isFile()
                // also rejects paths that are missing or are directories.
                if (media.j1() && (file = new File(media.aM())).isFile() && file.length() < 2097152L) {
                    encodedString = ImageUtils.encodeFile(media.aM());
                } else {
                    // The size error is shown here, and because encodedString stays null the
                    // generic error branch below also runs.
                    viewModel.showUploadError(ChatViewUtils.getString(chat.beltevik.videocall.R.string.file_size_too_large), null);
                    encodedString = null;
                }
            }
        } else {
            encodedString = null;
        }
        // An empty encoding counts as a failure, not as something to upload.
        if (encodedString != null && encodedString.length() != 0) {
            // Launched as a separate job with default context and start, so this body returns at
            // once and AvatarUploadRequest handles the upload's outcome.
            BuildersKt.launch$default(ViewModelKt.getViewModelScope(viewModel), null, null, new AvatarUploadRequest(encodedString, this.$picSource, viewModel, null), 3, null);
        } else {
            viewModel.statusLiveData.postValue(Decoder.decode("pic$ er%ror"));
            viewModel.showUploadError(Decoder.decode("pic$ er%ror"), null);
            // AvatarUploadRequest reports its success and error outcomes under the same decoded
            // event name.
            EventLogger eventLogger = new EventLogger(Decoder.decode("inf$o_a%vat&ar_'upd(ate)_re*s"));
            eventLogger.putParam(Decoder.decode("msg"), Decoder.decode("Err$:pi%c e&rro'r."));
            EventReporter.INSTANCE.report(eventLogger, false, 3);
        }
        return Unit.INSTANCE;
    }
}
