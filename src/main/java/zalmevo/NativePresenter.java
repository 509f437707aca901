/*
 * Turns an order's config entries into the payment rows the fragment shows, and starts restoring a
 * stored history entry above them. rebuildList sorts configList and filters each enabled entry by
 * viewType against what the order and the device support. It then copies the remaining entries
 * into the adapter and may dispatch a check for the "100$9" wallet. Finally it may start loading
 * the history entry through HistoryLoadCallback. preferredPriority and the melrivo fields are
 * written during the filter pass and read afterwards, so the filter must run first. All view work
 * goes through the view field, which onResult clears.
 */
package zalmevo;

import android.app.Application;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;

import com.renvero.yapsdk.yap.model.NativeListData;
import com.renvero.yapsdk.yap.model.TranOdr;
import com.renvero.yapsdk.yap.model.TranOption;
import com.renvero.yapsdk.yap.model.TranOptionInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.ui9.BaseTranActivity;
import app.ui8.ResultCallback;
import pay.config2.TransactionHolder;
import pay.core.PaySdk;
import pay.core.TranService;
import app.tran.nativelist.NativeListAdapter;
import app.net2.PaymentUtils;
import app.pay6.HistoryHelper;
import app.pay6.NbListCallback;
import app.pay6.PayInitializer;
import app.pay6.MelrivoListCallback;
import app.payment3.NetBankingListRequest;
import app.payment3.WalletsListRequest;
import app.runtime.HostActivity;
import app.payment2.PaymentService;
import app.support.Logger;
import app.support.PrefsUtil;
import app.text.AppUtils;

public final class NativePresenter implements ResultCallback {
    public static final Logger.LogTag logTag = new Logger.LogTag(AppUtils.stripNoiseChars("Nat$ive%Mai&n"));

    /**
     * Set by NativeFragment from the cache or by ConfigFetchCallback. rebuildList sorts it in
     * place with Collections.sort, so the list's own order changes.
     */
    public List<NativeListData> configList;
    /**
     * Holds the filtered entries of the last rebuild. It is cleared only when configList is
     * non-empty; otherwise the earlier entries remain and are shown again.
     */
    public final ArrayList visibleItems = new ArrayList<NativeListData>();
    public HostActivity host;
    public final Context appContext;
    public NativeView view;
    public TranOdr tranOdr;
    /**
     * Priority and enabled flag of the "100$9" wallet entry, -1 and false until one is seen.
     * Neither is reset between rebuilds, so values from an earlier config persist.
     */
    public int melrivoPriority = -1;
    public boolean melrivoEnabled = false;
    /**
     * Priority and enabled flag of the viewType 0 entry. That entry is not listed itself, but it
     * decides whether a history entry is loaded and where it is inserted. Neither value is reset
     * between rebuilds.
     */
    public int preferredPriority = -1;
    public boolean preferredEnabled = false;

    public NativePresenter(BaseTranActivity listener, NativeView view) {
        this.host = listener;
        this.view = view;
        // listener must be non-null because its application context is read immediately;
        // appContext is used later for the wallet dispatch.
        this.appContext = listener.getApplicationContext();
    }

    /**
     * After this, rebuildList still filters but skips all of its view work, including the history
     * load.
     */
    @Override public final void onResult() {
        host = null;
        view = null;
    }

