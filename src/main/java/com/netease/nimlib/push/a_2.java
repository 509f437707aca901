/*
 * Runs the login lifecycle of a push connection. It keeps a StatusCode in an AtomicReference,
 * builds a login packet from the stored LoginInfo, sends it once the link reports state 2, and
 * turns the server's answer, a link loss, a network loss or a kick into a new status. A login
 * starts in a(LoginInfo, auto, lbsFlag, reduceDelay), which resets the status and calls b(boolean)
 * to pick an address by the link type in k. The connection callback a(int, Throwable) then calls
 * j(), which sends the request through a(b) and arms the timeout Runnable m on a main-looper
 * Handler. The answer arrives in a(response), which cancels m, records how the address did, clears
 * the pending request i, runs the 398 retry and 399 redirect paths and publishes the status. The
 * fields i, h_3, k and l_2 are shared by all these paths; b() and d() tear the state down.
 */
package com.netease.nimlib.push;

import app.handlers.LogMessages;

import app.text.AppUtils;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Pair;

import app.pay.ui.WallEventHandler;

import com.netease.nim.highavailable.NativeHighAvailableGetLbsResponseCallback;
import com.netease.nimlib.h_2;
import com.netease.nimlib.net.download.b5;
import com.netease.nimlib.util.p;
import com.netease.nimlib.util.q;
import com.netease.nimlib.util.w;
import com.netease.nimlib.util.z;
import com.netease.nimlib.plugin.interact.IMixPushInteract;
import com.netease.nimlib.push.request.d;
import com.netease.nimlib.push.net.e;
import com.netease.nimlib.push.net.lbs.b;
import com.netease.nimlib.report.extension.i;
import com.netease.nimlib.report.l;
import com.netease.nimlib.report.n;
import com.netease.nimlib.sdk.StatusCode;
import com.netease.nimlib.sdk.auth.LoginInfo;

import java.util.Random;
import java.util.concurrent.atomic.AtomicReference;

import org.json.JSONObject;

/**
 * Receives the callbacks f() and e() from the c_2.a interface; the rest of the class is driven by
 * explicit calls into its public methods.
 */
public class a_2 implements com.netease.nimlib.push.b.c_2.a {

    /**
     * Context set in a(Context, e) and nulled in b(); c(String) returns null while it is null, so
     * both dynamic login lookups yield nothing after teardown.
     */
    private Context b_3;

    /**
     * Created lazily by n() on the main looper; only the timeout task m is posted to and removed
     * from it.
     */
    private Handler c;

    /**
     * Built around the link client in a(Context, e). b(boolean) asks its a() whether an address
     * lookup can be skipped, and the response and link-loss paths report the outcome of each
     * address to it.
     */
    private com.netease.nimlib.push.d.b d_3;

    /**
     * Link client passed to a(Context, e); connections are opened through its a(address), and the
     * class reads back the current address through its a().
     */
    private e e_3;

    /**
     * Used only in a(Throwable), while the device still reports a network connection, and released
     * in b().
     */
    private com.netease.nimlib.network.f f_3;

    /**
     * Receives every status change and app state event; it is stopped (b()) when a status whose
     * wontAutoLogin() is true is stored, on a failed manual login, and on teardown.
     */
    private com.netease.nimlib.push.b.c_2 g;

    /**
     * Set in a(b) for each send; cleared by i(), by a(response) and by a(Throwable). A non-null
     * value tells a(Throwable) and the timeout task that a login is still pending.
     */
    private com.netease.nimlib.push.a.b.c_2 i;// 当前流程中的登录请求

    /**
     * Changed only through a(StatusCode, boolean), except that a(LoginInfo, ...) sets it straight
     * to UNLOGIN before a new login.
     */
    private final AtomicReference<StatusCode> a_3 = new AtomicReference<>(StatusCode.UNLOGIN); // 状态

    /**
     * Copied from the auto argument of each login and set back to true after each response. While
     * it is false, a failure or link loss also clears the stored LoginInfo, so no reconnect
     * follows.
     */
    private boolean h_3 = true; // 是否是自动登录

    /**
     * Filled from the response on a successful login and cleared by logout, by a kick and by each
     * manual login; a() returns it. volatile lets other threads read the latest value without
     * locking.
     */
    private volatile String j = null;

    /**
     * 当前使用的网络链接类型，在每次和服务器建立连接之前都需要进行初始化
     */
    private b.b_2 k = b.b_2.a;

    /**
     * 链接失败次数
     */
    private int l_2 = 0;

    /**
     * Timeout task posted by a(b) and run on the main thread after m.b() milliseconds. It acts
     * only when a request is still pending, and it sets the address outcome even when the status
     * has already moved on from LOGINING.
     */
    private final a m = new a() {
        @Override
        public void run() {
            com.netease.nimlib.net.trace.a_2.c().a();
            // The anonymous class reaches private fields through the static accessors c, d, b and
            // e below.
            com.netease.nimlib.push.a.b.c_2 request = a_2.c(a_2.this);
            if (request != null) {
                if (a_2.d(a_2.this).get() == StatusCode.LOGINING) {
                    // Only a request still in LOGINING is timed out: a 408 frame carrying that
                    // request's own header is handed to f.p(), and then the link client's c() is
                    // called.
                    com.netease.nimlib.log.c.b.a.O(LogMessages.decode("log$in %req&ues't 3(0s )tim*eou+t"));
                    n.b().d();
                    // 关闭链接，而且唤醒等待应答的线程来消费超时
                    com.netease.nimlib.biz.response.BaseResponse.RawFrame rawFrame = com.netease.nimlib.biz.response.BaseResponse.RawFrame.a(request.i(), (short) 408);
                    f.p().a(rawFrame);
                    if (a_2.b(a_2.this) != null) {
                        a_2.b(a_2.this).c();
                    }
                }
                b address = request.d();
                if (address != null) {
                    // For an address whose m() is true, the link client's current address (or null
                    // when there is no link client) is reported to d_3 with false, and the result
                    // is only logged.
                    if (address.m()) {
                        if (a_2.b(a_2.this) != null) {
                            boolean returnVal = a_2.e(a_2.this).a(a_2.b(a_2.this).a(), false);
                            com.netease.nimlib.log.c.b.a.d(LogMessages.decode("Aut$hMa%nag&er"),
                                    String.format(LogMessages.decode("onQ$uic%kCo&nne'ctF(ini)she*d: +%s ,%s -%s"),
                                    Boolean.valueOf(returnVal), a_2.d(a_2.this), request));
                        } else {
                            boolean returnVal = a_2.e(a_2.this).a(null, false);
                            com.netease.nimlib.log.c.b.a.e(LogMessages.decode("Aut$hMa%nag&er"),
                                    String.format(LogMessages.decode("onQ$uic%kCo&nne'ctF(ini)she*d: +lin,kCl-ien.t =/= n0ull1 %s2 %s3 %s"),
                                    Boolean.valueOf(returnVal), a_2.d(a_2.this), request));
                        }
                    } else {
                        // Other addresses are passed to the helper that matches their type: type b
                        // to push.c.c_2, type c to push.c.b; type a is left alone.
                        switch (address.b()) {
                            case b:
                                com.netease.nimlib.push.c.c_2.c().a(address);
                                break;
                            case c:
                                com.netease.nimlib.push.c.b.c().a(address);
                                break;
                            default:
                                break;
                        }
                    }
                }
            }
        }
    };

    /**
     * Static accessors that let the anonymous classes and the timeout task reach private fields of
     * the enclosing instance.
     */
    public static e b(a_2 manager) {
        return manager.e_3;
    }

    /**
     * Public entry that forwards to the private c(b, boolean), which only logs the address and the
     * connected flag.
     */
    public static void b5(b linkAddress, boolean connected) {
        c(linkAddress, connected);
    }

    public static com.netease.nimlib.push.a.b.c_2 c(a_2 manager) {
        return manager.i;
    }

    public static AtomicReference d(a_2 manager) {
        return manager.a_3;
    }

