/*
 * Keeps the net banking screen's two bank lists (all banks and popular banks) and turns them into
 * the rows the screen shows. The constructor registers this object as the screen's presenter.
 * NbListCallback stores fetched lists here. Task 1 in cY then copies the lists to ListCache and to
 * the file cache, and task 2 refills any empty list from the file cache, after which fP(2)
 * rebuilds the rows. File cache keys depend on cacheKey's SDK name, and displayList must exist
 * before rows are built; once aM clears host, cY and rebuildDisplayList return early.
 */
package app.tellavia;

import app.netbank.NetBankActivity;

import android.text.TextUtils;

import chat.beltevik.videocall.R;

import com.renvero.yapsdk.yap.model.HeaderListData;
import com.renvero.yapsdk.yap.model.NBModel;

import java.util.LinkedList;
import java.util.List;

import app.support.Logger;

import app.tran.nativelist.HeaderListAdapter;
import app.tran.nativelist.NBListAdapter;

import app.runtime.HostActivity;

import app.ui9.BaseListActivity;
import app.ui9.BaseTranActivity;

import app.melrivo.MelrivoBasePresenter;

import app.payment2.PaymentService;

import app.cache.disk.FileCache;

import pay.core.PaySdk;
import pay.core.TranService;

import app.pay6.ListCache;
import app.pay6.JsonUtils;

import app.text.StringDecoder;

import app.util.AppUtils;

public final class CachedListPresenter extends MelrivoBasePresenter implements contract.NbPresenter {

    /**
     * Shared by this presenter and NbListCallback for their log lines.
     */
    public final Logger.LogTag logTag = new Logger.LogTag(StringDecoder.stripNoiseChars("NBP$res%ent&er"));

    public HostActivity host;
    public final NbListView view;
    /**
     * Only its SDK name is used, both as the prefix of the file cache keys and as the name passed
     * to ListCache.
     */
    public PaymentService cacheKey;
    public List<NBModel> allList;
    public List<NBModel> popularList;
    /**
     * Rows handed to the adapter: HeaderListData headers mixed with enabled NBModel banks,
     * refilled in place by rebuildDisplayList.
     */
    public LinkedList displayList;
    public String pendingKey;
    /** The order whose banks are listed; the net banking screen sets it from its start intent. */
    public String odrId;
    /** The list of pending rows, which the net banking screen starts empty on each creation. */
    public LinkedList pendingList;

    public CachedListPresenter(HostActivity host, NbListView view) {
        super();
        this.host = host;
        this.view = view;
        final NetBankActivity nbView = (NetBankActivity) view;
        nbView.mPresenter = this;
    }

    /**
     * Returns the file cache key for the all list (isAll true) or the popular list, or null while
     * cacheKey is unset. Each list has two possible suffixes, picked by whether
     * TranService.INSTANCE is initialized, so the two states read and write separate entries; the
     * SDK name and suffix are joined by a separator string.
     */
    public String cacheKeyFor(boolean isAll) {
        if (cacheKey == null) return null;
        final String suffix;
        final String bankingSuffix;
        if (isAll) {
            bankingSuffix = TranService.INSTANCE.initialized ? "ban$kin%g_a&ll_'deb(ug_)cac*he" : "ban$kin%g_a&ll_'cac(he";
        } else {
            bankingSuffix = TranService.INSTANCE.initialized ? "ban$kin%g_p&opu'lar(_de)bug*_ca+che" : "ban$kin%g_p&opu'lar(_ca)che";
        }
        suffix = StringDecoder.stripNoiseChars(bankingSuffix);
        return cacheKey.getSdkName() + StringDecoder.stripNoiseChars("_") + suffix;
    }

    /**
     * True only for a non-null, non-empty list; a list whose banks are all disabled still counts.
     */
    public static boolean hasItems(List<?> list) {
        return list != null && !list.isEmpty();
    }

    @Override
    public void fP(int taskName) {
        Logger.info(this.logTag, AppUtils.appendTranslatedInt("asy$ncT%ask&Fin'ish( ", new StringBuilder(), taskName));
        if (taskName != 2) return;
        rebuildDisplayList();
    }

    @Override
    public void aM() {
        // host is cleared after the base cleanup, which turns later cY and rebuildDisplayList
        // calls into no-ops.
        super.aM();
        host = null;
    }

