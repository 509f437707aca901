/*
 * Uploads one file to a storage service in chunks over HTTP, resuming from a server-reported
 * offset when an upload context is already known. upload() first asks the servers for the break
 * offset with GET requests, then uploadBlocks sends consecutive chunks by POST. Each chunk is
 * tried against the main servers and then the backup servers listed by NosLoadBalancer, with
 * per-server retries in putBlockWithRetry. The volatile canceled flag and the two connection
 * fields are shared between the uploading thread and cancel(), which may run on another thread,
 * and the finished flag is guarded by the object's lock. Results reach the listener through
 * handleResult, so setListener must be called before upload or cancel.
 */
package com.netease.nimlib.net.cache.lbs;

import static app.text.AppUtils.stripNoiseChars;

import android.content.Context;
import android.text.TextUtils;
import android.util.Pair;

import com.netease.nimlib.log.facade.LogProxy;
import com.netease.nimlib.net.cache.NosUploadManager;
import com.netease.nimlib.net.http.cache.exception.NosPolicyReturnedException;
import com.netease.nimlib.net.a.b.token.HttpResponse;
import com.netease.nimlib.net.http.cache.token.UploadCallback;
import com.netease.nimlib.net.a.b.token.UploadFileInfo;
import com.netease.nimlib.net.a.b.token.UploadResult;
import com.netease.nimlib.net.a.b.url.UrlBuilder;
import com.netease.nimlib.net.a.b.file.ChunkReader;
import com.netease.nimlib.net.a.b.file.FileHelper;
import com.netease.nimlib.net.attachment.store.HttpConnectionUtils;
import com.netease.nimlib.util.CollectionUtils;
import com.netease.nimlib.util.FileMd5Util;
import com.netease.nimlib.util.StringUtil2;
import com.netease.nimlib.report.TrackReporter;
import com.netease.nimlib.report.UploadEventManager;
import com.netease.nimlib.report.UploadEventManager2;
import com.netease.nimlib.report.model.NetworkInfo;
import com.netease.nimlib.report.constant.ReportEvent;
import com.netease.nimlib.report.constant.ReportStatus;

import java.io.File;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.net.ssl.SSLPeerUnverifiedException;

import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

public class NosUploader {

    private static final String TAG = FileHelper.buildTag(NosUploader.class);

    protected Context context;

    protected String token;

    protected String appKey;

    protected String host;

    protected File file;

    protected Object tag;

    /**
     * Server-issued context of a resumable upload. When null, upload() skips the offset query;
     * uploadBlocks overwrites it with the context each successful chunk returns, and every
     * UploadResult built afterwards carries the current value.
     */
    protected String uploadContext;

    protected UploadFileInfo fileInfo;

    /**
     * Resume position in bytes. It stays 0 unless the break-offset query answers 200. uploadBlocks
     * takes it as a parameter and advances only that parameter, so this field is not moved chunk
     * by chunk.
     */
    protected long offset;

    private UploadCallback listener;

    /**
     * Non-null only while postBlock has a request in flight; its finally block resets it to null.
     * It is volatile so that cancel() on another thread sees the current connection.
     */
    protected volatile HttpURLConnection postConnection;

    /**
     * Same contract as postConnection, but for the GET requests made by httpGet.
     */
    protected volatile HttpURLConnection getConnection;

    /**
     * Once set, every loop stops at its next check, and handleResult reports a cancellation
     * whatever result it is given.
     */
    protected volatile boolean canceled = false;

    /**
     * Makes the upload run at most once: upload() sets it under the lock before doing any work,
     * and cancel() sets it only when no upload has started yet.
     */
    protected volatile boolean finished = false;

    /**
     * Key for the upload event managers, built from the md5 present at construction; upload()
     * filling in a missing md5 later does not change it.
     */
    private final String reportKey;

    /**
     * uploadFileInfo must be non-null, because its md5 is read here to build reportKey.
     */
    public NosUploader(Context context, String token, String appKey, String host, File file, Object tag, String uploadContext, UploadFileInfo uploadFileInfo, String uploadFrom) {
        this.context = context;
        this.token = token;
        this.appKey = appKey;
        this.host = host;
        this.file = file;
        this.tag = tag;
        this.uploadContext = uploadContext;
        this.fileInfo = uploadFileInfo;
        this.reportKey = NosUploadManager.buildUploadKey(uploadFileInfo.getMd5(), uploadFrom);
    }

    /**
     * Each volatile field is copied to a local before the null check, because the uploading thread
     * may reset it to null between the check and the disconnect call.
     */
    private void disconnect() {
        HttpURLConnection get = getConnection;
        if (get != null) {
            get.disconnect();
        }
        HttpURLConnection post = postConnection;
        if (post != null) {
            post.disconnect();
        }
    }

    public void setListener(UploadCallback listener) {
        this.listener = listener;
    }

