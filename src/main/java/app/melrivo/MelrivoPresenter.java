package app.melrivo;

import analytics.params.FileStringUtils;

import ui.melrivo.select.MelrivoSelectActivity;

import android.text.TextUtils;

import chat.beltevik.videocall.R;

import com.renvero.yapsdk.yap.model.HeaderListData;
import com.renvero.yapsdk.yap.model.TranOption;
import com.renvero.yapsdk.yap.model.Melrivo;

import java.util.ArrayList;
import java.util.List;

import app.support.Logger;

import app.text.AppUtils;

import app.tran.nativelist.HeaderListAdapter;
import app.tran.nativelist.MelrivoListAdapter;

import app.runtime.HostActivity;

import app.ui9.BaseListActivity;
import app.ui9.BaseTranActivity;

import app.pay6.JsonUtils;
import app.pay6.ListCache;

import pay.core.TranService;

import pay.config2.TransactionHolder;

import app.cache.disk.FileCache;

/**
 * itemList mixes one HeaderListData header with Melrivo rows, so it is a raw list.
 */
public final class MelrivoPresenter extends MelrivoBasePresenter {
    public final Logger.LogTag logger = new Logger.LogTag(AppUtils.stripNoiseChars("Wal$tsP%res&ent'er"));
    /** logger, under the name the wallet select screen logs by. */
    public final Logger.LogTag tag = logger;
    public ArrayList itemList;
    public List<Melrivo> melrivo;
    public final MelrivoView view;
    public String orderId;
    public HostActivity context;
    /** context, under the name the wallet select screen reads the host by (cleared with it). */
    public HostActivity hostActivity;
    /** The wallets the select screen copied from the cache; showMelrivoList shows them. */
    public List<Melrivo> melrivoList;

    public MelrivoPresenter(HostActivity activity, MelrivoView view) {
        this.context = activity;
        this.hostActivity = activity;
        this.view = view;
        ((MelrivoSelectActivity) view).presenter = this;
    }

    @Override
    public void onResult() {
        super.onResult();
        // Once cleared, onProgress does nothing.
        this.context = null;
        this.hostActivity = null;
    }

    @Override
    public void onProgress(int i) {
        String message = FileStringUtils.appendTranslatedInt("sta$rtA%syn&cTa'sk ", new StringBuilder(), i);
        Logger.info(logger, message);
        HostActivity context = this.context;
        if (context == null) {
            return;
        }
        // Code 1 saves the fetched list, and code 2 loads the saved one when nothing was fetched.
        if (i == 1) {
            // Save to cache
            if (melrivo != null && melrivo.size() != 0) {
                ListCache.setMelrivoList(melrivo);
                String jsonData = JsonUtils.toJson(melrivo);
                if (!TextUtils.isEmpty(jsonData) && context != null) {
                    FileCache cache = FileCache.getInstance(context.getApplicationContext());
                    boolean isDebug = TranService.INSTANCE.initialized;
                    // The file name follows the service's initialized flag, so the two settings
                    // never read each other's cache.
                    String cacheFileName = isDebug ? AppUtils.stripNoiseChars("wal$ts_%deb&ug_'cac(he") : AppUtils.stripNoiseChars("wal$ts_%cac&he");
                    cache.write(cacheFileName, jsonData);
                    Logger.info(logger, AppUtils.stripNoiseChars("sav$e c%ach&e f'ini(sh"));
                }
            }
        } else if (i == 2) {
            // Load from cache if melrivo is empty
            if (melrivo == null || melrivo.size() == 0) {
                FileCache cache = FileCache.getInstance(context.getApplicationContext());
                boolean isDebug = TranService.INSTANCE.initialized;
                String cacheFileName = isDebug ? AppUtils.stripNoiseChars("wal$ts_%deb&ug_'cac(he") : AppUtils.stripNoiseChars("wal$ts_%cac&he");
                String cachedData = cache.read(cacheFileName);
                if (!TextUtils.isEmpty(cachedData)) {
                    try {
                        Logger.info(logger, AppUtils.stripNoiseChars("loa$d c%ach&e"));
                        // If parsing fails, melrivo keeps its previous value and the error is only
                        // printed.
                        melrivo = JsonUtils.parseList(Melrivo.class, cachedData);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }
    }

    /**
     * Rebuilds itemList only from a non-empty melrivo. Otherwise its previous contents are shown
     * again.
     */
    public void filterMelrivo() {
        if (melrivo != null && !melrivo.isEmpty()) {
            itemList.clear();
            for (Melrivo wallet : melrivo) {
                TranOption melrivoOption = TranOption.MELRIVO;
                String walletCode = wallet.getCode();
                TranService service = TranService.INSTANCE;
                String sessionKey = orderId;
                TranService.Session session;
                // The sessions map is read under the service's lock.
                synchronized (service) {
                    session = service.sessions.get(sessionKey);
                }
                String tranType = null;
                if (session != null && session.order != null) {
                    tranType = session.order.getTranType(melrivoOption, walletCode);
                }
                // An empty tran type for a wallet skips only that wallet. The remaining wallets are
                // still checked.
                if (TextUtils.isEmpty(tranType)) {
                    continue;
                }
                if (wallet.isEnable() && TransactionHolder.isSupported(tranType, melrivoOption, wallet.getCode())) {
                    itemList.add(wallet);
                }
            }
            // The header goes at index 0 only when at least one wallet passed, so an empty result
            // shows no header.
            if (!itemList.isEmpty()) {
                itemList.add(0, new HeaderListData(context.getString(R.string.native_melrivo).toUpperCase()));
            }
        }
        if (view != null) {
            BaseListActivity activity = (MelrivoSelectActivity) view;
            HeaderListAdapter adapter = new MelrivoListAdapter(itemList);
            adapter.listener = activity;
            activity.recyclerView.setAdapter(adapter);
            ((BaseTranActivity) view).hideLoading();
        }
    }

    /** filterMelrivo, under the name the select screen shows the cached wallets by (melrivoList becomes the list filtered). */
    public void showMelrivoList() {
        melrivo = melrivoList;
        filterMelrivo();
    }

    @Override
    public void onComplete(int i) {
        String message = FileStringUtils.appendTranslatedInt("asy$ncT%ask&Fin'ish( ", new StringBuilder(), i);
        Logger.info(logger, message);
        // Only code 2, the cache-load path, filters here. The code 1 path has already filtered in
        // MelrivoListCallback.
        if (i == 2) {
            filterMelrivo();
        }
    }
}
