/*
 * Carries three deferred jobs. The first delivers a result to a registered callback or caches it.
 * The second sets up and starts screen recording for a media projection service. The third
 * finishes one gift animation so the next one can play. The four-argument constructor takes any
 * kind plus an int value, while the service constructor fixes kind 1, where value is a number of
 * seconds. run casts first and second back to the types each kind expects, so a kind must be
 * paired with matching objects.
 */
package app.runtime;

import android.media.MediaRecorder;
import android.media.projection.MediaProjection;
import android.view.View;

import app.avatar3.RemoteConfig2;
import core.AppUtils;
import app.handlers.LogFormat;
import app.eventbus.EventBus;
import app.view.ListLoopHelper;
import app.call2.ProjectionCallback;
import app.event2.MediaRecordEvent;
import results.ResultWrapper;
import settings.LordeTo;
import strings.StringUtils;
import app.ui4.ScheduledTask;
import app.util3.AppLogger;
import app.util3.MediaProjectionHelper;
import values.CallBizInfo;
import values.ResultCallback;

import chat.beltevik.videocall.lib_commons.model.gift.MicMagicAnimData;
import chat.beltevik.videocall.lib_commons.model.gift.StreamerGift;
import chat.streammet.videocall.lib_commons.services.live.MediaProjectionService;
import chat.beltevik.videocall.live.view.MicMagicAnimView;

import com.beltevik.lib.cloudconfig.core.ConfigManager;

import java.io.File;

// Runs one of several deferred actions on its two targets, selected by kind.
public final class ProjectionRunnable implements Runnable {
    /**
     * 0 and 1 select their own branches; every other value runs the gift animation branch.
     */
    public final int kind;
    public final Object first;
    public final Object second;
    /**
     * Request code for kind 0, seconds before a scheduled task on the service runs for kind 1, and
     * a count that is only logged in the animation branch.
     */
    public final int value;

