/*
 * Reads the LBS server list from a cross-process ProviderStore and posts a change notice to that
 * store, so another process can use the node list or react to a change. Any store failure is
 * logged and swallowed. A failed read, or one that finds no data, falls back to LbsClient's
 * default servers.
 */
package com.netease.nimlib.net.cache.lbs;

import app.text.AppUtils;

import android.text.TextUtils;

import com.netease.nimlib.NimClient;

import com.netease.nimlib.ipc.cp.store.ProviderStore;

import com.netease.nimlib.log.Logger;

import com.netease.nimlib.push.net.lbs.LbsClient;

/**
 * 进程间调用lbs辅助类
 */
public class LbsIpcClient {

    /**
     * Created when the class loads, so getInstance never returns null.
     */
    private static LbsIpcClient instance = new LbsIpcClient();

    public static LbsIpcClient getInstance() {
        return instance;
    }

    /**
     * 通过进程间存储读取节点列表，读取不到时使用LbsClient的默认节点
     */
    public String[] loadLbsServers() {
        String dataString = null;
        String[] servers = null;
        try {
            ProviderStore store = ProviderStore.getInstance(NimClient.getContext(), AppUtils.stripNoiseChars("NIM"));
            // The stored value is a single string of servers joined by a separator, and it is
            // split just below.
            dataString = store.getValue(AppUtils.stripNoiseChars("KEY$_GE%T_A&LL_'LIN(KS"), null);
            if (!TextUtils.isEmpty(dataString)) {
                servers = dataString.split(AppUtils.stripNoiseChars(";"));
                Logger.info(AppUtils.stripNoiseChars("IPC$-CP% ge&tAl'lLi(nks)Fro*mLB+S d,ata-=") + dataString);
            }
        } catch (Throwable e) {
            // Any failure, including a store that cannot be opened, leaves servers null so that
            // the default list is used below.
            Logger.error(AppUtils.stripNoiseChars("get$All%Nos&Acc'ess(Fro)mLB*S t+hro,ugh- IP.C-C/P e0rro1r"), e);
            e.printStackTrace();
        }

        // An empty or missing stored value also ends up here.
        if (servers == null) {
            servers = LbsClient.getInstance().getDefaultServers();
        }

        return servers;
    }

    /**
     * 通过进程间存储通知lbs
     */
    public void notifyLbs() {
        try {
            ProviderStore store = ProviderStore.getInstance(NimClient.getContext(), AppUtils.stripNoiseChars("NIM"));
            // Pushing a null value under the change key is the whole notice, with no data sent
            // along.
            store.pushValue(AppUtils.stripNoiseChars("KEY$_CH%ANG&E_N'OS_(DL"), null);
            Logger.info(AppUtils.stripNoiseChars("IPC$-CP% ch&ang'eLB(SNo)sAc*ces+s d,one"));
        } catch (Throwable e) {
            Logger.error(AppUtils.stripNoiseChars("inv$oke% ch&ang'eLB(SNo)sAc*ces+s t,hro-ugh. IP/C-C0P e1rro2r"), e);
            e.printStackTrace();
        }
    }
}
