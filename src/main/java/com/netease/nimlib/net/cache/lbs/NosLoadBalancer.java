/*
 * Keeps one shared instance that supplies upload addresses from two sources: a server list built
 * from cached load-balancer responses plus a configured default link, and a storage policy JSON
 * kept in PolicyStorage. getUploadAddresses joins both, pairing each list of endpoints with its
 * host. Server fetches go through scheduleFetch, which either runs a NosLbsTask on the calling
 * thread or posts it once to the default handler. refreshServerCache probes the cached entry and
 * then the configured load-balancer URLs until one GET returns 200, and that JSON is saved and
 * reloaded into serverList. The policy is requested through the request dispatcher, throttled to
 * once per five minutes, and stored with its TTL.
 */
package com.netease.nimlib.net.cache.lbs;

import app.text.AppUtils;

import unnamed.CompositeMediaFactory;
import unnamed.FragmentedMp4Factory;

import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.SystemClock;
import android.security.NetworkSecurityPolicy;
import android.text.TextUtils;
import android.util.Pair;

import com.netease.nimlib.NimClient;
import com.netease.nimlib.biz.PolicyStorage;
import com.netease.nimlib.biz.RequestDispatcher;
import com.netease.nimlib.biz.request.basic.SingleIdRequest;
import com.netease.nimlib.biz.response.BaseResponse;
import com.netease.nimlib.biz.e.config.GetMixStoragePolicyResponse;
import com.netease.nimlib.biz.task.RequestTask;
import com.netease.nimlib.config.LinkAddresses;
import com.netease.nimlib.d.thread.HandlerProvider;
import com.netease.nimlib.fusionstorage.crossplatform.defines.Policy;
import com.netease.nimlib.fusionstorage.crossplatform.defines.StorageProvider;
import com.netease.nimlib.log.facade.LogProxy;
import com.netease.nimlib.net.attachment.store.HttpConnectionUtils;
import com.netease.nimlib.net.cache.NosUploadManager;
import com.netease.nimlib.net.a.b.token.HttpResponse;
import com.netease.nimlib.net.a.b.url.LbConstants;
import com.netease.nimlib.push.packet.body.PacketBody;
import com.netease.nimlib.report.TrackReporter;
import com.netease.nimlib.report.constant.ReportEvent;
import com.netease.nimlib.report.constant.ReportStatus;
import com.netease.nimlib.report.time.TimeUtils;
import com.netease.nimlib.util.CollectionUtils;
import com.netease.nimlib.util.StringUtil2;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Created eagerly when the class loads; the constructor calls NimClient.getContext() through
 * loadServers, so the client context must exist before first use.
 */
public class NosLoadBalancer {
    /**
     * Replaced as a whole by each loadServers call rather than changed in place, so a snapshot
     * taken from it stays consistent.
     */
    private ServerList serverList;
    private static NosLoadBalancer instance = new NosLoadBalancer();
    private long lastFetchTime = 0;
    /**
     * Set true by init and refreshIfExpired and set false only after a fetch returns 200; while
     * false, background fetches within an hour of lastFetchTime are skipped.
     */
    private boolean dirty = true;// 是否是脏数据
    /**
     * Passed to NosLbsCache.saveLbsResponse with every saved response.
     */
    private boolean httpSupported = true;// 标识是否支持明文发送
    private Handler handler = HandlerProvider.getInstance().getDefaultHandler();
    /**
     * Keeps at most one background fetch posted at a time; only refreshServerCache clears it, and
     * only for background runs.
     */
    private AtomicBoolean fetching = new AtomicBoolean(false);// 是否在进行获取
    /**
     * Wall-clock time of the last accepted refreshIfExpired call, used for its five-minute
     * throttle.
     */
    private long lastResetTime = 0;
    /**
     * Measured with elapsedRealtime and updated only when a policy response is OK, so a failed
     * request does not open the five-minute window.
     */
    private long lastRequestTime = 0;
    /**
     * Counts onPolicyRetry calls since the last stored policy or resetRequestCount.
     */
    private int requestCount = 0;