    /**
     * Runs the whole upload on the calling thread and returns the result that was passed to the
     * listener. It returns null if the upload already ran or cancel() got there first, and also
     * when a cancellation is found before any network work starts.
     */
    public UploadResult upload() {
        UploadResult uploadResult;
        // The check and the set must be atomic so that a concurrent upload() or cancel() cannot
        // also pass the check; the second caller gets null.
        synchronized (this) {
            if (finished) {
                return null;
            }
            finished = true;
        }
        // cancel() may have set the flag before this thread took the lock, so the upload is
        // reported as canceled without touching the network.
        if (canceled) {
            handleResult(null);
            return null;
        }
        try {
            // The md5 is computed from the file only when the caller did not supply one; postBlock
            // sends it as a header.
            if (TextUtils.isEmpty(fileInfo.getMd5())) {
                String md5 = FileMd5Util.getFileMd5(file.getPath());
                fileInfo.setMd5(md5);
            }

            if (uploadContext != null && !uploadContext.equals(stripNoiseChars(""))) {
                HttpResponse queryResponse = queryBreakOffset(context, appKey, host, uploadContext, token);
                // 404 or 400 means the server has no usable record of this context, so the upload
                // restarts with no context from the offset field, which is still 0.
                if (queryResponse.getCode() == 404 || queryResponse.getCode() == 400) {
                    uploadContext = null;
                } else if (queryResponse.getCode() == 200) {
                    // The server's stored offset becomes the start position that uploadBlocks
                    // receives below.
                    offset = queryResponse.getBody().getInt(stripNoiseChars("off$set"));
                    LogProxy.logUi(stripNoiseChars("Nos$Upl%oad&er 'que(ry )bre*ak +off,set- su.cce/ss 0= ") + offset);
                } else {
                    // Any other code ends the upload here, and this result goes to onFailure
                    // unless the upload was canceled in the meantime.
                    uploadResult = new UploadResult(tag, uploadContext,
                            queryResponse.getCode(), FileHelper.getJsonString(queryResponse, stripNoiseChars("req$ues%tID")),
                            FileHelper.getJsonString(queryResponse, stripNoiseChars("cal$lba%ckR&etM'sg")), queryResponse.getBody().toString(), null);
                    return handleResult(uploadResult);
                }
            }


            // Upload only when the start lies inside the file, or the file is empty. Example:
            // length 1000 with offset 400 uploads from byte 400; length 1000 with offset 1000, or
            // any negative offset, skips to the 699 result below.
            if ((offset < file.length() || file.length() == 0) && offset >= 0) {
                HttpResponse uploadResponse = uploadBlocks(context, file, offset, NosUploadManager.getConfig().getChunkSize(), appKey, host, token, uploadContext);
                // uploadBlocks returns null when no chunk request was made; a 500 stands in, which
                // also makes handleResult call refreshIfExpired.
                if (uploadResponse == null) {
                    uploadResponse = new HttpResponse(500, new JSONObject(), null);
                }
                uploadResult = new UploadResult(tag, uploadContext,
                        uploadResponse.getCode(), FileHelper.getJsonString(uploadResponse, stripNoiseChars("req$ues%tID")),
                        FileHelper.getJsonString(uploadResponse, stripNoiseChars("cal$lba%ckR&etM'sg")),
                        uploadResponse.getBody() == null ? stripNoiseChars("") : uploadResponse.getBody().toString(), null);
                return handleResult(uploadResult);
            }

            // The server offset does not fit the local file. The attached exception sends the
            // result to onFailure even though the code is not 200.
            uploadResult = new UploadResult(tag, uploadContext,
                    699, stripNoiseChars(""), stripNoiseChars(""),
                    null, new NosPolicyReturnedException(stripNoiseChars("off$set% is& in'val(id )in *ser+ver, si-de,. wi/th 0off1set2: ") +
                    offset +
                    stripNoiseChars(", f$ile% le&ngt'h: ") + file.length()));
            handleResult(uploadResult);
            return uploadResult;
        } catch (Exception e) {
            // Any exception, including one from the md5 step or from reading the query body,
            // becomes code 799, which also triggers the address refresh in handleResult.
            LogProxy.logFatal(TAG, stripNoiseChars("off$set% re&sul't e(xce)pti*on"), e);
            uploadResult = new UploadResult(tag, uploadContext,
                    799, stripNoiseChars(""), stripNoiseChars(""), null, e);
            handleResult(uploadResult);
            return uploadResult;
        }
    }


    /**
     * Stops an upload from any thread. The flag is set before disconnect so that a request broken
     * by the disconnect is seen as canceled and not retried.
     */
    public void cancel() {
        LogProxy.logWarn(TAG, stripNoiseChars("upl$oad%ing& is' ca(nce)lin*g"));
        canceled = true;
        disconnect();

        // If upload() has not claimed the run yet, cancellation is reported here and the claim is
        // taken, so a later upload() returns null. Otherwise the running upload reports it when it
        // sees the flag.
        synchronized (this) {
            if (!finished) {
                handleResult(null);
                finished = true;
            }
        }
    }

