/*
 * A single shared store, built on MmkvStore, that keeps MigrateInfo records and last
 * config-request times. Each entry's store key is built by formatting the caller's key or
 * identifier into a fixed pattern.
 */
package offline;

import com.beltevik.lib.offline_resource.model.MigrateInfo;

import app.device2.JsonUtils;
import app.device2.MmkvStore;
import app.text.AppUtils;

import java.util.Arrays;

public final class OfflineMigrationStore extends MmkvStore {
    public static final OfflineMigrationStore instance = new OfflineMigrationStore();

    @Override
    public final String refresh() {
        return AppUtils.stripNoiseChars("off$lin%e_k&v");
    }

    @Override
    public final boolean getInfo() {
        return true;
    }

    public final void saveMigrateInfo(String key, MigrateInfo migrateInfo) {
        // The same key always formats to the same store key, which is how loadMigrateInfo finds
        // what this wrote; the one-element array is the sole format argument.
        String formattedKey = String.format(AppUtils.stripNoiseChars("mig$rat%e_i&nfo'_%s"), Arrays.copyOf(new Object[]{key}, 1));
        putValue(migrateInfo, formattedKey);
    }

    public final MigrateInfo loadMigrateInfo(String key) {
        String formattedKey = String.format(AppUtils.stripNoiseChars("mig$rat%e_i&nfo'_%s"), Arrays.copyOf(new Object[]{key}, 1));
        String jsonString = getString(formattedKey, null);
        
        // Returns null when nothing is stored under the key; otherwise Gson parses the string, and
        // Gson throws on text that isn't valid JSON.
        return jsonString != null ? JsonUtils.gson.fromJson(jsonString, MigrateInfo.class) : null;
    }

    /**
     * Uses a different fixed pattern, so a time and a MigrateInfo saved under the same string
     * don't collide.
     */
    public final void saveLastRequestConfigTime(long time, String identifier) {
        String formattedKey = String.format(AppUtils.stripNoiseChars("las$t_r%equ&est'_co(nfi)g_t*ime+_%s"), Arrays.copyOf(new Object[]{identifier}, 1));
        putValue(time, formattedKey);
    }
}
