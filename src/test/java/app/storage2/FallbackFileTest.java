package app.storage2;

import static org.junit.Assert.assertArrayEquals;

import androidx.test.core.app.ApplicationProvider;

import chat.beltevik.videocall.KotlinInSandboxRunner;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;

import util.Require;

/** Covers FallbackFile, the output the download job opens and writes its bytes through. */
@RunWith(KotlinInSandboxRunner.class)
public class FallbackFileTest {

    @Rule public TemporaryFolder tmp = new TemporaryFolder();

    @Test
    public void aFileInAFolderThatDoesNotExistYetOpensAndTakesTheWrittenBytes() throws Exception {
        File file = new File(tmp.getRoot(), "downloads/video.mp4");
        byte[] data = "first chunk of the video".getBytes(StandardCharsets.UTF_8);
        FallbackFile output = new FallbackFile(
                ApplicationProvider.getApplicationContext(), file, Require.decodeString("rw"));
        output.seek(0L);
        output.write(data, data.length);
        output.close();
        assertArrayEquals(data, Files.readAllBytes(file.toPath()));
    }
}
