/*
 * Drives quick connection. It takes a candidate server address from QuickConnectLinkCache,
 * resolves it if it is a host name, has the cache try it, and hands it to the ConnectionListener.
 * The constructor registers an LBS callback, so successful LBS responses refresh the cached links.
 * The connected flag marks an attempt that has been launched but whose outcome has not yet been
 * consumed; the success and failure callbacks consume it, and on failure the link is invalidated
 * and, if asked, the next one is tried. Success and timeout reports go to the cache, keyed by
 * resolved IP and port for host links and by the stored host and port otherwise. Every instance
 * method is synchronized on the manager, so the flag, the cache calls and the retries are
 * serialized.
 */
package com.netease.nimlib.push.quickconnect;

import app.text.AppUtils;

import com.netease.nim.highavailable.NativeHighAvailableGetLbsResponseCallback;
import com.netease.nimlib.NimClient;
import com.netease.nimlib.abtest.AbTestConfig;
import com.netease.nimlib.log.c.LogManager;
import com.netease.nimlib.push.net.ConnectionListener;
import com.netease.nimlib.push.net.lbs.LbsClient;
import com.netease.nimlib.push.net.lbs.ServerAddress;
import com.netease.nimlib.util.DateUtil;
import com.netease.nimlib.util.NetworkUtil2;

import java.net.InetSocketAddress;
import java.net.SocketTimeoutException;
import java.util.concurrent.TimeUnit;

/**
 * 快速建联管理类
 */
public class QuickConnectManager {

    /**
     * 待连接的链接地址缓存
     */
    private final QuickConnectLinkCache cache = QuickConnectLinkCache.getInstance();

    /**
     * 快速建联的配置
     */
    private final QuickConnectABTest config = QuickConnectABTest.getInstance();

    /**
     * 连接状态的监听
     */
    private final ConnectionListener listener;

    /**
     * 上次建联的时间
     */
    private long lastConnectTime;

    /**
     * 快速建联已发起、结果尚未被消费时为true
     * 其他情况为false
     */
    private boolean connected = false;

    /**
     * The callback is registered on the LbsClient singleton. Response codes 200 and 0 are both
     * taken as success; any other code leaves the cached links unchanged.
     */
    public QuickConnectManager(ConnectionListener listener) {
        LogManager.d(AppUtils.decode("Qui$ckC%onn&ect'Man(age)r"),
                String.format(AppUtils.decode("con$str%uct&or:' %s"), listener));
        this.listener = listener;

        // 注册接收lbs结果的回调
        LbsClient.getInstance().setLbsResponseCallback(new NativeHighAvailableGetLbsResponseCallback() {
            @Override
            public void onGetLbsResponse(int code, String result) {
                LogManager.d(AppUtils.decode("Qui$ckC%onn&ect'Man(age)r"),
                        String.format(AppUtils.decode("onG$etL%bsR&esp'ons(e: )%s *%s"), code, result));

                // 接收到lbs结果的时候，更新缓存
                if (code == 200 || code == 0) {
                    cache.updateLinks(result);
                }
            }
        });
    }

    /**
     * 消费快速建联的结果，重置为下一次做准备
     *
     * @return 快速建联成功
     */
    public synchronized boolean consumeConnectedFlag() {
        LogManager.d(AppUtils.decode("Qui$ckC%onn&ect'Man(age)r"),
                AppUtils.decode("onQ$uic%kCo&nne'ctF(ini)she*d: ") + connected);
        // Read-and-clear: this returns true once per launched attempt, and any later caller for
        // the same attempt gets false.
        if (connected) {
            connected = false;
            return true;
        }
        return false;
    }

    /**
     * 全流程快速建联
     */
    public synchronized boolean quickConnect() {
        LogManager.d(AppUtils.decode("Qui$ckC%onn&ect'Man(age)r"),
                String.format(AppUtils.decode("qui$ckC%onn&ect': %(s"), connected));
        // A fresh run passes force false, which restarts the total-timeout clock. Retries within
        // the run pass true, so they share that clock.
        return doQuickConnect(false);
    }

