package app.cache2;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.beltevik.lib.downloader.db.DownloadDatabase;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SizeLimitedEvictorTest {

    @Rule
    public final TemporaryFolder dir = new TemporaryFolder();

    private CacheSpan cached(File folder, long position, long lastAccess) throws Exception {
        File file = new File(folder, "k." + position + "." + lastAccess + ".dat");
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(new byte[100]);
        }
        return new CacheSpan("k", 1, file, 0, position, 100, lastAccess, true);
    }

    @Test
    public void spansWrittenInTheSameMillisecondAreEachEvictedBeforeANewerOne() throws Exception {
        File folder = dir.newFolder();
        SpanCache cache = new SpanCache("k", folder, 150, DownloadDatabase.FACTORY.getInstance(dir.newFolder()));
        CacheSpan first = cached(folder, 0, 1000);
        CacheSpan second = cached(folder, 100, 1000);
        CacheSpan newest = cached(folder, 200, 2000);

        cache.addSpan(first);
        cache.addSpan(second);
        cache.addSpan(newest);

        // Only 150 bytes fit: the two older spans go, the newest stays.
        assertFalse(cache.getSpans().contains(second));
        assertFalse(second.file.exists());
        assertTrue(cache.getSpans().contains(newest));
        assertTrue(newest.file.exists());
    }
}