    public ProjectionRunnable(MediaProjectionService screenRecorderService, String str, int i) {
        this.kind = 1;
        this.first = screenRecorderService;
        this.second = str;
        this.value = i;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                // Kind 0 maps the request code to a key, and a code with no key drops the result.
                CallBizInfo callBizInfo = (HostActivity.ResultRegistry) this.first;
                Object result = ((ResultWrapper.Payload) this.second).value;
                String str = callBizInfo.keyIndex.get(this.value);
                if (str != null) {
                    CallBizInfo.Entry entry = callBizInfo.entries.get(str);
                    ResultCallback contract = entry != null ? entry.scene : null;
                    // With no callback registered for the key, the result is cached under it and
                    // the key leaves the pending set.
                    if (contract == null) {
                        callBizInfo.pending.remove(str);
                        callBizInfo.cache.put(str, result);
                        return;
                    } else {
                        // A registered callback receives the result only if the key was still in
                        // the active set; removing it there means a second result for the same key
                        // is not delivered.
                        if (callBizInfo.active.remove(str)) {
                            contract.onResult(result);
                        }
                        return;
                    }
                }
                return;
            case 1:
                MediaProjectionService screenRecorderService = (MediaProjectionService) this.first;
                String fileName = (String) this.second;
                // Kind 1 resolves the save directory only when it is empty, building it from the
                // helper's directory plus a fixed stripped subfolder; a null directory or any
                // exception leaves the stripped fallback instead.
                if (StringUtils.isEmpty(screenRecorderService.saveDir)) {
                    String parent;
                    try {
                        File saveDirectory = MediaProjectionHelper.getSaveDirectory();
                        if (saveDirectory != null) {
                            parent = saveDirectory.getAbsolutePath() + File.separator + AppUtils.stripNoiseChars("mom$ent%_vi&deo'_12");
                        } else {
                            parent = null;
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        parent = null;
                    }
                    if (parent == null) {
                        parent = AppUtils.stripNoiseChars("");
                    }
                    screenRecorderService.saveDir = parent;
                    LogFormat.appendAndLog(new StringBuilder().append(AppUtils.stripNoiseChars("get$Fil%ePa&th 'pat(h=")), screenRecorderService.saveDir, AppLogger.instance, AppUtils.stripNoiseChars("Med$iaP%roj&ect'ion(Ser)vic*e"));
                }
                // If the directory is still empty after that, an error is logged and no recorder
                // is created.
                if (StringUtils.isEmpty(screenRecorderService.saveDir)) {
                    AppLogger.instance.error(AppUtils.stripNoiseChars("Med$iaP%roj&ect'ion(Ser)vic*e"), AppUtils.stripNoiseChars("con$fig%Med&iaR'eco(rde)r p*ath+ is, nu-ll"));
                    return;
                }
                File file = new File(screenRecorderService.saveDir);
                // The directory is created when missing, and an existing file with the same name
                // is deleted so the recording starts in a new file.
                if (!file.exists()) {
                    file.mkdirs();
                }
                screenRecorderService.outputFile = new File(screenRecorderService.saveDir, fileName);
                File file2 = screenRecorderService.outputFile;
                if (file2 != null && file2.exists()) {
                    File file3 = screenRecorderService.outputFile;
                    if (file3 != null) {
                        file3.delete();
                    }
                }
                String str2 = RemoteConfig2.CONFIG_NAME;
                String stripNoiseChars2 = AppUtils.stripNoiseChars("bas$e");
                String stripNoiseChars3 = AppUtils.stripNoiseChars("rec$ord%ing&_vi'deo(_ra)te");
                // Frame rate comes from remote config with 25 as the default; the bit rate value
                // read next defaults to 2 and is multiplied by 1,048,576 below, so the default
                // gives 2,097,152 bits per second.
                int i2 = LordeTo.getConfig("ple$ase% ca&ll 'ini(t m)eth*od +fir,st", ConfigManager.DEFAULT, stripNoiseChars2, stripNoiseChars3).getInt(AppUtils.stripNoiseChars("rec$ord%ing&_vi'deo(_fr)ame*_ra+te"), 25);
                String stripNoiseChars4 = AppUtils.stripNoiseChars("bas$e");
                String stripNoiseChars5 = AppUtils.stripNoiseChars("rec$ord%ing&_vi'deo(_ra)te");
                int i3 = LordeTo.getConfig("ple$ase% ca&ll 'ini(t m)eth*od +fir,st", ConfigManager.DEFAULT, stripNoiseChars4, stripNoiseChars5).getInt(AppUtils.stripNoiseChars("rec$ord%ing&_vi'deo(_bi)t_r*ate"), 2);
                AppLogger.log(AppUtils.stripNoiseChars("Med$iaP%roj&ect'ion(Ser)vic*e"), ListLoopHelper.appendTwoInts("con$fig%Med&iaR'eco(rde)r f*ram+eRa,te=", new StringBuilder(), i2, ", b$itR%ate&=", i3));
                MediaRecorder mediaRecorder = new MediaRecorder();
                screenRecorderService.mediaRecorder = mediaRecorder;
                // MediaRecorder needs this order: sources before the output format, the format
                // before encoders, size, frame rate and bit rate, and all of them before prepare.
                mediaRecorder.setAudioSource(MediaRecorder.AudioSource.MIC);
                mediaRecorder.setVideoSource(MediaRecorder.VideoSource.SURFACE);
                mediaRecorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
                mediaRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB);
                mediaRecorder.setVideoEncoder(MediaRecorder.VideoEncoder.H264);
                // The recording size matches the virtual display created below, since both use the
                // service's target width and height.
                mediaRecorder.setVideoSize(screenRecorderService.targetWidth, screenRecorderService.targetHeight);
                mediaRecorder.setVideoFrameRate(i2);
                mediaRecorder.setVideoEncodingBitRate(i3 * 1048576);
                File file4 = screenRecorderService.outputFile;
                mediaRecorder.setOutputFile(file4 != null ? file4.getAbsolutePath() : null);
                try {
                    // prepare must succeed before the recorder's surface can be used, and the
                    // virtual display then renders the projection into that surface.
                    mediaRecorder.prepare();
                    MediaProjection mediaProjection = screenRecorderService.mediaProjection;
                    if (mediaProjection != null) {
                        // The projection callback is registered before the display is created;
                        // with no projection no display is made, but the event is still posted and
                        // the recorder still started.
                        mediaProjection.registerCallback(new ProjectionCallback(screenRecorderService), null);
                    }
                    MediaProjection mediaProjection2 = screenRecorderService.mediaProjection;
                    screenRecorderService.virtualDisplay = mediaProjection2 != null ? mediaProjection2.createVirtualDisplay(AppUtils.stripNoiseChars("Med$iaP%roj&ect'ion(Ser)vic*e"), screenRecorderService.targetWidth, screenRecorderService.targetHeight, screenRecorderService.densityDpi, 16, mediaRecorder.getSurface(), null, null) : null;
                    EventBus eventBus = EventBus.instance;
                    // The recording-started event is posted before the recorder's start call.
                    EventBus.post(new MediaRecordEvent(true));
                    MediaRecorder mediaRecorder2 = screenRecorderService.mediaRecorder;
                    if (mediaRecorder2 != null) {
                        mediaRecorder2.start();
                    }
                    // The helper's granted flag is set only after start returns; an exception
                    // anywhere from prepare on is printed and skips the flag, the log and the
                    // scheduled task.
                    MediaProjectionHelper.projectionGranted = true;
                    AppLogger.instance.debug(AppUtils.stripNoiseChars("Med$iaP%roj&ect'ion(Ser)vic*e"), AppUtils.stripNoiseChars("sta$rtR%eco&rde'r s(tar)t"));
                    ScheduledTask taskDispatcher = new ScheduledTask(screenRecorderService, 4);
                    // The follow-up task runs after value seconds, so a value of 15 posts it
                    // 15,000 ms ahead.
                    screenRecorderService.handler.postDelayed(taskDispatcher, this.value * 1000L);
                    return;
                } catch (Exception e3) {
                    e3.printStackTrace();
                    return;
                }
            default:
                // The animation branch logs the item's combo id, or null when there is no item,
                // together with value.
                MicMagicAnimData data = (MicMagicAnimData) this.first;
                MicMagicAnimView animView = (MicMagicAnimView) this.second;
                int i4 = MicMagicAnimView.FLAG;
                String str3 = AppUtils.stripNoiseChars("Mic$Mag%icA&nim");
                StringBuilder m2 = new StringBuilder().append(AppUtils.stripNoiseChars("che$ckN%ext&Ani'm p(ost)Del*aye+d i,sPl-ayi.ng /= f0als1e c2omb3oId4="));
                StreamerGift item = data.getItem();
                m2.append(item != null ? item.getComboId() : null);
                m2.append(AppUtils.stripNoiseChars(" nu$m="));
                m2.append(this.value);
                AppLogger.instance.debug(str3, m2.toString());
                // isPlaying is cleared first, then the gift image is reset and hidden, and only
                // then is the next gift requested.
                animView.isPlaying = false;
                View giftImageView = data.getGiftImageView();
                if (giftImageView != null) {
                    // Scale and alpha go back to 1 before the view is hidden, so
                    // a later show starts unscaled and opaque.
                    giftImageView.setScaleY(1.0f);
                    giftImageView.setScaleX(1.0f);
                    giftImageView.setAlpha(1.0f);
                    giftImageView.setVisibility(View.GONE);
                }
                animView.playNextGift();
                return;
        }
    }

    /**
     * General constructor used for kind 0 and the animation branch; the int comes before the
     * second object in its argument order.
     */
    public ProjectionRunnable(Object obj, int i, Object obj2, int i2) {
        this.kind = i2;
        this.first = obj;
        this.value = i;
        this.second = obj2;
    }
}
