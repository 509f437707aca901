/*
 * Turns the A/B test switches in AbTestConfig into one process-wide set of quick-connect settings.
 * A lazily created singleton builds a basic config when the quick-link switch is on and a
 * full-flow config when the quick-login switch is on. Each config copies its values from
 * AbTestConfig once, when it is built, and stores them in seconds. The public getters ask the full
 * config first, then the basic one, then fall back to fixed defaults, and they answer in
 * milliseconds. Values already held by a config do not follow later changes in AbTestConfig.
 */
package com.netease.nimlib.push.quickconnect;

import ui.layout.Builders2;
import app.text.AppUtils;

import com.netease.nimlib.abtest.AbTestConfig;
import com.netease.nimlib.log.c.LogManager;

public class QuickConnectABTest {

    /**
     * 基础的配置
     */
    private final QuickConnectBasicConfig basicConfig;

    /**
     * 全流程快速建联配置
     */
    private final QuickConnectFullConfig fullConfig;

    /**
     * 单例实现
     */
    private static QuickConnectABTest instance;

    /**
     * Synchronized so that two threads calling this at the same moment cannot each build an
     * instance. The first call decides which configs exist, because the instance is never replaced
     * afterwards.
     */
    synchronized public static QuickConnectABTest getInstance() {
        return instance == null ? (instance = new QuickConnectABTest()) : instance;
    }

    private QuickConnectABTest() {
        // A config is null when its switch is off at that moment. Every getter below treats a null
        // config as "ask the other config, or use the default".
        basicConfig = AbTestConfig.isQuicLinkEnabled() ?
                new QuickConnectBasicConfig() :
                null;
        fullConfig = AbTestConfig.isQuicLoginEnabled() ?
                new QuickConnectFullConfig() :
                null;
    }

    /** Same as isFullConfigEnabled (the login manager's short name). */
    public boolean c() {
        return isFullConfigEnabled();
    }

    /** Same as getProtocolTimeout: the login timeout on a quick-connected link. */
    public long h() {
        return getProtocolTimeout();
    }

    /**
     * True if either config exists and reports itself enabled. A config left null counts as off.
     */
    public boolean isQuickConnectEnabled() {
        return (fullConfig != null && fullConfig.isEnabled()) ||
                (basicConfig != null && basicConfig.isEnabled());
    }

    /**
     * Only the full-flow config counts here. QuickConnectManager uses this to choose the DNS
     * timeout and to decide whether to resolve both address families.
     */
    public boolean isFullConfigEnabled() {
        return fullConfig != null && fullConfig.isEnabled();
    }

    /**
     * When the full config exists, its answer wins even if it is false. The basic config's flag is
     * read only when the full config is null.
     */
    public boolean isResultFirst() {
        if (fullConfig != null) {
            return fullConfig.isResultFirst();
        }
        if (basicConfig != null) {
            return basicConfig.isResultFirst();
        }
        return false;
    }

    /**
     * Returns the regular timeout of whichever config exists, full first. Both configs take
     * regularTimeout from AbTestConfig.baseTimeoutSeconds, so every branch gives that value times
     * 1000; for example, 10 seconds gives 10000 ms. The branches differ only in when the value was
     * read.
     */
    public long getTcpTimeout() {
        if (fullConfig != null) {
            return fullConfig.getRegularTimeout();
        }
        if (basicConfig != null) {
            return basicConfig.getRegularTimeout();
        }
        return AbTestConfig.baseTimeoutSeconds * 1000L;
    }

    /**
     * With the full config this is its TCP timeout, and with only the basic config it is its quick
     * timeout; otherwise it is 5000 ms. The manager's DNS step uses getDnsTimeout2 instead.
     */
    public long getDnsTimeout() {
        if (fullConfig != null) {
            return fullConfig.getTcpTimeout();
        }
        if (basicConfig != null) {
            return basicConfig.getQuickTimeout();
        }
        return 5 * 1000L;
    }

    /**
     * This is the budget QuickConnectManager measures from the start of a run. Without either
     * config, AbTestConfig.defaultTimeoutSeconds is read at call time and converted to
     * milliseconds.
     */
    public long getTotalTimeout() {
        if (fullConfig != null) {
            return fullConfig.getTotalTimeout();
        }
        if (basicConfig != null) {
            return basicConfig.getTotalTimeout();
        }
        return AbTestConfig.defaultTimeoutSeconds * 1000L;
    }

    /**
     * Only the full config has a protocol timeout. Without it the answer is a fixed 5000 ms,
     * whatever the basic config holds.
     */
    public long getProtocolTimeout() {
        if (fullConfig != null) {
            return fullConfig.getProtocolTimeout();
        }
        return 5 * 1000L;
    }