    public static com.netease.nimlib.push.d.b e(a_2 manager) {
        return manager.d_3;
    }

    /**
     * 关闭登陆请求
     */
    private void i() {
        // Cancels a pending login. The request is copied to a local first, so i can be cleared
        // while the request's header is still used for the report and for the 408 frame that
        // releases the waiting thread.
        try {
            com.netease.nimlib.biz.d.a_2 request = i;
            if (request != null) {
                com.netease.nimlib.log.c.b.a.O(LogMessages.decode("log$in %is &clo'se"));
                // Clearing i before the frame is delivered means a later response or link loss no
                // longer sees this request as pending.
                i = null;
                n().removeCallbacks(m);
                n reportManager = n.b();
                com.netease.nimlib.report.constant.DisconnectReason reason = com.netease.nimlib.report.constant.DisconnectReason.a;
                reportManager.a(415, reason);
                // 通知唤醒登陆请求的线程
                com.netease.nimlib.biz.response.BaseResponse.RawFrame rawFrame = com.netease.nimlib.biz.response.BaseResponse.RawFrame.a(request.i(), (short) 408);
                f.p().a(rawFrame);
                if (h()) {
                    d_3.b();
                }
                com.netease.nimlib.report.TrackReporter.a(request.i(), 415, com.netease.nimlib.report.constant.BusinessInfo.b, reason);
            }
        } catch (Throwable throwable) {
            // Any failure while cancelling is only logged, so d() goes on to close the link and
            // set UNLOGIN even if this step throws.
            com.netease.nimlib.log.c.b.a.e(LogMessages.decode("Aut$hMa%nag&er"), LogMessages.decode("log$out%Clo&seL'ogi(n e)rro*r"), throwable);
        }
    }

    /**
     * 链接建立之后，交互握手数据
     */
    private void j() {
        // Without valid login info nothing is sent, and the status stays at whatever b(boolean)
        // set before connecting.
        if (l()) {
            e linkClient = this.e_3;
            b linkAddress;
            if (linkClient == null) {
                linkAddress = null;
            } else {
                linkAddress = linkClient.a();
            }
            if (linkAddress != null) {
                // For a type-b address, host b_3 and port c are registered with push.c.c_2 before
                // the login is sent; every other type registers the address with d_3 instead.
                switch (linkAddress.b()) {
                    case b:
                        com.netease.nimlib.push.c.c_2.c().b(linkAddress.b_3, linkAddress.c);
                        a(linkAddress);
                        break;
                    default:
                        d_3.b(linkAddress);
                        a(linkAddress);
                        break;
                }
            } else {
                com.netease.nimlib.log.c.b.a.e(LogMessages.decode("Aut$hMa%nag&er"),
                        LogMessages.decode("onC$onn%ect&ion'Est(abl)ish*ed +wit,hou-t c.urr/ent0Lin1kAd2dre3ss"));
                // Even without a current address a login is sent; the request then holds a null
                // address, and a(b) arms the default timeout for it.
                a((b) null);
            }
        }
    }

    /**
     * 请求推送服务地址
     */
    private void k() {
        // Asks the address service for a server and connects the link client to the address it
        // returns.
        com.netease.nimlib.push.net.lbs.c_2.a().a(new com.netease.nimlib.d.a_2() {
            public void a(b address) {
                e linkClient = a_2.b(a_2.this);
                com.netease.nimlib.log.c.b.a.O(LogMessages.decode("con$nec%t s&erv'er ") + address + LogMessages.decode(", r$el=")
                        + !com.netease.nimlib.f.e.a());
                if (linkClient == null) {
                    com.netease.nimlib.log.c.b.a.e(LogMessages.decode("Aut$hMa%nag&er"),
                            LogMessages.decode("get$Lin%kAd&dre'ss (onC)all*bac+k l,ink-Cli.ent/ ==0 nu1ll"));
                    return;
                }
                linkClient.a(address);
            }

            @Override
            public void onCallback(Object obj) {
                // This call resolves to the anonymous class's own a(b), so the callback connects
                // the link client; it does not send a login directly.
                a((b) obj);
            }
        });
    }

    /**
     * 当前是否有有效的登录信息
     *
     * @return 是否有有效登录信息
     */
    private boolean l() {
        // Reads c_2.p() twice; a null LoginInfo or one that reports valid() as false both count as
        // no login info.
        return com.netease.nimlib.c_2.p() != null && com.netease.nimlib.c_2.p().valid();
    }