    /**
     * Sends one result to the listener and returns the result that was actually reported. A null
     * input or a set canceled flag is turned into a new 600 result with a cancel message and goes
     * to onCanceled, so each upload reports exactly once through this method.
     */
    private UploadResult handleResult(UploadResult uploadResult) {
        if (!canceled && uploadResult != null) {
            // Success needs both code 200 and no attached error; the 699 and exception results
            // fail here even when the code looks harmless.
            if (uploadResult.getCode() == 200 && uploadResult.getError() == null) {
                listener.onSuccess(uploadResult);
            } else {
                listener.onFailure(uploadResult);
                int code = uploadResult.getCode();
                // These codes come from exceptions, a missing response stream or a missing chunk
                // response, so the load balancer may refresh its server addresses before the next
                // upload.
                if (code == 799 || code == 899 || code == 500) {
                    NosLoadBalancer.getInstance().refreshIfExpired();
                }
                LogProxy.logFatal(TAG, stripNoiseChars("upl$oad% er&ror' wi(th )cod*e: ") + uploadResult.getCode());
            }
        } else {
            uploadResult = new UploadResult(tag, uploadContext,
                    600, stripNoiseChars(""), stripNoiseChars(""), stripNoiseChars("upl$oad%ing& is' ca(nce)lle*d"), null);
            listener.onCanceled(uploadResult);
        }

        return uploadResult;
    }