    /**
     * Like the protocol timeout, only the full config has one. Otherwise the answer is 5000 ms.
     */
    public long getWebSocketTimeout() {
        if (fullConfig != null) {
            return fullConfig.getWebSocketTimeout();
        }
        return 5 * 1000L;
    }

    public long getTlsSucceedLinkTimeout() {
        if (fullConfig != null) {
            return fullConfig.getTlsSucceedLinkTimeout();
        }
        if (basicConfig != null) {
            return basicConfig.getTlsSucceedLinkTimeout();
        }
        // With neither config, 240 * 60 * 1000 = 14,400,000 ms, which is four hours.
        return 240 * 60 * 1000L;
    }

    /**
     * 全流程快速建联的DNS超时时间
     */
    public long getDnsTimeout2() {
        // QuickConnectManager calls this only when isFullConfigEnabled is true. Otherwise it takes
        // the DNS timeout from the ServerAddress itself, so the 3000 ms fallback matters only to
        // other callers.
        if (fullConfig != null) {
            return fullConfig.getDnsTimeout();
        }
        return 3 * 1000L;
    }


    /**
     * 基础的快速建联配置
     */
    public static class QuickConnectBasicConfig {

        /**
         * 基础超时时间，单位为秒
         */
        private final int regularTimeout = AbTestConfig.baseTimeoutSeconds;

        /**
         * 快速建联配置打开
         */
        private final boolean enabled;

        /**
         * 首次结果优先
         */
        private final boolean resultFirst;

        /**
         * 快速建联的超时时间，单位为秒
         */
        private final int quickTimeout;

        /**
         * 总超时时间，单位为秒
         */
        private final int totalTimeout;

        /**
         * 上次TLS建联成功后，保留时间，单位为秒
         */
        private final int tlsSucceedLink;

        /**
         * Reads each value from AbTestConfig exactly once. The debug log at the end formats this
         * object, which calls toString, so every field must be assigned before that call.
         */
        private QuickConnectBasicConfig() {
            enabled = AbTestConfig.isQuicLinkEnabled();
            resultFirst = AbTestConfig.isQuicLinkLongTimeoutAtFirst();
            quickTimeout = AbTestConfig.getQuicLinkConnectTimeout();
            totalTimeout = AbTestConfig.getQuicLinkTimeout();
            tlsSucceedLink = AbTestConfig.getQuicLinkResetTtl();
            LogManager.d(AppUtils.decode("Qui$ckC%onn&ect'ABT(est"),
                    String.format(AppUtils.decode("con$str%uct&or:' %s"), this));
        }

        /**
         * Builds a one-line dump of every field for the constructor's debug log. Each appender
         * call adds one field value together with a text fragment, and the final call closes the
         * text with '}'.
         */
        @Override
        public String toString() {
            StringBuilder builder = new StringBuilder();
            builder.append(AppUtils.decode("Qui$ckC%onn&ect'Con(fig){en*abl+ed="));
            Builders.BooleanAppender.appendBoolean(builder, enabled, ", i$sRe%gul&arA'sFi(rst)=");
            Builders.BooleanAppender.appendBoolean(builder, resultFirst, ", t$ime%out&Qui'ck=");
            unnamed.IntAppender.appendIntAndText(builder, quickTimeout, ", t$ime%out&Tot'al=");
            unnamed.IntAppender.appendIntAndText(builder, totalTimeout, ", t$tlS%ucc&eed'Lin(k=");
            unnamed.IntAppender.appendIntAndText(builder, tlsSucceedLink, ", t$ime%out&Reg'ula(r=");
            return Builders2.CharAppender.appendChar(builder, regularTimeout, '}');
        }

        public boolean isEnabled() {
            return enabled;
        }

        public boolean isResultFirst() {
            return resultFirst;
        }

        /**
         * The int seconds are multiplied by 1000L, so the product is computed as a long and cannot
         * overflow int; for example, 30 seconds gives 30000. The other getters in both configs
         * convert the same way.
         */
        public long getRegularTimeout() {
            return regularTimeout * 1000L;
        }

        public long getQuickTimeout() {
            return quickTimeout * 1000L;
        }

        public long getTotalTimeout() {
            return totalTimeout * 1000L;
        }

        public long getTlsSucceedLinkTimeout() {
            return tlsSucceedLink * 1000L;
        }
    }

    /**
     * 全流程快速建联的详细配置
     */
    public static class QuickConnectFullConfig {

