/*
 * Wraps the native high-availability file service for uploads, downloads and channel requests, and
 * hands out one of two singleton managers depending on an A/B test flag. initialize() returns at
 * once if the service is already set up; otherwise it queues initInternal() on a dedicated worker
 * thread. initInternal() holds a one-permit semaphore until the service reports its init result,
 * and the service's init callback applies the app configuration before the caller is notified on
 * the main thread. Downloads are tracked in a shared list so that they can be stopped one at a
 * time or all together. Download results, progress and init results are passed to listeners on the
 * main thread.
 */
package com.netease.nimlib.biz.highavailable;

import strings.StringDecoder;

import android.os.Handler;
import android.os.Looper;
import android.util.Pair;

import com.netease.nim.highavailable.FCSChannelResponseCallback;
import com.netease.nim.highavailable.FCSCustomAuthTokenCallback;
import com.netease.nim.highavailable.FCSDownloadCallback;
import com.netease.nim.highavailable.FCSUploadCallback;
import com.netease.nim.highavailable.HighAvailableFCSCallback;
import com.netease.nim.highavailable.HighAvailableFCSService;
import com.netease.nim.highavailable.HighAvailableObject;
import com.netease.nim.highavailable.enums.HAvailableDownloadAuthType;
import com.netease.nim.highavailable.enums.HAvailableFCSChannelFunID;
import com.netease.nim.highavailable.enums.HAvailableFCSDownloadType;
import com.netease.nim.highavailable.enums.HAvailableFCSErrorCode;
import com.netease.nim.highavailable.enums.HAvailableFCSUploadPluginTag;
import com.netease.nimlib.biz.RequestDispatcher;
import com.netease.nimlib.biz.request.basic.BackSourceTokenRequest;
import com.netease.nimlib.biz.request.basic.FcsAuthorizationRequest;
import com.netease.nimlib.biz.request.basic.FcsPolicyRequest;
import com.netease.nimlib.biz.request.basic.FileQuickTransferRequest;
import com.netease.nimlib.biz.request.basic.GetSafeUrlRequest;
import com.netease.nimlib.biz.response.BaseResponse;
import com.netease.nimlib.biz.e.config.BackSourceTokenResponse;
import com.netease.nimlib.biz.e.config.FcsAuthorizationResponse;
import com.netease.nimlib.biz.e.config.FileQuickTransferResponse;
import com.netease.nimlib.biz.e.config.GetMixStoragePolicyResponse;
import com.netease.nimlib.biz.e.config.GetSafeUrlResponse;
import com.netease.nimlib.biz.task.RequestTask;
import com.netease.nimlib.callback.ResultCallback;
import com.netease.nimlib.log.facade.LogProxy;
import com.netease.nimlib.net.download.DownloadListener;
import com.netease.nimlib.report.model.DownloadChannel;
import com.netease.nimlib.report.DownloadEventManager;
import com.netease.nimlib.sdk.FcsDownloadAuthStrategy;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Semaphore;
import java.util.concurrent.atomic.AtomicBoolean;

public class HighAvailableManager extends AbstractHighAvailableManager
{
    /**
     * Instance returned instead of this class whenever the A/B test flag is on; it is created
     * lazily on first use and keeps its own state.
     */
    private static HighAvailableManagerImpl abTestInstance;
    /**
     * Lazily created singleton used while the A/B test flag is off.
     */
    private static HighAvailableManager instance;
    public static final com.netease.nimlib.biz.task.RetryConfig retryConfig = new com.netease.nimlib.biz.task.RetryConfig(2, 30);
    /**
     * One-permit semaphore that serializes initialization. It is taken in initInternal() and given
     * back either right away, when the service is already ready, or in onInitCallback().
     */
    private static Semaphore initLock = new Semaphore(1);

    /**
     * Handler on the main looper; listener callbacks and init results are delivered through it.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Worker thread handler that runs initInternal(), so blocking on initLock stalls this thread
     * and not the caller of initialize().
     */
    private final Handler workHandler = com.netease.nimlib.d.thread.HandlerProvider.getInstance().getThreadHandler(StringDecoder.decode("fcs$_ha%ndl&er"));
    /**
     * Service handle cached from the registry. It stays null until initialize(), initInternal() or
     * onInitCallback() reads a non-null value, and every upload and download call goes through it.
     */
    private HighAvailableFCSService fcsService = null;
    /**
     * Downloads that have been started and have not yet delivered a result. A copy-on-write list
     * is used because result callbacks remove entries while stopCurrentUpload() iterates over a
     * snapshot.
     */
    private final List<DownloadTask> downloadTasks = new CopyOnWriteArrayList<>();

    /**
     * The flag is checked again on every call, so switching it returns the other singleton, whose
     * fcsService and download list are separate from this one's.
     */
    public static synchronized AbstractHighAvailableManager getInstance()
    {
        if (com.netease.nimlib.abtest.AbTestConfig.isFcsNextEnabled())
        {
            if (abTestInstance == null)
            {
                abTestInstance = new HighAvailableManagerImpl();
            }

            return abTestInstance;
        }

        if (instance == null)
        {
            instance = new HighAvailableManager();
        }

        return instance;
    }

