/*
 * Runs one of three background jobs, chosen by the integer given at construction. A value of 0
 * posts a CodedStatus with code 4153 and TRUE through EventBus. A value of 1 asks the media
 * scanner to scan the directory from MediaProjectionHelper.getSaveDirectory. Any other value posts
 * a BoolIntPair of false and 0. The value sits in a final field, so an instance runs the same
 * branch every time run is called.
 */
package app.click;

import app.call.preview.UserContentShowActivity;

import app.chat.floatwindow.FloatWindowManager;

import app.context2.MainApplication;

import app.eventbus.EventBus;

import app.event2.BoolIntPair;

import app.evromex.CodedStatus;

import strings.StringUtils;

import app.text.StringDecoder;

import app.util3.AppLogger;
import app.util3.MediaProjectionHelper;
import app.util3.MediaScanListener;

import analytics.params.ComposeMeasureHelper;

import android.app.Application;
import android.media.MediaScannerConnection;

import chat.streammet.videocall.lib_commons.services.live.MediaProjectionService;

import java.io.File;

// 类型：Runnable
public final class BackgroundTask implements Runnable {
    public BackgroundTask(int type) {
        case0 = type;
    }

    /**
     * Selects the branch in run; every value other than 0 and 1, negatives included, reaches the
     * default branch.
     */
    public final int case0;


    @Override
    public final void run() {
        switch (case0) {
            default:
                boolean floatVisible = FloatWindowManager.floatVisible;
                EventBus bus = EventBus.INSTANCE;
                EventBus.post(new BoolIntPair(false, 0));
                break;
            case 1:
                String TAG;
                String serviceTag = MediaProjectionService.TAG;
                try {
                    File output_dir = MediaProjectionHelper.getSaveDirectory();
                    String output_dirPath;
                    // A null directory leaves the path null, and the check below then skips the
                    // scan without logging anything.
                    if (output_dir != null) {
                        output_dirPath = output_dir.getAbsolutePath();
                    } else {
                        output_dirPath = null;
                    }
                    if (output_dirPath != null && !StringUtils.isBlank(output_dirPath)) {
                        Application application = MainApplication.application;
                        // No MIME types are given, and a missing application is passed as null;
                        // the scan result goes to a new MediaScanListener.
                        MediaScannerConnection.scanFile(application == null ? null : application, new String[]{output_dirPath}, (String[]) null, new MediaScanListener());
                    }
                } catch (Exception e) {
                    AppLogger logger = AppLogger.INSTANCE;
                    TAG = StringDecoder.decode("Med$iaP%roj&ect'ion(Hel)per");

                    // Any exception from finding the directory or starting the scan is logged here
                    // instead of thrown, so run returns normally.
                    ComposeMeasureHelper.logException("upd$ate%Gal&ler'y e(rro)r=", new StringBuilder(), e, logger, TAG);
                }
                break;
            case 0:
                int r = UserContentShowActivity.DEFAULT_INDEX;
                EventBus instance = EventBus.INSTANCE;
                EventBus.postMessage(new CodedStatus(4153, Boolean.TRUE));
                break;
        }
    }
}