    /**
     * Sends the file from offset to the end, one chunk per outer loop pass, and returns the last
     * response seen, or null if no request was made. Callers pass appKey as acid and host as
     * userId. Successful chunks move the local offset, update uploadContext and notify the
     * listener; each chunk walks the merged server list until one server succeeds or all fail.
     */
    private HttpResponse uploadBlocks(Context context, File file, long offset, int blockSize, String acid, String userId, String
            token, String context_) {
        // Local flag that shadows the field; it only ends this loop and does not affect upload()
        // or cancel().
        boolean finished = false;
        ChunkReader reader = null;
        long fileLength = file.length();
        LogProxy.logVerbose(TAG, stripNoiseChars("fil$e l%eng&th 'is:( ") + fileLength);
        UploadEventManager2.getInstance().updateUploadResult(reportKey, NetworkInfo.NetworkStatus.get(), fileLength, offset);
        // Stores the caller's context in the field so that each chunk URL and later results use
        // it.
        this.uploadContext = context_;
        HttpResponse uploadResponse = null;
        boolean retryWithPolicy = false;
        int successCount = 0;
        int currentBlockSize = blockSize;
        boolean decreased = false;
        int readSize = 0;

        try {
            reader = FileHelper.createChunkReader(context, file, userId);
            // The second clause lets an empty file make exactly one pass: offset 0 and length 0
            // would otherwise fail the first test.
            while (!finished && (offset < fileLength || (offset == 0 && fileLength == 0))) {
                if (canceled) {
                    break;
                }
                // The last chunk is cut to what remains. Example: block 262144, length 300000,
                // offset 262144 gives readSize 37856.
                readSize = (int) Math.min(currentBlockSize, fileLength - offset);

                byte[] block = reader.read(offset, readSize);
                LogProxy.logVerbose(TAG, stripNoiseChars("upl$oad% bl&ock' si(ze )is:* ") + readSize);
                // Addresses are fetched again for every chunk, so changes made by the load
                // balancer between chunks take effect.
                Pair<Pair<List<String>, String>, Pair<List<String>, String>> ips = NosLoadBalancer.getInstance().getUploadAddresses();
                if (ips == null || ips.first == null || ips.second == null) {
                    LogProxy.logFatal(TAG, stripNoiseChars("get$Nos%Upl&oad'IPM(erg)ed *err+or:") + ips);
                    // Code 10000 carries no body; upload() then fills in empty strings from this
                    // response.
                    uploadResponse = new HttpResponse(10000, null, null);
                    break;
                }

                Pair<List<String>, String> main = ips.first;
                Pair<List<String>, String> backup = ips.second;
                // Main servers come first, so index i below tells which list a server came from:
                // with two main and one backup server, indexes 0 and 1 use main.second and index 2
                // uses backup.second.
                List<String> servers = new ArrayList<>();
                servers.addAll(main.first);
                servers.addAll(backup.first);
                int mainServerSize = main.first.size();
                if (CollectionUtils.isEmpty(servers)) {
                    LogProxy.logFatal(TAG, stripNoiseChars("nos$ up%loa&der' pu(tFi)le *get+ no,s u-plo.ad /ip 0nul1l!"));
                    uploadResponse = new HttpResponse(10000, null, null);
                    break;
                }
                LogProxy.logVerbose(TAG, stripNoiseChars("upl$oad% wi&th 'mer(ged)Ser*ver+s:") + CollectionUtils.join(servers));
                boolean lastBlock = false;
                int failedCount = 0;
                String requestUrl;
                for (int i = 0; i < servers.size(); i++) {
                    String server = servers.get(i);
                    // lastBlock is worked out again for each server, since a failure may re-read a
                    // smaller block.
                    lastBlock = (offset + readSize) >= fileLength;
                    if (lastBlock) {
                        LogProxy.logVerbose(TAG, stripNoiseChars("upl$oad% bl&ock' is( th)e l*ast+ bl,ock"));
                    }
                    requestUrl = UrlBuilder.buildChunkUrl(server, acid, userId, uploadContext, offset, lastBlock);
                    LogProxy.logVerbose(TAG, stripNoiseChars("upl$oad% fi&le 'to:( ") + server + stripNoiseChars("/") + acid);
                    String serverIp = i < mainServerSize ? main.second : backup.second;
                    // This call returns null only when no attempt was made, which happens on
                    // cancellation or with a retry count of zero; the cancel check below runs
                    // before the code is read.
                    uploadResponse = putBlockWithRetry(requestUrl, serverIp, block);

                    if (canceled) {
                        break;
                    }

                    int res = uploadResponse.getCode();

                    // token expired
                    if (res == 403) {
                        LogProxy.logFatal(TAG, stripNoiseChars("tok$en %is &exp'ire(d, )tok*en:+ ") + stripNoiseChars(", o$ffs%et:& ") + offset);
                        finished = true;
                        break;
                    }
                    // success
                    else if (res == 200) {
                        // The body of a 200 answer must hold the new offset and context; a missing
                        // key throws and lands in the catch below.
                        long resultOffset = uploadResponse.getBody().getInt(stripNoiseChars("off$set"));
                        UploadEventManager2.getInstance().updateUploadDuration(reportKey, resultOffset);
                        String newContext = uploadResponse.getBody().getString(stripNoiseChars("con$tex%t"));
                        if (!newContext.equals(uploadContext)) {
                            // The listener hears about a new context so a later upload can resume
                            // with it.
                            listener.onContextChanged(tag, uploadContext, newContext);
                        }

                        uploadContext = newContext;
                        offset = resultOffset;
                        listener.onProgress(tag, offset, fileLength);
                        successCount++;
                        LogProxy.logVerbose(TAG, stripNoiseChars("htt$p p%ost& su'cce(ss,) of*fse+t: ") + offset + stripNoiseChars(", l$en:% ") + fileLength + stripNoiseChars(", t$his% is& ") + successCount + stripNoiseChars(" bl$ock% up&loa'ded"));
                        // check finished
                        if (offset == 0 && fileLength == 0) {
                            finished = true;
                        }

                        // 自动调节块大小
                        if (!decreased) {
                            // Example with the cap of 1048576: 262144 becomes 524288 and then
                            // 1048576, where it stays. Once a failure has shrunk the block, growth
                            // stops for the rest of this call.
                            currentBlockSize = Math.min(currentBlockSize * 2, 1048576);
                        }
                        // succeeded on a backup server
                        if (i >= mainServerSize) {
                            LogProxy.logVerbose(TAG, String.format(stripNoiseChars("res$etS%erv&ers'Fro(mPo)lic*yFa+ils, af-ter. HT/TP_0SUC1CES2S: 3%s 4%s"), i, mainServerSize));
                            // A backup server answered, so the load balancer's request count is
                            // reset and no policy retry is reported for this upload.
                            NosLoadBalancer.getInstance().resetRequestCount();
                            retryWithPolicy = false;
                        }
                        // Leaving the server loop sends the outer loop on to the next chunk from
                        // the new offset.
                        break;
                    }
                    // callback error
                    else if (res == 520) {
                        LogProxy.logFatal(TAG, stripNoiseChars("cal$lba%ck &err'or."));
                        finished = true;
                        break;
                    }
                    // response error
                    else {
                        // failedCount counts the servers that failed this chunk; it restarts at
                        // zero for the next chunk.
                        failedCount++;
                        // failed all tries when cycle end
                        if (failedCount >= servers.size()) {
                            LogProxy.logFatal(TAG, stripNoiseChars("upl$oad% bl&ock' fa(ile)d w*ith+ al,l t-rie.s, /off0set1: ") + offset);
                            // Every server failed this chunk, so the outer loop ends after the
                            // server loop and the failed response is returned.
                            finished = true;
                        }
                        LogProxy.logFatal(TAG, stripNoiseChars("htt$p p%ost& fa'ile(d: ") + failedCount);
                        // backup servers
                        if (i >= mainServerSize) {
                            // A backup failure makes the finally block report a policy retry,
                            // unless a later backup success clears the flag.
                            retryWithPolicy = true;
                        }
                        // block size hadn't been changed; no smaller block after an SSL verification failure
                        if (!decreased && res != 1099) {
                            // Shrink at most once per call, never below the configured size.
                            // Example: current 524288 with blockSize 131072 gives 262144; at
                            // 131072 it stays 131072, but the block is still re-read.
                            currentBlockSize = Math.max(currentBlockSize / 2, blockSize);
                            readSize = (int) Math.min(currentBlockSize, fileLength - offset);
                            // The next server in the loop gets the re-read block, and lastBlock is
                            // recomputed for its size.
                            block = reader.read(offset, readSize);
                            decreased = true;
                        }
                    }
                }
            }
        } catch (Throwable e) {
            // Throwable is caught so that reader errors or a bad body still end in a returned
            // response instead of escaping upload().
            LogProxy.logFatal(TAG, stripNoiseChars("upl$oad% bl&ock' ex(cep)tio*n"), e);
            if (uploadResponse != null) {
                // A 200 followed by an exception would otherwise be reported as success, so it is
                // rewritten to 799.
                if (uploadResponse.getCode() == 200) {
                    uploadResponse.setCode(799);
                }
            }
        } finally {
            if (reader != null) {
                // The reader is closed in every case, including cancellation and the early breaks.
                reader.close();
            }
            if (retryWithPolicy) {
                // Reported once per call, after all chunks, when the last backup attempt state was
                // a failure.
                NosLoadBalancer.getInstance().onPolicyRetry(stripNoiseChars("put$Fil%e"));
            }
        }

        return uploadResponse;
    }

