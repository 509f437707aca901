package app.util3;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.media.SoundPool;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowSoundPool;

/** Sounds that SoundPoolManager loads and plays through SoundLoadTask. */
@RunWith(RobolectricTestRunner.class)
public class SoundLoadTaskTest {

    @Test
    public void twoSoundsLoadingInOnePoolBothPlay() {
        SoundPoolManager manager = new SoundPoolManager(RuntimeEnvironment.getApplication());
        new SoundLoadTask("a", manager, new FileSoundLoader("/a.ogg"), 0, 1.0f).run();
        new SoundLoadTask("b", manager, new FileSoundLoader("/b.ogg"), 0, 1.0f).run();
        SoundPool pool = manager.getSounds().get("a").getSoundPool();
        assertSame(pool, manager.getSounds().get("b").getSoundPool());

        ShadowSoundPool shadow = Shadows.shadowOf(pool);
        shadow.notifyPathLoaded("/a.ogg", true);
        shadow.notifyPathLoaded("/b.ogg", true);
        assertTrue(shadow.wasPathPlayed("/a.ogg"));
        assertTrue(shadow.wasPathPlayed("/b.ogg"));
    }
}