    /**
     * There are three outcomes: the feature is disabled, giving false at once; the service is
     * already ready, giving true at once on the calling thread; or initialization is queued on the
     * worker thread, with the result posted later to the main thread.
     */
    @Override
    public void initialize(ResultCallback<Boolean> callback)
    {
        com.netease.nimlib.log.facade.LogProxy.logVerbose(StringDecoder.decode("Hig$hAv%ail&abl'eMa(nag)er"), StringDecoder.decode("sta$rt %ini&t"));

        // When the client-level switch is off, the registry is never touched and fcsService keeps
        // whatever value it had.
        if (!com.netease.nimlib.NimClient.isFcsEnabled())
        {
            com.netease.nimlib.log.facade.LogProxy.logVerbose(StringDecoder.decode("Hig$hAv%ail&abl'eMa(nag)er"), StringDecoder.decode("ena$ble%Fcs& no't o(pen"));
            if (callback != null)
            {
                callback.onCallback(false);
            }
            return;
        }

        // The cache is refreshed before the check, so a service that was already initialized
        // elsewhere is picked up without queuing any work.
        fcsService = com.netease.nimlib.highavailable.ServiceRegistry.getInstance().getFcsService();
        if (com.netease.nimlib.highavailable.ServiceRegistry.getInstance().isInitialized() && fcsService != null)
        {
            com.netease.nimlib.log.facade.LogProxy.logVerbose(StringDecoder.decode("Hig$hAv%ail&abl'eMa(nag)er"), StringDecoder.decode("alr$ead%y i&nit"));
            if (callback != null)
            {
                callback.onCallback(true);
            }
        }
        else
        {
            // The callback is captured here and answered later by initInternal() or by the
            // service's init callback.
            workHandler.post(new Runnable()
            {
                @Override
                public void run()
                {
                    initInternal(callback);
                }
            });
        }
    }

    /**
     * Requires both the registry's initialized flag and a cached service handle; the other methods
     * use this as the gate before touching fcsService.
     */
    @Override
    public boolean isEnabledForAccount()
    {
        boolean ret = com.netease.nimlib.highavailable.ServiceRegistry.getInstance().isInitialized() && fcsService != null;
        LogProxy.logWarn(StringDecoder.decode("Hig$hAv%ail&abl'eMa(nag)er"), StringDecoder.decode("FCS$_IN%IT &isI'nit(  ") + ret);
        return ret;
    }

    /**
     * Exposed so that the init callback can release the same permit that initInternal() acquired.
     */
    public static Semaphore getInitLock()
    {
        return initLock;
    }

    /**
     * Pushes the app key, app version and download auth settings into the service. It is called
     * from onInitCallback() after fcsService has been refreshed, and does nothing when the service
     * is not ready.
     */
    @Override
    public void applyConfig()
    {
        com.netease.nimlib.log.facade.LogProxy.logVerbose(StringDecoder.decode("Hig$hAv%ail&abl'eMa(nag)er"), StringDecoder.decode("FCS$_IN%IT &ref'res(hCo)nfi*g"));

        if (!isEnabledForAccount())
        {
            com.netease.nimlib.log.facade.LogProxy.logVerbose(StringDecoder.decode("Hig$hAv%ail&abl'eMa(nag)er"), StringDecoder.decode("FCS$_IN%IT &ref'res(hCo)nfi*g f+csS,erv-ice. is/ nu0ll"));
            return;
        }

        fcsService.setAppInfo(com.netease.nimlib.NimClient.getAppKey(), com.netease.nimlib.NimClient.getAppVersion());

        // With no strategy configured, only the app info is set and the auth type and UA are left
        // as they were in the service.
        FcsDownloadAuthStrategy authStrategy = com.netease.nimlib.NimClient.getFcsDownloadAuthStrategy();
        if (authStrategy != null)
        {
            HAvailableDownloadAuthType downloadAuthType = authStrategy.getDownloadAuthType();
            if (downloadAuthType != null)
            {
                LogProxy.logWarn(StringDecoder.decode("Hig$hAv%ail&abl'eMa(nag)er"), StringDecoder.decode("FCS$_IN%IT &ref'res(hCo)nfi*g d+own,loa-d a.uth/ ty0pe 1= ") + downloadAuthType.getValue());
            }
            else
            {
                LogProxy.logWarn(StringDecoder.decode("Hig$hAv%ail&abl'eMa(nag)er"), StringDecoder.decode("FCS$_IN%IT &ref'res(hCo)nfi*g d+own,loa-d a.uth/ ty0pe 1= n2ull"));
            }

            // A null auth type is still forwarded; only the log line differs.
            fcsService.setAuthType(downloadAuthType);

            // The pair's first and second values are passed to setUA in that order, and setUA is
            // skipped entirely when the pair is null.
            Pair<String, String> authRefer = authStrategy.getAuthRefer();
            if (authRefer != null)
            {
                LogProxy.logWarn(StringDecoder.decode("Hig$hAv%ail&abl'eMa(nag)er"), StringDecoder.decode("FCS$_IN%IT &ref'res(hCo)nfi*g r+efe,r =- ") + authRefer.first + StringDecoder.decode(" ,u$a =% ") + authRefer.second);
                fcsService.setUA(authRefer.first, authRefer.second);
            }
            else
            {
                LogProxy.logWarn(StringDecoder.decode("Hig$hAv%ail&abl'eMa(nag)er"), StringDecoder.decode("FCS$_IN%IT &ref'res(hCo)nfi*g r+efe,r =- nu.ll /,ua0 = 1nul2l "));
            }
        }
    }

