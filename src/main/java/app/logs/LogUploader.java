/*
 * Gathers logs from the messaging SDK's MiscService.zipLogs and turns them into files under the
 * app's external files directory. awaitZipLogs bridges the SDK callback to a coroutine through
 * ZipLogCallback. saveLogsToDir and packLogs are hand-written suspend state machines that call it,
 * read the zip at the returned path and hand its bytes to ByteDecoder.decodeTo to fill a subfolder
 * of logDir. saveLogsToDir stops there and turns errors into an analytics event. packLogs goes on
 * to pack that subfolder into a new zip named after the app name, version code and current time.
 */
package app.logs;

import android.content.Context;
import android.content.pm.PackageManager;

import analytics.sender.ShowOptions;
import app.analytics.EventLogger;
import app.archive.ByteDecoder;
import app.config.AppInfo;
import app.format.TextBuilder;
import app.io.FileUtils;
import app.paths.PathHelper;
import app.text.TextConcat;
import app.text.StringDecoder;
import app.zip.ZipHelper;

import chat.beltevik.videocall.DatingApplication;

import com.netease.nim.base.common.NimHelper;
import com.netease.nimlib.sdk.InvocationFuture;
import com.netease.nimlib.sdk.misc.MiscService;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.util.Collection;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.SafeContinuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LogUploader {

    // Directory returned by getExternalFilesDir(null) of the application.
    public static final String logDir;

    static {
        String tag = DatingApplication.TAG;
        Context context = DatingApplication.instance;
        // Computed once from DatingApplication.instance when the class initializes; every path
        // built below starts from this value.
        logDir = String.valueOf((context == null ? null : context).getExternalFilesDir(null));
    }

    /**
     * Requests {@link MiscService#zipLogs()} and suspends until the callback delivers
     * the path of the zipped logs, or null when zipping failed.
     */
    public static Object awaitZipLogs(ContinuationImpl continuation) {
        // SafeContinuation lets the callback resume either before or after getOrThrow runs; if the
        // callback already ran, getOrThrow returns the path directly instead of suspending.
        SafeContinuation safeContinuation = new SafeContinuation<>(IntrinsicsKt.intercepted(continuation));
        MiscService miscService = NimHelper.INSTANCE.getService(MiscService.class);
        if (miscService != null) {
            InvocationFuture<String> zipLogs = miscService.zipLogs();
            if (zipLogs != null) {
                // ZipLogCallback resumes the continuation with the path, or with null on an
                // exception, a failure code or a null path.
                zipLogs.setCallback(new ZipLogCallback(safeContinuation));
            }
        }
        // Yields either the delivered path or COROUTINE_SUSPENDED, which callers pass upward
        // unchanged.
        Object result = safeContinuation.getOrThrow();
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        return result;
    }

    /** Extracts the zipped SDK logs into a folder under {@link #logDir}. */
    public static final Object saveLogsToDir(LogUploader uploader, Continuation continuation) {
        SaveLogsContinuation saveContinuation;
        label46:
        {
            // A continuation of this type whose sign bit is set comes from
            // SaveLogsContinuation.invokeSuspend and is a resumption, and clearing the bit
            // restores label 1. Any other continuation, including an unflagged one of this type,
            // gets a new SaveLogsContinuation that wraps the caller.
            if (continuation instanceof SaveLogsContinuation) {
                saveContinuation = (SaveLogsContinuation) continuation;
                int label = saveContinuation.label;
                if ((label & Integer.MIN_VALUE) != 0) {
                    saveContinuation.label = label - Integer.MIN_VALUE;
                    break label46;
                }
            }

            saveContinuation = new SaveLogsContinuation(uploader, continuation);
        }

        Object result = saveContinuation.result;
        Object coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (saveContinuation.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                // Stored before awaiting, so the resumed call enters case 1 and reads the path
                // from result.
                saveContinuation.label = 1;
                result = awaitZipLogs(saveContinuation);
                if (result == coroutineSingletons) {
                    return coroutineSingletons;
                }
                break;
            case 1:
                ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException(StringDecoder.stripNoiseChars("cal$l t%o '&res'ume(' b)efo*re +'in,vok-e' .wit/h c0oro1uti2ne"));
        }

        String zippedLogsPath = (String) result;
        Object outcome;

        // A null path means zipping failed and the callback has already reported it, so nothing is
        // written.
        if (zippedLogsPath == null) {
            outcome = Unit.INSTANCE;

        } else {
            try {
                File logs = new File(logDir + File.separator + StringDecoder.stripNoiseChars("log"));
                byte[] bytes = FileUtils.readBytes(new File(zippedLogsPath));
                ByteDecoder.decodeTo(logs.getAbsolutePath(), bytes);
            } catch (Exception e) {
                EventLogger eventLogger = new EventLogger(StringDecoder.stripNoiseChars("mov$eNi%mLo&gEx'cep(tio)n"));
                eventLogger.putParam(StringDecoder.stripNoiseChars("CON$TEN%T"), e.getMessage());
                ShowOptions.Defaults.invokeWithDefaults(eventLogger, false, 3);
            }

            outcome = Unit.INSTANCE;
        }

        return outcome;
    }

    /**
     * Extracts the SDK logs into a folder under {@link #logDir} and packs that folder into a
     * new zip file; returns null when no logs were delivered, the folder can't be created or
     * packing fails.
     */
    public final Object packLogs(Continuation<? super File> continuation) {

        // Follows the same pattern as SaveLogsContinuation: invokeSuspend stores the resumed
        // value, flags the label with the sign bit and re-enters packLogs with itself.
        final class PackLogsContinuation extends ContinuationImpl {
            public Object result;
            public int label;
            public LogUploader uploader;

            public PackLogsContinuation(Continuation continuation) {
                super(continuation);
            }

            @Override
            public final Object invokeSuspend(Object result) {
                this.result = result;
                this.label |= Integer.MIN_VALUE;
                return LogUploader.this.packLogs(this);
            }
        }

        PackLogsContinuation packContinuation;
        label36:
        {
            if (continuation instanceof PackLogsContinuation) {
                packContinuation = (PackLogsContinuation) continuation;
                int label = packContinuation.label;
                if ((label & Integer.MIN_VALUE) != 0) {
                    packContinuation.label = label - Integer.MIN_VALUE;
                    break label36;
                }
            }

            packContinuation = new PackLogsContinuation(continuation);
        }

        Object result = packContinuation.result;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (packContinuation.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                // Kept on the continuation as the receiver across the suspension.
                packContinuation.uploader = this;
                packContinuation.label = 1;
                result = awaitZipLogs(packContinuation);
                if (result == coroutineSingletons) {
                    return coroutineSingletons;
                }
                break;

            case 1:
                ResultKt.throwOnFailure(result);
                break;

            default:
                throw new IllegalStateException(StringDecoder.stripNoiseChars("cal$l t%o '&res'ume(' b)efo*re +'in,vok-e' .wit/h c0oro1uti2ne"));
        }

        String zippedLogsPath = (String) result;
        DatingApplication application = null;
        Object packed = null;
        // No zipped logs were delivered, so there is nothing to pack.
        if (zippedLogsPath == null) {
            return null;
        }

        String dir = logDir;
        String separator = File.separator;
        File file = new File(PathHelper.join(new StringBuilder().append(dir), separator, "log"));
        // Returns null only when the folder is missing and cannot be created; an existing folder
        // is reused as it is.
        if (!file.exists() && !file.mkdir()) {
            return null;
        }
        byte[] bytes = FileUtils.readBytes(new File(zippedLogsPath));
        ByteDecoder.decodeTo(file.getAbsolutePath(), bytes);

        if (file.exists()) {
            DatingApplication instance = DatingApplication.instance;
            if (instance != null) {
                application = instance;
                packed = application;
            }
            PackageManager packageManager = application.getPackageManager();
            int versionCode;
            try {
                // versionCode falls back to 0 when the package lookup throws, so the zip name can
                // still be formed.
                versionCode = packageManager.getPackageInfo(application.getPackageName(), 0).versionCode;
            } catch (Exception e) {
                e.printStackTrace();
                versionCode = 0;
            }
            // The zip path is logDir, the separator, then a name built from AppInfo.appName, the
            // version code and the current time in milliseconds, followed by the suffix that
            // TextBuilder.appendAndBuild adds. For example, version 42 gives appName_42_ and then
            // the millisecond time. The timestamp keeps successive packs from sharing a name.
            String zipPath = TextConcat.concat(dir, separator,
                    TextBuilder.appendAndBuild(".zi$p",
                            new StringBuilder().append(AppInfo.appName).append('_').append(versionCode).append('_')
                                    .append(System.currentTimeMillis())));
            String absolutePath = file.getAbsolutePath();
            File source = new File(absolutePath);
            try (FileOutputStream fileOut = new FileOutputStream(zipPath);
                 ZipOutputStream zipOut = new ZipOutputStream(new BufferedOutputStream(fileOut))) {
                // The source is the extracted folder, so this branch runs only if that path exists
                // as a plain file. It writes one entry named after the last slash-separated path
                // segment and copies the file in 2018-byte chunks until read returns -1.
                if (!source.isDirectory()) {
                    byte[] buffer = new byte[2018];
                    FileInputStream fileIn = new FileInputStream(absolutePath);
                    BufferedInputStream in = new BufferedInputStream(fileIn, 2018);
                    try {
                    String[] segments = (String[]) ((Collection) kotlin.text.StringsKt.split(absolutePath,
                            new String[]{StringDecoder.stripNoiseChars("/")}, false, 0)).toArray(new String[0]);
                    ZipEntry entry = new ZipEntry(segments.length == 0 ? StringDecoder.stripNoiseChars("")
                            : segments[segments.length - 1]);
                    // The entry keeps the file's last-modified time.
                    entry.setTime(source.lastModified());
                    zipOut.putNextEntry(entry);
                    while (true) {
                        int read = in.read(buffer, 0, 2018);
                        if (read == -1) {
                            break;
                        }
                        zipOut.write(buffer, 0, read);
                    }
                    } finally {
                        in.close();
                    }
                    zipOut.close();
                } else {
                    String[] names = source.list();
                    // An empty folder adds no entries and skips ZipHelper, but the try block still
                    // closes the stream and the File for zipPath is still returned. A null listing
                    // still goes to ZipHelper.addDirectory.
                    if (names == null || names.length != 0) {
                        ZipHelper.addDirectory(zipOut, source);
                        zipOut.close();
                    }
                }
            } catch (Exception e) {
                // Packing errors are printed, and null is returned instead of the File for zipPath.
                e.printStackTrace();
                return null;
            }
            // Set only when packing finished without an exception; if the folder no longer exists
            // after decoding, packed stays null.
            packed = new File(zipPath);
        }
        return packed;
    }

}