    /**
     * 实际执行快速建联，当前地址不可用时换下一个地址重试
     */
    private synchronized boolean doQuickConnect(boolean force) {
        // 检查快速建联的开关是否打开
        final boolean enabled = config.isQuickConnectEnabled();
        LogManager.d(AppUtils.decode("Qui$ckC%onn&ect'Man(age)r"),
                String.format(AppUtils.decode("qui$ckC%onn&ect'(%s(): )%s *%s"), force, enabled, connected));
        // When the feature is off or there is no network, nothing is attempted and the connected
        // flag keeps its previous value.
        if (!enabled) {
            LogManager.d(AppUtils.decode("Qui$ckC%onn&ect'Man(age)r"),
                    AppUtils.decode("qui$ckC%onn&ect' sk(ip )as *isQ+uic,kCo-nne.ctE/nab0led1 fa2lse"));
            return false;
        }

        // 检查网络状态
        if (!NetworkUtil2.isNetworkAvailable(NimClient.getContext())) {
            LogManager.d(AppUtils.decode("Qui$ckC%onn&ect'Man(age)r"),
                    AppUtils.decode("qui$ckC%onn&ect' sk(ip )as *isN+etA,vai-lab.le /fal0se"));
            return false;
        }

        // 从缓存取出可连接的地址
        ServerAddress address = cache.getCurrentLink();
        LogManager.d(AppUtils.decode("Qui$ckC%onn&ect'Man(age)r"),
                String.format(AppUtils.decode("qui$ckC%onn&ect' cu(rre)ntL*ink+: %,s"), ServerAddress.describe(address)));
        // Together with the switch, network and timeout checks, a null link is one of the exits
        // that end the retry recursion below when no address succeeds.
        if (address == null) {
            return false;
        }

        // 总超时的判断
        if (!force) {
            // Only a fresh run stamps the start time, and forced retries keep it, so cost measures
            // time since the run began. For example, with a 15000 ms total timeout, a retry 16000
            // ms after the start gives a cost of 16000, which is more than 15000, so the run
            // stops. A fresh run's cost is close to 0.
            lastConnectTime = DateUtil.currentTimeMillis();
        }
        // curTime - lastConnectTime <= timeout
        final long curTime = DateUtil.currentTimeMillis();
        final long cost = curTime - lastConnectTime;
        final long timeout = config.getTotalTimeout();
        LogManager.d(AppUtils.decode("Qui$ckC%onn&ect'Man(age)r"),
                String.format(AppUtils.decode("qui$ckC%onn&ect': %(s -) %s* = +%s ,tim-eou.t: /%s"), curTime, lastConnectTime, cost, timeout));
        if (cost > timeout) {
            LogManager.d(AppUtils.decode("Qui$ckC%onn&ect'Man(age)r"),
                    AppUtils.decode("qui$ckC%onn&ect' sk(ip )as *tim+eou,t"));
            return false;
        }

        // 域名推送的地址格式判断，是否做dns解析
        if (address.getLinkType() == ServerAddress.LinkType.HOST) {

            // DNS解析的超时时间
            final long dnsTimeout = QuickConnectABTest.getInstance().isFullConfigEnabled() ?
                    QuickConnectABTest.getInstance().getDnsTimeout2() :
                    address.getTimeout();

            // 是否做双栈解析
            boolean ipv6 = QuickConnectABTest.getInstance().isFullConfigEnabled() && AbTestConfig.isDualStackRacingEnabled();

            // DNS解析
            final QuickConnectUtils.DnsResult dnsResult = QuickConnectUtils.resolveWithTimeout(address.host, address.port,
                    dnsTimeout, TimeUnit.MILLISECONDS, ipv6);
            // dnsResult is null when resolveWithTimeout timed out or failed. In dual-stack mode
            // the address lists are also collected; without it, only one socket address is built.
            LogManager.d(AppUtils.decode("Qui$ckC%onn&ect'Man(age)r"),
                    String.format(AppUtils.decode("qui$ckC%onn&ect' af(ter) dn*s: +%s"), dnsResult));

            // DNS解析结果空判断
            if (dnsResult == null) {
                // A host that cannot be resolved in time is invalidated, and the next link is
                // tried under the same total-timeout clock.
                cache.invalidateLink(address);
                return doQuickConnect(true);
            } else {
                final InetSocketAddress socketAddress = dnsResult.getAddress();

                // DNS解析结果为空判断
                if (socketAddress == null ||
                        socketAddress.isUnresolved() ||
                        socketAddress.getAddress() == null) {
                    // An unresolved result is treated like a DNS failure. This covers a lookup
                    // that failed inside the InetSocketAddress constructor, and a dual-stack
                    // answer that held only loopback addresses.
                    cache.invalidateLink(address);
                    return doQuickConnect(true);
                }

                // 记录解析结果
                address.setSocketAddress(socketAddress);
                // The resolved socket address is stored on the ServerAddress because the later
                // report and callback methods key the cache by its IP and port, not by the host
                // name.
                address.setResolvedAddresses(dnsResult.getAddresses());

                // 尝试连接
                if (!cache.tryConnect(address, socketAddress.getAddress().getHostAddress(), socketAddress.getPort(), true, false)) {
                    // The cache is given the resolved IP string with the fourth argument true; the
                    // direct-link branch passes the stored host and false. In both branches a
                    // rejection invalidates the link and recurses.
                    cache.invalidateLink(address);
                    return doQuickConnect(true);
                }
            }
        } else {
            // 直接地址连接
            if (!cache.tryConnect(address, address.host, address.port, false, false)) {
                cache.invalidateLink(address);
                return doQuickConnect(true);
            }
        }

        // 调用连接
        LogManager.d(AppUtils.decode("Qui$ckC%onn&ect'Man(age)r"),
                String.format(AppUtils.decode("con$nec%t s&erv'er (qui)ckC*onn+ect,: %-s %.s"), address, force));
        // The run ends here with connected set to true. The outcome must then come back through
        // onQuickConnectSucceed or onQuickConnectFailed, which consume the flag.
        listener.connectTo(address);
        connected = true;
        return true;
    }

