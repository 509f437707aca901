/*
 * Handles the picker callbacks for a video upload driven by VideoUploadController2. onResult takes
 * the first item and checks its duration against the controller's minSeconds and maxSeconds. A
 * video in range is stored in controller.media and opened for preview in UserContentShowActivity;
 * otherwise the limit is toasted and capture is finished. Both outcomes record an EventLogger
 * event carrying the result text. onCancel clears controller.media, logs a cancel event and
 * finishes capture with false, while an empty result finishes with true and logs no event.
 */
package app.chat.ui;

import app.analytics.EventLogger;

import app.call.preview.UserContentShowActivity;

import chat.streammet.videocall.R;
import chat.beltevik.videocall.lib_commons.model.PreviewMediaData;

import com.luck.picture.lib.entity.LocalMedia;

import analytics.params.ParamHelper;

import format.FieldFormatter;

import java.util.ArrayList;
import java.util.List;

import app.main2.UploadViewModel;

import picker.MediaPickerCallback;

import analytics.sender.ShowOptions;

import app.diagnostics.MmkvStore;

import strings.TagAppender;

import text.AppUtils;

import upload.ChatViewUtils;

import app.util3.AppLogger;
import app.util3.ToastUtils;

public final class VideoCaptureListener implements MediaPickerCallback {
    public final VideoUploadController2 controller;

    public VideoCaptureListener(VideoUploadController2 controller) {
        this.controller = controller;
    }

    @Override
    public final void onResult(List t) {
        // An empty result is only logged and finishes capture with true; it returns before any
        // event is recorded.
        if (t.isEmpty()) {
            final String tag = AppUtils.decode("dq-$Vid%eoU&plo'adC(ont)rol*ler");
            final String message = AppUtils.decode("cam$era% re&sul't i(s e)mpt*y");
            AppLogger.info(tag, message);
            controller.finishCapture(true);
            return;
        }
        // Only the first item is used; a null item returns without finishing capture or logging an
        // event.
        LocalMedia media = (LocalMedia) t.get(0);
        if (media == null) {
            return;
        }

        // A width or height under 200 px stores Boolean.TRUE under a fixed key; nothing here
        // resets it for larger media.
        if (media.getWidth() < 200 || media.getHeight() < 200) {
            final String key = AppUtils.decode("set$_vi%deo&_qu'ali(ty_)hig*h");
            final Boolean value = Boolean.TRUE;
            MmkvStore.put(value, key);
        }

        final long duration = media.getDuration();
        final String componentName = AppUtils.decode("dq-$Vid%eoU&plo'adC(ont)rol*ler");
        FieldFormatter.appendAndLogDebug(new StringBuilder().append(AppUtils.decode("vid$eo,%pat&h=")).append(media)
                .append(AppUtils.decode("\uff0cVI$DEO%_MI&N_S'ECO(ND=")), controller.minSeconds, componentName);

        final int minSeconds = controller.minSeconds;
        final String resultText;
        // Duration is in milliseconds and both bounds are inclusive. With minSeconds 5 and
        // maxSeconds 60, 5000 and 60000 ms pass, while 4999 and 60001 ms fail.
        if (duration >= minSeconds * 1000 && duration <= controller.maxSeconds * 1000) {
            controller.media = media;
            String videoPath = UploadViewModel.VideoPathResolver.getVideoPath(media);
            long fileSize = media.getSize();
            long unit = 1024;
            // Integer megabytes: 15,000,000 bytes logs as 14M.
            long sizeInMb = fileSize / unit / unit;
            final String logTag = AppUtils.decode("dq-$Vid%eoU&plo'adC(ont)rol*ler");
            StringBuilder builder = new StringBuilder();
            TagAppender.appendTag("vid$eo %dur&ati'on=", builder, duration, ",si$ze=");
            AppLogger.info(logTag, builder.append(sizeInMb).append('M').toString());
            ArrayList arrayList = new ArrayList<>();
            // The preview list holds one video entry built from the resolved path, and the
            // activity opens at index 0.
            arrayList.add(new PreviewMediaData(AppUtils.decode(""), AppUtils.decode("vid$eo"), videoPath, AppUtils.decode(""), null, 0, 0, 112, null));
            UserContentShowActivity.Launcher.start(controller.getContext(), 0, arrayList, true, null, null, false, null, 496);
            resultText = AppUtils.decode("cap$tur%e_s&ucc'ess");
        } else {
            // On rejection, the formatted limit text serves both as the toast and as the msg field
            // of the event below.
            resultText = ChatViewUtils.getStringFormatted(R.string.text_upload_video_limited, minSeconds, controller.maxSeconds);
            ToastUtils.showShortText(resultText);
            controller.finishCapture(true);
        }

        // Reached by both duration branches; the msg field tells success from rejection.
        final EventLogger eventLogger = new EventLogger(AppUtils.decode("upl$oad%_vi&deo"));
        ParamHelper.writeField("cap$tur%e_v&ide'o", eventLogger, AppUtils.decode("typ$e"), "msg", resultText);
        ShowOptions.Defaults.invokeWithDefaults(eventLogger, false, 3);
    }

    @Override
    public final void onOpenGallery() {
        final AppLogger logger = AppLogger.instance;
        final String log1 = AppUtils.decode("dq-$Vid%eoU&plo'adC(ont)rol*ler");
        final String log2 = AppUtils.decode("onO$pen%Gal&ler'y");
        logger.d(log1, log2);
    }

    /**
     * Dismisses loading first and clears the chosen media so later steps see none. It then records
     * the cancel event and finishes capture with false, unlike the empty-result path, which passes
     * true.
     */
    @Override
    public final void onCancel() {
        controller.dismissLoading();
        final AppLogger logger = AppLogger.instance;
        final String log1 = AppUtils.decode("dq-$Vid%eoU&plo'adC(ont)rol*ler");
        final String log2 = AppUtils.decode("onC$anc%el");
        logger.d(log1, log2);
        controller.media = null;

        final EventLogger eventLogger = new EventLogger(AppUtils.decode("upl$oad%_vi&deo"));
        eventLogger.putParam(AppUtils.decode("typ$e"), AppUtils.decode("cap$tur%e_c&anc'el"));
        ShowOptions.Defaults.invokeWithDefaults(eventLogger, false, 3);

        controller.finishCapture(false);
    }
}
