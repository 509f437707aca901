/*
 * Checks three things: StringPreference.write stores the value in the SharedPreferenceStore under
 * its key, transform then yields the stored value in place of the given default, and each added
 * listener hears the written value.
 */
package app.flow;

import static org.junit.Assert.assertEquals;

import androidx.test.core.app.ApplicationProvider;

import app.storage.prefs.SharedPreferenceStore;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StringPreferenceTest {

    @Test
    public void writeStoresTheValueAndTellsObservers() {
        SharedPreferenceStore store =
                new SharedPreferenceStore(ApplicationProvider.getApplicationContext(), "flow");
        // The same store is passed for all three store arguments, so the writes and the reads meet
        // in one place.
        StringPreference pref = new StringPreference("name", store, store, store);
        List<String> heard = new ArrayList<>();
        pref.listeners.add(heard::add);
        assertEquals("default", pref.transform("default"));
        pref.write("alice");
        assertEquals("alice", pref.transform("default"));
        assertEquals("alice", store.getString("name", null));
        assertEquals(List.of("alice"), heard);
    }
}
