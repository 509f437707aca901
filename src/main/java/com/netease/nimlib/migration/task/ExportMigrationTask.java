/*
 * Exports stored messages to a file, packages it and reports it to the server, starting from run()
 * on whatever thread executes this Runnable. run() counts messages, then exportAll reads the
 * database in pages of 100, drops messages by status and type and then through the processor, and
 * writes one converted line per message to a temp file. appendIndex then writes a version line
 * plus those lines into outputFile, the processor zips and encrypts it, uploadFile sends it
 * through NosUploadManager, and on upload success sendExportRequest passes the returned data as
 * the URL along with the processor's key. Each stage checks the shared cancelled flag, and
 * produced files go into tempFiles for cleanup.
 */
package com.netease.nimlib.migration.task;

import app.text.AppUtils;

import android.text.TextUtils;

import com.netease.nimlib.migration.MessageConverter;
import com.netease.nimlib.migration.request.ExportRequest;
import com.netease.nimlib.migration.model.VersionInfo;
import com.netease.nimlib.log.c.LogManager;
import com.netease.nimlib.net.cache.NosUploadManager;
import com.netease.nimlib.net.cache.ResponseCallback;
import com.netease.nimlib.biz.RequestDispatcher;
import com.netease.nimlib.biz.response.BaseResponse;
import com.netease.nimlib.biz.task.RequestTask;
import com.netease.nimlib.sdk.migration.processor.IMsgExportProcessor;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.session.IMMessageImpl;
import com.netease.nimlib.session.MsgDBHelper;
import com.netease.nimlib.transaction.Transaction;
import com.netease.nimlib.util.ListUtil;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

public class ExportMigrationTask extends MigrationTask {
    private final String exportTag;
    /**
     * Passed unchanged into the ExportRequest built after a successful upload.
     */
    private HashMap<String, Object> extraParams;
    /**
     * Supplies message filtering, zipping, encryption and the key sent with the export request,
     * and also receives progress as the base class listener.
     */
    private IMsgExportProcessor processor;
    private String sessionId;
    /**
     * Null until uploadFile starts an upload; kept so cancel can stop a running upload.
     */
    private NosUploadManager.UploadTask uploadTask;

    /**
     * The base constructor may already abort (no network or not enough space), leaving cancelled
     * true; run checks that before doing any work.
     */
    public ExportMigrationTask(IMsgExportProcessor p, Transaction t, HashMap<String, Object> params, String sessionId, boolean cleanup) {
        super(t, p, AppUtils.stripNoiseChars("Mig$rat%ion&Exp'ort(Tas)k"), cleanup);
        this.exportTag = AppUtils.stripNoiseChars("Mig$rat%ion&Exp'ort(Tas)k");
        this.processor = p;
        this.extraParams = params;
        this.sessionId = sessionId;
    }

    // Gives the upload callback access to the private request method.
    public static void requestExport(ExportMigrationTask task, String url) {
        task.sendExportRequest(url);
    }