    /**
     * 构造 登录信息及资源
     */
    private com.netease.nimlib.push.packet.b.c_2 m() {
        // Assembles the login packet as numbered tag/value pairs. It returns null only when a
        // dynamic provider reports that it exists but gives no value that the auth type needs;
        // a(b) then answers the login itself with 398.
        com.netease.nimlib.push.packet.b.c_2 packet = new com.netease.nimlib.push.packet.b.c_2();

        // Tag 1 is written only when c_2.A() is non-null; tags 28, 38, 43 and 117 are likewise
        // skipped when their value is empty.
        if (com.netease.nimlib.c_2.A() != null) {
            packet.a(1, com.netease.nimlib.c_2.A().intValue());
        }
        packet.a(3, 1);
        packet.a(18, com.netease.nimlib.c_2.g());
        packet.a(6, 92500);
        com.netease.nimlib.log.c.b.a.c(LogMessages.decode("Aut$hMa%nag&er"),
                String.format(LogMessages.decode("cli$ent%Ver&sio'n:%(s"), Integer.valueOf(92500)));
        packet.a(25, com.netease.nimlib.c_2.f());
        packet.a(9, 1);
        packet.a(26, com.netease.nimlib.c_2.w());
        packet.a(114, com.netease.nimlib.c_2.i().customPushContentType); // 自定义推送类型
        packet.a(4, w.b());
        packet.a(13, b_2.c());
        packet.a(14, q.k(b_3));
        packet.a(27, w.a());

        final String imei = w.c();
        if (!TextUtils.isEmpty(imei)) {
            packet.a(28, imei);
        }
        packet.a(31, w.e());
        packet.a(32, o());

        // A manual login sets tag 8 to 1; an auto login sends the stored old device id in tag 117
        // when one exists.
        if (!h_3) {
            com.netease.nimlib.log.c.b.a.d(LogMessages.decode("Aut$hMa%nag&er"), LogMessages.decode("mak$e p%res&: m'anu(al )log*in"));
            packet.a(8, 1);
        } else {
            String oldDeviceId = b_2.b();
            com.netease.nimlib.log.c.b.a.d(LogMessages.decode("Aut$hMa%nag&er"),
                    LogMessages.decode("mak$e p%res&: a'uto( lo)gin*, o+ldD,evi-ceI.dTa/g i0s ") + oldDeviceId);
            if (!TextUtils.isEmpty(oldDeviceId)) {
                packet.a(117, oldDeviceId);
            }
        }

        packet.a(33, com.netease.nimlib.q.a.a());

        // Maps the network class from q.j to the value sent in tag 16: 1, 2 and 3 pass through, 4
        // becomes 6, 10 becomes 4, and anything else becomes -1. For example, a class of 10 is
        // sent as 4.
        int nwClass = q.j(b_3);
        com.netease.nimlib.log.c.b.a.c(LogMessages.decode("Aut$hMa%nag&er"),
                String.format(LogMessages.decode("get$Net%wor&kCl'ass(:%s"), Integer.valueOf(nwClass)));
        switch (nwClass) {
            case 1:
                nwClass = 1;
                break;
            case 2:
                nwClass = 2;
                break;
            case 3:
                nwClass = 3;
                break;
            case 4:
                nwClass = 6;
                break;
            case 10:
                nwClass = 4;
                break;
            default:
                nwClass = -1;
                break;
        }
        packet.a(16, nwClass);

        String customTag = com.netease.nimlib.c_2.i().loginCustomTag;
        if (!TextUtils.isEmpty(customTag)) {
            packet.a(38, customTag);
        }

        String networkTag = com.netease.nimlib.biz.n.a();
        if (!TextUtils.isEmpty(networkTag)) {
            packet.a(43, networkTag);
        }

        // All account-bound tags (19, 39 to 42, 115, 116 and the token in 1000) are written only
        // when a LoginInfo is stored; without one the packet carries no account or token.
        LoginInfo loginInfo = com.netease.nimlib.c_2.p();
        if (loginInfo != null) {
            String account = loginInfo.getAccount();
            packet.a(19, account);
            com.netease.nimlib.log.c.b.a.c(LogMessages.decode("Aut$hMa%nag&er"),
                    String.format(LogMessages.decode("app$Acc%oun&t:%'s"), loginInfo.getAccount()));

            int customClientType = loginInfo.getCustomClientType();
            // A custom client type of zero or below is left out of the packet.
            if (customClientType > 0) {
                packet.a(39, customClientType);
            }

            String sdkType = com.netease.nimlib.c_2.h();
            // An empty SDK type sends a built-in string in tag 40 with 1 in tag 41; a non-empty
            // one sends that type itself with 4 in tag 41.
            if (TextUtils.isEmpty(sdkType)) {
                packet.a(40, LogMessages.decode("9.1$6.9%00"));
                packet.a(41, 1);
                com.netease.nimlib.log.c.b.a.c(LogMessages.decode("Aut$hMa%nag&er"),
                        String.format(LogMessages.decode("log$in %wit&h S'dkT(ype) %s* Hu+man,Ver-sio.n:%/s"), Integer.valueOf(1),
                        LogMessages.decode("9.1$6.9%00")));
            } else {
                packet.a(40, sdkType);
                packet.a(41, 4);
                com.netease.nimlib.log.c.b.a.c(LogMessages.decode("Aut$hMa%nag&er"),
                        String.format(LogMessages.decode("log$in %wit&h S'dkT(ype) %s* Hu+man,Ver-sio.n:%/s"), Integer.valueOf(4),
                        sdkType));
            }

            String userAgent = LogMessages.decode("Nat$ive%/9.&16.'900(.13)915");
            packet.a(42, userAgent);
            com.netease.nimlib.log.c.b.a.c(LogMessages.decode("Aut$hMa%nag&er"),
                    String.format(LogMessages.decode("log$in %wit&h U'ser(Age)nt *%s"), userAgent));

            int authType = loginInfo.getAuthType();
            packet.a(115, authType);
            com.netease.nimlib.log.c.b.a.c(LogMessages.decode("Aut$hMa%nag&er"),
                    String.format(LogMessages.decode("aut$hTy%pe:&%s"), Integer.valueOf(authType)));
            boolean exists = false;
            String dynamicLoginExtParam = null;
            // The extension comes from the content provider as JSON. getBoolean throws when the
            // provider-exist key is missing; in that case nothing is added, exists stays false and
            // the later checks treat the provider as absent.
            String dynamicLoginExtString = b(account);
            if (dynamicLoginExtString != null) {
                try {
                    JSONObject result = new JSONObject(dynamicLoginExtString);
                    exists = result.getBoolean(LogMessages.decode("JSO$N_K%EY_&PRO'VID(ER_)EXI*ST"));
                    if (result.has(LogMessages.decode("JSO$N_K%EY_&LOG'IN_(EXT"))) {
                        dynamicLoginExtParam = result.getString(LogMessages.decode("JSO$N_K%EY_&LOG'IN_(EXT"));
                    }
                    com.netease.nimlib.log.c.b.a.d(LogMessages.decode("Aut$hMa%nag&er"),
                            LogMessages.decode("get$Dyn%ami&cLo'gin(Ext) wi*th +len,gth- ") + (dynamicLoginExtParam == null ? 0 : dynamicLoginExtParam.length()));
                    // 提供方存在时使用动态参数，否则使用随 loginInfo 传入的
                    String loginExt = exists ? dynamicLoginExtParam : loginInfo.getLoginExt();
                    if (loginExt != null) {
                        com.netease.nimlib.log.c.b.a.d(LogMessages.decode("Aut$hMa%nag&er"),
                                String.format(LogMessages.decode("log$inE%xt &len'gth(:%s"), Integer.valueOf(loginExt.length())));
                        packet.a(116, loginExt);
                    }
                } catch (Throwable error) {
                    com.netease.nimlib.log.c.b.a.f(LogMessages.decode("Aut$hMa%nag&er"),
                            LogMessages.decode("get$ lo%gin& ex't w(ith) ex*cep+tio,n ") + error);
                }
            }

            // When c_2.a(authType) is true the token is taken through the provider path. If the
            // provider query returns null, no tag 1000 is written at all; the static token is not
            // used as a fallback.
            if (com.netease.nimlib.c_2.a(authType)) {
                String dynamicLoginTokenString = a(account);
                String dynamicLoginTokenParam = null;
                boolean tokenExists = false;
                if (dynamicLoginTokenString != null) {
                    try {
                        JSONObject result = new JSONObject(dynamicLoginTokenString);
                        tokenExists = result.getBoolean(LogMessages.decode("JSO$N_K%EY_&PRO'VID(ER_)EXI*ST"));
                        if (result.has(LogMessages.decode("JSO$N_K%EY_&LOG'IN_(TOK)EN"))) {
                            dynamicLoginTokenParam = result.getString(LogMessages.decode("JSO$N_K%EY_&LOG'IN_(TOK)EN"));
                        }
                        com.netease.nimlib.log.c.b.a.d(LogMessages.decode("Aut$hMa%nag&er"),
                                LogMessages.decode("get$Dyn%ami&cLo'gin(Tok)en *wit+h l,eng-th ") + (dynamicLoginTokenParam == null ? 0 : dynamicLoginTokenParam.length()));
                        // A provider that exists replaces the token from loginInfo, even when it
                        // gives null.
                        String loginToken = tokenExists ? dynamicLoginTokenParam : loginInfo.getToken();
                        if (loginToken != null) {
                            com.netease.nimlib.log.c.b.a.d(LogMessages.decode("Aut$hMa%nag&er"),
                                    String.format(LogMessages.decode("log$inT%oke&n l'eng(th:)%s"),
                                    Integer.valueOf(loginToken.length())));
                            packet.a(1000, loginToken);
                        }
                    } catch (Throwable error) {
                        com.netease.nimlib.log.c.b.a.f(LogMessages.decode("Aut$hMa%nag&er"),
                                LogMessages.decode("get$ lo%gin& ex't w(ith) ex*cep+tio,n ") + error);
                    }
                }

                // 提供方存在但没有给出数据，则无法构造登录包
                if (authType == 1 && tokenExists && dynamicLoginTokenParam == null) {
                    return null;
                }
                if (authType == 2) {
                    if (exists && dynamicLoginExtParam == null) {
                        return null;
                    }
                    if (tokenExists && dynamicLoginTokenParam == null) {
                        return null;
                    }
                }

            } else {
                // 使用静态 token
                String staticToken = loginInfo.getToken();
                // Static path: the token from loginInfo goes into tag 1000 when it is non-null.
                if (staticToken != null) {
                    com.netease.nimlib.log.c.b.a.d(LogMessages.decode("Aut$hMa%nag&er"),
                            String.format(LogMessages.decode("sta$tic% lo&gin'Tok(en )len*gth+:%s"), Integer.valueOf(staticToken.length())));
                    packet.a(1000, staticToken);
                }
            }
        }
        return packet;
    }

    /**
     * Static bridge into the private retry a(LoginInfo, response); it performs a manual login with
     * lbsFlag set.
     */
    public static void n(a_2 manager, LoginInfo loginInfo, com.netease.nimlib.push.a.c.b response) {
        manager.a(loginInfo, response);
    }

    /**
     * 获取用于登录用MixPush的相关信息
     */
    private String o() {
        // Uses the mix-push plugin when one is registered; otherwise falls back to c_2.a().
        IMixPushInteract mixPushInteract = com.netease.nimlib.plugin.interact.b.a()
                .a(IMixPushInteract.class);
        return mixPushInteract != null ? mixPushInteract.f() : c_2.a();
    }

