package app.pay6;

import com.renvero.yapsdk.yap.model.Card;
import com.renvero.yapsdk.yap.model.Melrivo;
import com.renvero.yapsdk.yap.model.NBModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The payment screens' in-memory lists, kept for the life of the process so a screen opened again
 * shows them at once instead of asking the server: the bound cards, the net-banking banks per SDK
 * (all and popular) and the wallets. Every list is guarded by its own lock; entries go in and come
 * out as copies, so no screen shares model objects with the cache. The native pay screen clears
 * the bank caches when it closes.
 */
public final class ListCache {

    /** The bound cards, newest first. */
    public static final ArrayList<Card> cardCache = new ArrayList<>();

    /** The card list under the name the card form reads when it drops the cache after a delete. */
    public static final ArrayList<Card> cachedList = cardCache;

    /** The popular banks per SDK name. */
    public static final HashMap<String, List<NBModel>> primaryCache = new HashMap<>();

    /** Further bank lists per SDK name, cleared with the others. */
    public static final HashMap<String, List<NBModel>> secondaryCache = new HashMap<>();

    /** All banks per SDK name. */
    public static final HashMap<String, List<NBModel>> nbModelCache = new HashMap<>();

    /** Other per-SDK lists, cleared with the others. */
    public static final HashMap<String, List<NBModel>> extraCache = new HashMap<>();

    /** The wallets. */
    public static final ArrayList<Melrivo> melrivoList = new ArrayList<>();

    private ListCache() {
    }

    public static void setMelrivoList(List<Melrivo> list) {
        synchronized (melrivoList) {
            melrivoList.clear();
            for (Melrivo melrivo : list) {
                melrivoList.add(new Melrivo(melrivo));
            }
        }
    }

    public static void putAllList(String sdkName, List<NBModel> list) {
        put(nbModelCache, sdkName, list);
    }

    public static void putPopularList(String sdkName, List<NBModel> list) {
        put(primaryCache, sdkName, list);
    }

    /** A copy of the popular banks stored for [sdkName]; null when none are stored. */
    public static List<NBModel> getCachedList(String sdkName) {
        synchronized (primaryCache) {
            List<NBModel> models = primaryCache.get(sdkName);
            return models == null ? null : copy(models);
        }
    }

    private static void put(HashMap<String, List<NBModel>> cache, String sdkName, List<NBModel> list) {
        // Without an SDK name there is no key to find the list by later.
        if (sdkName == null) return;
        synchronized (cache) {
            cache.put(sdkName, copy(list));
        }
    }

    private static ArrayList<NBModel> copy(List<NBModel> list) {
        ArrayList<NBModel> copy = new ArrayList<>();
        for (NBModel model : list) {
            copy.add(new NBModel(model));
        }
        return copy;
    }
}
