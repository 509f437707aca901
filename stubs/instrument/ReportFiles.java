package instrument;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;

/**
 * Stand-in for the Facebook SDK's report file store (Facebook is an outside service that can't be
 * had here): writes a report's text into a file of the report directory. No directory is set
 * unless the app sets one, and then nothing is written.
 */
public final class ReportFiles {
    /** Where reports are kept; null keeps none. */
    public static volatile File directory;

    private ReportFiles() {
    }

    public static void write(String fileName, String content) {
        File dir = directory;
        if (dir == null || fileName == null || content == null) {
            return;
        }
        dir.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(dir, fileName))) {
            out.write(content.getBytes(StandardCharsets.UTF_8));
        } catch (IOException ignored) {
            // A report that can't be written is dropped, as the SDK's store does.
        }
    }
}