    private NosLoadBalancer() {
        // From API P on, the platform security policy decides whether cleartext is allowed; older
        // releases are treated as allowing it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            httpSupported = NetworkSecurityPolicy.getInstance().isCleartextTrafficPermitted();
            LogProxy.logVerbose(AppUtils.stripNoiseChars("NOS$_LB%S"), AppUtils.stripNoiseChars("isS$upp%ort&Htt'p:") + httpSupported);
        } else {
            httpSupported = true;
            LogProxy.logVerbose(AppUtils.stripNoiseChars("NOS$_LB%S"), AppUtils.stripNoiseChars("isS$upp%ort&Htt'p i(s t)rue*!"));
        }
        // Reads only the cache here; no network request is made during construction.
        loadServers(true);// 加载当前缓存的server
    }

    public static NosLoadBalancer getInstance() {
        return instance;
    }

    /**
     * Runs refreshServerCache on the given instance; passing true means the caller's thread does
     * the work and the fetching flag is left untouched.
     */
    public static void refreshServers(NosLoadBalancer loadBalancer, boolean now) {
        loadBalancer.refreshServerCache(now);
    }

    // 一个线程安全地方式获得上传服务地址，同时触发异步获取逻辑
    private synchronized String[] getUploadServers() {
        // Example: with preLoadServers off and an IP count of 0, needSyncFetch is true, the fetch
        // runs on this thread, and serverList is read again. With a non-empty snapshot and a count
        // of 0, only a background fetch is scheduled and the snapshot is returned.
        String[] ipSnapshot = serverList.getServers();
        // 尚未从缓存或网络预加载到数据，则同步进行一次获取，否则不进行本次获取
        boolean needSyncFetch = (!NimClient.getOptions().preLoadServers && serverList
                .getIpCount() <= 0) || (ipSnapshot == null || ipSnapshot.length == 0); // 出现IP地址为空直接从网络获取
        // 如果缓存生成的cache为0，则也立刻触发一次加载，否则就忽略，让后台机制自己去处理
        if (serverList.getIpCount() == 0) {
            scheduleFetch(needSyncFetch);
        }
        // Reads the list again after a synchronous fetch, because loadServers may have replaced
        // serverList in the meantime.
        return needSyncFetch ? serverList.getServers() : ipSnapshot;
    }

    // 一个线程安全地方式获取上传policy地址，同时触发异步获取逻辑
    private synchronized Pair<List<String>, String> getUploadPolicy() {
        // Tracks whether this call already asked for a policy, so the failure paths below do not
        // request a second time.
        boolean fetched = false;
        // 如果策略已经过期
        if (TimeUtils.getCurrentTime(true) > PolicyStorage.getPolicyExpireTime()) {
            requestPolicy();// 请求当前上行策略
            fetched = true;
        }
        String policyShot = PolicyStorage.getPolicyJson();

        // Each failure path below returns an empty IP list with the default upload host and
        // requests a policy unless one was already requested.
        if (TextUtils.isEmpty(policyShot)) {
            LogProxy.logDebugTagged(AppUtils.stripNoiseChars("NOS$_LB%S"), AppUtils.stripNoiseChars("get$Nos%Upl&oad'IPF(rom)Pol*icy+ sk,ip:- no.sPo/lic0yJs1on 2isE3mpt4y"));
            if (!fetched) requestPolicy();// 请求当前上行策略
            return new Pair<>(new ArrayList<String>(), LinkAddresses.getNosUpload());
        }

        Policy policy = Policy.fromJson(policyShot, StorageProvider.STORAGE_PROVIDER_NOS.getValue());

        if (policy == null) {
            LogProxy.logDebugTagged(AppUtils.stripNoiseChars("NOS$_LB%S"), AppUtils.stripNoiseChars("get$Nos%Upl&oad'IPF(rom)Pol*icy+ sk,ip:- no.sPo/lic0y =1= n2ull"));
            if (!fetched) requestPolicy();// 请求当前上行策略
            return new Pair<>(new ArrayList<String>(), LinkAddresses.getNosUpload());
        } else if (policy.getUploadConfig() == null) {
            LogProxy.logDebugTagged(AppUtils.stripNoiseChars("NOS$_LB%S"), AppUtils.stripNoiseChars("get$Nos%Upl&oad'IPF(rom)Pol*icy+ sk,ip:- ge.tUp/loa0dCo1nfi2g =3= n4ull5 ") + policy);
            if (!fetched) requestPolicy();// 请求当前上行策略
            return new Pair<>(new ArrayList<String>(), LinkAddresses.getNosUpload());
        }

        List<String> uploadIps = policy.getUploadConfig().getEndpoints();
        String uploadHost = null;

        if (CollectionUtils.isEmpty(uploadIps)) {
            LogProxy.logDebugTagged(AppUtils.stripNoiseChars("NOS$_LB%S"), AppUtils.stripNoiseChars("get$Nos%Upl&oad'IPF(rom)Pol*icy+ sk,ip:- no.sUp/loa0dIP1Fro2mPo3lic4y i5sEm6pty7 ") + policy);
            if (!fetched) requestPolicy();// 请求当前上行策略
            return new Pair<>(new ArrayList<String>(), LinkAddresses.getNosUpload());
        } else {
            // Example: endpoints are present but the policy gives an empty host, so the IPs are
            // kept and the default upload host is paired with them.
            uploadHost = policy.getUploadConfig().getUploadHost();
            if (TextUtils.isEmpty(uploadHost)) {
                uploadHost = LinkAddresses.getNosUpload();
                LogProxy.logVerbose(AppUtils.stripNoiseChars("NOS$_LB%S"), AppUtils.stripNoiseChars("get$Nos%Upl&oad'IPF(rom)Pol*icy+ up,loa-dHo.st /fal0lba1ck:") + uploadHost);
            }
        }

        return new Pair<>(uploadIps, uploadHost);
    }

    // 保证至少有一个server是可用的
    private boolean probeAnyServer() {
        boolean result = false;
        Context context = NimClient.getContext();
        NosLbsCache.isRecentlySaved(context);
        try {
            // The cached load-balancer URL is tried first. If it fails or none is cached, the
            // configured entries are tried in order and the loop stops at the first success.
            String server = NosLbsCache.getLbs(context);
            if (!TextUtils.isEmpty(server)) {
                result = probeUrl(server);
            }
            if (!result || TextUtils.isEmpty(server)) {
                String lbsServer = LinkAddresses.getNosUploadLbs();
                if (TextUtils.isEmpty(lbsServer)) {
                    // With nothing configured, the result from the cached URL (false when none was
                    // cached) is returned.
                    return result;
                }
                String[] lbses = lbsServer.split(AppUtils.stripNoiseChars(";"));
                for (String lbs : lbses) {
                    result = fetchFromUrl(lbs);
                    if (result) {
                        return result;
                    }
                }
            }
        } catch (Exception e) {
            LogProxy.logDebug(AppUtils.stripNoiseChars("NOS$_LB%S"), AppUtils.stripNoiseChars("fet$ch %nos& lb's e(rro)r, *e=") + e.getMessage());
            e.printStackTrace();
        }
        return result;
    }

    private boolean probeUrl(String server) {
        boolean result = false;
        try {
            // A server with the matching prefix gets a rewritten variant, tried first; the
            // original URL is used only if that variant fails.
            if (server.startsWith(AppUtils.stripNoiseChars("htt$p:/%/"))) {
                String httpsServer = server.replace(AppUtils.stripNoiseChars("htt$p:/%/"), AppUtils.stripNoiseChars("htt$ps:%//"));
                result = fetchFromUrl(httpsServer);
            }
            if (!result) {
                result = fetchFromUrl(server);
            }
        } catch (Throwable e) {
        }
        return result;
    }

    /**
     * 加载缓存中的NOS服务器地址
     */
    private void loadServers(boolean fromCache) {
        // The cached IPs for LbConstants.DOMAIN become the main list; the default link becomes a
        // one-entry default list, or null when it is empty.
        String[] ips = NosLbsCache.getServerIps(NimClient.getContext(), LbConstants.DOMAIN);
        String domainIp = LinkAddresses.getNosUploadDefaultLink();
        String[] domainIps = null;
        if (!TextUtils.isEmpty(domainIp)) {
            domainIps = new String[]{domainIp};
        }
        serverList = new ServerList(ips, domainIps);
        StringBuilder log = new StringBuilder();
        String action = fromCache ? AppUtils.stripNoiseChars("loa$d c%ach&ed 'nos( up)loa*d s+erv,er -add.res/ses0 fr1om 2SP") : AppUtils.stripNoiseChars("upd$ate% no&s u'plo(ad )ser*ver+ ad,dre-sse.s f/rom0 lb1s");
        FragmentedMp4Factory.appendTwoStrings(log, action, ", i$p c%oun&t=");
        CompositeMediaFactory.appendIntAndText(log, serverList.getIpCount(), ", d$efa%ult& ip' co(unt)=");
        log.append(serverList.getDefaultIpCount());
        LogProxy.logVerbose(AppUtils.stripNoiseChars("NOS$_LB%S"), log.toString());
    }

    /**
     * 刷新NOS服务器地址缓存
     *
     * @param immediately 是否立刻刷新 如果false 则表示要求在后台进行刷新
     */
    private void refreshServerCache(boolean immediately) {
        // 执行刷新操作
        LogProxy.logVerbose(AppUtils.stripNoiseChars("NOS$_LB%S"), AppUtils.stripNoiseChars("fet$ch %nos& up'loa(d s)erv*er +add,res-ses. fr/om 0lbs1 ") + (immediately ? AppUtils.stripNoiseChars("now") : AppUtils.stripNoiseChars("on $bac%kgr&oun'd")));
        // The probe's return value is not used; success shows up through dirty, which fetchFromUrl
        // clears on a 200 response.
        probeAnyServer();// 保证至少有一个是可用的
        // 如果不是脏的数据 则将更新时间设置为当前
        if (!dirty) {
            // lastFetchTime moves only while data is clean, which is what scheduleFetch's one-hour
            // skip relies on.
            lastFetchTime = System.currentTimeMillis();
        }
        // 如果是后台执行的，完成后需要重置fetching标记
        if (!immediately) {
            // Synchronous runs never set the flag, so only background runs reset it, which lets
            // the next background fetch be posted.
            fetching.set(false);
        }
    }

    private String buildPolicyUrl(String host) {
        // Fills the host and two fixed values into the query template.
        return String.format(AppUtils.stripNoiseChars("%s?$ver%sio&n=%'s&b(uck)etn*ame+=%s"), host, AppUtils.stripNoiseChars("1.0"), AppUtils.stripNoiseChars("nim"));
    }

    /**
     * 调度一次获取NOS LBS
     *
     * @param sync 是否是同步调用，是的话就是同步阻塞调用
     */
    private void scheduleFetch(boolean sync) {
        // A background fetch is dropped when data is clean and was fetched less than 3,600,000 ms
        // (one hour) ago. Example: last fetch 30 minutes ago with dirty false means return.
        // Synchronous calls always run.
        if (!sync && !dirty && System.currentTimeMillis() - lastFetchTime < 1 * 60 * 60 * 1000)
            return;
        NosLbsTask proxy = new NosLbsTask(this, sync);
        // 如果是同步 则直接在当前线程中执行
        if (sync) {
            proxy.run();
        } else if (fetching.compareAndSet(false, true)) {
            handler.post(proxy);
        }
    }

    private HttpResponse doHttpGet(String url) {
        HttpURLConnection conn = null;
        InputStream input = null;
        String reqId = StringUtil2.generateUuidNoDash();
        TrackReporter.startHttpTrack(reqId, ReportEvent.NOS_LBS);
        String reqHeader = null;
        // Kept if an exception happens before getResponseCode, so the report and the returned
        // response carry this default.
        int code = 799;
        try {
            conn = HttpConnectionUtils.openConnection2(url, AppUtils.stripNoiseChars("GET"));
            // 如果是直接用ip进行访问的https链接，需要修改下HostnameVerifier
            if (HttpConnectionUtils.isIpHostUrl(url) && HttpConnectionUtils.isHttpsConnection(conn)) {
                HttpConnectionUtils.setHostnameVerifier2(conn, HttpConnectionUtils.getConfiguredHosts());
            }
            HttpConnectionUtils.configureConnection(conn, NosUploadManager.getTokenStore().getConnectTimeout(), NosUploadManager.getTokenStore().getReadTimeout(), null);
            // Request headers are gathered only for the failure report; an error here does not
            // stop the request.
            try {
                Map<String, List<String>> headers = conn.getRequestProperties();
                if (headers != null) {
                    Set<String> keySet = headers.keySet();
                    JSONObject reqHeaders = new JSONObject();
                    for (String key : keySet) {
                        String value = conn.getRequestProperty(key);
                        // org.json rejects null keys, so a null header name is replaced before
                        // put.
                        if (key == null) {
                            key = AppUtils.stripNoiseChars("");
                        }
                        reqHeaders.put(key, value);
                    }
                    reqHeader = reqHeaders.toString();
                }
            } catch (Throwable e) {
                e.printStackTrace();
            }

            code = conn.getResponseCode();// 这里会调用conn.connect() 因此之前设置好的参数，在这里都会生效

            // HttpURLConnection throws here for error statuses such as 404, which sends control to
            // the catch block with the real code already stored.
            input = conn.getInputStream();
            if (input != null) {
                if (code == 200) {
                    TrackReporter.stopHttpTrackSuccess(reqId);
                } else {
                    TrackReporter.stopHttpTrack(reqId, ReportStatus.FAILED, url, code, reqHeader, (String) null, AppUtils.stripNoiseChars("Nos$Lin%kLb&s#d'oHt(tpQ)uer*y f+ail,ed"));
                }
                String jsonStr = HttpConnectionUtils.readStreamAsString(input);
                // A body that is not valid JSON throws and is handled by the catch below, which
                // returns the code already read.
                JSONObject json = new JSONObject(jsonStr);
                return new HttpResponse(code, json, null);
            } else {
                LogProxy.logDebug(AppUtils.stripNoiseChars("NOS$_LB%S"), AppUtils.stripNoiseChars("fet$ch %nos& lb's e(rro)r, *as +htt,p n-o r.esp/ons0e"));
                TrackReporter.stopHttpTrack(reqId, ReportStatus.FAILED, url, 899, reqHeader, (String) null, AppUtils.stripNoiseChars("Nos$Lin%kLb&s#d'oHt(tpQ)uer*y f+etc,h n-os .lbs/ er0ror1, a2s h3ttp4 no5 re6spo7nse"));
                // A null stream is reported and returned with its own fixed code and an empty JSON
                // body.
                return new HttpResponse(899, new JSONObject(), null);
            }
        } catch (Exception e) {
            LogProxy.logFatal(AppUtils.stripNoiseChars("NOS$_LB%S"), AppUtils.stripNoiseChars("fet$ch %nos& lb's e(rro)r, *err+or ,cod-e=") + code, e);
            TrackReporter.stopHttpTrack(reqId, ReportStatus.FAILED, url, code, reqHeader, (String) null, AppUtils.stripNoiseChars("Nos$Lin%kLb&s#d'oHt(tpQ)uer*y e+xce,pti-on .= ") + e);
            return new HttpResponse(code, new JSONObject(), e);
        } finally {
            // Runs on every path, so the stream and connection are released even after an
            // exception.
            HttpConnectionUtils.closeQuietly(input);
            if (conn != null) {
                conn.disconnect();
            }
        }
    }

    /**
     * 请求Nos 的LBS服务
     */
    private boolean fetchFromUrl(String url) throws JSONException {
        String requestUrl = buildPolicyUrl(url);
        LogProxy.logVerbose(AppUtils.stripNoiseChars("NOS$_LB%S"), AppUtils.stripNoiseChars("fet$ch %nos& lb's, (url)=") + requestUrl);
        HttpResponse httpResp = doHttpGet(requestUrl);
        boolean result = false;
        // Only status 200 counts; the JSON is saved, serverList is rebuilt from the cache, and
        // dirty is cleared, which refreshServerCache later reads.
        if (httpResp.getCode() == 200) {
            JSONObject respJson = httpResp.getJson();
            String strResp = respJson.toString();
            LogProxy.logVerbose(AppUtils.stripNoiseChars("NOS$_LB%S"), AppUtils.stripNoiseChars("fet$ch %nos& lb's r(esu)lt:* ") + strResp);
            NosLbsCache.saveLbsResponse(NimClient.getContext(), respJson, httpSupported);
            loadServers(false);
            dirty = false;
            result = true;
        } else {
            LogProxy.logDebug(AppUtils.stripNoiseChars("NOS$_LB%S"), AppUtils.stripNoiseChars("fet$ch %nos& lb's f(ail)ed,* co+de=") + httpResp.getCode());
        }
        return result;
    }

    // 标记为脏数据并在后台触发一次获取
    public synchronized void init() {
        Context context = NimClient.getContext();
        LogProxy.logVerbose(AppUtils.stripNoiseChars("NOS$_LB%S"), AppUtils.stripNoiseChars("fet$ch %NOS& LB'S o(n S)DK *ini+t..,.,t-hre.ad /= ") + Thread.currentThread());
        // Marking the data dirty stops scheduleFetch from skipping, so a background fetch is
        // always posted unless one is already running.
        dirty = true;
        NosLbsCache.beginInit(context);
        scheduleFetch(false);
        NosLbsCache.endInit(context);
    }

    // 等到当前时间已经过了reset时间5分钟后，才重置当前时间
    public synchronized void refreshIfExpired() {
        // Accepted at most once per 300,000 ms. Example: last reset at t, a call at t+4 min does
        // nothing, and a call at t+5 min marks the data dirty and schedules a fetch.
        if (System.currentTimeMillis() - lastResetTime >= 300000L) {
            // 标记为脏数据，需要重新获取
            dirty = true;
            LogProxy.logVerbose(AppUtils.stripNoiseChars("NOS$_LB%S"), AppUtils.stripNoiseChars("nos$ lb%s r&ese't a(ll,) sh*oul+d f,etc-h n.os /lbs0..."));
            scheduleFetch(false);
            lastResetTime = System.currentTimeMillis();
        }
    }

    /**
     * Both helpers are synchronized on this same instance, so this call can block while
     * getUploadServers runs a synchronous fetch.
     */
    public synchronized Pair<Pair<List<String>, String>, Pair<List<String>, String>> getUploadAddresses() {
        String[] ips = getUploadServers();
        // The first pair always uses the default upload host; only the policy pair can carry a
        // host taken from the server's policy.
        Pair<List<String>, String> ipHost = new Pair<>(Arrays.asList(ips), LinkAddresses.getNosUpload());
        Pair<List<String>, String> updateIpHost = getUploadPolicy();
        return new Pair<>(ipHost, updateIpHost);
    }

    // 获取上传策略
    public void requestPolicy() {
        final long now = SystemClock.elapsedRealtime();
        // Example: lastRequestTime 100,000 and now 250,000 give a gap of 150,000, below 300,000,
        // so the request is skipped.
        if (now - lastRequestTime < 5 * 60 * 1000) {
            LogProxy.logDebugTagged(AppUtils.stripNoiseChars("NOS$_LB%S"), String.format(AppUtils.stripNoiseChars("ski$p r%equ&est'Nos(Pol)icy*: %+s -, %s- = .%s /< %0s"),
                    now, lastRequestTime, now - lastRequestTime, 5 * 60 * 1000));
            return;
        }

        final SingleIdRequest request = new SingleIdRequest(1);
        LogProxy.logVerbose(AppUtils.stripNoiseChars("NOS$_LB%S"), AppUtils.stripNoiseChars("req$ues%tNo&sPo'lic(y: ") + request);
        RequestDispatcher.getInstance().sendRequest(new RequestTask(request) {
            @Override
            public void onResponse(BaseResponse response) {
                super.onResponse(response);
                LogProxy.logVerbose(AppUtils.stripNoiseChars("NOS$_LB%S"), AppUtils.stripNoiseChars("req$ues%tNo&sPo'lic(y o)nRe*sul+t: ") + response);
                if (response instanceof GetMixStoragePolicyResponse && response.isHttpOk()) {
                    lastRequestTime = now;
                    GetMixStoragePolicyResponse storagePolicyResponse = (GetMixStoragePolicyResponse) response;
                    PacketBody body = storagePolicyResponse.getPacket2();
                    // Field 1 holds the TTL and field 3 holds the policy JSON; the TTL is scaled
                    // by 1000 in long arithmetic, so it cannot overflow an int.
                    int ttl = body.getInt(1);
                    String json = body.getString(3);
                    if (TextUtils.isEmpty(json)) {
                        return;
                    }
                    // The JSON is stored only if it parses into a policy for this storage
                    // provider; otherwise the old stored policy stays.
                    Policy policy = Policy.fromJson(json, StorageProvider.STORAGE_PROVIDER_NOS.getValue());
                    if (policy == null) {
                        return;
                    }

                    PolicyStorage.savePolicyJson(json);
                    PolicyStorage.savePolicyTtl(ttl * 1000l);

                    // A stored policy clears the retry counter that onPolicyRetry builds up.
                    requestCount = 0;
                }
            }
        });
    }

    public void resetRequestCount() {
        requestCount = 0;
    }

    public void onPolicyRetry(String reason) {
        // The counter is not cleared here. Once it reaches 2, every later call asks for a policy,
        // still subject to requestPolicy's five-minute throttle.
        requestCount++;
        LogProxy.logVerbose(AppUtils.stripNoiseChars("NOS$_LB%S"),
                String.format(AppUtils.stripNoiseChars("req$ues%tNo&sPo'lic(y %)s: *%s +%s"), reason, requestCount,
                        2));
        int retryCount = 2;
        if (requestCount >= retryCount) {
            getInstance().requestPolicy();
        }
    }
}