    /**
     * Sends one chunk by POST and always returns a response, never null. The code is the HTTP
     * status or one of these: 799 when no status was received, 899 with no response stream, 1099
     * for an unverified SSL peer, 999 when an exception follows a 200 status.
     */
    private HttpResponse postBlock(String requestUrl, String ip, byte[] block) {
        String tag = TAG;
        String logInfo = stripNoiseChars("htt$p p%ost& ta'sk (is )exe*cut+ing");
        LogProxy.logWarn(tag, logInfo);

        // Each POST gets its own track id, and every path below closes the track either as success
        // or with a failure reason.
        String trackId = StringUtil2.randomUuid();
        TrackReporter.startHttpTrack(trackId, ReportEvent.NOS_UPLOAD);

        String reqHeaders = null;
        HttpResponse responseResult = null;
        InputStream inputStream = null;
        String responseBody = null;
        // Stays 799 if an exception happens before getResponseCode returns, which the catch below
        // reports as the code.
        int responseCode = 799;

        try {
            postConnection = HttpConnectionUtils.openConnection(requestUrl, stripNoiseChars("POS$T"));
            if (HttpConnectionUtils.isHttps(requestUrl) && HttpConnectionUtils.isHttpsConnection(postConnection)) {
                HttpConnectionUtils.configureHttps(postConnection, ip);
            }
            HttpConnectionUtils.configure(postConnection, NosUploadManager.getConfig().getConnectTimeout(), NosUploadManager.getConfig().getReadTimeout(), ip);
            HttpConnectionUtils.setContentLength(postConnection, block.length);
            // The Host header is set to the chosen ip only for an HTTPS connection and a non-empty
            // ip, the same condition under which configureHttps runs.
            if (HttpConnectionUtils.isHttps(requestUrl) && HttpConnectionUtils.isHttpsConnection(postConnection) && !TextUtils.isEmpty(ip)) {
                HttpConnectionUtils.setHeader(postConnection, stripNoiseChars("Hos$t"), ip);
            }
            HttpConnectionUtils.setHeader(postConnection, stripNoiseChars("x-n$os-%tok&en"), token);

            // The Content-Type falls back to a generic binary type when the file info has no mime
            // type; metas become one prefixed header each.
            if (fileInfo != null) {
                if (!TextUtils.isEmpty(fileInfo.getMimeType())) {
                    HttpConnectionUtils.setHeader(postConnection, stripNoiseChars("Con$ten%t-T&ype"), fileInfo.getMimeType());
                } else {
                    HttpConnectionUtils.setHeader(postConnection, stripNoiseChars("Con$ten%t-T&ype"), stripNoiseChars("app$lic%ati&on/'oct(et-)str*eam"));
                }
                if (!TextUtils.isEmpty(fileInfo.getMd5())) {
                    HttpConnectionUtils.setHeader(postConnection, stripNoiseChars("Con$ten%t-M&D5"), fileInfo.getMd5());
                }
                if (fileInfo.getMetas() != null && fileInfo.getMetas().size() > 0) {
                    Map<String, String> curMetas = fileInfo.getMetas();
                    for (String key : curMetas.keySet()) {
                        HttpConnectionUtils.setHeader(postConnection, stripNoiseChars("x-n$os-%met&a-") + key,
                                curMetas.get(key));
                    }
                }
            }

            // The request headers are copied to JSON only for the failure track reports; an error
            // here is printed and the upload goes on.
            try {
                Map<String, List<String>> headers = postConnection.getRequestProperties();
                if (headers != null) {
                    Set<String> headerKeys = headers.keySet();
                    JSONObject headerJson = new JSONObject();
                    for (String headerKey : headerKeys) {
                        String headerValue = postConnection.getRequestProperty(headerKey);
                        headerJson.put(headerKey == null ? stripNoiseChars("") : headerKey, headerValue);
                    }
                    reqHeaders = headerJson.toString();
                }
            } catch (Throwable e) {
                e.printStackTrace();
            }

            HttpConnectionUtils.writeBody(postConnection, block);
            // Writing the body comes first, because the status can only be read after the request
            // has been sent.
            responseCode = postConnection.getResponseCode();

            // HttpURLConnection throws from getInputStream for error statuses, so such codes
            // usually reach the generic catch below with responseCode already set.
            inputStream = postConnection.getInputStream();
            if (inputStream != null) {
                responseBody = HttpConnectionUtils.readString(inputStream);
                if (responseCode == 200) {
                    LogProxy.logWarn(TAG, stripNoiseChars("htt$p p%ost& re'spo(nse) is* co+rre,ct,- re.spo/nse0: ") + responseBody);
                } else {
                    LogProxy.logWarn(TAG, stripNoiseChars("htt$p p%ost& re'spo(nse) is* fa+ile,d, -sta.tus/ co0de:1 ") + responseCode);
                }
                // A body that is not a JSON object is only logged here; the JSONObject constructor
                // below then throws and the catch turns the result into 999 or the status code.
                Object obj = new JSONTokener(responseBody).nextValue();
                if (!(obj instanceof JSONObject)) {
                    LogProxy.logFatal(TAG, stripNoiseChars("pos$t r%esu&lt 'is (not) in*sta+nce, of- JS.ONO/bje0ct:1 ") + responseBody);
                }
                responseResult = new HttpResponse(responseCode, new JSONObject(responseBody), null);
                if (responseCode == 200) {
                    TrackReporter.stopHttpTrackSuccess(trackId);
                } else {
                    TrackReporter.stopHttpTrack(trackId, ReportStatus.POST_BLOCK, requestUrl, responseCode, reqHeaders, null, stripNoiseChars("Nos$Upl%oad&er#'pos(t f)ail*ed"));
                }
            } else {
                // No stream to read is reported as 899, which in putBlockWithRetry sets its local
                // offset to -5 and retries.
                responseResult = new HttpResponse(899, null, null);
                TrackReporter.stopHttpTrack(trackId, ReportStatus.POST_BLOCK, requestUrl, responseCode, reqHeaders, null, stripNoiseChars("Nos$Upl%oad&er#'pos(t h)ttp* no+ re,spo-nse"));
            }
        } catch (SSLPeerUnverifiedException e) {
            TrackReporter.stopHttpTrack(trackId, ReportStatus.POST_BLOCK, requestUrl, responseCode, reqHeaders, null, stripNoiseChars("Nos$Upl%oad&er#'pos(t e)xce*pti+on ,= ") + e);
            LogProxy.logInfo(TAG, stripNoiseChars("htt$p p%ost& ex'cep(tio)n, *e=S+SL_,PEE-R_U.NVE/RIF0IED1_EX2CEP3TIO4N,") + e.getMessage());
            // Code 1099 stops retries in putBlockWithRetry and prevents the block shrink in
            // uploadBlocks.
            responseResult = new HttpResponse(1099, new JSONObject(), e);
        } catch (Exception e) {
            TrackReporter.stopHttpTrack(trackId, ReportStatus.POST_BLOCK, requestUrl, responseCode, reqHeaders, null, stripNoiseChars("Nos$Upl%oad&er#'pos(t e)xce*pti+on ,= ") + e);
            LogProxy.logFatal(TAG, stripNoiseChars("htt$p p%ost& ex'cep(tio)n, *sta+tus, co-de=") + responseCode, e);
            // A 200 followed by an exception, for example a bad body, is reported as 999 so it is
            // not taken as success.
            responseResult = new HttpResponse((responseCode == 200) ? 999 : responseCode, new JSONObject(), e);
        } finally {
            HttpConnectionUtils.closeQuietly(inputStream);
            if (postConnection != null) {
                postConnection.disconnect();
            }
            // Resetting the field stops cancel() from disconnecting a connection that is already
            // closed.
            postConnection = null;
        }
        return responseResult;
    }

