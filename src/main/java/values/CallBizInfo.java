package values;

import android.os.Bundle;

import androidx.activity.result.ActivityResultRegistry;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * An activity result registry (the served androidx ActivityResultRegistry) with its bookkeeping
 * open to the code that delivers a result on a later main-loop turn (app.runtime.ProjectionRunnable,
 * kind 0): which key a request code was launched under, the callback registered under a key, the
 * raw results still waiting for a key, the results already parsed for a key with no callback yet,
 * and the keys launched and not yet answered.
 */
public abstract class CallBizInfo extends ActivityResultRegistry {

    /** Request code to the key it was launched under. */
    public final Map<Integer, String> keyIndex = new HashMap<>();

    /** Key to the callback registered under it. */
    public final Map<String, Entry> entries = new HashMap<>();

    /** Raw results waiting for their key, by key. */
    public final Bundle pending = new Bundle();

    /** Results that came while no callback was registered, kept to be read later, by key. */
    public final Map<String, Object> cache = new HashMap<>();

    /** Keys launched and not yet answered; a key leaves once its callback got the result. */
    public final List<String> active = new ArrayList<>();

    /** What is registered under one key: the callback the result goes to. */
    public static final class Entry {
        public final ResultCallback<?> scene;

        public Entry(ResultCallback<?> scene) {
            this.scene = scene;
        }
    }
}