    /**
     * Returns the value stored in j after a successful login, or null after logout, a kick or a
     * new manual login.
     */
    public String a() {
        return j;
    }

    /** Cancels the login timeout (the login sync has answered). */
    public void cancelLoginTimeout() {
        // Removes only the pending timeout task; i stays set, so the response or link-loss paths
        // still clear it.
        n().removeCallbacks(m);
    }

    /**
     * 处理网络断开
     */
    @Override
    public void f() {
        // Closes the link through e_3.c() and moves to NET_BROKEN. That update is ignored if the
        // current status reports wontAutoLogin().
        com.netease.nimlib.log.c.b.a.O(LogMessages.decode("on $net%wor&k u'nav(ail)abl*e"));
        e_3.c();

        // For a manual login the stored info is cleared, so l() turns false and no reconnect can
        // start from it.
        if (!h_3) {  // 手动登录需要消除登录信息
            com.netease.nimlib.log.c.b.a.O(LogMessages.decode("onN$etw%ork&Una'vai(lab)le *in +man,ual- lo.gin/, s0top1 au2to 3rec4onn5ect"));
            com.netease.nimlib.c_2.a((LoginInfo) null);
        }
        a(StatusCode.NET_BROKEN);
    }

    /**
     * Forwards to the keeper only while it exists; after b() this does nothing.
     */
    public void g() {
        com.netease.nimlib.push.b.c_2 keeper = this.g;
        if (keeper != null) {
            keeper.a();
        }
    }

    /**
     * True only while a login is pending on an address whose m() returns true.
     */
    public boolean h() {
        com.netease.nimlib.push.a.b.c_2 request = i;
        if (request == null) {
            return false;
        }
        b address = request.d();
        if (address == null) {
            return false;
        }
        return address.m();
    }

    public static Context a(a_2 manager) {
        return manager.b_3;
    }

    /**
     * The first call creates the Handler on the main looper, so m is always posted and removed
     * through the same Handler and runs on the main thread.
     */
    private Handler n() {
        if (c == null) {
            c = new Handler(Looper.getMainLooper());
        }
        return c;
    }

    /**
     * Tears down: clears the login info, drops the context, link client and d_3, and stops and
     * releases the network helper and the keeper. A later b(boolean) then returns false at the l()
     * check.
     */
    public synchronized void b() {
        com.netease.nimlib.c_2.a((LoginInfo) null);
        b_3 = null;
        e_3 = null;
        d_3 = null;
        com.netease.nimlib.network.f networkHelper = this.f_3;
        if (networkHelper != null) {
            networkHelper.d();
            this.f_3 = null;
        }
        com.netease.nimlib.push.b.c_2 keeper = this.g;
        if (keeper != null) {
            keeper.b();
            this.g = null;
        }
    }

    /**
     * Forwards to the keeper's c() while the keeper exists.
     */
    public void c() {
        com.netease.nimlib.push.b.c_2 keeper = this.g;
        if (keeper != null) {
            keeper.c();
        }
    }

    /**
     * 退出
     */
    public void d() {
        // Logout order matters: j and the login info are cleared first, so l() is false before the
        // pending login is cancelled and any concurrent reconnect bails out. Then the link is
        // closed with a reason, a d request is sent through f.p(), and the status becomes UNLOGIN.
        j = null;
        com.netease.nimlib.c_2.a((LoginInfo) null);
        i();
        e linkClient = this.e_3;
        if (linkClient != null) {
            linkClient.a(true, LogMessages.decode("nor$mal% lo&gou't"));
        }

        f.p().a(new d());
        a(StatusCode.UNLOGIN);
        com.netease.nimlib.job.a.a().b(com.netease.nimlib.c_2.e());
    }

    @Override
    public boolean e() {
        // When flag C is on, a connect attempt is refused while CONNECTING. Otherwise a connect
        // starts from any status other than LOGINING or LOGINED, and the result of b(false) is
        // returned.
        if (com.netease.nimlib.abtest.b.C() && a_3.get() == StatusCode.CONNECTING) {
            return false;
        }
        if (a_3.get() != StatusCode.LOGINING && a_3.get() != StatusCode.LOGINED) {
            n.b().a(com.netease.nimlib.c_2.p(), true, true);
            return b(false);
        }
        return false;
    }

    /**
     * Must run before any login: b(boolean) gives up while e_3 is null. If valid login info is
     * already stored, an auto login starts immediately.
     */
    public void a(Context context, e linkClient) {
        this.b_3 = context;
        this.e_3 = linkClient;
        d_3 = new com.netease.nimlib.push.d.b(linkClient);
        f_3 = new com.netease.nimlib.network.f();
        g = new com.netease.nimlib.push.b.c_2(this);
        // 如果有 LoginInfo，则执行自动登录
        if (l()) {
            a(com.netease.nimlib.c_2.p(), true, false);
        }
    }

    /**
     * 处理 LBS 重定向
     *
     * @param response 登录返回
     */
    public void c(com.netease.nimlib.push.a.c.b response) {
        // Handles only code 399. The login info, key and auto flag are captured now, so the
        // callback uses the values from the time of the response, not the values current when it
        // fires.
        if (response.r() != 399) {
            return;
        }
        final LoginInfo loginInfo = com.netease.nimlib.c_2.p();
        final String lbsKey = com.netease.nimlib.c_2.g();
        final boolean autoLogin = h_3;
        com.netease.nimlib.push.net.lbs.c_2.a().a(new NativeHighAvailableGetLbsResponseCallback() {

            // Retries as a manual login with lbsFlag true; if that throws (for example an
            // IllegalArgumentException on invalid info), the original response is sent back as the
            // failure instead.
            private void a(LoginInfo info, int loadBalance, com.netease.nimlib.push.a.c.b loginResponse) {
                try {
                    a_2.this.a(info, false, true);
                } catch (Throwable throwable) {
                    com.netease.nimlib.log.b_2.b(String.format(LogMessages.decode("ret$ry %man&ual' lo(gin) wi*th +%s ,err-or"),
                            Integer.valueOf(loadBalance)), throwable);
                    a_2.this.d(loginResponse);
                }
            }

            @Override
            public void onGetLbsResponse(final int loadBalance, String lbsIp) {
                // While c_2.P() is false the callback ignores the answer and stays registered;
                // once it handles one, it unregisters itself and clears the flag set at the end of
                // c(response).
                if (!com.netease.nimlib.c_2.P()) {
                    return;
                }
                com.netease.nimlib.push.net.lbs.c_2.a().b(this);
                com.netease.nimlib.c_2.d(false);
                // Only a manual login with valid info retries, and only when c_2.a(399, ...)
                // returns false for this account. A manual login that is not retried reports the
                // failure; an auto login does neither.
                if (!autoLogin && loginInfo != null && loginInfo.valid()
                        && !com.netease.nimlib.c_2.a(399, com.netease.nimlib.c_2.g(), loginInfo.getAccount())) {
                    com.netease.nimlib.d.thread.HandlerProvider.a(a_2.a(a_2.this)).post(() -> a(loginInfo, loadBalance, response));
                } else if (!autoLogin) {
                    a_2.this.d(response);
                }

                // Valid info is recorded for code 399 whether or not a retry was posted.
                if (loginInfo != null && loginInfo.valid()) {
                    com.netease.nimlib.c_2.a(399, lbsKey, loginInfo);
                } else {
                    com.netease.nimlib.log.c.b.a.O(String.format(LogMessages.decode("can$cel% re&cor'din(g m)et *%s,+ lo,gin- in.fo /is 0not1 va2lid"),
                            Short.valueOf((short) 399)));
                }
            }
        });
        // The flag is set and the fetch started after the callback is registered, so the callback
        // is in place before an answer can arrive.
        com.netease.nimlib.c_2.d(true);
        com.netease.nimlib.push.net.lbs.c_2.a().h();
    }