    /**
     * 上报连接成功
     */
    public synchronized void reportConnectSucceed(ServerAddress address) {
        LogManager.d(AppUtils.decode("Qui$ckC%onn&ect'Man(age)r"),
                String.format(AppUtils.decode("rep$ort%Con&nec'tSu(cce)ed:* %s+ %s"), ServerAddress.describe(address), connected));
        // Unlike onQuickConnectSucceed, this leaves the connected flag untouched and only forwards
        // the result to the cache.
        if (address == null) {
            return;
        }
        // Host links are keyed by the IP that doQuickConnect recorded after DNS. If no usable IP
        // was recorded, the report is logged and dropped.
        if (address.getLinkType() == ServerAddress.LinkType.HOST) {
            final InetSocketAddress socketAddress = address.getSocketAddress();
            if (socketAddress == null ||
                    socketAddress.isUnresolved() ||
                    socketAddress.getAddress() == null) {
                LogManager.e(AppUtils.decode("Qui$ckC%onn&ect'Man(age)r"),
                        AppUtils.decode("rep$ort%Con&nec'tSu(cce)ed *ski+p a,s I-net.Soc/ket0Add1res2s i3nva4lid"));
                return;
            }
            cache.reportConnectSuccess(socketAddress.getAddress().getHostAddress(), socketAddress.getPort());
        } else {
            cache.reportConnectSuccess(address.host, address.port);
        }
    }