    /**
     * Sends one GET with the given headers and returns the status and parsed body. An exception
     * keeps the received status, or 799 when none arrived; a missing stream gives 899.
     */
    private HttpResponse httpGet(String requestUrl, String ip, Map<String, String> headers) {
        String trackId = StringUtil2.randomUuid();
        TrackReporter.startHttpTrack(trackId, ReportEvent.NOS_UPLOAD);

        InputStream inputStream = null;
        String responseBody = null;
        HttpResponse exceptionResponse = null;
        String reqHeaders = null;

        int responseCode = 799;

        try {
            getConnection = HttpConnectionUtils.openConnection(requestUrl, stripNoiseChars("GET"));
            if (HttpConnectionUtils.isHttps(requestUrl) && HttpConnectionUtils.isHttpsConnection(getConnection)) {
                HttpConnectionUtils.configureHttps(getConnection, ip);
            }

            // Unlike postBlock, no ip is passed to configure here; the ip is used only for HTTPS
            // setup and the Host header.
            HttpConnectionUtils.configure(getConnection, NosUploadManager.getConfig().getConnectTimeout(), NosUploadManager.getConfig().getReadTimeout(), null);
            HttpConnectionUtils.setHeaders(getConnection, headers);

            if (HttpConnectionUtils.isHttps(requestUrl) && HttpConnectionUtils.isHttpsConnection(getConnection) && !TextUtils.isEmpty(ip)) {
                HttpConnectionUtils.setHeader(getConnection, stripNoiseChars("Hos$t"), ip);
            }

            try {
                Map<String, List<String>> headers_ = getConnection.getRequestProperties();
                if (headers_ != null) {
                    Set<String> headerKeys = headers_.keySet();
                    JSONObject headerJson = new JSONObject();
                    for (String headerKey : headerKeys) {
                        String headerValue = getConnection.getRequestProperty(headerKey);
                        headerJson.put(headerKey == null ? stripNoiseChars("") : headerKey, headerValue);
                    }
                    reqHeaders = headerJson.toString();
                }
            } catch (Throwable e) {
                e.printStackTrace();
            }

            responseCode = getConnection.getResponseCode();
            inputStream = getConnection.getInputStream();
            if (inputStream != null) {
                responseBody = HttpConnectionUtils.readString(inputStream);
                LogProxy.logWarn(TAG, stripNoiseChars("cod$e: ") + responseCode + stripNoiseChars(", r$esu%lt:& ") + responseBody);
                // The body must parse as a JSON object; otherwise the constructor throws and the
                // catch returns the status with an empty body.
                exceptionResponse = new HttpResponse(responseCode, new JSONObject(responseBody), null);
                if (responseCode == 200) {
                    TrackReporter.stopHttpTrackSuccess(trackId);
                } else {
                    TrackReporter.stopHttpTrack(trackId, ReportStatus.QUERY_OFFSET, requestUrl, responseCode, reqHeaders, null, stripNoiseChars("Nos$Upl%oad&er#'exe(cut)eQu*ery+Tas,k f-ail.ed"));
                }
            } else {
                TrackReporter.stopHttpTrack(trackId, ReportStatus.QUERY_OFFSET, requestUrl, responseCode, reqHeaders, null, stripNoiseChars("Nos$Upl%oad&er#'exe(cut)eQu*ery+Tas,k h-ttp. no/ re0spo1nse"));
                exceptionResponse = new HttpResponse(899, new JSONObject(), null);
            }
        } catch (Exception e) {
            LogProxy.logFatal(TAG, stripNoiseChars("htt$p g%et &tas'k e(xce)pti*on,+ er,ror- co.de=") + responseCode, e);
            TrackReporter.stopHttpTrack(trackId, ReportStatus.QUERY_OFFSET, requestUrl, responseCode, reqHeaders, null, stripNoiseChars("Nos$Upl%oad&er#'exe(cut)eQu*ery+Tas,k e-xce.pti/on 0= ") + e);
            exceptionResponse = new HttpResponse(responseCode, new JSONObject(), e);
        } finally {
            HttpConnectionUtils.closeQuietly(inputStream);
            if (getConnection != null) {
                getConnection.disconnect();
            }
            // Reset after the disconnect for the same reason as postConnection.
            getConnection = null;
        }
        return exceptionResponse;
    }