    /**
     * 处理登录重试
     *
     * @param response 登录返回
     */
    public void b(com.netease.nimlib.push.a.c.b response) {
        // Handles only code 398. A manual login is retried after a random delay from
        // nextInt(10000) + 5000, that is 5000 to 14999 ms; for example a draw of 2500 waits 7500
        // ms.
        if (response.r() != 398) {
            return;
        }
        LoginInfo loginInfo = com.netease.nimlib.c_2.p();
        String lbsKey = com.netease.nimlib.c_2.g();
        boolean autoLogin = this.h_3;

        // The retry is skipped once c_2.a(398, key, account) returns true, and the failure is then
        // reported through d(response).
        if (!autoLogin && loginInfo != null && loginInfo.valid()
                && !com.netease.nimlib.c_2.a(398, lbsKey, loginInfo.getAccount())) {  // 手动登录才重连
            com.netease.nimlib.d.thread.HandlerProvider.a(b_3).postDelayed(
                    new b5(this, 1, loginInfo, response),
                    new Random().nextInt(10000) + 5000);
        } else if (!autoLogin) {
            d(response);
        }

        // Valid info is recorded for code 398 whether a retry was posted or not.
        if (loginInfo != null && loginInfo.valid()) {
            com.netease.nimlib.c_2.a(398, lbsKey, loginInfo);
        } else {
            com.netease.nimlib.log.c.b.a.O(String.format(LogMessages.decode("can$cel% re&cor'din(g m)et *%s,+ lo,gin- in.fo /is 0not1 va2lid"),
                    Short.valueOf((short) 398)));
        }
    }

    /**
     * Same as the four-argument form with reduceDelay false.
     */
    public void a(LoginInfo loginInfo, boolean auto, boolean lbsFlag) {
        a(loginInfo, auto, lbsFlag, false);
    }

    /**
     * 回调登录失败
     *
     * @param response 登录返回
     */
    public void d(com.netease.nimlib.push.a.c.b response) {
        // Copies header, body and checksum of the response into a RawFrame and hands it to
        // com.netease.nimlib.ipc.e.a.
        com.netease.nimlib.biz.response.BaseResponse.RawFrame rawFrame = new com.netease.nimlib.biz.response.BaseResponse.RawFrame();
        rawFrame.header = response.j();
        rawFrame.body = response.a();
        rawFrame.checksum = response.l();
        com.netease.nimlib.ipc.e.a(rawFrame);
    }

    /**
     * Only logs the address and connected flag; it changes no state.
     */
    private static void c(b linkAddress, boolean connected) {
        com.netease.nimlib.log.c.b.a.d(LogMessages.decode("Aut$hMa%nag&er"),
                LogMessages.decode("onC$onn%ect&ion'Bro(ken) ne*two+rkC,hec-ker. li/nkA0ddr1ess2:") + b.b(linkAddress)
                + LogMessages.decode(" is$Con%nec&ted':") + connected);
    }

    /**
     * Throws IllegalArgumentException for null or invalid info before touching any state, so a bad
     * call leaves the current session as it was.
     */
    public void a(LoginInfo loginInfo, boolean auto, boolean lbsFlag, boolean reduceDelay) {
        if (loginInfo == null || !loginInfo.valid()) {
            throw new IllegalArgumentException(LogMessages.decode("Log$inI%nfo& is' in(val)id!"));
        }
        if (auto) {
            com.netease.nimlib.log.c.b.a.O(LogMessages.decode("do $SDK% au&to 'log(in,) ac*cou+nt=") + loginInfo.getAccount()
                    + LogMessages.decode(", c$ust%omC&lie'ntT(ype)=") + loginInfo.getCustomClientType());
        } else {
            this.j = null;
            com.netease.nimlib.log.c.b.a.O(LogMessages.decode("do $use%r m&anu'al (log)in,* ac+cou,nt=") + loginInfo.getAccount()
                    + LogMessages.decode(", c$ust%omC&lie'ntT(ype)=") + loginInfo.getCustomClientType());
        }
        n.b().a(loginInfo, auto, lbsFlag);

        // A new login over a LOGINED session clears the stored info and calls f.p().h() before
        // going on.
        if (a_3.get() == StatusCode.LOGINED) {
            com.netease.nimlib.log.c.b.a.O(LogMessages.decode("SDK$ st%atu&s i's L(OGI)NED*, c+urr,ent- ac.cou/nt=")
                    + com.netease.nimlib.c_2.s() + LogMessages.decode(", r$ese%t !&!!"));
            com.netease.nimlib.c_2.a((LoginInfo) null);
            f.p().h();
        }
        // Set directly rather than through a(StatusCode, boolean), so no listener is told and a
        // stored status whose wontAutoLogin() is true no longer blocks the CONNECTING update that
        // b(boolean) makes next.
        a_3.set(StatusCode.UNLOGIN);

        // h_3 and the stored info must be in place before b(reduceDelay): l() reads the info, and
        // m() later reads h_3.
        h_3 = auto;
        com.netease.nimlib.c_2.a(loginInfo, auto);
        com.netease.nimlib.a_2.a(b_3, com.netease.nimlib.c_2.g());
        p.c();
        b(reduceDelay);
    }

    /**
     * 查询contentProvider
     *
     * @param methodName 查询的键
     * @return 查询到的值
     */
    private String c(String methodName) {
        // Reads one value from the app's own preference content provider. The URI is built from
        // the package name, a fixed path segment and methodName, and the value is column 0 of the
        // first row.
        try {
            if (b_3 == null) {
                return null;
            }
            String authority = b_3.getPackageName() + LogMessages.decode(".ip$c.p%rov&ide'r.p(ref)ere*nce");
            Uri uri = Uri.parse(String.format(LogMessages.decode("con$ten%t:/&/%s'/st(rin)g/%*s/%+s"), authority,
                    LogMessages.decode("PAR$AMS"), methodName));
            Cursor cursor = b_3.getContentResolver().query(uri, null, null, null, null);
            // Returns null when the context is null, the cursor is null or empty, or the query
            // throws; the cursor is closed on both the found and the empty paths.
            if (cursor != null && cursor.moveToFirst()) {
                String value = cursor.getString(0);
                cursor.close();
                com.netease.nimlib.log.c.b.a.d(LogMessages.decode("Aut$hMa%nag&er"),
                        String.format(LogMessages.decode("get$ va%lue& of' %s( fr)om *cp.+ ge,t l-eng.th /%s"), methodName,
                        Integer.valueOf(value != null ? value.length() : 0)));
                return value;
            }
            if (cursor != null) {
                cursor.close();
            }
        } catch (Throwable th) {
            th.printStackTrace();
        }
        return null;
    }

    /**
     * 分发状态改变
     */
    private void b(StatusCode state) {
        //通知UI和其他进程SDK状态的变化
        h_2.a(state);
        com.netease.nimlib.ipc.e.a(state);
    }