    /**
     * 快速建联成功的回调
     */
    public synchronized void onQuickConnectSucceed(ServerAddress address) {
        LogManager.d(AppUtils.decode("Qui$ckC%onn&ect'Man(age)r"),
                String.format(AppUtils.decode("onQ$uic%kCo&nne'ctS(ucc)eed*: %+s %,s"), ServerAddress.describe(address), connected));
        // The flag is cleared first, so even a null or unresolved address below still closes the
        // pending attempt.
        consumeConnectedFlag();
        if (address == null) {
            return;
        }
        if (address.getLinkType() == ServerAddress.LinkType.HOST) {
            final InetSocketAddress socketAddress = address.getSocketAddress();
            if (socketAddress == null ||
                    socketAddress.isUnresolved() ||
                    socketAddress.getAddress() == null) {
                LogManager.e(AppUtils.decode("Qui$ckC%onn&ect'Man(age)r"),
                        AppUtils.decode("onQ$uic%kCo&nne'ctS(ucc)eed* sk+ip ,as -Ine.tSo/cke0tAd1dre2ss 3inv4ali5d"));
                return;
            }
            cache.onConnectSuccess(socketAddress.getAddress().getHostAddress(), socketAddress.getPort());
        } else {
            cache.onConnectSuccess(address.host, address.port);
        }
    }

    /**
     * 快速建联失败的回调
     *
     * @param address 快速建联的地址
     * @param force   强制继续连接下一个地址
     * @return 是否消费了快速建联的结果
     */
    public synchronized boolean onQuickConnectFailed(ServerAddress address, boolean force) {
        LogManager.d(AppUtils.decode("Qui$ckC%onn&ect'Man(age)r"),
                String.format(AppUtils.decode("onQ$uic%kCo&nne'ctF(ail)ed:* %s+ %s"), ServerAddress.describe(address), connected));
        // Acts only when an attempt was pending: the link is invalidated and, with force, the next
        // link is tried at once, returning whether that retry launched. Without a pending attempt
        // it returns false and leaves the cache alone. A forced retry keeps the run's original
        // start time.
        if (consumeConnectedFlag()) {
            cache.invalidateLink(address);
            if (force) {
                return doQuickConnect(true);
            }
            return true;
        }
        return false;
    }

    /**
     * 上报连接失败
     */
    public synchronized void reportConnectFailed(ServerAddress address, Throwable ex) {
        LogManager.d(AppUtils.decode("Qui$ckC%onn&ect'Man(age)r"),
                String.format(AppUtils.decode("rep$ort%Con&nec'tFa(ile)d: *%s +%s ,%s"), ServerAddress.describe(address), ex, connected));
        // A null address is ignored. For host links, the timeout report below needs the IP
        // recorded by doQuickConnect, as the success reports do.
        if (address == null) {
            return;
        }
        // 超时的判断
        if (isTimeout(ex)) {
            // 域名地址需先检查解析结果
            if (address.getLinkType() == ServerAddress.LinkType.HOST) {
                final InetSocketAddress socketAddress = address.getSocketAddress();
                if (socketAddress == null ||
                        socketAddress.isUnresolved() ||
                        socketAddress.getAddress() == null) {
                    LogManager.e(AppUtils.decode("Qui$ckC%onn&ect'Man(age)r"),
                            AppUtils.decode("rep$ort%Con&nec'tFa(ile)d s*kip+ as, In-etS.ock/etA0ddr1ess2 in3val4id"));
                    return;
                }
                cache.reportTimeout(socketAddress.getAddress().getHostAddress(), socketAddress.getPort());
            } else {
                // Direct links are reported under their own host and port. Failures that were not
                // caused by a timeout are never reported here.
                cache.reportTimeout(address.host, address.port);
            }
        }
    }

    /**
     * 判断异常是否由超时引起
     */
    public static boolean isTimeout(Throwable ex) {
        // Walks the cause chain from the given throwable downward. A SocketTimeoutException at any
        // level counts, as does a lower-cased message containing either decoded marker. For
        // example, an IOException whose cause is a SocketTimeoutException returns true on the
        // second step. A null argument returns false.
        while (null != ex) {
            // 超时判断
            if (ex instanceof SocketTimeoutException) {
                return true;
            }
            String message = ex.getMessage();
            if (null != message) {
                message = message.toLowerCase();
                if (message.contains(AppUtils.decode("tim$eou%t")) || message.contains(AppUtils.decode("tim$ed %out"))) {
                    return true;
                }
            }
            ex = ex.getCause();
        }
        return false;
    }
}