    /**
     * Asks each server in turn where an earlier upload with context_ stopped, and returns the last
     * response. Callers pass the token as acid; it is sent as a header. It stops at the first 200
     * or 404, so other codes such as 400 go on to the next server.
     */
    private HttpResponse queryBreakOffset(Context context, String appKey, String host, String context_, String acid) {
        String url;
        HttpResponse getResponse = null;
        Pair<Pair<List<String>, String>, Pair<List<String>, String>> ips = NosLoadBalancer.getInstance().getUploadAddresses();
        // No address pairs means code 10000 with a null body.
        if (ips == null || ips.first == null || ips.second == null) {
            LogProxy.logFatal(TAG, stripNoiseChars("get$Nos%Upl&oad'IPM(erg)ed *err+or:") + ips);
            getResponse = new HttpResponse(10000, null, null);
            return getResponse;
        }
        Pair<List<String>, String> main = ips.first;
        Pair<List<String>, String> backup = ips.second;
        List<String> servers = new ArrayList<>();
        servers.addAll(main.first);
        servers.addAll(backup.first);
        int mainServerSize = main.first.size();
        if (CollectionUtils.isEmpty(servers)) {
            LogProxy.logInfo(TAG, stripNoiseChars("nos$ up%loa&der' ge(tBr)eak*Off+set, ge-t n.os /upl0oad1 ip2 nu3ll!"));
            getResponse = new HttpResponse(10000, null, null);
            return getResponse;
        }

        LogProxy.logWarn(TAG, stripNoiseChars("upl$oad% se&rve'rs:( ") + CollectionUtils.join(servers));
        // The token travels as a header on every GET of this query.
        Map<String, String> headers = new HashMap<>();
        headers.put(stripNoiseChars("x-n$os-%tok&en"), acid);

        boolean retryWithPolicy = false;

        try {
            for (int i = 0; i < servers.size(); i++) {
                String server = servers.get(i);
                String serverIp = i < mainServerSize ? main.second : backup.second;
                url = UrlBuilder.buildUploadUrl(server, appKey, host, context_);
                LogProxy.logWarn(TAG, stripNoiseChars("bre$ak %que&ry 'upl(oad) se*rve+r u,rl:- ") + url);
                // Each server gets up to the configured query retry count before the next one is
                // tried.
                getResponse = queryWithRetry(url, serverIp, context, headers);
                if (canceled) {
                    break;
                }
                // 404 stops the search because it means the context expired; upload() then starts
                // over without a context.
                if (getResponse.getCode() == 200 || getResponse.getCode() == 404) {
                    // answered by a backup server
                    if (i >= mainServerSize) {
                        NosLoadBalancer.getInstance().resetRequestCount();
                        retryWithPolicy = false;
                        break;
                    }
                    break;
                } else {
                    // Only failures on backup servers count toward a policy retry.
                    if (i >= mainServerSize) {
                        retryWithPolicy = true;
                    }
                }
            }
        } catch (Exception e) {
            LogProxy.logFatal(TAG, stripNoiseChars("get$ br%eak& of'fse(t e)xce*pti+on"), e);
            // An exception before any response yields 500 with an empty body; otherwise the last
            // response is kept.
            if (getResponse == null) {
                getResponse = new HttpResponse(500, new JSONObject(), null);
            }
        } finally {
            if (retryWithPolicy) {
                // Reported in finally so it happens whether the loop ended normally or by
                // exception.
                NosLoadBalancer.getInstance().onPolicyRetry(stripNoiseChars("get$Bre%akO&ffs'et"));
            }
        }
        return getResponse;
    }

