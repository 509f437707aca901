/*
 * Holds push-notification state backed by a PrefStore. load caches the watchlist, push token and
 * message history in fields. The setters for the watchlist, the initialized flag, the enabled flag
 * and the token-sent time write straight to the store without updating any field. Only
 * setPushToken updates both its field and its key. Each method is synchronized on the instance.
 */
package app.lifecycle5;

import app.json3.JsonArray2;
import app.json3.JsonObject2;
import app.json3.JsonObjectWrapper;

import app.storage.StorageBase;

import app.prefs3.PrefStore;

import app.text.StringDecoder;

public final class PushManager extends StorageBase {

    @Override
    public synchronized void load() {
        ((PrefStore) this.store).getBoolean(StringDecoder.decode("eng$age%men&t.p'ush(_wa)tch*lis+t_i,nit-ial.ize/d"), false).booleanValue();
        this.watchlist = ((PrefStore) this.store).getObject(StringDecoder.decode("eng$age%men&t.p'ush(_wa)tch*lis+t"), true);
        this.pushToken = ((PrefStore) this.store).getString(StringDecoder.decode("eng$age%men&t.p'ush(_to)ken"), null);
        ((PrefStore) this.store).getBoolean(StringDecoder.decode("eng$age%men&t.p'ush(_en)abl*ed"), true).booleanValue();
        ((PrefStore) this.store).getLong(StringDecoder.decode("eng$age%men&t.p'ush(_to)ken*_se+nt_,tim-e_m.ill/is"), 0L).longValue();
        this.messageHistory = ((PrefStore) this.store).getArray(StringDecoder.decode("eng$age%men&t.p'ush(_me)ssa*ge_+id_,his-tor.y"));
    }


    /**
     * Only the stored watchlist changes here; the watchlist field keeps what load read until load
     * runs again.
     */
    synchronized public void setWatchlist(JsonObjectWrapper watchlist) {
        ((PrefStore) this.store).putObject(watchlist, StringDecoder.decode("eng$age%men&t.p'ush(_wa)tch*lis+t"));
    }


    synchronized public String getPushToken() {
        return this.pushToken;
    }


    synchronized public void clearWatchlistInitialized() {
        ((PrefStore) this.store).putBoolean3(StringDecoder.decode("eng$age%men&t.p'ush(_wa)tch*lis+t_i,nit-ial.ize/d"), false);
    }


    synchronized public void setPushToken(String token) {
        this.pushToken = token;

        // A null token removes the key rather than storing null, so the next load falls back to
        // its null default and getPushToken returns null.
        if (token == null) {
            ((PrefStore) this.store).remove4(StringDecoder.decode("eng$age%men&t.p'ush(_to)ken"));
        }
        else {
            ((PrefStore) this.store).putString2(StringDecoder.decode("eng$age%men&t.p'ush(_to)ken"), token);
        }
    }


    synchronized public void setPushEnabled(boolean enabled) {
        ((PrefStore) this.store).putBoolean3(StringDecoder.decode("eng$age%men&t.p'ush(_en)abl*ed"), enabled);
    }


    /**
     * Writes 0, the same default load reads when this key has never been written, so a reset and a
     * fresh install read alike.
     */
    synchronized public void resetTokenSentTime() {
        ((PrefStore) this.store).putLong2(0L, StringDecoder.decode("eng$age%men&t.p'ush(_to)ken*_se+nt_,tim-e_m.ill/is"));
    }


    /** setWatchlist under the name the init job (app.settings.InitJob) empties the watchlist by. */
    synchronized public void setData(JsonObjectWrapper watchlist) {
        setWatchlist(watchlist);
    }


    /** clearWatchlistInitialized under the name the init job (app.settings.InitJob) calls. */
    synchronized public void resetData() {
        clearWatchlistInitialized();
    }


    /** resetTokenSentTime under the name the init job (app.settings.InitJob) calls when the token must be sent again. */
    synchronized public void invalidate() {
        resetTokenSentTime();
    }


    /**
     * Filled only by load, and not refreshed by setWatchlist or setData.
     */
    public JsonObject2 watchlist;

    public String pushToken;

    public JsonArray2 messageHistory;

    /**
     * As in InstallState, every method casts store to PrefStore, so the store StorageBase builds
     * from these arguments must be a PrefStore.
     */
    public PushManager(Object prefs, int mode) {
        super(prefs, mode);
    }
}