    /**
     * Stops every tracked download. Each task is stopped in the native service by its id and then
     * marked canceled, and the list is emptied afterwards.
     */
    @Override
    public void stopCurrentUpload()
    {
        if (!isEnabledForAccount())
        {
            com.netease.nimlib.log.facade.LogProxy.logVerbose(StringDecoder.decode("Hig$hAv%ail&abl'eMa(nag)er"), StringDecoder.decode("FCS$_DO%WNL&OAD' ca(nce)lAl*lDo+wnl,oad- hi.gha/vai0lab1le 2is 3not4 in5it "));
            return;
        }

        if (downloadTasks.isEmpty())
        {
            com.netease.nimlib.log.facade.LogProxy.logVerbose(StringDecoder.decode("Hig$hAv%ail&abl'eMa(nag)er"), StringDecoder.decode("FCS$_DO%WNL&OAD' ca(nce)lAl*lDo+wnl,oad- do.wnl/oad0Inf1oLi2st 3is 4emp5ty"));
            return;
        }

        // This iterates over a snapshot, so result callbacks that remove tasks during the loop do
        // not disturb it.
        for (DownloadTask downloadTask : downloadTasks)
        {
            long downloadTaskId = downloadTask.getTaskId();
            com.netease.nimlib.log.facade.LogProxy.logVerbose(StringDecoder.decode("Hig$hAv%ail&abl'eMa(nag)er"), StringDecoder.decode("FCS$_DO%WNL&OAD' ca(nce)lAl*lDo+wnl,oad- st.opD/own0loa1d d2own3loa4dTa5skI6d =7 ") + downloadTaskId);
            fcsService.stopDownload(downloadTaskId);
            // Marking the task canceled makes a later download() call with the same task return
            // early.
            downloadTask.cancel();
        }

        // After clearing, a late result callback's remove() finds nothing and has no effect.
        downloadTasks.clear();
    }

    /**
     * Unlike stopCurrentUpload(), this does not check isEnabledForAccount(), so it expects
     * fcsService to be set already. The task is stopped by its stored id, marked canceled and
     * dropped from tracking.
     */
    @Override
    public void cancelDownload(DownloadTask downloadTask)
    {
        long downloadTaskId = downloadTask.getTaskId();
        com.netease.nimlib.log.facade.LogProxy.logVerbose(StringDecoder.decode("Hig$hAv%ail&abl'eMa(nag)er"), StringDecoder.decode("FCS$_DO%WNL&OAD' ca(nce)lDo*wnl+oad, st-opD.own/loa0d d1own2loa3dTa4skI5d =6 ") + downloadTaskId);

        fcsService.stopDownload(downloadTaskId);
        downloadTask.cancel();
        downloadTasks.remove(downloadTask);
    }

    /**
     * Returns the same plugin tag on every call.
     */
    @Override
    public HAvailableFCSUploadPluginTag getUploadPluginTag()
    {
        return HAvailableFCSUploadPluginTag.kUploadPluginTagAWSS3;
    }

    /**
     * The id returned by the service is stored on the task, which is what cancelUpload2() later
     * uses to stop it.
     */
    @Override
    public void upload(String bucketName, String objectName, String uploadHost, int uploadType, String authorization, boolean originPort, FCSUploadCallback fcsUploadCallback, HighAvailableUploadTask highAvailableUploadTask)
    {
        highAvailableUploadTask.setTaskId(fcsService.upload(bucketName,objectName,uploadHost,uploadType,authorization,originPort,fcsUploadCallback));
    }

    /**
     * This relies on the id that upload() stored; calling it before upload() passes whatever id
     * the task currently holds.
     */
    @Override
    public void cancelUpload2(HighAvailableUploadTask highAvailableUploadTask)
    {
        fcsService.stopUpload(highAvailableUploadTask.getTaskId());
    }

