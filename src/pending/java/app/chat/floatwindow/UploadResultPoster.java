package app.chat.floatwindow;

import chat.beltevik.videocall.lib_commons.model.CheckUpload;
import chat.beltevik.videocall.lib_commons.model.web.UploadStatus;

import app.eventbus.EventBus;
import app.live.model.CoverUploadInfo;
import app.network.form.Response2;

/**
 * Posts a failed upload status for taskId, built from the message of a check response that did not
 * succeed. It posts through EventBus so listeners can match it by taskId.
 */
public final class UploadResultPoster extends j6L.gh implements keN.j1_2 {
    public final Response2<CheckUpload> $response;
    public final String $taskId;

    public UploadResultPoster(String taskId, Response2<CheckUpload> response, j86.a7_2<? super UploadResultPoster> $completion) {
        super(2, (j86.a7_2) $completion);
        this.$taskId = taskId;
        this.$response = response;
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation2) {
        return ((UploadResultPoster) create(coroutineScope, (j86.a7_2) continuation2)).invokeSuspend(j21.kV.b5);
    }

    @Override
    public final j86.a7_2<j21.kV> create(Object obj, j86.a7_2<?> continuation2) {
        return (j86.a7_2<j21.kV>) (j86.a7_2) new UploadResultPoster(this.$taskId, this.$response, (j86.a7_2) continuation2);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        j21.fA.b5($result);
        EventBus.post(new CoverUploadInfo(this.$taskId, new UploadStatus(false, this.$response.getMsg(), null, null, 12, null)));
        return j21.kV.b5;
    }
}