    /**
     * Progress for this stage is sent with total 1 and comes from rows read, not rows written.
     * With totalCount 2000 and full pages, percent goes 5, 10, 15, 20: 5 is skipped (not more than
     * 5 above 0), 10 is sent, 15 is skipped, 20 is sent, and 100 is always sent once reached.
     */
    private void exportAll(final int totalCount) throws Exception {
        // The temp file sits beside outputFile and is tracked in tempFiles so cleanup also removes
        // it.
        File tmpFile = new File(this.outputFile.getParentFile(), this.outputFile.getName() + AppUtils.stripNoiseChars("_te$mp"));
        this.tempFiles.add(tmpFile);
        try (FileOutputStream outStream = new FileOutputStream(tmpFile);
             OutputStreamWriter out = new OutputStreamWriter(outStream, StandardCharsets.UTF_8);
             BufferedWriter bWriter = new BufferedWriter(out)) {
            // Later log lines and callbacks measure elapsed time from this shared startTime.
            this.startTime = System.currentTimeMillis();
            LogManager.LogProxy.logVerbose(AppUtils.stripNoiseChars("Mig$rat%ion&Exp'ort(Tas)k"), AppUtils.stripNoiseChars("sta$rt %pro&ces's ,( fi)le *pat+h =,  ") + tmpFile.getAbsolutePath() + AppUtils.stripNoiseChars(" , $tot%al &cou'nt (= ") + totalCount + AppUtils.stripNoiseChars(" , $sta%rtT&ime' = ") + this.startTime);
            int skip = 0;
            int process = 100;
            int curExportCount = 0;
            int reallyCount = 0;
            boolean finish = false;
            int execPercent = 0;
            // Read the messages page by page and write the exportable ones, one per line.
            while (!finish) {
                if (this.cancelled) {
                    return;
                }
                ArrayList<IMMessage> list = MsgDBHelper.queryMessageByPage(process, skip, true);
                skip += process;
                // A page shorter than the page size is the last one; if the final page is exactly
                // full, one more query returns an empty list and ends the loop.
                finish = list.size() < process;
                if (!ListUtil.isEmpty(list)) {
                    // Counts every row read, including ones filtered out below, so the percentage
                    // follows the position in the database.
                    curExportCount += list.size();
                    ArrayList<IMMessage> validMessages = filterByStatus(list);
                    if (!ListUtil.isEmpty(validMessages)) {
                        ArrayList<IMMessage> exportMessages = this.processor.filterMsg(validMessages);
                        if (!ListUtil.isEmpty(exportMessages)) {
                            reallyCount += writeMessages(exportMessages, bWriter);
                            // totalCount is above zero because run aborts otherwise; progress is
                            // only updated after a page that produced exportable messages.
                            int percent = (curExportCount * 100) / totalCount;
                            if (percent - execPercent > 5 || percent >= 100) {
                                if (percent >= 100) {
                                    percent = 100;
                                }
                                updateProgress(percent, 1, false);
                                execPercent = percent;
                            }
                        }
                    }
                }
            }
            LogManager.LogProxy.logVerbose(AppUtils.stripNoiseChars("Mig$rat%ion&Exp'ort(Tas)k"), AppUtils.stripNoiseChars("aft$er %wri&te 'all( ms)g t*o f+ile, , -coa.st /tot0al 1tim2e  3=  ") + (System.currentTimeMillis() - this.startTime) + AppUtils.stripNoiseChars(" , $rea%lly&Cou'nt (= ") + reallyCount);
            bWriter.flush();
            // If nothing survived the filters, no output file is built and the task ends with
            // -105.
            if (reallyCount == 0) {
                abort(-105);
            } else {
                appendIndex(reallyCount, tmpFile, this.outputFile);
                File zipFile = zipFile(this.outputFile);
                // zipFile and encryptFile return null only when the task was cancelled, so the
                // pipeline stops without reporting anything.
                if (zipFile == null) {
                    return;
                }
                File encryptFile = encryptFile(zipFile);
                if (encryptFile == null) {
                    return;
                }
                // The upload runs asynchronously; exportAll returns while it is still in progress
                // and the callbacks finish the task.
                uploadFile(encryptFile);
            }
        } catch (Throwable ex) {
            // Helpers that call onError and rethrow land here too; this second onError returns
            // early because the first abort already set cancelled, so the helper's own code wins.
            onError(ex, AppUtils.stripNoiseChars("Mig$rat%ion&Exp'ort(Tas)kpr*oce+ss ,err"), -101);
        }
    }

    /**
     * Returns null when cancelled; throws when the processor yields no file or an empty file,
     * after recording code -103 through onError.
     */
    private File encryptFile(File f) throws Exception {
        try {
            if (this.cancelled) {
                return null;
            }
            File encryptFile = this.processor.encrypt(f);
            if (isInvalidFile(encryptFile)) {
                throw new IllegalStateException(AppUtils.stripNoiseChars("enc$ryp%t f&ile' er(r ,) fi*le +not, ex-ist. or/ le0n i1s 02 "));
            }
            LogManager.LogProxy.logVerbose(AppUtils.stripNoiseChars("Mig$rat%ion&Exp'ort(Tas)k"), AppUtils.stripNoiseChars("aft$er %enc&ryp't ,( co)ast* to+tal, ti-me . = / ") + (System.currentTimeMillis() - this.startTime) + AppUtils.stripNoiseChars(", e$ncr%ypt& le'n =( ") + encryptFile.length());
            this.tempFiles.add(encryptFile);
            return encryptFile;
        } catch (Exception ex) {
            onError(ex, AppUtils.stripNoiseChars("cus$tom% zi&p f'ile( er)r"), -103);
            throw ex;
        }
    }

