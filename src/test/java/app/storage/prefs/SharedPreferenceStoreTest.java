/*
 * Checks SharedPreferenceStore, a wrapper over one named SharedPreferences file. Each put returns
 * true, a value written through one instance can be read by another instance with the same name,
 * and remove and clear affect only that name. putBoolean and putString take the key first, while
 * putInt, putLong, putDouble and putFloat take the value first.
 */
package app.storage.prefs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import androidx.test.core.app.ApplicationProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SharedPreferenceStoreTest {

    private final Context context = ApplicationProvider.getApplicationContext();
    private final SharedPreferenceStore store = new SharedPreferenceStore(context, "one");

    @Test
    public void storesValuesAcrossInstancesOfTheSameFile() {
        assertTrue(store.putBoolean("b", true));
        assertTrue(store.putInt(7, "i"));
        // 1L << 40 does not fit in an int, so this shows the long is kept whole.
        assertTrue(store.putLong(1L << 40, "l"));
        assertTrue(store.putString("s", "text"));
        SharedPreferenceStore again = new SharedPreferenceStore(context, "one");
        assertTrue(again.getBoolean("b", false));
        assertEquals(7, again.getInt("i", 0));
        assertEquals(1L << 40, again.getLong("l", 0));
        assertEquals("text", again.getString("s", null));
        // A key that was never written returns the default passed in.
        assertEquals("def", again.getString("missing", "def"));
    }

    @Test
    public void doubleIsStoredAsItsText() {
        store.putDouble(1.5, "d");
        // A double is saved as its string form, so it is read back with getString.
        assertEquals("1.5", store.getString("d", null));
        store.putFloat(2.5f, "f");
        // A float is stored as a float and is read directly from the underlying prefs field.
        assertEquals(2.5f, store.prefs.getFloat("f", 0f), 0f);
    }

    @Test
    public void removeAndClearTouchOnlyThisFile() {
        // A second file name, whose "a" must survive the remove and clear on the first file.
        SharedPreferenceStore other = new SharedPreferenceStore(context, "two");
        store.putString("a", "1");
        store.putString("b", "2");
        other.putString("a", "x");
        store.remove("a");
        assertFalse(store.contains("a"));
        assertTrue(store.contains("b"));
        store.clear();
        assertFalse(store.contains("b"));
        assertEquals("x", other.getString("a", null));
    }
}
