package pay;

import app.pay6.ListCache;

import com.renvero.yapsdk.yap.model.Melrivo;

import java.util.ArrayList;

/**
 * The payment screens' in-memory lists under the name the wallet select screen reads them by; they
 * are app.pay6.ListCache's lists.
 */
public final class PayCache {

    /** ListCache.melrivoList: the cached wallets (lock on it while copying). */
    public static final ArrayList<Melrivo> melrivo = ListCache.melrivoList;

    private PayCache() {
    }
}
