/*
 * View model for audio template recording. It loads the templates for a task type, checks uploads
 * of recorded files, and tracks whether all records succeeded. loadTemplate and
 * submitAudioTemplate launch their jobs in the view model's scope. ConfigListLoader passes the
 * fetched list to uploadList, and checkUploadStatus counts successes in the list from
 * uploadList.a7 to set uploadComplete. The static uploadFile is a suspend state machine: state 0
 * validates the file, computes its MD5 and calls ChatApi.checkUpload, and UploadFileContinuation
 * re-enters it in state 1 to read the response. getTaskType, derived from the interview flag,
 * supplies the type for both the template request and the upload check.
 */
package app.main2;

import chat.beltevik.videocall.lib_commons.model.CheckUpload;
import chat.beltevik.videocall.lib_commons.model.ContentAttach;
import chat.beltevik.videocall.lib_commons.model.ContentData;
import chat.beltevik.videocall.lib_commons.model.web.UploadStatus;

import com.beltevik.lib.appjoint.AppJoint;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import api.ChatApi;
import app.file.LocalFile;
import app.util3.AppLogger;
import app.network.ServiceCache;
import app.network.form.Response2;
import chat.room.state.UploadController;
import app.state3.BooleanHolder;
import app.state3.ObservableValue;
import ui.layout.CharAppender;
import upload.UploadUtil;
import app.util.AppUtils;
import app.util.LogHelper;
import audio.AnchorAudioTemplateRecord;
import audio.UploadState;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class IxreVioViewModel extends androidx.lifecycle.ViewModel {

    /**
     * Starts as null; checkUploadStatus treats a null list as not complete.
     */
    public final ObservableValue<List<AnchorAudioTemplateRecord>> uploadList = new ObservableValue<List<AnchorAudioTemplateRecord>>(null);

    /**
     * Selects which of two task type strings getTaskType returns; fetchItemList and checkUpload
     * both send that string.
     */
    public boolean interview;

    public boolean uploading;

    /**
     * 标记是否全部上传成功
     */
    public final BooleanHolder uploadComplete = new BooleanHolder(null);

    public final BooleanHolder uploadResult = new BooleanHolder(null);

    public final BooleanHolder uploadProgress = new BooleanHolder(null);

    /** Loads the templates to record for the task type (ConfigListLoader) in the view model's scope. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public final void loadTemplate() {
        kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(this),
                kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT,
                (kotlin.jvm.functions.Function2) new ConfigListLoader(this, null));
    }

    /** Submits the recorded templates (AnchorSubmitAudioJob) in the view model's scope. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public final void submitAudioTemplate() {
        kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(this),
                kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT,
                (kotlin.jvm.functions.Function2) new AnchorSubmitAudioJob(this, null));
    }

    /**
     * 检查是否上传完成
     */
    public void checkUploadStatus() {
        List<AnchorAudioTemplateRecord> list = uploadList.a7();
        int success = 0;
        if (list != null) {
            for (AnchorAudioTemplateRecord record : list) {
                // Only UPLOAD_SUCCESS counts; any other state keeps the count below the list size.
                if (record.uploadState == UploadState.UPLOAD_SUCCESS) {
                    success++;
                }
            }
        }
        AppLogger.instance.d(AppUtils.stripNoiseChars("Anc$hor%Rec&ord'VM"),
                AppUtils.stripNoiseChars("che$ckU%plo&ad 'siz(e=") + (list != null ? list.size() : null) + AppUtils.stripNoiseChars(" su$cce%ssC&oun't=") + success);
        // 只有全部上传成功才算是完成上传
        boolean complete = list != null && success == list.size();

        // Example: a list of 3 records with 3 successes gives true, while 2 successes or a null
        // list gives false. An empty list gives true, since 0 equals its size.
        uploadComplete.eG(complete);
    }

    /** {@link #uploadFile(IxreVioViewModel, File, UploadCallback, Continuation)} on this view model, as the record upload task calls it. */
    public final Object uploadFile(File localFile, UploadCallback callback, Continuation<? super UploadStatus> continuation) {
        return uploadFile(this, localFile, callback, continuation);
    }

    /**
     * Upload problems come back as an UploadStatus with success false and a message, not as
     * exceptions. A state other than 0 or 1 throws IllegalStateException. The two states are
     * tracked in UploadFileContinuation.label.
     */
    public static final Object uploadFile(IxreVioViewModel viewModel, File localFile, UploadCallback callback, Continuation continuation) {
        File file = localFile;
        UploadFileContinuation cont;
        resume:
        {
            if (continuation instanceof UploadFileContinuation) {
                cont = (UploadFileContinuation) continuation;
                int label = cont.label;
                // A continuation of this type with the sign bit set in its label is a re-entry
                // from UploadFileContinuation.invokeSuspend. The bit is cleared and that object is
                // reused, so a label of 1 | MIN_VALUE becomes state 1. Any other continuation
                // belongs to the caller and is wrapped in a new UploadFileContinuation.
                if ((label & Integer.MIN_VALUE) != 0) {
                    cont.label = label - Integer.MIN_VALUE;
                    break resume;
                }
            }

            cont = new UploadFileContinuation(viewModel, continuation);
        }

        // On a fresh call this is still null; on re-entry it holds checkUpload's outcome.
        Object result = cont.result;
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int state = cont.label;
        UploadStatus status;
        done:
        {
            Exception error;
            failed:
            {
                LocalFile fileInfo;
                if (state == 0) {
                    ResultKt.throwOnFailure(result);
                    // Starts as a failure with no message; each exit below sets success and, on
                    // failure, a message.
                    status = new UploadStatus(false, null, null, null, 15, null);

                    // 检查文件是否有效
                    if (localFile == null) {
                        // A null file returns at once, before any MD5 or network work.
                        final String msg = AppUtils.stripNoiseChars("loc$alF%ile& is' nu(ll");
                        status.setSuccess(false);
                        status.setMsg(msg);
                        CharAppender.logMessage("upl$oad%Fil&e e'rrM(sg=", msg, AppUtils.stripNoiseChars("Anc$hor%Rec&ord'VM"));
                        return status;
                    }

                    // 生成MD5的标识
                    String md5 = AppUtils.computeFileMd5(localFile);
                    status.setFileMd5(md5 == null ? AppUtils.stripNoiseChars("") : md5);

                    fileInfo = new LocalFile(null, localFile);
                    // A missing file returns a failed status whose message records whether the
                    // file exists and its length.
                    if (!localFile.exists() || fileInfo.file.length() < 0L) {
                        final String msg = AppUtils.stripNoiseChars("fil$e e%xis&t=") + fileInfo.file.exists() + AppUtils.stripNoiseChars(",si$ze=") + fileInfo.file.length();
                        final String tag = AppUtils.stripNoiseChars("Anc$hor%Rec&ord'VM");
                        LogHelper.appendAndLog("upl$oad%Fil&e e'rrM(sg=", new StringBuilder(), msg, tag);
                        status.setSuccess(false);
                        status.setMsg(msg);
                        return status;
                    }

                    final long fileSize = fileInfo.file.length();
                    try {
                        String tmpPath = UploadUtil.buildRemotePath(fileInfo);
                        AppLogger.info(AppUtils.stripNoiseChars("Anc$hor%Rec&ord'VM"),
                                AppUtils.stripNoiseChars("upl$oad%Fil&e t'mpP(ath)=") + tmpPath + AppUtils.stripNoiseChars(" fi$leS%ize&=") + fileSize + AppUtils.stripNoiseChars(" fi$le=") + fileInfo
                        );
                        ChatApi api = ServiceCache.getService(ChatApi.class, true, true);
                        String type = viewModel.getTaskType();
                        // Everything state 1 needs is saved on the continuation before the call,
                        // because the locals are lost once the method returns COROUTINE_SUSPENDED.
                        cont.file = localFile;
                        cont.callback = callback;
                        cont.uploadStatus = status;
                        cont.fileInfo = fileInfo;
                        cont.label = 1;
                        result = api.checkUpload(tmpPath, type, cont);
                        if (result == suspended) {
                            return suspended;
                        }
                    } catch (Exception e) {
                        error = e;
                        break failed;
                    }
                } else {
                    if (state != 1) {
                        throw new IllegalStateException(AppUtils.stripNoiseChars("cal$l t%o '&res'ume(' b)efo*re +'in,vok-e' .wit/h c0oro1uti2ne"));
                    }

                    // Restored from the continuation, so the null file passed on re-entry is
                    // replaced by the saved one.
                    fileInfo = cont.fileInfo;
                    status = cont.uploadStatus;
                    file = cont.file;

                    try {
                        ResultKt.throwOnFailure(result);
                    } catch (Exception e) {
                        error = e;
                        break failed;
                    }
                }

                try {
                    Response2<CheckUpload> response = (Response2<CheckUpload>) result;
                    // Three outcomes follow: success from the controller status, a
                    // controller-reported failure, or a non-success response. Each one sets status
                    // and jumps to the return.
                    if (response.isSuccess()) {
                        AppLogger.instance.d(AppUtils.stripNoiseChars("Anc$hor%Rec&ord'VM"), AppUtils.stripNoiseChars("isS$ucc%ess& re'sul(t=") + response.getData());
                        // With no UploadController, temp stays null and the code below reports a
                        // failure.
                        final UploadController service = AppJoint.b5.b5(UploadController.class);
                        UploadStatus temp;
                        if (service != null) {
                            // 这些取值的结果未被使用
                            CheckUpload data = response.getData();
                            file.getAbsolutePath();
                            AppUtils.stripNoiseChars("aud$io/%aac");
                            temp = service.getUploadStatus();
                        } else {
                            temp = null;
                        }

                        // Success is decided by the UploadController's status, not by the
                        // checkUpload response alone.
                        if (temp != null && temp.isSuccess()) {
                            AppLogger.info(AppUtils.stripNoiseChars("Anc$hor%Rec&ord'VM"),
                                    AppUtils.stripNoiseChars("upl$oad%Fil&e s'ucc(ess) fi*leN+ame,=") + fileInfo.name() + AppUtils.stripNoiseChars(" re$sul%t=") + response.getData()
                            );

                            ContentAttach contentAttach = new ContentAttach();
                            // The attachment's imgUrl is the local file's name, and its url is the
                            // filename that checkUpload returned.
                            String imgUrl = fileInfo.name();
                            if (imgUrl == null) imgUrl = AppUtils.stripNoiseChars("");
                            contentAttach.setImgUrl(imgUrl);
                            contentAttach.setUrl(response.getData().getFilename());
                            ContentData contentData = new ContentData();
                            ArrayList<ContentAttach> attachmentList = new ArrayList<>();
                            attachmentList.add(contentAttach);
                            contentData.setAttachment(attachmentList);

                            status.setSuccess(true);
                            status.setAttach(contentAttach);
                            break done;
                        }

                        String msg;
                        // A null status and a null message both fall back to the same default
                        // message.
                        if (temp == null || (msg = temp.getMsg()) == null) {
                            msg = AppUtils.stripNoiseChars("");
                        }

                        AppLogger.info(AppUtils.stripNoiseChars("Anc$hor%Rec&ord'VM"), msg);
                        status.setSuccess(false);
                        status.setMsg(msg);
                        break done;
                    }

                    // A non-success response records the server's message after a fixed prefix.
                    String msg = AppUtils.stripNoiseChars("upl$oad% ne&t e'rro(r f)ail*:") + response.getMsg();
                    AppLogger.info(AppUtils.stripNoiseChars("Anc$hor%Rec&ord'VM"), AppUtils.stripNoiseChars("upl$oad%Fil&e e'rrM(sg=") + msg);
                    status.setSuccess(false);
                    status.setMsg(msg);
                    break done;
                } catch (Exception e) {
                    error = e;
                }
            }

            // Every caught exception ends here as a failed status carrying the exception's text.
            // status is non-null here because both states assign it before their try blocks.
            final String msg = AppUtils.stripNoiseChars("upl$oad% fa&il 'err(or:") + error;
            status.setSuccess(false);
            status.setMsg(msg);
        }

        return status;
    }

    public final String getTaskType() {
        // interview true and false select two different strings, and the same value is sent to
        // both fetchItemList and checkUpload.
        return AppUtils.stripNoiseChars(interview ? "int$erv%iew" : "tas$k");
    }
}