    /**
     * Starts a connection; it is synchronized so two callers cannot run it at the same time. It
     * returns false only for invalid login info or a missing link client; otherwise it returns
     * true even when the address arrives later through k().
     */
    private synchronized boolean b(boolean reduceDelay) {
        if (!l()) {
            com.netease.nimlib.log.c.b.a.O(LogMessages.decode("can$cel% co&nne'ct,( as) au*th +inf,o i-s i.nva/lid0!"));
            return false;
        }
        e linkClient = this.e_3;
        if (linkClient == null) {
            com.netease.nimlib.log.c.b.a.O(LogMessages.decode("aut$h c%onn&ect', l(ink)Cli*ent+===,nul-l!!"));
            return false;
        }
        // Any current link is closed through the link client's c(), and the status moves to
        // CONNECTING, before a new address is chosen.
        linkClient.c();
        a(StatusCode.CONNECTING, false);
        com.netease.nimlib.push.b.c_2 keeper = this.g;
        if (keeper != null) {
            keeper.a(b_3);
        }

        com.netease.nimlib.push.d.b reconnectHelper = this.d_3;
        // If d_3.a() returns true, no address lookup runs here.
        if (reconnectHelper != null && reconnectHelper.a()) {
            return true;
        }
        // 需要重新获取服务地址
        switch (k) {
            case a:
                k();
                break;
            case b:
                if (com.netease.nimlib.abtest.b.q()) {
                    b address = com.netease.nimlib.push.c.c_2.c().b();
                    if (address == null) {
                        com.netease.nimlib.log.c.b.a.d(LogMessages.decode("Aut$hMa%nag&er"),
                                LogMessages.decode("WEB$SOC%KET& fa'llb(ack) to* tc+p a,s n-o l.ink/Add0res1s"));
                        // If the flag is off or no cached address exists, a(true) resets the
                        // failure count and sets k back to type a, then the service is queried.
                        // Example: with k at c and r() false, the next attempt and every later one
                        // start from type a.
                        a(true);
                        k();
                        break;
                    }
                    a(address, reduceDelay);
                    break;
                }
                com.netease.nimlib.log.c.b.a.d(LogMessages.decode("Aut$hMa%nag&er"),
                        LogMessages.decode("WEB$SOC%KET& fa'llb(ack) to* tc+p a,s i-sWe.bso/cke0tLi1nkE2nab3led4 fa5lse"));
                a(true);
                k();
                break;
            case c:
                if (com.netease.nimlib.abtest.b.r()) {
                    b address = com.netease.nimlib.push.c.b.c().b();
                    if (address == null) {
                        com.netease.nimlib.log.c.b.a.d(LogMessages.decode("Aut$hMa%nag&er"),
                                LogMessages.decode("QUI$C f%all&bac'k t(o t)cp *as +no ,lin-kAd.dre/ss"));
                        a(true);
                        k();
                        break;
                    }
                    b(address, reduceDelay);
                    break;
                }
                com.netease.nimlib.log.c.b.a.d(LogMessages.decode("Aut$hMa%nag&er"),
                        LogMessages.decode("QUI$C f%all&bac'k t(o t)cp *as +isQ,uic-Lin.kEn/abl0ed 1fal2se"));
                a(true);
                k();
                break;
            default:
                break;
        }
        return true;
    }

    /**
     * 踢出
     *
     * @param type 原因
     */
    public void a(int type, int kickReason, String desc, int subCode) {
        // Type 2 maps to FORBIDDEN, type 3 to KICK_BY_OTHER_CLIENT, and any other value to
        // KICKOUT.
        j = null;
        StatusCode code = StatusCode.KICKOUT;
        if (type == 2) {
            code = StatusCode.FORBIDDEN;
        } else if (type == 3) {
            code = StatusCode.KICK_BY_OTHER_CLIENT;
        }
        // setDesc changes the shared enum constant, so the description stays on that StatusCode
        // for later readers until it is set again.
        code.setDesc(desc);
        h_2.b(kickReason);
        h_2.c(subCode);
        a(code);
    }

    /**
     * 监听链接变化的回调
     */
    public void a(int state, Throwable cause) {
        // State 0 runs the link-loss path and state 2 sends the login; any other state is ignored
        // here.
        if (state != 0) {
            if (state == 2) {
                com.netease.nimlib.log.c.b.a.d(LogMessages.decode("cor$e"), LogMessages.decode("on $con%nec&tio'n c(han)ged* to+ CO,NNE-CTE.D"));
                j();
            }
        } else {
            com.netease.nimlib.log.c.b.a.d(LogMessages.decode("cor$e"), LogMessages.decode("on $con%nec&tio'n c(han)ged* to+ DI,SCO-NNE.CTE/D"));
            a(cause);
        }
    }

    /**
     * 登录结果
     *
     * @param response 登陆返回
     */
    public void a(com.netease.nimlib.push.a.c.b response) {
        // Handles the login answer; 200 is the only success code, and every other code is mapped
        // through StatusCode.statusOfResCode.
        final short code = response.r();
        final boolean success = code == 200;
        final StatusCode state = StatusCode.statusOfResCode(code);
        // 登陆超时检测取消
        n().removeCallbacks(m);

        com.netease.nimlib.push.a.b.c_2 request = i;
        if (request != null) {
            b address = request.d();
            if (address != null) {
                // For an address whose m() is true: a success is reported to d_3. A failure closes
                // the link and then either reports the failure, when the status means no auto
                // login, or lets d_3 retry the address unless the code is 399.
                if (address.m()) {
                    if (success) {
                        d_3.a(address);
                    } else {
                        // 登录失败，关闭当前连接
                        e_3.c();
                        if (state.wontAutoLogin()) {
                            d(response);
                        } else if (code != 399) {
                            // When d_3 takes over the retry, this method returns early: i stays
                            // set, h_3 is not reset and no status is published.
                            if (d_3.a(address, true)) {
                                return;
                            }
                            d(response);
                        }
                    }
                } else {
                    // For other address types: a success on type a records the address with the
                    // address service and resets the failure count and link type; types b and c
                    // record host and port on success, and mark the address on 408 or 415.
                    switch (address.b()) {
                        case a:
                            if (success) {
                                com.netease.nimlib.push.net.lbs.c_2.a().a(address);
                                a(true);
                            }
                            break;
                        case b:
                            if (success) {
                                com.netease.nimlib.push.c.c_2.c().a(address.b_3, address.c);
                            } else if (code == 408 || code == 415) {
                                com.netease.nimlib.push.c.c_2.c().a(address);
                            }
                            break;
                        case c:
                            if (success) {
                                com.netease.nimlib.push.c.b.c().a(address.b_3, address.c);
                            } else if (code == 408 || code == 415) {
                                com.netease.nimlib.push.c.b.c().a(address);
                            }
                            break;
                        default:
                            break;
                    }
                }
            }
        }
        // 登陆结果回调，清理登陆请求
        i = null;
        if (success) {
            // j is read from the response body only on success.
            j = response.d().d();
            com.netease.nimlib.c_2.q();
        }
        // 重试登陆
        b(response);
        // LBS 重定向
        c(response);

        if (!h_3 && !success) {  // 手动登录需要消除登录信息
            com.netease.nimlib.push.b.c_2 keeper = this.g;
            if (keeper != null) {
                keeper.b();
            }
            com.netease.nimlib.c_2.a((LoginInfo) null);
        }
        h_3 = true;  // 处理完之后需要恢复为自动登录，否则后续的重连会被认为非自动登录
        // A status that means no auto login closes the link and drops the stored info, so nothing
        // reconnects on its own.
        if (state.wontAutoLogin()) {
            e_3.c();
            com.netease.nimlib.c_2.a((LoginInfo) null);  // 不应该自动重连，需要将登录信息清除掉
        }

        a(state);
        if (state == StatusCode.LOGINED) {
            com.netease.nimlib.job.a.a().a(com.netease.nimlib.c_2.e());
        }
        // With enableLoseConnection, FORBIDDEN is followed by UNLOGIN. enforce is true so the
        // update is applied even when the stored status reports wontAutoLogin().
        if (com.netease.nimlib.c_2.i().enableLoseConnection && state == StatusCode.FORBIDDEN) {
            a(StatusCode.UNLOGIN, true);
        }
    }

    /**
     * Connects to a type-c address. With reduceDelay the address gets two thirds of t() in whole
     * milliseconds; for example t() = 1000 gives 666.
     */
    private void b(b address, boolean reduceDelay) {
        com.netease.nimlib.log.c.b.a.d(LogMessages.decode("Aut$hMa%nag&er"),
                String.format(LogMessages.decode("con$nec%t s&erv'er (qui)c: *%s +%s"), address, Boolean.valueOf(reduceDelay)));
        if (reduceDelay) {
            // 减少延迟，在原有基础上 * 2 / 3
            address.a(com.netease.nimlib.abtest.b.t() * 2L / 3L);
        }
        e_3.a(address);
    }

