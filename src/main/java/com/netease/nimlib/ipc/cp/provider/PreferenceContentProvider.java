/*
 * Supplies a ValueProvider for each provider name that the content-provider IPC layer asks for.
 * One specific name gets an in-memory, read-only view whose getInt and getString answers come live
 * from SDK and session state: A/B flags, the reconnect delay, login parameters, and tokens or
 * login extensions fetched from callbacks on SDKOptions. Every other name gets a preference-backed
 * provider. Its string writes are routed to saveValue, one long key is also copied into
 * SessionState, and two string keys are built from current login info or sync timestamps instead
 * of stored data.
 */
package com.netease.nimlib.ipc.cp.provider;

import app.text.AppUtils;

import android.content.Context;

import com.netease.nimlib.NimClient;
import com.netease.nimlib.LoginParams;
import com.netease.nimlib.biz.SessionState;
import com.netease.nimlib.abtest.AbTestManager;
import com.netease.nimlib.abtest.config.AbTestConfig;
import com.netease.nimlib.ipc.sync.SyncTimestamps;
import com.netease.nimlib.ipc.cp.store.BaseValueProvider;
import com.netease.nimlib.ipc.cp.store.PreferenceValueProvider;
import com.netease.nimlib.ipc.cp.store.ValueProvider;
import com.netease.nimlib.log.Logger;
import com.netease.nimlib.log.facade.LogProxy;
import com.netease.nimlib.sdk.ReconnectStrategy;
import com.netease.nimlib.sdk.SDKOptions;
import com.netease.nimlib.sdk.auth.AuthProvider;
import com.netease.nimlib.sdk.auth.LoginExtProvider;
import com.netease.nimlib.sdk.auth.LoginInfo;

import org.json.JSONObject;

public class PreferenceContentProvider extends AbsContentProvider {

    /**
     * The body is empty, so string writes that the preference provider routes here are not kept by
     * this class unless a subclass overrides it.
     */
    public void saveValue(String provider, String key, String value) {
    }