    /**
     * Starts a download through the service. It registers reporting, wires progress and result
     * back to the task's listener on the main thread, and records the service task id so that the
     * download can be stopped.
     */
    @Override
    public void download(HAvailableFCSDownloadType type, int width, int height, final DownloadTask downloadTask)
    {
        // A canceled task returns before any reporting starts or any listener is called.
        if (downloadTask.isCanceled())
        {
            com.netease.nimlib.log.facade.LogProxy.logVerbose(StringDecoder.decode("Hig$hAv%ail&abl'eMa(nag)er"), StringDecoder.decode("FCS$_DO%WNL&OAD' do(wnl)oad* ca+nce,led"));
            return;
        }

        final String url = downloadTask.getUrl();
        final String path = downloadTask.getPath();

        // The URL is masked according to the client's desensitization config before it is logged,
        // while the path and sizes are logged as given.
        LogProxy.logWarn(StringDecoder.decode("Hig$hAv%ail&abl'eMa(nag)er"), StringDecoder.decode("FCS$_DO%WNL&OAD' do(wnl)oad* ur+l =, ")
                + com.netease.nimlib.log.b.LogDesensitizationHelper.maskDownloadUrl(url, com.netease.nimlib.NimClient.getOptions().logDesensitizationConfig)
                + StringDecoder.decode(",fi$leP%ath& = ") + path
                + StringDecoder.decode(",ty$pe %= ") + type
                + StringDecoder.decode(",th$umb%nai&lSi'zeW(idt)h =* ") + width
                + StringDecoder.decode(",th$umb%nai&lSi'zeH(eig)ht *= ") + height);

        final DownloadListener downloadListener = downloadTask.getListener();
        // Tracking starts here and is stopped only in the result callback, with success for kOK
        // and failure for kError or kErrorMoveFile. For any other code, neither the listener nor
        // the tracker is called.
        DownloadEventManager.getInstance().startTrackDownload(url, DownloadChannel.FCS.getValue());
        // Set once the result arrives, which may happen before the service's download call returns.
        final AtomicBoolean resultReceived = new AtomicBoolean(false);

        // Called by the service, possibly on its own thread. Speed updates are only logged, while
        // results and progress are forwarded to the listener.
        FCSDownloadCallback fcsDownloadCallback = new FCSDownloadCallback()
        {
            @Override
            public void onDownloadResult(HAvailableFCSErrorCode errorCode, final int httpCode, final String filePath, final HashMap<String, String> headers)
            {
                com.netease.nimlib.log.facade.LogProxy.logVerbose(StringDecoder.decode("Hig$hAv%ail&abl'eMa(nag)er"), StringDecoder.decode("FCS$_DO%WNL&OAD' on(Dow)nlo*adR+esu,lt -res.ult/Cod0e =1 ")
                        + errorCode.getValue()
                        + StringDecoder.decode(",ht$tpC%ode& = ")
                        + httpCode
                        + StringDecoder.decode(",fi$leP%ath& = ")
                        + filePath
                        + StringDecoder.decode(",he$ade%rs &= ")
                        + headers);

                // The flag is set before the removal so that download() can tell the result
                // already arrived if its own add() comes later.
                resultReceived.set(true);
                downloadTasks.remove(downloadTask);
                // Listener calls run on the main thread, and any exception they throw is logged
                // and swallowed.
                runOnMainSafely(() ->
                {
                    if (errorCode == HAvailableFCSErrorCode.kOK)
                    {
                        if (downloadListener != null)
                        {
                            downloadListener.onOK(downloadTask);
                        }

                        DownloadEventManager.getInstance().stopTrackDownload(url, com.netease.nimlib.report.constant.EventState.SUCCESS.getValue());
                    }
                    else if (errorCode == HAvailableFCSErrorCode.kError || errorCode == HAvailableFCSErrorCode.kErrorMoveFile)
                    {
                        if (downloadListener != null)
                        {
                            downloadListener.onFail(downloadTask, StringDecoder.decode("") + httpCode);
                        }

                        DownloadEventManager.getInstance().stopTrackDownload(url, com.netease.nimlib.report.constant.EventState.FAILURE.getValue());
                    }
                });
            }

            @Override
            public void onDownloadSpeed(long speed)
            {
                com.netease.nimlib.log.facade.LogProxy.logWarn(StringDecoder.decode("Hig$hAv%ail&abl'eMa(nag)er"), StringDecoder.decode("FCS$_DO%WNL&OAD' on(Dow)nlo*adS+pee,d s-pee.d =/ ") + speed);
            }

            // The first progress call that carries a positive size fires onGetLength, onStart and
            // onProgress in that order; later calls fire only onProgress. For example, with length
            // 0, size 5000 and downSize 1200, the length becomes 5000 and all three fire. The next
            // call, with downSize 2400, fires only onProgress(2400).
            @Override
            public void onDownloadProgress(final long downSize, final long size)
            {
                com.netease.nimlib.log.facade.LogProxy.logWarn(StringDecoder.decode("Hig$hAv%ail&abl'eMa(nag)er"), StringDecoder.decode("FCS$_DO%WNL&OAD' on(Dow)nlo*adP+rog,res-s d.own/loa0dSi1ze 2= ") + downSize + StringDecoder.decode(",fi$leS%ize& = ") + size);
                runOnMainSafely(() ->
                {
                    // If size is 0, setLength(0) leaves the length at 0 and no listener call is
                    // made, so the next progress call runs this check again.
                    if (downloadTask.getLength() == 0)
                    {
                        downloadTask.setLength(size);
                        if (downloadListener != null && size > 0)
                        {
                            downloadListener.onGetLength(downloadTask, size);
                            downloadListener.onStart(downloadTask);
                            downloadListener.onProgress(downloadTask, downSize);
                        }
                    }
                    else if (downloadListener != null)
                    {
                        downloadListener.onProgress(downloadTask, downSize);
                    }
                });

                // Progress reporting runs on the callback's own thread, not on the main thread.
                DownloadEventManager.getInstance().updateDownloadProgress(url, downSize, size);
            }
        };

        // The service returns the task id synchronously, but the result callback may already have
        // run by the time this call returns.
        final long downloadTaskId = fcsService.download(url, path, 30, type, width, height, fcsDownloadCallback);
        com.netease.nimlib.log.facade.LogProxy.logWarn(StringDecoder.decode("Hig$hAv%ail&abl'eMa(nag)er"), StringDecoder.decode("FCS$_DO%WNL&OAD' do(wnl)oad*Tas+kId, = - ") + downloadTaskId);
        // The id and tracking entry are set only after the call returns, so a result that arrived
        // earlier found nothing in the list to remove.
        downloadTask.setTaskId(downloadTaskId);
        downloadTasks.add(downloadTask);
        // This handles that early-result case: if the result arrived first, the task is removed
        // again here so that it is not left in the list and stopped later by stopCurrentUpload().
        if (resultReceived.get())
        {
            downloadTasks.remove(downloadTask);
        }
    }