    /**
     * Fetches the dynamic login extension JSON from the content provider; the account is only
     * logged and does not change the query.
     */
    public String b(String account) {
        com.netease.nimlib.log.c.b.a.d(LogMessages.decode("Aut$hMa%nag&er"), LogMessages.decode("get$Dyn%ami&cLo'gin(Ext) ac*cou+nt ") + account);
        String value = c(LogMessages.decode("KEY$_GE%T_D&YNA'MIC(_LO)GIN*_EX+T"));
        if (value == null) {
            com.netease.nimlib.log.c.b.a.d(LogMessages.decode("Aut$hMa%nag&er"), LogMessages.decode("get$Dyn%ami&cLo'gin(Ext) va*lue+ nu,ll"));
        }
        return value;
    }

    /**
     * Retry target used through the static n(a_2, ...). It retries as a manual login with lbsFlag
     * true, and if that throws, the failure is reported with the 398 response.
     */
    private void a(LoginInfo loginInfo, com.netease.nimlib.push.a.c.b response) {
        try {
            a(loginInfo, false, true);
        } catch (Throwable throwable) {
            com.netease.nimlib.log.b_2.b(String.format(LogMessages.decode("ret$ry %man&ual' lo(gin) wi*th +%s ,err-or"),
                    Short.valueOf((short) 398)), throwable);
            d(response);
        }
    }

    /**
     * 处理状态改变
     *
     * @param state 新状态
     */
    private void a(StatusCode state) {
        a(state, false);
    }

    /**
     * 更新连接状态
     *
     * @param state         新状态
     * @param enforceUpdate 强制更新
     */
    public void a(StatusCode state, boolean enforceUpdate) {
        // The update happens only when the status really changes and either enforce is set or the
        // stored status does not report wontAutoLogin(). Example: once such a status is stored, a
        // later NET_BROKEN from f() is dropped.
        if (a_3.get() != state && (enforceUpdate || !a_3.get().wontAutoLogin())) {
            // When the new status means no auto login, the keeper is stopped before it is told
            // about the status.
            if (state.wontAutoLogin()) {
                com.netease.nimlib.push.b.c_2 keeper = this.g;
                if (keeper != null) {
                    keeper.b();
                }
            }
            a_3.set(state);
            com.netease.nimlib.push.b.c_2 keeper = this.g;
            if (keeper != null) {
                keeper.a(state);
            }
            b(state);
            com.netease.nimlib.log.c.b.a.O(LogMessages.decode("SDK$ st%atu&s c'han(ge )to ") + state);
            // Only the statuses LOGINED, NET_BROKEN and UNLOGIN trigger the extra
            // com.netease.nimlib.log.c.b.a.d() call.
            if (state == StatusCode.LOGINED
                    || state == StatusCode.NET_BROKEN
                    || state == StatusCode.UNLOGIN) {
                com.netease.nimlib.log.c.b.a.d();
            }
        }
    }

    /**
     * 发送登录请求
     */
    private void a(b linkAddress) {
        // Sends a login on the given address, which may be null. The status becomes LOGINING and i
        // gets a new request before the packet is built.
        a(StatusCode.LOGINING);
        n.b().c();
        i = new com.netease.nimlib.push.a.b.c_2(linkAddress);
        com.netease.nimlib.push.packet.b.c_2 loginData = m();
        // When m() returns null, a response carrying 398 in the request's own header is handed to
        // f.p() like a received answer, and no timeout is armed.
        if (loginData == null) {
            // 构造登录包体失败，直接回调失败结果
            com.netease.nimlib.push.a.c.b response = new com.netease.nimlib.push.a.c.b();
            com.netease.nimlib.push.packet.PacketHeader header = i.i();
            header.b((short) 398);
            response.a(header);
            response.a(i.k());
            f.p().a(response);
            return;
        }
        i.a(loginData);
        f.p().a(i);
        // 登录超时任务
        n().removeCallbacks(this.m);
        this.m.a();
        // For an address whose m() is true, and when push.d.d reports c() true, the timeout comes
        // from push.d.d's h(); otherwise it is reset to the default from c_2.k().
        if (linkAddress != null && linkAddress.m() && com.netease.nimlib.push.d.d.a().c()) {
            this.m.a(com.netease.nimlib.push.d.d.a().h());
        } else {
            this.m.c();
        }
        Handler handler = n();
        a timeoutTask = this.m;
        handler.postDelayed(timeoutTask, timeoutTask.b());
    }

    /**
     * 重置链接失败次数
     *
     * @param resetLinkType 是否同时恢复默认链接类型
     */
    public void a(boolean resetLinkType) {
        // Sets the failure count to zero; with resetLinkType the link type also goes back to a, so
        // the next connect queries the address service.
        String tag = LogMessages.decode("Aut$hMa%nag&er");
        AppUtils.appendAndLog("res$etT%cpL&ink'Fai(lCo)unt*:", new StringBuilder(), resetLinkType, tag);
        l_2 = 0;
        if (resetLinkType) {
            k = b.b_2.a;
        }
    }

    public void a(int code) {
        com.netease.nimlib.log.c.b.a.d(LogMessages.decode("Aut$hMa%nag&er"),
                String.format(LogMessages.decode("inc$rem%ent&Tcp'Lin(kFa)ilC*oun+t: ,%s -%s"), k, Integer.valueOf(code)));
        // Only a failure on link type a, while network.h.a reports true, with code 408, 415 or
        // 1000, adds to the count.
        if (k == b.b_2.a && com.netease.nimlib.network.h.a(com.netease.nimlib.c_2.e())
                && (code == 408 || code == 415 || code == 1000)) {
            l_2++;
            com.netease.nimlib.log.c.b.a.d(LogMessages.decode("Aut$hMa%nag&er"),
                    String.format(LogMessages.decode("inc$rem%ent&Tcp'Lin(kFa)ilC*oun+t: ,%s"), Integer.valueOf(l_2)));
            // When the count reaches s(), the link type moves to c if r() is on, otherwise to b if
            // q() is on, and the count is reset while the new type is kept. Example: with s() = 3
            // the third counted failure switches; with neither flag on, k stays a and counting
            // restarts.
            if (l_2 >= com.netease.nimlib.abtest.b.s()) {
                // 累积到一定失败次数后切换链接类型
                if (com.netease.nimlib.abtest.b.r()) {
                    com.netease.nimlib.log.c.b.a.d(LogMessages.decode("Aut$hMa%nag&er"),
                            String.format(LogMessages.decode("inc$rem%ent&Tcp'Lin(kFa)ilC*oun+t: ,swi-tch. to/ QU0IC")));
                    k = b.b_2.c;
                } else if (com.netease.nimlib.abtest.b.q()) {
                    com.netease.nimlib.log.c.b.a.d(LogMessages.decode("Aut$hMa%nag&er"),
                            String.format(LogMessages.decode("inc$rem%ent&Tcp'Lin(kFa)ilC*oun+t: ,swi-tch. to/ WE0BSO1CKE2T")));
                    k = b.b_2.b;
                }
                a(false);
            }
        }
    }

    /**
     * Connects to a type-b address; reduceDelay shortens the address to two thirds of t(), the
     * same as the type-c path.
     */
    private void a(b address, boolean reduceDelay) {
        com.netease.nimlib.log.c.b.a.d(LogMessages.decode("Aut$hMa%nag&er"),
                String.format(LogMessages.decode("con$nec%t s&erv'er (web)soc*ket+: %,s %-s"), address, Boolean.valueOf(reduceDelay)));
        if (reduceDelay) {
            // 减少延迟，在原有基础上 * 2 / 3
            address.a(com.netease.nimlib.abtest.b.t() * 2L / 3L);
        }
        e_3.a(address);
    }

