/*
 * Base for migration tasks, holding the state subclasses share: the cancelled flag, the output
 * file, the files to delete and the Transaction that carries the final result code. The
 * constructor checks network and free space and picks a unique file in the file cache. abort ends
 * the task once: it marks it cancelled, deletes tracked files, removes the transaction from
 * TaskManager and submits it with a code. Progress goes to the listener, normally posted to the
 * main thread.
 */
package com.netease.nimlib.migration.task;

import format.StringFormatter;

import app.text.AppUtils;

import android.os.Handler;
import android.os.Looper;

import com.netease.nimlib.SdkContext;
import com.netease.nimlib.migration.TaskManager;
import com.netease.nimlib.log.c.LogManager;
import com.netease.nimlib.sdk.migration.processor.IMsgExportProcessor;
import com.netease.nimlib.sdk.migration.processor.IMsgMigrationProgress;
import com.netease.nimlib.transaction.Transaction;
import com.netease.nimlib.util.NetworkUtil2;
import com.netease.nimlib.util.StringUtil2;
import com.netease.nimlib.util.storage.CacheType;
import com.netease.nimlib.util.storage.StorageUtil2;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;

public abstract class MigrationTask implements Runnable {
    private String logTag = AppUtils.stripNoiseChars("Abs$Mig%rat&ion'Tas(k");
    private boolean cleanupOnFinish;
    Transaction dispatcher;
    private Handler mainHandler;
    File outputFile;
    private IMsgMigrationProgress progressListener;
    /**
     * Set by cancel or abort and read by the running pipeline; volatile so a write from one thread
     * is seen by another.
     */
    volatile boolean cancelled = false;
    /**
     * Subclasses add every file they produce here; deleteTempFiles removes them only when
     * cleanupOnFinish is true.
     */
    final ArrayList<File> tempFiles = new ArrayList<>();
    long startTime = 0;

    /**
     * If the network is unavailable or space is short, abort runs before mainHandler,
     * progressListener and outputFile are set, so they stay null and only the cancelled checks
     * keep them from being used.
     */
    public MigrationTask(Transaction trans, IMsgMigrationProgress progress, String tag, boolean cleanup) {
        // Each task keeps its own log tag.
        this.logTag = tag;
        this.dispatcher = trans;
        this.cleanupOnFinish = cleanup;
        if (!NetworkUtil2.isNetworkAvailable(SdkContext.getContext())) {
            abort(415);
            return;
        }
        String tracePrefix = progress instanceof IMsgExportProcessor ? AppUtils.stripNoiseChars("msg$_ex%por&t_o'rig(in_") : AppUtils.stripNoiseChars("msg$_im%por&t_o'rig(in_");
        // The name is a direction prefix, chosen by whether the listener is an export processor,
        // plus a dashless UUID, so each task gets its own file.
        String filePath = StringFormatter.format(tracePrefix).append(StringUtil2.generateUuidNoDash()).toString();
        String traceFile = StorageUtil2.getOrCreatePath(filePath, CacheType.FILE);
        if (!StorageUtil2.hasEnoughSpace(CacheType.FILE)) {
            abort(-50);
            return;
        }
        this.mainHandler = new Handler(Looper.getMainLooper());
        this.progressListener = progress;
        this.outputFile = new File(traceFile);
        File parent = this.outputFile.getParentFile();
        if (!parent.exists()) {
            this.outputFile.getParentFile().mkdirs();
        }
        // The output file is tracked too, so cleanup removes it along with the intermediate files.
        this.tempFiles.add(this.outputFile);
    }

    // Gives the posted callback access to the private listener.
    public static IMsgMigrationProgress getProgressListener(MigrationTask task) {
        return task.progressListener;
    }

    private void deleteTempFiles() {
        if (!this.cleanupOnFinish) {
            return;
        }
        Iterator<File> iterator = this.tempFiles.iterator();
        while (iterator.hasNext()) {
            File file = iterator.next();
            if (file.exists()) {
                file.delete();
            }
        }
    }

    public void cancel() {
        this.cancelled = true;
        deleteTempFiles();
    }

    /**
     * Does nothing once the task is cancelled, so only the first error's code is submitted.
     */
    public void onError(Throwable cause, String printMsg, int code) {
        if (this.cancelled) {
            return;
        }
        LogManager.LogProxy.logFatal(logTag, printMsg, cause);
        cause.printStackTrace();
        abort(code);
    }

    public boolean isInvalidFile(File f) {
        return f == null || !f.exists() || f.length() <= 0;
    }

    /**
     * With runRightNow the listener is called on the current thread; otherwise the call is posted
     * to the main looper.
     */
    public void updateProgress(final int progress, final int total, boolean runRightNow) {
        if (runRightNow) {
            this.progressListener.progressUpdate(progress, total);
        } else {
            this.mainHandler.post(new Runnable() {
                @Override // java.lang.Runnable
                public void run() {
                    MigrationTask.getProgressListener(MigrationTask.this).progressUpdate(progress, total);
                }
            });
        }
    }

    /**
     * Runs only once: after abort or cancel sets cancelled, later calls return, so a cancelled
     * task never submits a result code.
     */
    public void abort(int code) {
        if (this.cancelled) {
            return;
        }
        this.cancelled = true;
        deleteTempFiles();
        TaskManager.getInstance().remove(this.dispatcher);
        this.dispatcher.setResultCode(code).submit();
    }

    public boolean isCancelled() {
        return this.cancelled;
    }
}
