/*
 * Resolves a host name under a time limit for QuickConnectManager and offers two address-family
 * checks. resolveWithTimeout runs the lookup on a new single-thread executor and waits at most the
 * given time. In dual-stack mode, resolveAddress collects every answer and picks one random IPv4
 * and one random IPv6 address; otherwise only an InetSocketAddress is built. DnsResult carries the
 * chosen socket address together with those lists. In resolveWithTimeout, timeouts and errors are
 * logged or printed and become a null result instead of an exception.
 */
package com.netease.nimlib.push.quickconnect;

import app.text.AppUtils;

import android.util.Pair;

import com.netease.nimlib.log.c.LogManager;
import com.netease.nimlib.util.CollectionUtils;

import java.net.Inet4Address;
import java.net.Inet6Address;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Random;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public class QuickConnectUtils {

    /**
     * Its fields are final, and addresses is null when resolution ran without dual stack. In the
     * pair, first holds at most one IPv4 and one IPv6 address chosen at random, and second holds
     * every answer, loopback included.
     */
    public static class DnsResult {

        /**
         * DNS解析的首选地址
         */
        private final InetSocketAddress address;

        /**
         * DNS解析的结果，包括ipv4和ipv6
         */
        private final Pair<List<String>, List<String>> addresses;

        public DnsResult(InetSocketAddress address, Pair<List<String>, List<String>> addresses) {
            this.address = address;
            this.addresses = addresses;
        }

        @Override
        public String toString() {
            return AppUtils.decode("Dns$Res%ult&{re'sol(ved)Fir*stA+ddr,ess-=") + address +
                    AppUtils.decode(", r$eso%lve&dDu'alS(tac)kAd*dre+ss=") + addresses +
                    "}";
        }

        public InetSocketAddress getAddress() {
            return address;
        }

        public Pair<List<String>, List<String>> getAddresses() {
            return addresses;
        }
    }

    /**
     * 带超时时间的域名DNS解析
     */
    public static DnsResult resolveWithTimeout(
            final String host, final int port,
            final long timeout, final TimeUnit unit,
            final boolean ipv6) {
        // Each call gets its own executor, so a lookup that hangs cannot hold up the next call's
        // worker thread. shutdownNow in the finally block asks the worker to stop on every exit
        // path.
        final ExecutorService executor = Executors.newSingleThreadExecutor();
        final Future<DnsResult> future = executor.submit(new Callable<DnsResult>() {
            @Override
            public DnsResult call() throws InterruptedException {
                if (ipv6) {
                    return resolveAddress(host, port);
                } else {
                    // Without dual stack, the InetSocketAddress constructor does the lookup
                    // itself. If the lookup fails, it produces an unresolved address rather than
                    // throwing, and the caller checks for that.
                    return new DnsResult(new InetSocketAddress(host, port), null);
                }
            }
        });
        try {
            // On timeout the task is cancelled and null is returned. Any other exception, such as
            // an interruption or a failure inside the task, also ends in null after its stack
            // trace is printed.
            return future.get(timeout, unit);
        } catch (TimeoutException e) {
            LogManager.d(AppUtils.decode("Qui$ckC%onn&ect'Uti(ls"),
                    AppUtils.decode("DNS$\u89e3\u6790\u8d85%\u65f6\uff0c\u5c1d&\u8bd5\u53d6\u6d88'\u4efb\u52a1.(.."));
            future.cancel(true);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            executor.shutdownNow();
        }
        return null;
    }

    /**
     * 解析域名及端口
     */
    public static DnsResult resolveAddress(String host, int port) {
        // The lists are created up front, so a null or empty host, or a failed lookup, still
        // yields a DnsResult with empty lists and a null address.
        final List<String> ipv4 = new ArrayList<>();
        final List<String> ipv6 = new ArrayList<>();
        final Pair<List<String>, List<String>> resolvedAddresses = new Pair<>(ipv4, ipv6);
        InetSocketAddress address = null;
        if (host != null && !host.isEmpty()) {
            try {
                final InetAddress[] addresses = InetAddress.getAllByName(host);

                LogManager.d(AppUtils.decode("Qui$ckC%onn&ect'Uti(ls"),
                        String.format(AppUtils.decode("res$olv%eAd&dre'ss (%s:) %s"), host, CollectionUtils.convert(Arrays.asList(addresses))));

                final List<String> v4s = new ArrayList<>();
                final List<String> v6s = new ArrayList<>();
                for (InetAddress item : addresses) {
                    // collect all resolved address
                    resolvedAddresses.second.add(item.getHostAddress());

                    // get first resolved non-loopback address
                    if (item.isLoopbackAddress()) {
                        continue;
                    }
                    if (address == null) {
                        address = new InetSocketAddress(item.getHostAddress(), port);
                    }

                    // collect all resolved non-loopback addresses
                    if (item instanceof Inet6Address) {
                        v6s.add(item.getHostAddress());
                    } else if (item instanceof Inet4Address) {
                        v4s.add(item.getHostAddress());
                    } else {
                        LogManager.e(AppUtils.decode("Qui$ckC%onn&ect'Uti(ls"),
                                String.format(AppUtils.decode("res$olv%eAd&dre'ss (ski)p: *%s"), item));
                    }
                }

                // The IPv4 pick is added before the IPv6 pick, so first has at most two entries,
                // in that order. A new Random chooses one index per family.
                if (!v4s.isEmpty()) {
                    resolvedAddresses.first.add(v4s.get(new Random().nextInt(v4s.size())));
                }
                if (!v6s.isEmpty()) {
                    resolvedAddresses.first.add(v6s.get(new Random().nextInt(v6s.size())));
                }
            } catch (Exception e) {
                LogManager.e(AppUtils.decode("Qui$ckC%onn&ect'Uti(ls"),
                        String.format(AppUtils.decode("res$olv%eAd&dre'ss (%s )Exc*ept+ion,: %-s"), host, e), e);
            }
        }
        return new DnsResult(address, resolvedAddresses);
    }

    /**
     * ipv6地址判断
     */
    public static boolean isIpv6Address(String address) {
        // getByName also looks up names that are not IP literals, so for a host name the answer
        // reflects the first resolved address. Any failure is logged and returns false.
        try {
            final InetAddress addr = InetAddress.getByName(address);
            return addr instanceof Inet6Address;
        } catch (Exception e) {
            LogManager.e(AppUtils.decode("Qui$ckC%onn&ect'Uti(ls"),
                    String.format(AppUtils.decode("isI$pV6%Ip &%s"), address), e);
        }
        return false;
    }

    /**
     * ipv4地址判断
     */
    public static boolean isIpv4Address(String address) {
        // This mirrors isIpv6Address for IPv4, with the same lookup behaviour and the same false
        // result on failure.
        try {
            final InetAddress addr = InetAddress.getByName(address);
            return addr instanceof Inet4Address;
        } catch (Exception e) {
            LogManager.e(AppUtils.decode("Qui$ckC%onn&ect'Uti(ls"),
                    String.format(AppUtils.decode("isI$pV4%Ip &%s"), address), e);
        }
        return false;
    }
}