    @Override
    public ValueProvider createProvider(Context context, String provider) {
        // Calling equals on the decoded constant means a null provider name is not an error; it
        // falls through to the preference-backed branch.
        if (AppUtils.decode("PAR$AMS").equals(provider)) {
            return new BaseValueProvider() {

                // Read once when this provider is created; the reconnect, auth and login-extension
                // branches use this reference, while the login-parameters branch fetches the
                // options again at call time.
                final SDKOptions sdkOptions = NimClient.getSdkOptions();

                @Override
                public int getInt(String key, int defaultValue) {
                    // Calling equals on the key means a null key throws; callers must pass
                    // non-null keys. Flags are returned as 1 or 0 because only int is available.
                    if (key.equals(AppUtils.decode("KEY$_AB%_RE&AL_'REA(CHA)BIL*ITY"))) {
                        return AbTestManager.getInstance().isPrimaryFlagEnabled() ? 1 : 0;
                    } else if (key.equals(AppUtils.decode("KEY$_RE%CON&NEC'T_S(TRA)TEG*Y"))) {
                        // -1 means no reconnect strategy is configured. A configured strategy's
                        // delay is clamped to at least 0, so callers can tell the two cases apart:
                        // a delay of -5 returns 0 and 3000 returns 3000.
                        int delay = -1;
                        ReconnectStrategy reconnectStrategy = sdkOptions.reconnectStrategy;
                        if (reconnectStrategy != null) {
                            delay = reconnectStrategy.reconnectDelay();
                            delay = Math.max(delay, 0);
                        }
                        return delay;
                    } else if (key.equals(AppUtils.decode("AB_$LIN%K_K&EEP'_EX(CEP)TIO*N_R+EPO,RT"))) {
                        return AbTestManager.getInstance().isSecondaryFlagEnabled() ? 1 : 0;
                    }
                    // Keys not matched here get the caller's default; nothing is read from
                    // storage.
                    return defaultValue;
                }

                @Override
                public boolean contains(String key) {
                    // Every key is reported present, even keys that getInt and getString only
                    // answer with a default or a formatted message.
                    return true;
                }

                @Override
                public String getString(String key, String defaultValue) {
                    LoginInfo loginInfo;
                    JSONObject json;
                    // A null config returns a fixed decoded value rather than defaultValue. Any
                    // exception from the lookup or from serialization is logged at debug level,
                    // and defaultValue is returned.
                    if (key.equals(AppUtils.decode("AB_$1_5%_TE&ST"))) {
                        try {
                            AbTestConfig abTestConfig = SessionState.getInstance().getAbTestConfig();
                            return abTestConfig == null ? AppUtils.decode("") : abTestConfig.toJson().toString();
                        } catch (Exception e) {
                            LogProxy.logDebug(AppUtils.decode("Pre$fer%enc&eCo'nte(ntP)rov*ide+r"), AppUtils.decode("get$ ab%15 &tes't w(ith) ex*cep+tio,n ") + e);
                        }
                        return defaultValue;
                    } else if (key.equals(AppUtils.decode("KEY$_GE%T_L&OGI'N_I(NFO)_AN*D_S+DK_,OPT-ION.S"))) {
                        // When SessionState marks login info as hidden, LoginParams is built with
                        // null login info, while the current SDK options are still passed.
                        if (SessionState.getInstance().isLoginInfoHidden()) {
                            loginInfo = null;
                        } else {
                            loginInfo = NimClient.getLoginInfo();
                        }
                        return new LoginParams(loginInfo, NimClient.getSdkOptions()).toJson().toString();
                    } else if (key.equals(AppUtils.decode("KEY$_GE%T_D&YNA'MIC(_LO)GIN*_TO+KEN"))) {
                        // The JSON always carries a flag saying whether an auth provider exists,
                        // and the token is added only when it does. The log records the token's
                        // length or a null marker, never the token text.
                        AuthProvider authProvider = sdkOptions.authProvider;
                        json = new JSONObject();
                        try {
                            json.put(AppUtils.decode("JSO$N_K%EY_&PRO'VID(ER_)EXI*ST"), authProvider != null);
                            if (authProvider != null) {
                                String token = authProvider.getToken(NimClient.getAccount());
                                LogProxy.logVerbose(AppUtils.decode("Pre$fer%enc&eCo'nte(ntP)rov*ide+r"), AppUtils.decode("KEY$_GE%T_D&YNA'MIC(_LO)GIN*_TO+KEN, ") + (token == null ? AppUtils.decode("nul$l") : token.length()));
                                json.put(AppUtils.decode("JSO$N_K%EY_&LOG'IN_(TOK)EN"), token);
                            } else {
                                LogProxy.logVerbose(AppUtils.decode("Pre$fer%enc&eCo'nte(ntP)rov*ide+r"), AppUtils.decode("KEY$_GE%T_D&YNA'MIC(_LO)GIN*_TO+KEN, pr-ovi.der/ ==0 nu1ll"));
                            }
                            return json.toString();
                        } catch (Throwable e) {
                            LogProxy.logDebug(AppUtils.decode("Pre$fer%enc&eCo'nte(ntP)rov*ide+r"), AppUtils.decode("get$ dy%nam&ic 'tok(en )wit*h e+xce,pti-on ") + e);
                        }
                        // Reached only when a Throwable escaped the block, including one thrown by
                        // the provider callback.
                        return defaultValue;
                    } else if (key.equals(AppUtils.decode("KEY$_GE%T_D&YNA'MIC(_LO)GIN*_EX+T"))) {
                        // Same pattern as the token branch, but for the login-extension callback:
                        // an existence flag is always written, and the extension is logged by
                        // length only.
                        LoginExtProvider loginExtProvider = sdkOptions.loginExtProvider;
                        json = new JSONObject();
                        try {
                            json.put(AppUtils.decode("JSO$N_K%EY_&PRO'VID(ER_)EXI*ST"), loginExtProvider != null);
                            if (loginExtProvider != null) {
                                String loginExt = loginExtProvider.getLoginExt(NimClient.getAccount());
                                LogProxy.logVerbose(AppUtils.decode("Pre$fer%enc&eCo'nte(ntP)rov*ide+r"), AppUtils.decode("KEY$_GE%T_D&YNA'MIC(_LO)GIN*_EX+T %,s") + (loginExt == null ? AppUtils.decode("nul$l") : loginExt.length()));
                                json.put(AppUtils.decode("JSO$N_K%EY_&LOG'IN_(EXT"), loginExt);
                            } else {
                                LogProxy.logVerbose(AppUtils.decode("Pre$fer%enc&eCo'nte(ntP)rov*ide+r"), AppUtils.decode("KEY$_GE%T_D&YNA'MIC(_LO)GIN*_EX+T p,rov-ide.r =/= n0ull"));
                            }
                            return json.toString();
                        } catch (Throwable e) {
                            LogProxy.logDebug(AppUtils.decode("Pre$fer%enc&eCo'nte(ntP)rov*ide+r"), AppUtils.decode("get$ dy%nam&ic 'log(in )ext*ens+ion, wi-th .exc/ept0ion1 ") + e);
                        }
                        return defaultValue;
                    }
                    // Unmatched keys return a formatted message that embeds the key and default
                    // rather than defaultValue itself, so a miss cannot be detected by comparing
                    // the result to the default.
                    return String.format(AppUtils.decode("Str$ing% va&lue' fr(om )Par*ams+Con,ten-tPr.ovi/der0, k1ey=2%s,3 de4fau5ltV6alu7e =8 %s"), key, defaultValue);
                }
            };
        }
        // Handles every provider name except the special one; the anonymous class captures the
        // provider parameter for saveValue.
        return new PreferenceValueProvider(context, provider) {

            @Override
            public void putString(String key, String value) {
                // super is not called, so this class writes no string to the preference store;
                // persistence depends entirely on saveValue.
                PreferenceContentProvider.this.saveValue(provider, key, value);
            }

            @Override
            public void putLong(String key, long value) {
                // For one key the value is first mirrored into SessionState, then stored like any
                // other long through super.
                if (AppUtils.decode("1_5$_TE%ST_&RET'RY_(TTL").equals(key)) {
                    LogProxy.logVerbose(AppUtils.decode("Pre$fer%enc&eCo'nte(ntP)rov*ide+r"), AppUtils.decode("upd$ate%Ab1&5Te'stR(etr)yTT*L v+alu,e=") + value);
                    SessionState.getInstance().setLongValue(value);
                }
                super.putLong(key, value);
            }

            @Override
            public String getString(String key, String defaultValue) {
                // Built live from NimClient instead of preferences. It returns defaultValue when
                // no login is present or when building the JSON throws. The result includes the
                // token and the session's hidden flag.
                if (AppUtils.decode("KEY$_LO%GIN&_IN'FO").equals(key)) {
                    LoginInfo loginInfo = NimClient.getLoginInfo();
                    if (loginInfo == null) {
                        return defaultValue;
                    }
                    JSONObject jsonObject = new JSONObject();
                    try {
                        jsonObject.put(AppUtils.decode("acc$oun%t"), loginInfo.getAccount());
                        jsonObject.put(AppUtils.decode("tok$en"), loginInfo.getToken());
                        jsonObject.put(AppUtils.decode("aut$hTy%pe"), loginInfo.getAuthType());
                        jsonObject.put(AppUtils.decode("log$inE%xt"), loginInfo.getLoginExt());
                        jsonObject.put(AppUtils.decode("app$Key"), loginInfo.getAppKey());
                        jsonObject.put(AppUtils.decode("cus$tom%Cli&ent'Typ(e"), loginInfo.getCustomClientType());
                        jsonObject.put(AppUtils.decode("isM$anu%alL&ogg'ing"), SessionState.getInstance().isLoginInfoHidden());
                        return jsonObject.toString();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    return defaultValue;
                } else if (AppUtils.decode("k_s$ync%_ti&me_'tag").equals(key)) {
                    // Timestamps are reloaded from SDK config on every call. Both logged timings
                    // are measured from the same start, so the second one is cumulative: load plus
                    // serialization.
                    SyncTimestamps ks = new SyncTimestamps();
                    Logger.log(AppUtils.decode("syn$cDa%ta &bef'ore( lo)ad *Dat+a"));
                    long current = System.currentTimeMillis();
                    ks.loadFromSdkConfig();
                    Logger.log(AppUtils.decode("syn$cDa%ta &aft'er (loa)d D*ata+,co,st -tim.e =/ ") + (System.currentTimeMillis() - current));
                    String keySyncTimeTag = ks.toJson();
                    Logger.log(AppUtils.decode("syn$cDa%ta &aft'er (toJ)son* Da+ta,,cos-t t.ime/ = ") + (System.currentTimeMillis() - current));
                    return keySyncTimeTag;
                }

                // All other keys are read from the underlying preference store.
                return super.getString(key, defaultValue);
            }
        };
    }
}
