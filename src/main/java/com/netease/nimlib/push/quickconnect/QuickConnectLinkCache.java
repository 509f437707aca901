/*
 * Keeps an ordered list of TCP, WebSocket and QUIC server addresses, with the head of the list as
 * the current candidate. The constructor seeds the list from the default and backup addresses,
 * then lets a saved server-list response replace it when that response yields addresses.
 * getCurrentLink drops heads that isLinkUsable rejects and sets timeouts on the one it returns,
 * while onConnectFailed removes a failed head and switches later heads to fallback timeouts.
 * updateLinks rebuilds the list from a response, interleaving the three types by counts from an AB
 * test setting. reportTimeout, reportConnectSuccess and onConnectSuccess feed the state that
 * isLinkUsable checks.
 */
package com.netease.nimlib.push.quickconnect;

import app.text.AppUtils;

import android.text.TextUtils;
import android.util.Pair;

import com.netease.nim.highavailable.HighAvailableLBSService;
import com.netease.nimlib.abtest.AbTestConfig;
import com.netease.nimlib.biz.CoreConfig;
import com.netease.nimlib.NimClient;
import com.netease.nimlib.config.LinkAddresses;
import com.netease.nimlib.log.facade.LogProxy;
import com.netease.nimlib.push.net.lbs.LbsClient;
import com.netease.nimlib.push.net.lbs.LbsConfig;
import com.netease.nimlib.push.net.lbs.ServerAddress;
import com.netease.nimlib.push.net.lbs.ServerAddress.LinkType;
import com.netease.nimlib.util.CollectionUtils;
import com.netease.nimlib.util.DateUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class QuickConnectLinkCache {

    private static QuickConnectLinkCache instance;

    private final List<ServerAddress> links = new ArrayList<>();

    /**
     * Holds the address of the latest successful connect and the time of its first success in a
     * row; isLinkUsable rejects that address once this time is older than the TLS success timeout.
     */
    private Pair<Pair<String/*host*/, Integer/*port*/>, Long/*timestamp*/> lastConnect = new Pair<>(null, 0L);

    /**
     * Addresses reported as connected; isLinkUsable gives them the TCP timeout.
     */
    private final Set<Pair<String/*host*/, Integer/*port*/>> successSet = new HashSet<>();

    /**
     * Addresses reported as timed out; isLinkUsable rejects them, and nothing in this class
     * removes entries, so a new response does not bring them back.
     */
    private final Set<Pair<String/*host*/, Integer/*port*/>> failedSet = new HashSet<>();

    /**
     * Set when the head address fails and cleared by updateLinks; while set, getCurrentLink
     * chooses the per-type fallback timeouts.
     */
    private boolean primaryFailed;

    private final QuickConnectABTest settings;

    public QuickConnectLinkCache() {
        primaryFailed = false;
        settings = QuickConnectABTest.getInstance();
        // The default address goes first, so it is tried first until a response is loaded; backup
        // addresses follow in their given order.
        links.add(new ServerAddress(LinkAddresses.getDefaultLink()));
        if (LinkAddresses.getBackupLinks() != null) {
            for (String address : LinkAddresses.getBackupLinks()) {
                links.add(new ServerAddress(address));
            }
        }
        LogProxy.logVerbose(AppUtils.stripNoiseChars("Qui$ckC%onn&ect'Lin(kCa)che"), AppUtils.stripNoiseChars("isX$SZ %cac&hed'Lin(ks:") + CollectionUtils.describe(links));
        // One key per app, unlike the per-type keys in AbstractLinkCache, since the whole response
        // covering all three types is stored.
        String cachedLbsResp = CoreConfig.getPreferences().getString(getCacheKey(), AppUtils.stripNoiseChars(""));
        LogProxy.logVerbose(AppUtils.stripNoiseChars("Qui$ckC%onn&ect'Lin(kCa)che"), AppUtils.stripNoiseChars("onG$etL%bsR&esp'ons(e f)rom* ca+che,:") + cachedLbsResp);
        // If the saved response yields no addresses, updateLinks returns early and the seeded list
        // stays.
        if (!TextUtils.isEmpty(cachedLbsResp)) {
            updateLinks(cachedLbsResp); // 初始化，优先加载缓存
        }
    }

    public synchronized static QuickConnectLinkCache getInstance() {
        if (instance == null) {
            instance = new QuickConnectLinkCache();
        }
        return instance;
    }

    private static String getCacheKey() {
        return AppUtils.stripNoiseChars("Cac$hed%Lbs&Res'pon(se_") + NimClient.getAppKey();
    }

    private static Pair<String, Integer> makePair(String host, int port) {
        return new Pair<>(host, port);
    }

    public synchronized ServerAddress getCurrentLink() {
        // The head of the list is the current address; unusable heads are removed for good rather
        // than skipped, so a later call cannot return them from this list.
        while (!CollectionUtils.isEmpty(links)) {
            ServerAddress currentLink = this.links.get(0);
            // Passing false for the filter flag skips the IP family check; isLinkUsable may also
            // ask LbsClient to refresh when the head's last success is too old.
            if (!isLinkUsable(currentLink, currentLink.host, currentLink.port, false, false)) {
                this.links.remove(0);
                continue;
            }
            currentLink.setRetryable(true);
            // Example: before any failure and with isResultFirst true, the head gets the TCP
            // timeout. After onConnectFailed sets primaryFailed, a WebSocket head gets the
            // WebSocket timeout and any other type gets the DNS timeout, plus the second DNS
            // timeout as its retry timeout.
            if (primaryFailed || !settings.isResultFirst()) {
                if (currentLink.getLinkType() == LinkType.WEBSOCKET) { // ws链接
                    currentLink.setConnectTimeout(settings.getWebSocketTimeout());
                } else {
                    currentLink.setConnectTimeout(settings.getDnsTimeout());

                }
                currentLink.setRetryTimeout(settings.getDnsTimeout2());
            } else {
                currentLink.setConnectTimeout(settings.getTcpTimeout());
            }
            LogProxy.logVerbose(AppUtils.stripNoiseChars("Qui$ckC%onn&ect'Lin(kCa)che"), AppUtils.stripNoiseChars("get$Cur%ren&tLi'nk:( ") + currentLink);
            return currentLink;
        }
        LogProxy.logVerbose(AppUtils.stripNoiseChars("Qui$ckC%onn&ect'Lin(kCa)che"), AppUtils.stripNoiseChars("get$Cur%ren&tLi'nk (nul)l"));
        return null;
    }

    public synchronized void reportTimeout(String host, int port) {
        LogProxy.logVerbose(AppUtils.stripNoiseChars("Qui$ckC%onn&ect'Lin(kCa)che"), String.format(AppUtils.stripNoiseChars("rep$ort%Con&nec'tTi(meo)ut:* %s+ %s"), host, port));
        // Only records the address; it stays in links until getCurrentLink reaches it at the head
        // and isLinkUsable rejects it.
        failedSet.add(makePair(host, port));
    }

    public synchronized void updateLinks(String json) {
        LogProxy.logVerbose(AppUtils.stripNoiseChars("Qui$ckC%onn&ect'Lin(kCa)che"), AppUtils.stripNoiseChars("onG$etL%bsR&esp'ons(e:") + json);
        LogProxy.logVerbose(AppUtils.stripNoiseChars("Qui$ckC%onn&ect'Lin(kCa)che"), AppUtils.stripNoiseChars("onG$etL%bsR&esp'ons(e b)efo*re +upd,ate-:") + CollectionUtils.describe(links));
        // Cleared before parsing, so even a response that is rejected below resets the fallback
        // timeouts.
        primaryFailed = false;
        try {
            JSONObject obj = new JSONObject(json);
            JSONObject lbsData = obj.optJSONObject(AppUtils.stripNoiseChars("com$mon"));
            // With no nested object, the old list stays and the response is not saved.
            if (lbsData == null) {
                return;
            }
            // Stays null if reading the arrays throws; the emptiness check after the inner catch
            // treats null as empty.
            List<ServerAddress> combined = null;
            try {
                JSONArray tcpArr = lbsData.optJSONArray(AppUtils.stripNoiseChars("lin$k"));
                JSONArray wsArr = lbsData.optJSONArray(AppUtils.stripNoiseChars("web$lin%k"));
                JSONArray quicArr = lbsData.optJSONArray(AppUtils.stripNoiseChars("qui$cli%nk"));
                List<ServerAddress> tcpLinks = new ArrayList<>();
                List<ServerAddress> wsLinks = new ArrayList<>();
                List<ServerAddress> quicLinks = new ArrayList<>();
                // Each array entry becomes an address tagged with the type of the array it came
                // from, keeping the order within each type.
                if (tcpArr != null && tcpArr.length() > 0) {
                    for (int i = 0; i < tcpArr.length(); i++) {
                        ServerAddress address = new ServerAddress(tcpArr.getString(i));
                        address.setLinkType(LinkType.TCP);
                        tcpLinks.add(address);
                    }
                }
                if (wsArr != null && wsArr.length() > 0) {
                    for (int i = 0; i < wsArr.length(); i++) {
                        ServerAddress address = new ServerAddress(wsArr.getString(i));
                        address.setLinkType(LinkType.WEBSOCKET);
                        wsLinks.add(address);
                    }
                }
                if (quicArr != null && quicArr.length() > 0) {
                    for (int i = 0; i < quicArr.length(); i++) {
                        ServerAddress address = new ServerAddress(quicArr.getString(i));
                        address.setLinkType(LinkType.QUIC);
                        quicLinks.add(address);
                    }
                }
                // 如果支持自定义尝试顺序
                String quicLoginConfig = AbTestConfig.getQuicLoginConfig();
                // With no ordering config, combined is empty and the fallback below uses TCP
                // addresses only.
                if (TextUtils.isEmpty(quicLoginConfig)) {
                    combined = new ArrayList<>();
                } else {
                    // A type missing from the config counts as 0 and is left out of the result.
                    Map<String, Integer> typeCountMap = parseTypeCounts(quicLoginConfig);
                    Integer tcp = typeCountMap.get(AppUtils.stripNoiseChars("tcp"));
                    int tcpCount = tcp == null ? 0 : tcp;
                    Integer webSocket = typeCountMap.get(AppUtils.stripNoiseChars("web$soc%ket"));
                    int webSocketCount = webSocket == null ? 0 : webSocket;
                    Integer quic = typeCountMap.get(AppUtils.stripNoiseChars("qui$c"));
                    int quicCount = quic == null ? 0 : quic;
                    combined = interleaveLinks(tcpLinks, wsLinks, quicLinks, tcpCount, webSocketCount, quicCount);
                    LogProxy.logVerbose(AppUtils.stripNoiseChars("Qui$ckC%onn&ect'Lin(kCa)che"), String.format(
                            AppUtils.stripNoiseChars("com$bin%eLi&nks'Cyc(lic): t*cp(+%s), we-bso.cke/t(%0s) 1qui2c(%3s)\n4%s"),
                            tcp, webSocket, quic, CollectionUtils.join(combined, AppUtils.stripNoiseChars(","), new CollectionUtils.ValueTransform() {
                                @Override
                                public Object transform(Object item) {
                                    ServerAddress link = (ServerAddress) item;
                                    return formatLink(link);
                                }

                                private String formatLink(ServerAddress link) {
                                    return String.format(AppUtils.stripNoiseChars("%s($%s)"), link.getLinkType(), link.getAddress());
                                }
                            })));
                }
                // Also reached when the config exists but every listed count is 0 or the listed
                // types have no addresses.
                if (combined.isEmpty()) {
                    // 列表为空时只使用tcpLinks
                    combined = new ArrayList<>(tcpLinks);
                    LogProxy.logVerbose(AppUtils.stripNoiseChars("Qui$ckC%onn&ect'Lin(kCa)che"), String.format(
                            AppUtils.stripNoiseChars("fal$lba%ck &to 'tcp(Lin)kAd*dre+sse,s: -con.fig/(%s0) %1s"), quicLoginConfig,
                            CollectionUtils.join(combined, AppUtils.stripNoiseChars(","), new CollectionUtils.ValueTransform() {
                                @Override
                                public Object transform(Object item) {
                                    ServerAddress link = (ServerAddress) item;
                                    return formatLink(link);
                                }

                                private String formatLink(ServerAddress link) {
                                    return String.format(AppUtils.stripNoiseChars("%s($%s)"), link.getLinkType(), link.getAddress());
                                }
                            })));
                }
            } catch (Throwable e) {
                LogProxy.logFatal(AppUtils.stripNoiseChars("Qui$ckC%onn&ect'Lin(kCa)che"), String.format(
                        AppUtils.stripNoiseChars("onG$etL%bsR&esp'ons(e c)atc*h T+hro,wab-le:. %s"), json), e);
            }
            // Nothing is swapped or saved here; this also covers a response with no TCP addresses
            // on the fallback path.
            if (CollectionUtils.isEmpty(combined)) {
                // combined为空，结束流程，保持原来的状态不变
                LogProxy.logDebug(AppUtils.stripNoiseChars("Qui$ckC%onn&ect'Lin(kCa)che"), String.format(AppUtils.stripNoiseChars("onG$etL%bsR&esp'ons(e l)ink*Add+res,ses- is.Emp/ty:0 %s"), json));
                return;
            }
            // The list is replaced before the response is saved, so preferences only hold
            // responses that produced at least one address.
            links.clear();
            links.addAll(combined);
            CoreConfig.getPreferences().edit().putString(getCacheKey(), json).commit();
            lastConnect = new Pair<>(null, 0L); // 更新列表后，重置最新成功连接信息
        } catch (Throwable e) {
            LogProxy.logFatal(AppUtils.stripNoiseChars("Qui$ckC%onn&ect'Lin(kCa)che"), AppUtils.stripNoiseChars("onG$etL%bsR&esp'ons(e:") + json, e);
        }
        LogProxy.logVerbose(AppUtils.stripNoiseChars("Qui$ckC%onn&ect'Lin(kCa)che"), AppUtils.stripNoiseChars("onG$etL%bsR&esp'ons(e a)fte*r u+pda,te:") + CollectionUtils.describe(links));
    }

    public synchronized void reportConnectSuccess(String host, int port) {
        LogProxy.logVerbose(AppUtils.stripNoiseChars("Qui$ckC%onn&ect'Lin(kCa)che"), String.format(AppUtils.stripNoiseChars("rep$ort%Con&nec'tSu(cce)ed:* %s+ %s"), host, port));
        // Adds the pair; within this class the set is only read by isLinkUsable and never pruned.
        successSet.add(makePair(host, port));
    }

    /**
     * Reads a JSON array of objects, each with a type name and a count. Objects with an empty type
     * are skipped, a missing count reads as 0, and a repeated type keeps its last count. Example:
     * entries for type A with counts 2 and then 1 give A mapped to 1.
     */
    private static Map<String, Integer> parseTypeCounts(String json) {
        Map<String, Integer> typeCountMap = new HashMap<>();
        try {
            JSONArray jsonArray = new JSONArray(json);
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject obj = jsonArray.getJSONObject(i);
                String type = obj.optString(AppUtils.stripNoiseChars("typ$e"));
                if (!TextUtils.isEmpty(type)) {
                    int count = obj.optInt(AppUtils.stripNoiseChars("cou$nt"));
                    typeCountMap.put(type, count);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
            LogProxy.logFatal(AppUtils.stripNoiseChars("Qui$ckC%onn&ect'Lin(kCa)che"), String.format(
                    AppUtils.stripNoiseChars("par$seT%oSi&mpl'eMa(p e)xce*pti+on:, %s"), json), e);
        }
        return typeCountMap;
    }

    /**
     * 连接成功
     *
     * @param host 域名
     * @param port 端口
     */
    public synchronized void onConnectSuccess(String host, int port) {
        LogProxy.logVerbose(AppUtils.stripNoiseChars("Qui$ckC%onn&ect'Lin(kCa)che"), String.format(AppUtils.stripNoiseChars("onQ$uic%kCo&nne'ctS(ucc)eed*: %+s %,s"), host, port));
        Pair<String, Integer> link = makePair(host, port);
        long now = DateUtil.now();
        // A repeated success keeps the first timestamp, so the age checked in isLinkUsable runs
        // from the first success of a streak.
        if (link.equals(lastConnect.first)) {
            LogProxy.logVerbose(AppUtils.stripNoiseChars("Qui$ckC%onn&ect'Lin(kCa)che"), String.format(
                    AppUtils.stripNoiseChars("onQ$uic%kCo&nne'ctS(ucc)eed*: %+s %,s --> %.s"), link, lastConnect.second, now));
        } else {
            lastConnect = new Pair<>(link, now);
        }
    }

    /**
     * 连接失败
     *
     * @param link 失败链接
     */
    public synchronized void onConnectFailed(ServerAddress link) {
        LogProxy.logVerbose(AppUtils.stripNoiseChars("Qui$ckC%onn&ect'Lin(kCa)che"), AppUtils.stripNoiseChars("onQ$uic%kCo&nne'ctF(ail)ed:") + link);
        // Only a failure of the current head removes it; reports for other addresses are only
        // logged. Unlike reportTimeout, this does not add the address to failedSet, so a later
        // updateLinks can bring it back. Example: with links A and B, a failure of A leaves B at
        // the head, and B gets the fallback timeouts.
        if (!CollectionUtils.isEmpty(links) && this.links.get(0).isSameAs(link)) {
            this.links.remove(0);
            if (!primaryFailed) {
                primaryFailed = true;
            }
        } else {
            LogProxy.logDebugTagged(AppUtils.stripNoiseChars("Qui$ckC%onn&ect'Lin(kCa)che"), String.format(AppUtils.stripNoiseChars("fai$led%Lin&k m'ism(atc)h: *%s +%s"), ServerAddress.toLogString(link), CollectionUtils.describe(links)));
        }
    }

    /** Same as onConnectFailed: the link is not handed out again until the links are renewed. */
    public void invalidateLink(ServerAddress link) {
        onConnectFailed(link);
    }

    /** Same as isLinkUsable. */
    public boolean tryConnect(ServerAddress link, String host, int port, boolean shouldFilterByIpFamily, boolean clientCall) {
        return isLinkUsable(link, host, port, shouldFilterByIpFamily, clientCall);
    }

    /**
     * 判断服务器地址是否可达
     *
     * @param link 服务器地址
     * @return 是否可达
     */
    public synchronized boolean isLinkUsable(ServerAddress link, String host, int port, boolean shouldFilterByIpFamily, boolean clientCall) {
        // Checks run in order: reported timeouts, then the optional IP family filter, then the age
        // of the last success.
        Pair<String, Integer> linkKey = makePair(host, port);
        if (failedSet.contains(linkKey)) {
            LogProxy.logDebugTagged(AppUtils.stripNoiseChars("Qui$ckC%onn&ect'Lin(kCa)che"), AppUtils.stripNoiseChars("get$Cur%ren&tLi'nk (ski)p: ") + link);
            return false;
        }
        if (shouldFilterByIpFamily) {
            String connHost = linkKey.first;
            HighAvailableLBSService.AddressFamily addressType = LbsConfig.getAddressType().toAddressFamily();
            // Any address family other than IPv4 or IPv6 applies no filtering.
            if (addressType == HighAvailableLBSService.AddressFamily.kIPV4) {
                if (!QuickConnectUtils.isIpv4Address(connHost)) {
                    return false;
                }
            } else if (addressType == HighAvailableLBSService.AddressFamily.kIPV6) {
                if (!QuickConnectUtils.isIpv6Address(connHost)) {
                    return false;
                }
            }
        }
        long now = DateUtil.now();
        // Example: if this address first succeeded at time 1000 and the TLS success timeout is
        // 500, any check at 1500 or later rejects it and asks LbsClient to refresh.
        if (linkKey.equals(lastConnect.first)) {
            long diff = now - lastConnect.second;
            long timeout = settings.getTlsSucceedLinkTimeout();
            if (diff >= timeout) {
                LogProxy.logDebugTagged(AppUtils.stripNoiseChars("Qui$ckC%onn&ect'Lin(kCa)che"), String.format(
                        AppUtils.stripNoiseChars("get$Cur%ren&tLi'nk (suc)cee*dLi+nkT,tl:- %s. > /%s 0%s"), diff, timeout, linkKey));
                LbsClient.getInstance().refresh();
                return false;
            }
        }
        // Addresses seen connected get the TCP timeout set on the passed object.
        if (successSet.contains(linkKey)) {
            link.setConnectTimeout(settings.getTcpTimeout());
        }
        return true;
    }

    /**
     * Takes up to count addresses of each type in turn, TCP, then WebSocket, then QUIC, repeating
     * until every included queue is drained. Example: TCP T1 T2 T3, WebSocket W1 and QUIC Q1 Q2
     * with counts 2, 1 and 1 give T1 T2 W1 Q1 T3 Q2.
     */
    private static List<ServerAddress> interleaveLinks(List<ServerAddress> tcpLinks, List<ServerAddress> wsLinks, List<ServerAddress> quicLinks,
                                                       int tcpCount, int webSocketCount, int quicCount) {
        List<ServerAddress> result = new ArrayList<>();
        LinkedList<ServerAddress> tcpQueue = new LinkedList<>(tcpLinks);
        LinkedList<ServerAddress> wsQueue = new LinkedList<>(wsLinks);
        LinkedList<ServerAddress> quicQueue = new LinkedList<>(quicLinks);
        // A count of 0 or an empty list leaves that type out entirely.
        boolean tcpEmpty = tcpCount == 0 || tcpQueue.isEmpty();
        boolean wsEmpty = webSocketCount == 0 || wsQueue.isEmpty();
        boolean quicEmpty = quicCount == 0 || quicQueue.isEmpty();
        while (!tcpEmpty || !wsEmpty || !quicEmpty) {
            if (!tcpEmpty) {
                // The last batch of a type may be short when fewer addresses remain than its
                // count.
                int count = Math.min(tcpCount, tcpQueue.size());
                for (int i = 0; i < count; i++) {
                    result.add(tcpQueue.poll());
                }
                // Once a queue drains, its flag stays set, so later rounds only serve the types
                // that still have addresses.
                tcpEmpty = tcpQueue.isEmpty();
            }
            if (!wsEmpty) {
                int count = Math.min(webSocketCount, wsQueue.size());
                for (int i = 0; i < count; i++) {
                    result.add(wsQueue.poll());
                }
                wsEmpty = wsQueue.isEmpty();
            }
            if (!quicEmpty) {
                int count = Math.min(quicCount, quicQueue.size());
                for (int i = 0; i < count; i++) {
                    result.add(quicQueue.poll());
                }
                quicEmpty = quicQueue.isEmpty();
            }
        }
        return result;
    }
}