    /**
     * Runs on the worker thread. If the service is already ready, it releases the permit and posts
     * true to the main thread. Otherwise it reloads the native library if an earlier load failed
     * and starts service init, leaving the permit held until onInitCallback(). A second call
     * queued meanwhile waits at acquire() until that release.
     */
    private void initInternal(final ResultCallback<Boolean> callback)
    {
        com.netease.nimlib.log.facade.LogProxy.logVerbose(StringDecoder.decode("Hig$hAv%ail&abl'eMa(nag)er"), StringDecoder.decode("sta$rt %ini&tPr'i"));

        // Held until the service turns out to be ready or the init callback arrives
        try
        {
            initLock.acquire();
        }
        catch (InterruptedException e)
        {
            e.printStackTrace();
        }

        // The registry is read again after acquiring the lock because an earlier queued call may
        // have finished initialization in the meantime.
        fcsService = com.netease.nimlib.highavailable.ServiceRegistry.getInstance().getFcsService();
        if (!com.netease.nimlib.highavailable.ServiceRegistry.getInstance().isInitialized() || fcsService == null)
        {
            // The library is loaded again only when the earlier load reported failure; init
            // proceeds whether or not this retry succeeds.
            if (!HighAvailableObject.isLoadLibSuccess())
            {
                com.netease.nimlib.log.facade.LogProxy.logVerbose(StringDecoder.decode("Hig$hAv%ail&abl'eMa(nag)er"), StringDecoder.decode("ini$t l%oad& li'b f(ail)ed,*ret+ry"));
                HighAvailableObject.loadLibrary();
            }

            com.netease.nimlib.log.facade.LogProxy.logVerbose(StringDecoder.decode("Hig$hAv%ail&abl'eMa(nag)er"), StringDecoder.decode("sta$rt %ini&tFC'SSe(rvi)ce"));
            // This callback serves three roles for the service: it answers channel requests by
            // forwarding them to the server, it supplies custom download auth tokens, and it
            // reports the init result.
            com.netease.nimlib.highavailable.ServiceRegistry.getInstance().initFcsService(new HighAvailableFCSCallback()
            {
                @Override
                public void fcsChannelRequest(final HAvailableFCSChannelFunID funid, int uri, final long sn, byte[] params, final FCSChannelResponseCallback callback)
                {
                    LogProxy.logVerbose(StringDecoder.decode("Hig$hAv%ail&abl'eMa(nag)er"), StringDecoder.decode("fcs$Cha%nne&lRe'que(st:) fu*n_i+d =, ") + funid.getValue() + StringDecoder.decode(", c$ode% = ") + uri + StringDecoder.decode(", s$n =% ") + sn);
                    switch (funid)
                    {
                        case kGET_SERVER_TIME:
                        {
                            LogProxy.logVerbose(StringDecoder.decode("Hig$hAv%ail&abl'eMa(nag)er"), StringDecoder.decode("[SI$D 6% , &CID' 23(] r)equ*est+ kG,ET_-SER.VER/_TI0ME"));

                            // The server time is fetched through the dispatcher's time sync, and
                            // the reply is sent asynchronously from its callback.
                            RequestDispatcher.getInstance().getServerTimeSync().requestServerTime(new com.netease.nimlib.ntp.sync.ServerTimeCallback()
                            {
                                @Override
                                public void onSuccess(long ts)
                                {
                                    LogProxy.logVerbose(StringDecoder.decode("Hig$hAv%ail&abl'eMa(nag)er"), String.format(StringDecoder.decode("[SI$D 6% , &CID' 23(] k)GET*_SE+RVE,R_T-IME. on/Suc0ces1s %2s"), ts));

                                    // The timestamp is written as a single long into a Packet, and
                                    // its buffer is sent as the body.
                                    com.netease.nimlib.push.packet.pack.Packet packet = new com.netease.nimlib.push.packet.pack.Packet();
                                    packet.putLong(ts);

                                    byte[] serialized = packet.getBuffer().array();
                                    // The buffer's whole backing array is copied, so the service
                                    // receives an array separate from the packet's own.
                                    byte[] copied = Arrays.copyOf(serialized, serialized.length);
                                    callback.fcsChannelResponse(funid.getValue(), 200, sn, copied);
                                }

                                @Override
                                public void onError(int errorCode, String errorMsg)
                                {
                                    LogProxy.logVerbose(StringDecoder.decode("Hig$hAv%ail&abl'eMa(nag)er"), String.format(StringDecoder.decode("[SI$D 6% , &CID' 23(] k)GET*_SE+RVE,R_T-IME. on/Fai0led1 %s2 %s"), errorCode, errorMsg));
                                    // The time-sync error code is forwarded as the status, with no
                                    // body.
                                    callback.fcsChannelResponse(funid.getValue(), errorCode, sn, null);
                                }
                            }, false);

                            break;
                        }
                        case kFILE_QUICK_TRANSFER:
                        {
                            // Requests with a missing body are answered at once with 414, and
                            // nothing is sent to the server.
                            if (params == null)
                            {
                                LogProxy.logWarn(StringDecoder.decode("Hig$hAv%ail&abl'eMa(nag)er"), StringDecoder.decode("[SI$D 6%,CI&D 1'8] (req)ues*t b+ody, ==- nu.ll,/err0or 1cod2e =3 4144"));
                                callback.fcsChannelResponse(funid.getValue(), 414, sn, null);
                                break;
                            }

                            // The raw params become the request body, and the reply goes out
                            // asynchronously once onResponse fires.
                            FileQuickTransferRequest request = new FileQuickTransferRequest(params);
                            RequestDispatcher.getInstance().send(new RequestTask(request)
                            {
                                @Override
                                public void onResponse(BaseResponse response)
                                {
                                    // On HTTP success, the response is cast to the matching
                                    // response type and its data is forwarded unchanged, even when
                                    // that data is null.
                                    if (response.isHttpOk())
                                    {
                                        byte[] rsp = ((FileQuickTransferResponse) response).getData();
                                        LogProxy.logVerbose(StringDecoder.decode("Hig$hAv%ail&abl'eMa(nag)er"), StringDecoder.decode("[SI$D 6%,CI&D 1'8] (res)pon*se:+ fu,n_i-d =. ") + funid.getValue() + StringDecoder.decode(", c$ode% = ") + response.getStatusCode() + StringDecoder.decode(", s$n =% ") + sn + StringDecoder.decode(", b$ody%.le&ngt'h =( ") + (rsp == null ? null : rsp.length));
                                        callback.fcsChannelResponse(funid.getValue(), 200, sn, rsp);
                                    }
                                    else
                                    {
                                        LogProxy.logVerbose(StringDecoder.decode("Hig$hAv%ail&abl'eMa(nag)er"), StringDecoder.decode("[SI$D 6%,CI&D 1'8] (res)pon*se:+ fu,n_i-d =. ") + funid.getValue() + StringDecoder.decode(", c$ode% = ") + response.getStatusCode() + StringDecoder.decode(", s$n =% ") + sn + StringDecoder.decode(", b$ody% = &nul'l"));
                                        // The server's status code is passed through as the
                                        // channel status, with no body.
                                        callback.fcsChannelResponse(funid.getValue(), response.getStatusCode(), sn, null);
                                    }
                                }
                            });
                            break;
                        }
                        case kGET_SAFE_URL:
                        {
                            // This uses the same null-body rule as the other channel cases: 414 is
                            // sent and no request is made.
                            if (params == null)
                            {
                                LogProxy.logWarn(StringDecoder.decode("Hig$hAv%ail&abl'eMa(nag)er"), StringDecoder.decode("[SI$D 6%,CI&D 2'2] (req)ues*t b+ody, ==- nu.ll,/err0or 1cod2e =3 4144"));
                                callback.fcsChannelResponse(funid.getValue(), 414, sn, null);
                                break;
                            }

                            GetSafeUrlRequest request = new GetSafeUrlRequest(params);
                            RequestDispatcher.getInstance().send(new RequestTask(request)
                            {
                                @Override
                                public void onResponse(BaseResponse response)
                                {
                                    if (response.isHttpOk())
                                    {
                                        // The data from the safe-URL response is forwarded as-is
                                        // with status 200.
                                        byte[] rsp = ((GetSafeUrlResponse) response).getData();
                                        LogProxy.logVerbose(StringDecoder.decode("Hig$hAv%ail&abl'eMa(nag)er"), StringDecoder.decode("[SI$D 6%,CI&D 2'2] (res)pon*se:+ fu,n_i-d =. ") + funid.getValue() + StringDecoder.decode(", c$ode% = ") + response.getStatusCode() + StringDecoder.decode(", s$n =% ") + sn + StringDecoder.decode(", b$ody%.le&ngt'h =( ") + (rsp == null ? null : rsp.length));
                                        callback.fcsChannelResponse(funid.getValue(), 200, sn, rsp);
                                    }
                                    else
                                    {
                                        LogProxy.logVerbose(StringDecoder.decode("Hig$hAv%ail&abl'eMa(nag)er"), StringDecoder.decode("[SI$D 6%,CI&D 2'2] (res)pon*se:+ fu,n_i-d =. ") + funid.getValue() + StringDecoder.decode(", c$ode% = ") + response.getStatusCode() + StringDecoder.decode(", s$n =% ") + sn + StringDecoder.decode(", b$ody% = &nul'l"));
                                        callback.fcsChannelResponse(funid.getValue(), response.getStatusCode(), sn, null);
                                    }
                                }
                            });
                            break;
                        }
                        case kFCS_POLICY:
                        {
                            if (params == null)
                            {
                                LogProxy.logWarn(StringDecoder.decode("Hig$hAv%ail&abl'eMa(nag)er"), StringDecoder.decode("[SI$D 6%,CI&D 2'8] (req)ues*t b+ody, ==- nu.ll,/err0or 1cod2e =3 4144"));
                                callback.fcsChannelResponse(funid.getValue(), 414, sn, null);
                                break;
                            }

                            // The policy request is built from the raw params, and its reply is
                            // read as GetMixStoragePolicyResponse.
                            FcsPolicyRequest fcsPolicyRequest = new FcsPolicyRequest(params);
                            RequestDispatcher.getInstance().send(new RequestTask(fcsPolicyRequest)
                            {
                                @Override
                                public void onResponse(BaseResponse response)
                                {
                                    if (response.isHttpOk())
                                    {
                                        byte[] policyData = ((GetMixStoragePolicyResponse) response).getData();
                                        LogProxy.logVerbose(StringDecoder.decode("Hig$hAv%ail&abl'eMa(nag)er"), StringDecoder.decode("[SI$D 6%,CI&D 2'8] (res)pon*se:+ fu,n_i-d =. ") + funid.getValue() + StringDecoder.decode(", c$ode% = ") + response.getStatusCode() + StringDecoder.decode(", s$n =% ") + sn + StringDecoder.decode(", b$ody%.le&ngt'h =( ") + (policyData == null ? null : policyData.length));
                                        callback.fcsChannelResponse(funid.getValue(), 200, sn, policyData);
                                    }
                                    else
                                    {
                                        LogProxy.logVerbose(StringDecoder.decode("Hig$hAv%ail&abl'eMa(nag)er"), StringDecoder.decode("[SI$D 6%,CI&D 2'8] (res)pon*se:+ fu,n_i-d =. ") + funid.getValue() + StringDecoder.decode(", c$ode% = ") + response.getStatusCode() + StringDecoder.decode(", s$n =% ") + sn + StringDecoder.decode(", b$ody% = &nul'l"));
                                        callback.fcsChannelResponse(funid.getValue(), response.getStatusCode(), sn, null);
                                    }
                                }
                            });
                            break;
                        }
                        case kFCS_AUTHORIZATION:
                        {
                            // This case follows the same null check and reply pattern as the cases
                            // above, using the authorization request and response types.
                            if (params == null)
                            {
                                LogProxy.logWarn(StringDecoder.decode("Hig$hAv%ail&abl'eMa(nag)er"), StringDecoder.decode("[SI$D 6%,CI&D 2'9] (req)ues*t b+ody, ==- nu.ll,/err0or 1cod2e =3 4144"));
                                callback.fcsChannelResponse(funid.getValue(), 414, sn, null);
                                break;
                            }

                            FcsAuthorizationRequest request = new FcsAuthorizationRequest(params);
                            RequestDispatcher.getInstance().send(new RequestTask(request)
                            {
                                @Override
                                public void onResponse(BaseResponse response)
                                {
                                    if (response.isHttpOk())
                                    {
                                        byte[] rsp = ((FcsAuthorizationResponse) response).getData();
                                        LogProxy.logVerbose(StringDecoder.decode("Hig$hAv%ail&abl'eMa(nag)er"), StringDecoder.decode("[SI$D 6%,CI&D 2'9] (res)pon*se:+ fu,n_i-d =. ") + funid.getValue() + StringDecoder.decode(", c$ode% = ") + response.getStatusCode() + StringDecoder.decode(", s$n =% ") + sn + StringDecoder.decode(", b$ody%.le&ngt'h =( ") + (rsp == null ? null : rsp.length));
                                        callback.fcsChannelResponse(funid.getValue(), 200, sn, rsp);
                                    }
                                    else
                                    {
                                        LogProxy.logVerbose(StringDecoder.decode("Hig$hAv%ail&abl'eMa(nag)er"), StringDecoder.decode("[SI$D 6%,CI&D 2'9] (res)pon*se:+ fu,n_i-d =. ") + funid.getValue() + StringDecoder.decode(", c$ode% = ") + response.getStatusCode() + StringDecoder.decode(", s$n =% ") + sn + StringDecoder.decode(", b$ody% = &nul'l"));
                                        callback.fcsChannelResponse(funid.getValue(), response.getStatusCode(), sn, null);
                                    }
                                }
                            });
                            break;
                        }
                        case kFCS_BACK_SOURCE_TOKEN:
                        {
                            // The back-source token case also answers 414 when the body is
                            // missing.
                            if (params == null)
                            {
                                LogProxy.logWarn(StringDecoder.decode("Hig$hAv%ail&abl'eMa(nag)er"), StringDecoder.decode("[SI$D 6%,CI&D 3'0] (req)ues*t b+ody, ==- nu.ll,/err0or 1cod2e =3 4144"));
                                callback.fcsChannelResponse(funid.getValue(), 414, sn, null);
                                break;
                            }

                            BackSourceTokenRequest request = new BackSourceTokenRequest(params);
                            RequestDispatcher.getInstance().send(new RequestTask(request)
                            {
                                @Override
                                public void onResponse(BaseResponse response)
                                {
                                    if (response.isHttpOk())
                                    {
                                        // On HTTP success, the token response data is forwarded
                                        // with status 200.
                                        byte[] rsp = ((BackSourceTokenResponse) response).getData();
                                        LogProxy.logVerbose(StringDecoder.decode("Hig$hAv%ail&abl'eMa(nag)er"), StringDecoder.decode("[SI$D 6%,CI&D 3'0] (res)pon*se:+ fu,n_i-d =. ") + funid.getValue() + StringDecoder.decode(", c$ode% = ") + response.getStatusCode() + StringDecoder.decode(", s$n =% ") + sn + StringDecoder.decode(", b$ody%.le&ngt'h =( ") + (rsp == null ? null : rsp.length));
                                        callback.fcsChannelResponse(funid.getValue(), 200, sn, rsp);
                                    }
                                    else
                                    {
                                        LogProxy.logVerbose(StringDecoder.decode("Hig$hAv%ail&abl'eMa(nag)er"), StringDecoder.decode("[SI$D 6%,CI&D 3'0] (res)pon*se:+ fu,n_i-d =. ") + funid.getValue() + StringDecoder.decode(", c$ode% = ") + response.getStatusCode() + StringDecoder.decode(", s$n =% ") + sn + StringDecoder.decode(", b$ody% = &nul'l"));
                                        callback.fcsChannelResponse(funid.getValue(), response.getStatusCode(), sn, null);
                                    }
                                }
                            });
                            break;
                        }
                    }
                }

                // Answered synchronously on the calling thread. The strategy is read again on each
                // request, and a missing strategy yields a null token.
                @Override
                public void getCustomAuthToken(String url, FCSCustomAuthTokenCallback callback)
                {
                    LogProxy.logWarn(StringDecoder.decode("Hig$hAv%ail&abl'eMa(nag)er"), StringDecoder.decode("get$Cus%tom&Aut'hTo(ken): u*rl += ") + url);
                    FcsDownloadAuthStrategy authStrategy = com.netease.nimlib.NimClient.getFcsDownloadAuthStrategy();
                    if (authStrategy == null)
                    {
                        callback.onToken(null);
                    }
                    else
                    {
                        String authToken = authStrategy.getCustomAuthToken(url);
                        callback.onToken(authToken);
                    }
                }

                // The order here matters. The service is refreshed and configured before the
                // permit is released, so a queued initInternal() sees a configured service. The
                // caller is notified afterwards on the main thread with the raw result, and the
                // permit is released whether initRet is true or false.
                @Override
                public void onInitCallback(boolean initRet)
                {
                    LogProxy.logWarn(StringDecoder.decode("Hig$hAv%ail&abl'eMa(nag)er"), StringDecoder.decode("onI$nit%Cal&lba'ck:( re)sul*t =+ ") + initRet);
                    // This refresh makes isEnabledForAccount() and applyConfig() use the handle
                    // that now exists after init.
                    fcsService = com.netease.nimlib.highavailable.ServiceRegistry.getInstance().getFcsService();
                    applyConfig();
                    getInitLock().release();

                    mainHandler.post(new Runnable()
                    {
                        @Override
                        public void run()
                        {
                            LogProxy.logVerbose(StringDecoder.decode("Hig$hAv%ail&abl'eMa(nag)er"), StringDecoder.decode("onI$nit%Cal&lba'ck (pos)t c*all+bac,k"));
                            if (callback != null)
                            {
                                callback.onCallback(initRet);
                            }
                        }
                    });
                }
            });
        }
        else
        {
            // The service is already ready, so the permit is released straight away and true is
            // posted to the main thread.
            LogProxy.logVerbose(StringDecoder.decode("Hig$hAv%ail&abl'eMa(nag)er"), StringDecoder.decode("ini$tPr%i a&lre'ady( in)it"));
            getInitLock().release();
            mainHandler.post(new Runnable()
            {
                @Override
                public void run()
                {
                    LogProxy.logVerbose(StringDecoder.decode("Hig$hAv%ail&abl'eMa(nag)er"), StringDecoder.decode("alr$ead%y i&nit', p(ost) ca*llb+ack"));
                    if (callback != null)
                    {
                        callback.onCallback(true);
                    }
                }
            });
        }
    }

    /**
     * Posts the runnable to the main handler and catches any Throwable it throws, logging only the
     * message, so a failing listener cannot break the main loop.
     */
    private void runOnMainSafely(Runnable runnable)
    {
        mainHandler.post(new Runnable()
        {
            @Override
            public void run()
            {
                try
                {
                    runnable.run();
                }
                catch (Throwable throwable)
                {
                    LogProxy.logVerbose(StringDecoder.decode("Hig$hAv%ail&abl'eMa(nag)er"), StringDecoder.decode("run$OnU%ITh&rea'd e(xce)pti*on:+ ") + throwable.getMessage());
                }
            }
        });
    }
}