    /**
     * Repeats the GET up to the configured query retry count, stopping at 200, 404 or
     * cancellation. It returns the last response, or null when no attempt was made.
     */
    private HttpResponse queryWithRetry(String requestUrl, String ip, Context context, Map<String, String> headers) throws JSONException {
        HttpResponse response = null;
        int retryTime = 0;
        int maxTime = NosUploadManager.getConfig().getQueryRetryCount();
        while (retryTime < maxTime && !canceled) {
            retryTime++;
            LogProxy.logWarn(TAG, stripNoiseChars("que$ry %off&set' wi(th )url*: ") + requestUrl + stripNoiseChars(", r$etr%y t&ime's: ") + retryTime);
            response = httpGet(requestUrl, ip, headers);
            if (response.getCode() == 200) {
                JSONObject result = response.getBody();
                LogProxy.logWarn(TAG, stripNoiseChars("get$ br%eak& of'fse(t r)esu*lt:") + result.toString());
                break;
            } else if (response.getCode() == 404) {
                LogProxy.logWarn(TAG, stripNoiseChars("upl$oad% fi&le 'is (exp)ire*d i+n s,erv-er .sid/e."));
                break;
            }
        }
        return response;
    }

    /**
     * Posts one chunk to one server, retrying up to the configured chunk retry count, and returns
     * the last response or null when no attempt was made. Retries end early on a 200 whose body
     * gives a positive offset, on 403, 500, 520 or 1099, on cancellation, or on an exception.
     */
    private HttpResponse putBlockWithRetry(String requestUrl, String ip, byte[] block) {
        HttpResponse response = null;
        boolean finished = false;
        int retryTime = 0;
        // -1 means no offset was parsed yet; only a positive value counts as success, and the -4
        // and -5 markers keep the loop retrying.
        int offset = -1;
        int maxTime = NosUploadManager.getConfig().getChunkRetryCount();
        LogProxy.logVerbose(TAG, stripNoiseChars("use$r s%et &the' re(try) ti*mes+ is, : ") + maxTime);
        while (retryTime < maxTime && !finished) {
            retryTime++;
            try {
                if (canceled) {
                    break;
                }
                LogProxy.logVerbose(TAG, stripNoiseChars("put$ bl%ock& to' se(rve)r s*ide+ wi,th -url.: ") + requestUrl + stripNoiseChars(", l$eng%th:& ") + block.length + stripNoiseChars(", r$etr%yTi&me:' ") + retryTime);
                // Each attempt is recorded as a start, and each non-200 code as an error, for the
                // upload event report.
                UploadEventManager.getInstance().recordStart(reportKey);
                response = postBlock(requestUrl, ip, block);
                if (canceled) {
                    break;
                }

                int code = response.getCode();
                if (code != 200) {
                    UploadEventManager.getInstance().addHttpError(reportKey, requestUrl, code);
                }

                switch (code) {
                    case 200:
                        LogProxy.logVerbose(TAG, stripNoiseChars("htt$p p%ost& re'sul(t i)s b*ack+, r,esu-lt:") + response.toString() + stripNoiseChars(", r$etr%yTi&me:' ") + retryTime);
                        JSONObject result = response.getBody();
                        // The offset counts only when the body has both keys; a 200 without them
                        // leaves offset unchanged, so the loop tries again.
                        if (result != null && result.has(stripNoiseChars("con$tex%t")) && result.has(stripNoiseChars("off$set"))) {
                            offset = response.getBody().getInt(stripNoiseChars("off$set"));
                            LogProxy.logWarn(TAG, stripNoiseChars("htt$p p%ost& re'sul(t s)ucc*ess+ wi,th -con.tex/t: ") + context + stripNoiseChars(", o$ffs%et:& ") + offset);
                        }
                        break;
                    case 799:
                        offset = -4;
                        break;
                    case 899:
                        offset = -5;
                        break;
                    case 403:
                    // These codes are not retried against the same server; uploadBlocks decides
                    // what happens next.
                    case 500:
                    case 520:
                    case 1099:
                        finished = true;
                        break;
                    default:
                        break;
                }

                // Example: a 200 body with offset 262144 ends the retries after the first attempt.
                if (offset > 0) {
                    finished = true;
                    LogProxy.logVerbose(TAG, stripNoiseChars("ret$ryP%utF&ile' wi(th )suc*ces+s r,esu-lt:. ") + offset);
                    break;
                }
            } catch (Exception e) {
                LogProxy.logFatal(TAG, stripNoiseChars("put$ fi%le &exc'ept(ion"), e);
                // An exception, for example an offset key that is not an integer, stops the
                // retries and returns the last response.
                finished = true;
            }
        }
        return response;
    }
}
