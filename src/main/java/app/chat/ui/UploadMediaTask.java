/*
 * Suspend lambda that validates a chosen video and starts its upload. A null or empty path
 * dismisses the controller's dialog and emits its cancel event. A file under 20 MB goes through
 * VideoUploadController.applyQuickStart, then UploadFileTask with the controller's uploadStatus is
 * passed to BuildersKt.aM on the IO dispatcher. A larger file switches to the main dispatcher to
 * run FileSizeCheckTask, and label records whether that switch suspended.
 */
package app.chat.ui;

import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kii.BuildersKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.MainCoroutineDispatcher;

import logging.ErrorLogHelper;

import text.AppUtils;

import unnamed.ChatHelperUtils;

import upload.UploadFileTask;

import app.util3.AppLogger;

public final class UploadMediaTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public int label;
    public final String filePath;
    public final VideoUploadController controller;
    public final LocalMedia media;

    @Override
    public final Continuation<Unit> create(Object object, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new UploadMediaTask(controller, media, filePath, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((UploadMediaTask) (Object) this.create(obj, (Continuation<?>) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int state = this.label;
        // Label 0 is the first entry and label 1 is the re-entry after withContext; any other
        // label throws.
        if (state != 0) {
            if (state != 1) {
                throw new IllegalStateException(AppUtils.decode("cal$l t%o '&res'ume(' b)efo*re +'in,vok-e' .wit/h c0oro1uti2ne"));
            }
            // Re-entered after FileSizeCheckTask: its failure is rethrown, otherwise the task
            // returns Unit.
            ResultKt.throwOnFailure(object);
        } else {
            ResultKt.throwOnFailure(object);
            final String string = this.filePath;
            final VideoUploadController videoUploadController = this.controller;
            if (string == null || string.length() == 0) {
                videoUploadController.getDialog().dismiss();
                videoUploadController.emitCancelEvent();
                return Unit.INSTANCE;
            }
            File file = new File(string);
            // File.length gives 0 for a file that does not exist, so such a path passes the size
            // check below.
            final long length = file.length();
            // 20 MB
            if (length < 20971520L) {
                // The bound is strict, so a file of exactly 20,971,520 bytes takes the rejection
                // path. An exception from applyQuickStart or from handing off UploadFileTask is
                // logged and swallowed, and the dialog is left as it is.
                try {
                    VideoUploadController.applyQuickStart(videoUploadController, string, media);
                    BuildersKt.aM(ChatHelperUtils.getLifecycleScope(videoUploadController.lifecycleOwner), Dispatchers.getIO(), null, new UploadFileTask(file, videoUploadController.uploadStatus, null), 2);
                } catch (Exception ex) {
                    final AppLogger logger = AppLogger.instance;
                    final String tag = AppUtils.decode("Upl$oad%Med&iaC'ont(rol)ler");
                    ErrorLogHelper.appendErrorAndLog("fas$tMo%veA&ndS'tar(tUp)loa*d e+rro,r: ", new StringBuilder(), ex, logger, tag);
                }
                return Unit.INSTANCE;
            }
            // FileSizeCheckTask shows a toast and closes a dialog, so it runs on the main
            // dispatcher.
            final MainCoroutineDispatcher main = Dispatchers.getMain();
            final FileSizeCheckTask task = new FileSizeCheckTask(length, videoUploadController, null);
            // Set before the suspending call so that a resume enters the label-1 branch.
            this.label = 1;
            if (kotlinx.coroutines.BuildersKt.withContext(main, task, this) == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        return Unit.INSTANCE;
    }

    public UploadMediaTask(final VideoUploadController controller, final LocalMedia media, final String filePath, final Continuation continuation) {
        super(2, continuation);
        this.filePath = filePath;
        this.controller = controller;
        this.media = media;
    }
}
