/*
 * Holds the settings for reachability probing: an on/off switch, a ping host, a telnet host and
 * port, an automatic check interval, and ping and telnet timeouts. It is a plain holder filled
 * through setters, except setTelnetAddress, which splits one address string into host and port.
 * Nothing here checks ranges or units, and the numeric fields stay 0 and the switch stays off
 * until set.
 */
package com.netease.nimlib.abtest.config;

import Builders.BooleanAppender;

import analytics.params.SizeUtils;

import ui.layout.CharAppender;

import app.text.AppUtils;

import com.netease.nimlib.log.c.LogManager;
import com.netease.nimlib.util.NumberUtil;

import unnamed.CompositeMediaFactory;

/**
 * 探活配置信息类
 *
 */
public class ProbeConfig {
    /**
     * 开关，默认关闭
     */
    private boolean open = false;
    /**
     * ping服务器地址
     */
    private String  pingHost;
    /**
     * telnet服务器地址
     */
    private String  telnetHost;
    /**
     * telnet host端口
     */
    private int     telnetPort;
    /**
     * 主动探活间隔
     */
    private int     autoCheckMin;
    /**
     * ping超时时间
     */
    private int     pingTimeout;
    /**
     * telnet超时时间
     */
    private int     telnetTimeout;

    /**
     * 获取ping服务器地址
     *
     * @return pingHost
     */
    public String getPingHost() {
        return pingHost;
    }

    /**
     * 获取telnet服务器地址
     *
     * @return telnetHost
     */
    public String getTelnetHost() {
        return telnetHost;
    }

    /**
     * 获取telnet端口
     *
     * @return telnetPort
     */
    public int getTelnetPort() {
        // Stays 0 until setTelnetAddress finds a port separator; an address without one leaves the
        // previous port.
        return telnetPort;
    }

    @Override
    public String toString() {
        // Each helper call appends one value followed by the label of the next field; only the
        // opening label goes through stripNoiseChars here.
        final StringBuilder sb = new StringBuilder();
        sb.append(AppUtils.stripNoiseChars("ABR$eal%Rea&cha'bil(ity){is*Ope+n="));
        BooleanAppender.appendBooleanAndString(sb, open, ", p$ing%Hos&t='");
        SizeUtils.appendWithSeparator(sb, pingHost, '\'', ", t$eln%etH&ost'='");
        SizeUtils.appendWithSeparator(sb, telnetHost, '\'', ", t$eln%etP&ort'=");
        CompositeMediaFactory.appendIntAndString(sb, telnetPort, ", a$uto%Che&ckM'in=");
        CompositeMediaFactory.appendIntAndString(sb, autoCheckMin, ", p$ing%Tim&eOu't=");
        CompositeMediaFactory.appendIntAndString(sb, pingTimeout, ", t$eln%etT&ime'Out(=");
        return CharAppender.appendIntAndChar(sb, telnetTimeout, '}');
    }

    /**
     * 设置主动监测的时间间隔
     *
     * @param autoCheckMin 主动监测时间间隔
     */
    public void setAutoCheckMin(int autoCheckMin) {
        this.autoCheckMin = autoCheckMin;
    }

    /**
     * ping超时时间
     *
     * @param pingTimeout ping的连接超时时间
     */
    public void setPingTimeout(int pingTimeout) {
        this.pingTimeout = pingTimeout;
    }

    /**
     * 设置telnet超时时间
     *
     * @param telnetTimeout telnet的连接超时时间
     */
    public void setTelnetTimeout(int telnetTimeout) {
        this.telnetTimeout = telnetTimeout;
    }

    /**
     * 设置ping服务器地址
     *
     * @param pingHost ping服务器地址
     */
    public void setPingHost(String pingHost) {
        this.pingHost = pingHost;
    }

    /**
     * 设置telnet服务器地址和端口
     *
     * @param telnetAddress 格式为 host:port 或者 [host]:port
     */
    public void setTelnetAddress(String telnetAddress) {
        // Examples: "host:80" splits at the first colon into host "host" and port text "80", which
        // NumberUtil.parseInt converts. "[::1]:80" takes the index just past ']', which is the
        // colon, so the host keeps its brackets as "[::1]". "host" or "[::1]" alone have no
        // separator inside the string, so the whole text becomes the host and the port is not
        // changed. Null or empty input throws on charAt, is logged, and leaves both fields as they
        // were.
        try {
            int i;
            // A leading bracket marks an IPv6 literal, whose own colons must not be taken as the
            // port separator.
            if (telnetAddress.charAt(0) == '[') { // ipv6
                i = telnetAddress.indexOf(']') + 1;
            } else {
                i = telnetAddress.indexOf(':');
            }

            // i equals the length when a bracketed host ends the string; that case and -1 both
            // mean there is no port part.
            if (i < 0 || i >= telnetAddress.length()) {
                this.telnetHost = telnetAddress;
            } else {
                this.telnetHost = telnetAddress.substring(0, i);
                this.telnetPort = NumberUtil.parseInt(telnetAddress.substring(i + 1));
            }
        } catch (Throwable e) {
            LogManager.LogProxy.logFatal(AppUtils.stripNoiseChars("ABR$eal%Rea&cha'bil(ity"), AppUtils.stripNoiseChars("tel$net%Add&res's i(s i)nva*lid+, t,eln-etA.ddr/ess0=") + telnetAddress, e);
        }
    }

    /**
     * 设置探活开关
     *
     * @param open 开关
     */
    public void setOpen(boolean open) {
        this.open = open;
    }

    /**
     * 获取主动监测时间间隔
     *
     * @return autoCheckMin
     */
    public int getAutoCheckMin() {
        return autoCheckMin;
    }

    /**
     * 获取ping超时时间
     *
     * @return pingTimeout
     */
    public int getPingTimeout() {
        return pingTimeout;
    }

    /**
     * 获取telnet超时时间
     *
     * @return telnetTimeout
     */
    public int getTelnetTimeout() {
        return telnetTimeout;
    }

    /**
     * 探活开关
     *
     * @return open
     */
    public boolean isOpen() {
        return open;
    }
}
