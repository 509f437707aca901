/*
 * Runs one of two jobs on whichever thread executes it, chosen by mode; the four untyped fields
 * are cast according to that choice. Mode 0 sizes a tag ImageView to the loaded drawable's aspect
 * ratio, records the width on the UserInfo and shows the drawable; any failure is caught and
 * logged. Any other mode handles a supervisor service disconnect. That path detaches every
 * record's observer, re-initializes SupervisorManager, then unbinds and rebinds the connection. If
 * the rebind throws, it registers a broadcast receiver so a SupervisorConnectTask can retry the
 * bind later.
 */
package app.ui;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import app.util3.AppLogger;
import app.gartatia.ObserverHandle;
import common.Result2;
import kotlin.Unit;
import app.misc.ViewUtils;
import app.overlay3.DebugFlags;
import app.text.StringDecoder;
import app.upload.ErrorLogger;
import app.upload.PackageNameProvider;

import chat.beltevik.videocall.lib_commons.model.UserInfo;

import com.beltevik.lib.gartatia.lifecycle.supervisor.SupervisorConnectTask;
import com.beltevik.lib.gartatia.lifecycle.supervisor.SupervisorConnection;
import com.beltevik.lib.gartatia.lifecycle.supervisor.SupervisorContext;
import com.beltevik.lib.gartatia.lifecycle.supervisor.SupervisorManager;
import com.beltevik.lib.gartatia.lifecycle.supervisor.SupervisorRecord;

import supervisor.SupervisorHandle;
import supervisor.SupervisorReceiver;

import java.util.Map;

public final class DispatchTask implements Runnable {

    /**
     * Selects the branch in run. In mode 0, second to fourth must be a Drawable, an ImageView and
     * a UserInfo. In every other mode, first to fourth must be a ComponentName, an Application, a
     * SupervisorConnection and an Intent. A mismatched type throws ClassCastException. In mode 0
     * that is caught and logged; elsewhere it propagates.
     */
    public final int mode;
    public final Object first, second, third, fourth;

