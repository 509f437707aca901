/*
 * Puts a file to an upload URL, then either continues the save or reports the failure on the main
 * thread. It reads the CheckUpload data from the captured response and calls
 * UploadViewModel.putFileToUrl with the avatar path; when that returns true it calls saveAndUpload
 * with the media and file name. When it returns false it switches to Dispatchers.Main with
 * withContext and runs UploadFailureReporter with the account name and size, and label 1 marks the
 * resume after that switch. The put itself runs in the context that launched this body.
 */
package app.main2;

import chat.beltevik.videocall.lib_commons.model.CheckUpload;

import com.luck.picture.lib.entity.LocalMedia;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;

import app.network.form.Response2;
import strings.Decoder;

public final class AvatarUploadTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public int label;
    public final UploadViewModel this$0;
    public final Response2<CheckUpload> $t;
    public final String $avatarPath;
    public final LocalMedia $media;
    public final String $fileName;
    public final String $accountName;
    public final long $stringSize;

    /**
     * Argument order differs from field order: the long comes first, and str, str2 and str3 become
     * the avatar path, file name and account name; create passes its fields back in this same
     * order.
     */
    public AvatarUploadTask(long j, UploadViewModel uploadViewModel, Response2 response, LocalMedia localMedia, String str, String str2, String str3, Continuation continuation) {
        super(2, continuation);
        this.this$0 = uploadViewModel;
        this.$t = response;
        this.$avatarPath = str;
        this.$media = localMedia;
        this.$fileName = str2;
        this.$accountName = str3;
        this.$stringSize = j;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new AvatarUploadTask(this.$stringSize, this.this$0, this.$t, this.$media, this.$avatarPath, this.$fileName, this.$accountName, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((AvatarUploadTask) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object coroutine_suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        if (this.label != 0) {
            if (this.label != 1) {
                throw new IllegalStateException(Decoder.decode("cal$l t%o '&res'ume(' b)efo*re +'in,vok-e' .wit/h c0oro1uti2ne"));
            }
            // Resumed after the main-thread report; a failure from it is rethrown to the caller.
            ResultKt.throwOnFailure(obj);
        } else {
            ResultKt.throwOnFailure(obj);
            CheckUpload data = this.$t.getData();
            UploadViewModel viewModel = this.this$0;
            // Called directly, so the put finishes before a branch is chosen, and saveAndUpload
            // runs only after a true result.
            if (UploadViewModel.putFileToUrl(viewModel, data, this.$avatarPath)) {
                viewModel.saveAndUpload(this.$media, this.$fileName);
            } else {
                CoroutineContext main = Dispatchers.getMain();
                UploadFailureReporter reporter = new UploadFailureReporter(this.this$0, this.$accountName, this.$stringSize, null);
                // Set before withContext so a suspended switch resumes in the label 1 branch,
                // which only checks for failure and returns.
                this.label = 1;
                if (BuildersKt.withContext(main, reporter, this) == coroutine_suspended) {
                    return coroutine_suspended;
                }
            }
        }
        return Unit.INSTANCE;
    }
}