    private void uploadFile(File encryptFile) {
        if (this.cancelled) {
            return;
        }
        ResponseCallback uploadCallback = new ResponseCallback() {
            @Override // com.netease.nimlib.net.cache.ResponseCallback
            public void onStart(Object tag) {
            }

            @Override // com.netease.nimlib.net.cache.ResponseCallback
            public void onProgress(Object tag, long current, long total) {
                // Upload progress is reported as stage 2 and capped at 95, so 100 is not reached
                // by the upload alone.
                int realPercent = (int) ((100 * current) / total);
                if (realPercent >= 95) {
                    realPercent = 95;
                }
                ExportMigrationTask.this.updateProgress(realPercent, 2, false);
            }

            @Override // com.netease.nimlib.net.cache.ResponseCallback
            public void onSuccess(Object tag, String data) {
                LogManager.LogProxy.logVerbose(AppUtils.stripNoiseChars("Mig$rat%ion&Exp'ort(Tas)k"), AppUtils.stripNoiseChars("aft$er %upl&oad' fi(le ) , *coa+st ,tot-al .tim/e  0=  ") + (System.currentTimeMillis() - ExportMigrationTask.this.startTime));
                // The string returned by the upload is used as the file URL for the export
                // request.
                ExportMigrationTask.requestExport(ExportMigrationTask.this, data);
            }

            @Override // com.netease.nimlib.net.cache.ResponseCallback
            public void onError(Object tag, int code, String data) {
                // Any upload failure ends the task with -104.
                ExportMigrationTask.this.abort(-104);
            }
        };
        // The returned handle is stored so cancel can stop this upload.
        this.uploadTask = NosUploadManager.getInstance().uploadFile(encryptFile.getAbsolutePath(), null, this.dispatcher, AppUtils.stripNoiseChars("nim$_sy%ste&m_n'os_(sce)ne"), true, uploadCallback);
    }

    @Override // java.lang.Runnable
    public void run() {
        // Returns when the constructor already aborted or cancel was called before the task ran.
        if (this.cancelled) {
            return;
        }
        int totalCount = MsgDBHelper.countAllMessage();
        // An empty message table ends the task with -100 before any file is written.
        if (totalCount <= 0) {
            abort(-100);
            return;
        }
        try {
            exportAll(totalCount);
        } catch (Exception ex) {
            onError(ex, AppUtils.stripNoiseChars("pro$ces%s u&n k'now(  e)rr"), -1);
        }
    }

    @Override // com.netease.nimlib.migration.task.MigrationTask
    public void cancel() {
        // The base cancel sets the flag and deletes tracked files; the upload is then stopped so
        // no callback starts the export request.
        super.cancel();
        NosUploadManager.UploadTask uploadTask = this.uploadTask;
        if (uploadTask == null) {
            return;
        }
        NosUploadManager.getInstance().cancelUpload(this.uploadTask);
        this.uploadTask = null;
    }

    /**
     * Messages whose conversion is empty are skipped and not counted, so the return value is the
     * number of lines actually written.
     */
    private int writeMessages(ArrayList<IMMessage> src, BufferedWriter out) throws IOException {
        int count = 0;
        try {
            Iterator<IMMessage> iterator = src.iterator();
            while (iterator.hasNext()) {
                IMMessage msg = iterator.next();
                String value = MessageConverter.toJsonString(msg);
                if (!TextUtils.isEmpty(value)) {
                    count++;
                    out.write(value);
                    out.newLine();
                }
            }
            return count;
        } catch (IOException ex) {
            onError(ex, AppUtils.stripNoiseChars("wri$te %mes&sag'e t(o f)ile* er+r"), -101);
            throw ex;
        }
    }