    /**
     * 底层socket连接断掉
     */
    private void a(Throwable cause) {
        // Handles the loss of the connection. The network state is read first because it decides
        // the check to run, the reporting, and whether the final status is UNLOGIN or NET_BROKEN.
        boolean isConnected = q.c(this.b_3);
        String message = LogMessages.decode("on $con%nec&tio'n b(rok)en,* ne+two,rk -con.nec/ted0=") + isConnected;
        com.netease.nimlib.log.c.b.a.O(message);
        e linkClient = this.e_3;
        b address = linkClient == null ? null : linkClient.a();
        if (isConnected) {
            com.netease.nimlib.network.f networkHelper = this.f_3;
            // While the network is still up and an address is known, the helper runs a check
            // against the lost host and port with the fixed arguments 2 and 5.
            if (networkHelper != null && address != null) {
                String host = address.b_3;
                networkHelper.a(host, 2, host, address.c, 5, new WallEventHandler(address));
            }
            com.netease.nimlib.net.trace.a_2.c().b();
        }
        i eventExtension;
        // Captured before i is cleared, because the report at the end must still know that a login
        // was pending.
        final boolean loginPending = this.i != null;
        if (loginPending) {
            com.netease.nimlib.log.c.b.a.O(LogMessages.decode("log$in %is &bro'ken"));
            i = null;
            n().removeCallbacks(m);
            eventExtension = null;
        } else {
            e currentClient = this.e_3;
            b linkAddress = currentClient != null ? currentClient.a() : null;
            // The event extension is built and reported only when no login was pending; a pending
            // login is reported separately after the address handling.
            eventExtension = l.a().a(message, linkAddress, e.c_2.a);
            n.b().c(eventExtension);
        }

        com.netease.nimlib.log.c.b.a.d(LogMessages.decode("Aut$hMa%nag&er"),
                String.format(LogMessages.decode("onC$onn%ect&ion'Bro(ken) %s* %s+ %s"), Boolean.valueOf(l()), b.b(address), cause));
        if (address != null) {
            if (l()) {
                // With valid info the lost address is reported to d_3 first. For an address whose
                // m() is true, a retry taken over by d_3 ends this method early, skipping the
                // status update.
                d_3.a(address, cause);
                if (address.m()) {
                    if (d_3.a(address, true)) {
                        return;
                    }
                } else {
                    switch (address.b()) {
                        case a:
                            // On type a, while CONNECTING and with the network available, a stored
                            // login whose second value is 1 is retried once the v() flag is on and
                            // a helper for type c or b holds a cached address. In that case f.p()
                            // gets 415 and the login again, and the method returns.
                            if (a_3.get() == StatusCode.CONNECTING
                                    && com.netease.nimlib.network.h.a(com.netease.nimlib.c_2.e())) {
                                boolean manualRetry = com.netease.nimlib.abtest.b.v();
                                Pair pendingLogin = com.netease.nimlib.c_2.r();
                                com.netease.nimlib.log.c.b.a.d(LogMessages.decode("Aut$hMa%nag&er"),
                                        String.format(LogMessages.decode("che$ck %sta&tus' to( lo)gin* ag+ain,: %-s %.s %/s"), a_3,
                                        pendingLogin, Boolean.valueOf(manualRetry)));
                                if (manualRetry && pendingLogin != null && pendingLogin.first != null
                                        && ((Integer) pendingLogin.second).intValue() == 1
                                        && (com.netease.nimlib.abtest.b.r()
                                        && com.netease.nimlib.push.c.b.c().b() != null
                                        || com.netease.nimlib.abtest.b.q()
                                        && com.netease.nimlib.push.c.c_2.c().b() != null)) {
                                    f.p().a(415);
                                    f.p().a((LoginInfo) pendingLogin.first, true);
                                    return;
                                }
                            }
                            break;
                        case b:
                            // A lost type-b or type-c address is marked on its helper, except when
                            // the session is LOGINED and the u() flag is off.
                            if (h_2.e() == StatusCode.LOGINED && !com.netease.nimlib.abtest.b.u()) {
                                break;
                            }
                            com.netease.nimlib.push.c.c_2.c().a(address);
                            break;
                        case c:
                            if (h_2.e() == StatusCode.LOGINED && !com.netease.nimlib.abtest.b.u()) {
                                break;
                            }
                            com.netease.nimlib.push.c.b.c().a(address);
                            break;
                        default:
                            break;
                    }
                }
            } else {
                com.netease.nimlib.log.c.b.a.e(LogMessages.decode("Aut$hMa%nag&er"),
                        String.format(LogMessages.decode("onC$onn%ect&ion'Bro(ken) is*Acc+oun,tVa-lid. fa/lse0 %s"), cause));
            }
        } else {
            com.netease.nimlib.log.c.b.a.e(LogMessages.decode("Aut$hMa%nag&er"),
                    String.format(LogMessages.decode("onC$onn%ect&ion'Bro(ken) wi*tho+ut ,cur-ren.tLi/nkA0ddr1ess2 %s"), cause));
        }
        // A pending login is reported as 415. Otherwise push.d.b.a(cause) chooses between 408 and
        // 415 for the report.
        if (loginPending) {
            n.b().a(415, com.netease.nimlib.report.constant.DisconnectReason.b);
        } else if (com.netease.nimlib.push.d.b.a(cause)) {
            n.b().a(408, message, eventExtension);
        } else {
            n.b().a(415, message, eventExtension);
        }

        // NET_BROKEN is used only when the device has no network; a link loss on a live network
        // yields UNLOGIN. Either update is dropped if the stored status reports wontAutoLogin().
        a(isConnected ? StatusCode.UNLOGIN : StatusCode.NET_BROKEN);

        if (!h_3) {  // 手动登录需要消除登录信息
            com.netease.nimlib.push.b.c_2 keeper = this.g;
            if (keeper != null) {
                keeper.b();
            }
            com.netease.nimlib.log.c.b.a.O(LogMessages.decode("onC$onn%ect&ion'Bro(ken) in* ma+nua,l l-ogi.n, /sto0p a1uto2 re3con4nec5t"));
            com.netease.nimlib.c_2.a((LoginInfo) null);
        }
    }

    /**
     * Fetches the dynamic login token JSON from the content provider; the account is only logged
     * and does not change the query.
     */
    public String a(String account) {
        com.netease.nimlib.log.c.b.a.d(LogMessages.decode("Aut$hMa%nag&er"), LogMessages.decode("get$Dyn%ami&cLo'gin(Tok)en *acc+oun,t ") + account);
        String value = c(LogMessages.decode("KEY$_GE%T_D&YNA'MIC(_LO)GIN*_TO+KEN"));
        if (value == null) {
            com.netease.nimlib.log.c.b.a.d(LogMessages.decode("Aut$hMa%nag&er"), LogMessages.decode("get$Dyn%ami&cLo'gin(Tok)en *val+ue ,nul-l"));
        }
        return value;
    }

    /**
     * Every event goes to the keeper; the link client's e() is called only when the event's a() is
     * true and a link client exists.
     */
    public void a(com.netease.nimlib.ipc.sync.AppStateEvent event) {
        com.netease.nimlib.push.b.c_2 keeper = this.g;
        if (keeper != null) {
            keeper.a(event);
        }
        if (e_3 != null && event.a()) {
            e_3.e();
        }
    }

    /**
     * 登录流程超时任务
     */
    public abstract static class a implements Runnable {

        /**
         * Delay in milliseconds used by postDelayed; it holds the default from c_2.k() unless
         * a(long) overrides it.
         */
        private long a_3;

        /**
         * Start time taken from z.a() at creation and again on each a() call.
         */
        private long b_3 = z.a();

        /**
         * Loads the default timeout at once, so the delay is set before any override.
         */
        public a() {
            c();
        }

        /**
         * Overrides the delay until the next c() call; a(b) calls c() itself for the default case,
         * so an override does not carry over.
         */
        public void a(long timeout) {
            this.a_3 = timeout;
        }

        public void c() {
            // Reads the default login timeout from c_2.k().a().
            a_3 = com.netease.nimlib.c_2.k().a();
        }

        public void a() {
            // Resets the start time; a(b) calls it before each new timeout is posted.
            b_3 = z.a();
        }

        public long b() {
            // Returns the current delay that a(b) passes to postDelayed.
            return a_3;
        }
    }
}