    public DispatchTask(Object first, Object second, Object third, Object fourth, int mode) {
        this.mode = mode;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    @Override
    public final void run() {
        Object resultWithComplications;
        switch (mode) {
            case 0: {
                Drawable drawable = (Drawable) second;
                ImageView imageView = (ImageView) third;
                UserInfo userInfo = (UserInfo) fourth;
                try {
                    // A recycled bitmap cannot be drawn, so the task returns at once, leaving the
                    // view's width and image unchanged and logging nothing.
                    if ((drawable instanceof BitmapDrawable) && ((BitmapDrawable) drawable).getBitmap().isRecycled()) {
                        return;
                    }
                    // Scale the width so the tag keeps its aspect ratio at the view's height
                    float intrinsicWidth = (float) drawable.getIntrinsicWidth() / drawable.getIntrinsicHeight();
                    // The variable named height holds the new width. A 200x50 drawable in a view
                    // 40 pixels high gives a ratio of 4.0 and a width of 160. A drawable with no
                    // intrinsic size reports -1 for both, so the ratio is 1 and the width equals
                    // the view height.
                    int height = (int) (intrinsicWidth * imageView.getHeight());
                    userInfo.setTagWidth(height);
                    ViewUtils.setWidth(height, imageView);
                    imageView.setImageDrawable(drawable);
                    resultWithComplications = Unit.INSTANCE;
                } catch (Throwable th) {
                    resultWithComplications = new Result2.Failure(th);
                }
                // exceptionOrNull yields a throwable only for the Failure built in the catch, so
                // only failed attempts reach the logger.
                Throwable throwableExceptionOrNull = Result2.exceptionOrNull(resultWithComplications);
                if (throwableExceptionOrNull != null) {
                    AppLogger logger = AppLogger.instance;
                    String stripNoiseChars = StringDecoder.stripNoiseChars("Ima$geW%all&Ada'pte(r");
                    String message = throwableExceptionOrNull.getMessage();
                    // A throwable without a message is logged with the decoder's output for an
                    // empty input instead of a null message.
                    if (message == null) {
                        message = StringDecoder.stripNoiseChars("");
                    }
                    logger.error(stripNoiseChars, message);
                }
                break;
            }
            default: {
                ComponentName componentName = (ComponentName) first;
                Application application = (Application) second;
                SupervisorConnection supervisorConnection = (SupervisorConnection) third;
                Intent intent = (Intent) fourth;
                ErrorLogger logger2 = ErrorLogger.logger;

                // Logs which component disconnected and drops the shared connection reference
                // before cleanup starts.
                logger2.error(SupervisorContext.tag(), "onServiceDisconnected " + componentName);
                SupervisorContext.connection = null;

                DebugFlags.setEnabled(null);

                // Each record's current observer is removed from its observers collection and the
                // field is reset to null. Records without an observer are only reset.
                for (Map.Entry<String, SupervisorRecord> entry : SupervisorRecord.records.entrySet()) {
                    SupervisorRecord supervisorRecord = entry.getValue();
                    ObserverHandle observerHandle = supervisorRecord.observer;
                    if (observerHandle != null) {
                        supervisorRecord.observers.remove(observerHandle);
                    }
                    supervisorRecord.observer = null;
                }
                ErrorLogger logger3 = ErrorLogger.logger;

                logger3.debug(SupervisorContext.tag(), "1a326a");

                // The manager is re-initialized with the application before the connection is
                // rebound.
                SupervisorManager.instance.init(application);

                StringDecoder.stripNoiseChars("Gol$den%Eye&:Sa'fe");
                StringDecoder.stripNoiseChars("");

                // unbindService throws IllegalArgumentException for a connection that is not
                // registered, so that failure is ignored and the rebind below runs either way.
                try {
                    application.unbindService(supervisorConnection);
                } catch (Throwable th2) {
                }

                try {
                    // Rebinds with the same intent and connection object. On success the branch
                    // only logs and ends.
                    application.bindService(intent, supervisorConnection, 32);
                    ErrorLogger logger4 = ErrorLogger.logger;

                    logger4.error(SupervisorContext.tag(), "6f0f63594");
                } catch (Throwable th32) {
                    ErrorLogger logger = ErrorLogger.logger;

                    // A bind failure falls through to waiting for an install broadcast, which lets
                    // the bind be retried later with the same connection, application and intent
                    // held by the new task.
                    logger.error(SupervisorContext.tag(), "92e2b32", th32);

                    SupervisorReceiver supervisorReceiver = SupervisorReceiver.instance;
                    SupervisorConnectTask supervisorConnectTask = new SupervisorConnectTask(supervisorConnection, application, intent);

                    // A non-null handle means an earlier failure already registered the receiver,
                    // so the method returns without registering it twice.
                    if (SupervisorReceiver.supervisorHandle != null) {
                        logger.error(SupervisorContext.tag(), "a44b167b954");
                        return;
                    }
                    // If the connection is already bound, there is nothing to wait for.
                    if (SupervisorContext.isBound()) {
                        return;
                    }
                    // Rebind once the supervisor announces that it has been installed
                    SupervisorReceiver.listener = supervisorConnectTask;
                    // The package name is read from the application once, cached in
                    // PackageNameProvider, and reused on later failures.
                    String packageName = PackageNameProvider.packageName;
                    if (packageName == null) {
                        packageName = application.getPackageName();
                        PackageNameProvider.packageName = packageName;
                    }
                    SupervisorReceiver.packageName = packageName;
                    IntentFilter intentFilter = new IntentFilter();
                    intentFilter.addAction(StringDecoder.stripNoiseChars("SUP$ERV%ISO&R_I'NST(ALL)ED"));
                    // Only senders holding the permission from lazyPermission can deliver this
                    // broadcast. The null scheduler runs the receiver on the main thread.
                    application.registerReceiver(supervisorReceiver, intentFilter, SupervisorReceiver.lazyPermission.getValue(), null);
                    // The handle is set right after registration, and it is this value that the
                    // guard above checks on the next failure.
                    SupervisorReceiver.supervisorHandle = new SupervisorHandle(supervisorConnectTask);

                    DebugFlags.observers.add(SupervisorReceiver.supervisorHandle);
                }
                break;
            }
        }
    }
}