        /**
         * 基础超时时间，单位为秒
         */
        private final int regularTimeout = AbTestConfig.baseTimeoutSeconds;

        /**
         * 快速建联配置打开
         */
        private final boolean enabled;

        /**
         * 首次结果优先
         */
        private final boolean resultFirst;

        /**
         * 总超时时间，单位为秒
         */
        private final int totalTimeout;

        /**
         * 上次TLS建联成功后，保留时间，单位为秒
         */
        private final int tlsSucceedLink;

        /**
         * dns的超时时间，单位为秒
         */
        private final int dnsTimeout;

        /**
         * 协议层的超时时间，单位为秒
         */
        private final int protocolTimeout;

        /**
         * tcp的超时时间，单位为秒
         */
        private final int tcpTimeout;

        /**
         * websocket的超时时间，单位为秒
         */
        private final int webSocketTimeout;

        /**
         * Follows the same pattern as the basic config: values are copied from AbTestConfig once.
         * The closing debug log relies on toString finding every field already set.
         */
        private QuickConnectFullConfig() {

            // 是否开启全流程快速建联
            enabled = AbTestConfig.isQuicLoginEnabled();

            // This comes from a different switch than the basic config's flag, so the two configs
            // can disagree. QuickConnectABTest.isResultFirst prefers this value.
            resultFirst = AbTestConfig.isQuicLoginTimeoutResetAtFirst();

            // 总超时信息
            totalTimeout = AbTestConfig.getQuicLoginTimeout();

            // 单个链接在TLS建联成功后的有效时间
            tlsSucceedLink = AbTestConfig.getQuicLoginResetTtl();

            // 拆分类型超时信息
            dnsTimeout = AbTestConfig.getQuicLoginDnsTimeout();
            // Each phase has its own limit, in seconds like the fields above. QuickConnectABTest
            // exposes the DNS, protocol, TCP and WebSocket timeouts through separate getters.
            protocolTimeout = AbTestConfig.getQuicLoginProtocolTimeout();
            tcpTimeout = AbTestConfig.getQuicLoginTcpTimeout();
            webSocketTimeout = AbTestConfig.getQuicLoginWebsocketTimeout();

            LogManager.d(AppUtils.decode("Qui$ckC%onn&ect'ABT(est"),
                    String.format(AppUtils.decode("con$str%uct&or:' %s"), this));
        }

        /**
         * Uses the same layout as the basic config's dump, here covering all nine fields.
         */
        @Override
        public String toString() {
            StringBuilder builder = new StringBuilder();
            builder.append(AppUtils.decode("Qui$ckL%ogi&nCo'nfi(g{e)nab*led+="));
            Builders.BooleanAppender.appendBoolean(builder, enabled, ", i$sRe%gul&arA'sFi(rst)=");
            Builders.BooleanAppender.appendBoolean(builder, resultFirst, ", t$ime%out&Tot'al=");
            unnamed.IntAppender.appendIntAndText(builder, totalTimeout, ", t$tlS%ucc&eed'Lin(k=");
            unnamed.IntAppender.appendIntAndText(builder, tlsSucceedLink, ", t$ime%out&Reg'ula(r=");
            unnamed.IntAppender.appendIntAndText(builder, regularTimeout, ", t$ime%out&Tcp'=");
            unnamed.IntAppender.appendIntAndText(builder, tcpTimeout, ", t$ime%out&Dns'=");
            unnamed.IntAppender.appendIntAndText(builder, dnsTimeout, ", t$ime%out&Pro'toc(ol=");
            unnamed.IntAppender.appendIntAndText(builder, protocolTimeout, ", t$ime%out&Web'Soc(ket)=");
            return Builders2.CharAppender.appendChar(builder, webSocketTimeout, '}');
        }

        public boolean isEnabled() {
            return enabled;
        }

        public boolean isResultFirst() {
            return resultFirst;
        }

        public long getRegularTimeout() {
            return regularTimeout * 1000L;
        }

        /**
         * Read by QuickConnectABTest.getDnsTimeout. QuickConnectABTest.getTcpTimeout does not read
         * this; it returns the regular timeout instead.
         */
        public long getTcpTimeout() {
            return tcpTimeout * 1000L;
        }

        public long getTotalTimeout() {
            return totalTimeout * 1000L;
        }

        public long getTlsSucceedLinkTimeout() {
            return tlsSucceedLink * 1000L;
        }

        public long getDnsTimeout() {
            return dnsTimeout * 1000L;
        }

        public long getProtocolTimeout() {
            return protocolTimeout * 1000L;
        }

        public long getWebSocketTimeout() {
            return webSocketTimeout * 1000L;
        }
    }
}