    @Override
    public void cY(int taskName) {
        if (host == null) return;
        Logger.info(this.logTag, AppUtils.appendTranslatedInt("sta$rtA%syn&cTa'sk ", new StringBuilder(), taskName));
        String sdkName;
        if (taskName == 1) {
            // save the loaded lists to the cache
            final FileCache fileCache = FileCache.getInstance(PaySdk.application);
            // Stays null when cacheKey is unset and is passed to ListCache as is.
            sdkName = this.cacheKey != null ? this.cacheKey.getSdkName() : null;
            if (hasItems(this.allList)) {
                ListCache.putAllList(sdkName, this.allList);
                // A list is written only when it has items and its JSON is non-empty, so an empty
                // fetch never overwrites an earlier saved entry.
                final String jsonStr = JsonUtils.toJson(this.allList);
                if (!TextUtils.isEmpty(jsonStr)) {
                    fileCache.write(cacheKeyFor(true), jsonStr);
                    Logger.info(this.logTag, StringDecoder.stripNoiseChars("sav$e a%ll &cac'he (fin)ish"));
                }
            }
            if (hasItems(this.popularList)) {
                ListCache.putPopularList(sdkName, this.popularList);
                final String jsonStr = JsonUtils.toJson(this.popularList);
                if (!TextUtils.isEmpty(jsonStr)) {
                    fileCache.write(cacheKeyFor(false), jsonStr);
                    Logger.info(this.logTag, StringDecoder.stripNoiseChars("sav$e p%opu&lar' ca(che) fi*nis+h"));
                }
            }
        } else if (taskName == 2) {
            // fill missing lists from the cache
            final FileCache fileCache = FileCache.getInstance(PaySdk.application);
            // Only a null or empty list is read from disk, so lists just fetched by NbListCallback
            // win over the cached copy.
            if (!hasItems(this.allList)) {
                final String jsonStr = fileCache.read(cacheKeyFor(true));
                if (!TextUtils.isEmpty(jsonStr)) {
                    try {
                        Logger.info(this.logTag, StringDecoder.stripNoiseChars("loa$d a%ll &cac'he"));
                        this.allList = JsonUtils.parseList(NBModel.class, jsonStr);
                    } catch (Exception ef) {
                        // An entry that fails to parse leaves the list null, so rebuildDisplayList
                        // skips that section.
                        this.allList = null;
                        ef.printStackTrace();
                    }
                }
            }
            if (!hasItems(this.popularList)) {
                final String jsonStr = fileCache.read(cacheKeyFor(false));
                if (!TextUtils.isEmpty(jsonStr)) {
                    try {
                        Logger.info(this.logTag, StringDecoder.stripNoiseChars("loa$d p%opu&lar' ca(che"));
                        this.popularList = JsonUtils.parseList(NBModel.class, jsonStr);
                    } catch (Exception ef) {
                        this.popularList = null;
                        ef.printStackTrace();
                    }
                }
            }
        }
    }

    /** hasItems under the name the net-bank list screen checks its cached lists by. */
    public static boolean hasData(List<?> list) {
        return hasItems(list);
    }

    /** e8 (starts task taskId) under the name the net-bank list screen calls when there is nothing to fetch. */
    public void updateState(int taskId, boolean isSelf) {
        e8(taskId, isSelf);
    }

    /** rebuildDisplayList under the name the net-bank list screen shows its cached lists by. */
    public void showList() {
        rebuildDisplayList();
    }

    /**
     * Builds the popular section, then the all section, and gives each a header only if it adds at
     * least one enabled bank. Example: popular has 3 banks with 2 enabled, giving a header plus 2
     * rows (size 3). All has 5 banks with 4 enabled: existingSize is 3, the size grows to 7, and
     * the all header goes in at index 3, for 8 rows. With no enabled popular bank, the all header
     * lands at index 0.
     */
    public void rebuildDisplayList() {
        if (host == null) return;
        // Cleared first so that a rebuild after a fetch and another after a cache load don't
        // duplicate rows.
        this.displayList.clear();
        final boolean hasPopular = hasItems(popularList);
        if (hasPopular) {
            for (NBModel bank : popularList) {
                if (bank.isEnable()) this.displayList.add(bank);
            }
            if (!this.displayList.isEmpty()) {
                // Inserted at index 0 after the loop, because only then is it known whether any
                // popular bank was enabled.
                displayList.add(0, new HeaderListData(host.getString(R.string.nb_popular)));
            }
        }
        final boolean hasAll = hasItems(allList);
        if (hasAll) {
            final int existingSize = displayList.size();
            for (NBModel bank : allList) {
                if (bank.isEnable()) this.displayList.add(bank);
            }
            final int newSize = displayList.size();
            if (newSize > existingSize) {
                displayList.add(existingSize, new HeaderListData(host.getString(R.string.nb_all)));
            }
        }
        // Each rebuild sets a new NBListAdapter, with the screen as listener, and hides the
        // loading indicator, even when no rows were added.
        final NbListView view = this.view;
        if(view != null){
            final BaseListActivity nbView = (NetBankActivity) view;
            final HeaderListAdapter adapter = new NBListAdapter(displayList);
            adapter.listener = nbView;
            nbView.recyclerView.setAdapter(adapter);
            ((BaseTranActivity)view).hideLoading();
        }
    }
}