    // Writes the index line first, then copies the exported lines after it.
    private void appendIndex(int number, File inputFile, File outputFile) throws Exception {
        // The first line of outputFile is built from the exported line count, and the message
        // lines follow it unchanged.
        VersionInfo version = new VersionInfo(number);
        String indexInfo = version.toJsonString();
        try (FileInputStream is = new FileInputStream(inputFile);
             InputStreamReader reader = new InputStreamReader(is, StandardCharsets.UTF_8);
             BufferedReader bReader = new BufferedReader(reader);
             FileOutputStream outStream = new FileOutputStream(outputFile);
             OutputStreamWriter out = new OutputStreamWriter(outStream, StandardCharsets.UTF_8);
             BufferedWriter bWriter = new BufferedWriter(out)) {
            bWriter.write(indexInfo);
            bWriter.newLine();
            // readLine drops line terminators, so each line gets newLine again when written.
            while (true) {
                String buf = bReader.readLine();
                if (buf == null) {
                    break;
                }
                bWriter.write(buf);
                bWriter.newLine();
            }
            bWriter.flush();
            LogManager.LogProxy.logVerbose(AppUtils.stripNoiseChars("Mig$rat%ion&Exp'ort(Tas)k"), AppUtils.stripNoiseChars("aft$er %app&end' in(dex) in*fo +, c,oas-t t.ota/l t0ime1  =2  ") + (System.currentTimeMillis() - this.startTime) + AppUtils.stripNoiseChars(" , $ind%ex &inf'o =( ") + indexInfo);
        } catch (Exception ex2) {
            onError(ex2, AppUtils.stripNoiseChars("app$end% in&dex' in(fo )err* "), -101);
            throw ex2;
        }
    }

    /**
     * Same contract as encryptFile: null when cancelled, IllegalStateException for a missing or
     * empty result, error code -102.
     */
    private File zipFile(File f) throws Exception {
        try {
            if (this.cancelled) {
                return null;
            }
            File zipFile = this.processor.zip(f);
            if (isInvalidFile(zipFile)) {
                throw new IllegalStateException(AppUtils.stripNoiseChars("zip$ fi%le &err' , ( fi)le *not+ ex,ist- or. le/n i0s 01 "));
            }
            LogManager.LogProxy.logVerbose(AppUtils.stripNoiseChars("Mig$rat%ion&Exp'ort(Tas)k"), AppUtils.stripNoiseChars("aft$er %zip& , 'coa(st )tot*al +tim,e  -=  ") + (System.currentTimeMillis() - this.startTime) + AppUtils.stripNoiseChars(" , $ori%gin& le'n =( ") + f.length() + AppUtils.stripNoiseChars(" , $zip% le&n =' ") + zipFile.length());
            this.tempFiles.add(zipFile);
            return zipFile;
        } catch (Exception ex) {
            onError(ex, AppUtils.stripNoiseChars("cus$tom% zi&p f'ile( er)r"), -102);
            throw ex;
        }
    }

    private void sendExportRequest(String nosUrl) {
        if (this.cancelled) {
            return;
        }
        // Built only after a successful upload, from the processor's secretKey, the uploaded URL,
        // extraParams and sessionId.
        ExportRequest request = new ExportRequest(this.processor.secretKey(), nosUrl, this.extraParams, this.sessionId);
        RequestTask task = new RequestTask(request) {
            @Override // com.netease.nimlib.biz.task.RequestTask
            public void onComplete(BaseResponse response) {
                LogManager.LogProxy.logVerbose(AppUtils.stripNoiseChars("Mig$rat%ion&Exp'ort(Tas)k"), AppUtils.stripNoiseChars("[fi$nal%] a&fte'r s(end) re*que+st , , -coa.st /tot0al 1tim2e  3=  ") + (System.currentTimeMillis() - ExportMigrationTask.this.startTime) + AppUtils.stripNoiseChars(" , $res%ult& = ") + response.getStatusCode());
                // The server status code becomes the result code through abort, which also deletes
                // tracked files and submits the transaction, so a successful export ends this way
                // too.
                ExportMigrationTask.this.abort(response.getStatusCode());
            }
        };
        RequestDispatcher.getExecutor().execute(task);
    }

    /**
     * Removes rejected messages from the given list in place and returns that same list. A message
     * is kept only if its status is success and its type value is one of 0, 1, 2, 3, 6 or 100. The
     * cast assumes IMMessageImpl; any other implementation throws ClassCastException, which
     * exportAll turns into onError with -101.
     */
    private ArrayList<IMMessage> filterByStatus(ArrayList<IMMessage> src) {
        Iterator<IMMessage> iterator = src.iterator();
        while (iterator.hasNext()) {
            IMMessage msg = iterator.next();
            IMMessageImpl message = (IMMessageImpl) msg;
            int type = message.getMsgType().getValue();
            boolean isDefaultTip = type == 0 || type == 1 || type == 2 || type == 3 || type == 6 || type == 100;
            if (message.getStatus() != MsgStatusEnum.success || !isDefaultTip) {
                iterator.remove();
            }
        }
        return src;
    }
}