    public final void rebuildList() {
        // A null or empty configList skips filtering, but the view update below still runs and
        // shows whatever visibleItems already holds.
        if(configList != null && configList.size() != 0) {
            visibleItems.clear();
            // Because entries are sorted first, a later viewType 0 or "100$9" entry in sorted
            // order overwrites the values an earlier one recorded.
            Collections.sort(configList);
            for(int i=0;i<configList.size();i++) {
                NativeListData nativeListData = configList.get(i);
                // Disabled entries are dropped before any type check, so the viewType 0 and
                // "100$9" branches only ever record an enabled flag of true.
                if(!nativeListData.isEnable()) {
                    continue;
                }
                // viewType 0 is a marker, not a row; it only records where history rows are
                // placed.
                if(nativeListData.viewType == 0) {
                    preferredPriority = nativeListData.priority;
                    preferredEnabled = nativeListData.isEnable();
                    continue;
                }
                else if(nativeListData.viewType == 3) {
                    // viewType 3 is shown only when its code matches a package that
                    // PaymentUtils.loadItems lists for the order's IPU tran type. That package
                    // must also resolve on the device with a non-empty label and an icon; the
                    // label replaces data and the icon is attached.
                    TranOdr odr = tranOdr;
                    String upiTranType = odr != null ? odr.getTranType(TranOption.IPU, null) : null;
                    String[] keys = PaymentUtils.loadItems(host, upiTranType);
                    for (String key : keys) {
                        if (TextUtils.equals(key, nativeListData.code)) {
                            PackageManager pm = host.getApplicationContext().getPackageManager();
                            try {
                                final PackageInfo packageInfo = pm.getPackageInfo(nativeListData.code, PackageManager.GET_GIDS);

                                String appName = "";
                                Drawable iconDrawable = null;
                                if (packageInfo != null) {
                                    appName = packageInfo.applicationInfo.loadLabel(pm).toString();
                                    iconDrawable = packageInfo.applicationInfo.loadIcon(pm);
                                }
                                if (!TextUtils.isEmpty(nativeListData.code) && !TextUtils.isEmpty(appName) && iconDrawable != null) {
                                    nativeListData.data = appName;
                                    nativeListData.iconDrawable = iconDrawable;
                                    visibleItems.add(nativeListData);
                                }
                                // The search stops at the first matching key whether or not the
                                // entry was added; a missing package is caught and also ends the
                                // search.
                                break;
                            } catch (PackageManager.NameNotFoundException e) {
                                e.printStackTrace();
                                break;
                            }
                        }
                    }
                }
                else if(nativeListData.viewType == 5 && AppUtils.stripNoiseChars("100$9").equals(nativeListData.code)) {
                    melrivoPriority = nativeListData.priority;
                    melrivoEnabled = nativeListData.isEnable();
                }
                else if(nativeListData.viewType == 5 && AppUtils.stripNoiseChars("100$6").equals(nativeListData.code)) {
                    if(tranOdr == null) continue;
                    TranOption melrivoOption = TranOption.MELRIVO;
                    if(TransactionHolder.isSupported(tranOdr.getTranType(melrivoOption, nativeListData.code), melrivoOption, nativeListData.code)) {
                        visibleItems.add(nativeListData);
                    }
                }
                else if(nativeListData.viewType == 5) {
                    TranOdr odr = tranOdr;
                    if(odr == null) continue;
                    TranOption option = TranOption.MELRIVO;
                    String tranType = odr.getTranType(option, nativeListData.code);
                    if(TransactionHolder.isSupported(tranType, option, nativeListData.code)) {
                        String[] keys = PaymentUtils.loadItems(host, tranType);
                        boolean isDuplicate = false;
                        PackageManager pm = PaySdk.application.getApplicationContext().getPackageManager();
                        for (String key : keys) {
                            try {
                                final PackageInfo packageInfo = pm.getPackageInfo(key, PackageManager.GET_GIDS);
                                if (packageInfo != null) {
                                    String appName = packageInfo.applicationInfo.loadLabel(pm).toString();
                                    if (appName.equalsIgnoreCase(nativeListData.data)) {
                                        isDuplicate = true;
                                    } else if (appName.equalsIgnoreCase(AppUtils.stripNoiseChars("Air$tel"))) {
                                        if (nativeListData.data.equalsIgnoreCase(AppUtils.stripNoiseChars("Air$tel% mo&ney")))
                                            isDuplicate = true;
                                    }
                                }
                            } catch (PackageManager.NameNotFoundException e) {
                                // A package that is not installed is skipped and does not affect
                                // the duplicate check.
                                e.printStackTrace();
                            }
                        }
                        if (!isDuplicate) {
                            visibleItems.add(nativeListData);
                        }
                    }
                }
                else if(nativeListData.viewType == 7) {
                    TranOdr odr = tranOdr;
                    if(odr == null) continue;
                    TranOption nbOption = TranOption.NB;
                    String extTranType = odr.getExtTranType(new TranOptionInfo(nbOption, nativeListData.code));
                    if (!TextUtils.isEmpty(extTranType)) {
                        visibleItems.add(nativeListData);
                    }
                }
                else if((nativeListData.viewType == 1) || (nativeListData.viewType == 9) || (nativeListData.viewType == 4) || (nativeListData.viewType == 6) || (nativeListData.viewType == 8)) {
                    visibleItems.add(nativeListData);
                }
                else if(nativeListData.viewType == 10) {
                    TranOdr odr = tranOdr;
                    if(odr == null) continue;
                    TranOption simpleOption = TranOption.SimpleTran;
                    String simpleTranType = odr.getTranType(simpleOption, nativeListData.code);
                    if(TransactionHolder.isSupported(simpleTranType, simpleOption, nativeListData.code)) {
                        visibleItems.add(nativeListData);
                    }
                }
            }
        }


        // Everything below reads or writes the fragment, so all of it is skipped after onResult.
        if(view != null) {
            ArrayList<NativeListData> list = new ArrayList<>();
            for(NativeListData nativeListData : (ArrayList<NativeListData>) visibleItems) {
                if(nativeListData.isEnable()) {
                    list.add(NativeListData.copy(nativeListData));
                }
            }
            NativeListAdapter listAdapter = ((NativeFragment) view).adapter;
            if(listAdapter != null) {
                // The adapter's list is replaced and fully redrawn, which removes any rows
                // HistoryLoadCallback inserted before; the history load below may add them again.
                listAdapter.items.clear();
                listAdapter.items.addAll(list);
                listAdapter.notifyDataSetChanged();
            }
            Context ctxRef = appContext;
            // Runs only if an enabled "100$9" entry was seen in some rebuild; the only listener
            // passed is GoogleNotReadyCallback.
            if(ctxRef != null && melrivoPriority != -1 && tranOdr != null && melrivoEnabled) {
                TranOdr odr = tranOdr;
                TranOption melrivoOption = TranOption.MELRIVO;
                String googleTranType = odr.getTranType(melrivoOption, AppUtils.stripNoiseChars("100$9"));
                PaymentUtils.dispatch(ctxRef, googleTranType, melrivoOption, AppUtils.stripNoiseChars("100$9"), new GoogleNotReadyCallback());
            }
            // History restore needs an enabled viewType 0 entry and an order. The stored option
            // and tran type are read from preferences; a missing option falls back to the name of
            // TranOption.NULL.
            if(preferredEnabled && tranOdr != null) {
                TranOdr odr = tranOdr;
                boolean isGoogleAvailable = melrivoEnabled;

                HistoryLoadCallback historyCallback = new HistoryLoadCallback(this);
                final Application app = PaySdk.application;

                final TranOption historyTranOption = TranOption.get(
                        PrefsUtil.getPreference(
                                app,
                                AppUtils.stripNoiseChars("his$tor%yTr&anO'pti(on"),
                                TranOption.NULL.getName()
                        )
                );

                final String historyTranType = PrefsUtil.getPreference(app, AppUtils.stripNoiseChars("his$tor%yTr&anT'ype"), null);

                Logger.LogTag tag = HistoryHelper.logTag;
                // For wallet and NB history, the name, code and icon are stored separately and
                // rebuilt into a row with viewType 7 for NB and 5 otherwise.
                if (TranOption.isMelrivo(historyTranOption) || TranOption.isNB(historyTranOption)) {
                    String storedName = PrefsUtil.getPreference(app, AppUtils.stripNoiseChars("his$tor%yNa&me"), null);
                    String storedData = PrefsUtil.getPreference(app, AppUtils.stripNoiseChars("his$tor%yCo&de"), null);
                    String storedIcon = PrefsUtil.getPreference(app, AppUtils.stripNoiseChars("his$tor%yIc&on"), null);
                    String latestTranType = odr.getTranType(historyTranOption, storedData);
                    // The stored entry is rejected when a field is missing or the stale check
                    // fails. For example, a stored tran type "A" fails when the order now yields
                    // "B" for the same option and code.
                    if (TextUtils.isEmpty(storedName) || TextUtils.isEmpty(storedIcon) || TextUtils.isEmpty(latestTranType) || !TextUtils.equals(historyTranType, latestTranType)) {
                        HistoryLoadCallback.reportLoadFailure();
                    } else {
                        int viewType = (historyTranOption == TranOption.NB) ? 7 : 5;
                        final NativeListData historyData = new NativeListData.Builder(viewType, storedName)
                                .code(storedData)
                                .enable(1)
                                .icon(storedIcon)
                                .build();

                        if (TranOption.isMelrivo(historyTranOption)) {

                            if (historyData == null) {
                                HistoryLoadCallback.reportLoadFailure();
                            } else {
                                Logger.info(tag, AppUtils.stripNoiseChars("che$ckW%alt&s c'ode(:") + historyData.code);
                                // History for the "100$9" wallet goes through
                                // PaymentUtils.dispatch with PayInitializer, but only while that
                                // wallet is enabled in config. Any other wallet is checked by
                                // fetching the wallet list with MelrivoListCallback, and so is
                                // this one when it is not enabled. historyCallback is handed to
                                // both.
                                if(AppUtils.stripNoiseChars("100$9").equals(historyData.code) && isGoogleAvailable) {
                                    PaymentUtils.dispatch(
                                            app.getApplicationContext(),
                                            historyTranType,
                                            TranOption.MELRIVO,
                                            AppUtils.stripNoiseChars("100$9"),
                                            new PayInitializer(app, historyCallback)
                                    );
                                } else {
                                    WalletsListRequest.create(
                                            app.getApplicationContext(),
                                            odr,
                                            TranService.INSTANCE.initialized,
                                            new MelrivoListCallback(
                                                    app,
                                                    historyData,
                                                    historyTranType,
                                                    historyCallback
                                            )
                                    ).execute();
                                }
                            }
                        } else if (TranOption.isNB(historyTranOption)) {

                            // NB history also needs the stored tran type to have an SDK handler in
                            // TransactionHolder with a non-empty version, and the bank-list
                            // request is sent with that version.
                            if (historyData != null && !TextUtils.isEmpty(historyTranType)) {
                                String version = null;
                                PaymentService historyHandler = TransactionHolder.findSdkHandler(historyTranType);
                                if (historyHandler != null) {
                                    version = historyHandler.getVersion();
                                }
                                if (TextUtils.isEmpty(version)) {
                                    HistoryLoadCallback.reportLoadFailure();
                                } else {
                                    Logger.info(tag, AppUtils.stripNoiseChars("che$ckN%B c&ode':") + historyData.code);
                                    NetBankingListRequest.create(
                                            app.getApplicationContext(),
                                            odr,
                                            version,
                                            TranService.INSTANCE.initialized,
                                            new NbListCallback(
                                                    app,
                                                    historyData,
                                                    historyTranType,
                                                    historyCallback
                                            )
                                    ).execute();
                                }
                            } else {
                                HistoryLoadCallback.reportLoadFailure();
                            }
                        } else {
                            HistoryLoadCallback.reportLoadFailure();
                        }
                    }
                } else if (historyTranOption == TranOption.IPU) {
                    String pkgName = PrefsUtil.getPreference(app, AppUtils.stripNoiseChars("his$tor%yCl&ien't"), null);
                    String latestTranType = odr.getTranType(TranOption.IPU, null);
                    if (TextUtils.isEmpty(pkgName) || TextUtils.isEmpty(latestTranType) || !TextUtils.equals(latestTranType, historyTranType)) {
                        HistoryLoadCallback.reportLoadFailure();
                    } else {
                        // The labelled block lets a successful match skip the failure log. Any
                        // other outcome, including no match, a null row or NameNotFoundException,
                        // falls through to reportLoadFailure. On success onHistoryLoaded runs
                        // synchronously inside this rebuild.
                        historyLoad:
                        {
                            try {
                                String[] pkgNames = PaymentUtils.loadItems(app, historyTranType);
                                for(String x: pkgNames) {
                                    if(TextUtils.equals(x, pkgName)) {
                                        NativeListData historyData = HistoryHelper.getNativeListData(app, x);
                                        if(historyData != null) {
                                            historyCallback.onHistoryLoaded(historyData);
                                            break historyLoad;
                                        }
                                    }
                                }
                            } catch (PackageManager.NameNotFoundException e) {
                                e.printStackTrace();
                            }
                            HistoryLoadCallback.reportLoadFailure();
                        }
                    }
                } else {
                    // Any other stored option, including the NULL default, is logged as a failure.
                    HistoryLoadCallback.reportLoadFailure();
                }

            }
        }
        // This runs on every rebuild that has a view, even with an empty configList, so the list
        // becomes visible and loading is hidden after both a good and a failed config fetch.
        if(view != null) {
            View recyclerView = ((NativeFragment) view).recyclerView;
            if (recyclerView != null) {
                recyclerView.setVisibility(View.VISIBLE);
            }
            ((NativeFragment) view).refreshData();
        }


    }
}
