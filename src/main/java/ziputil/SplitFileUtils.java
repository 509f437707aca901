package ziputil;

import java.io.File;

import net.lingala.zip4j.util.FileUtils;

/** Split archive helpers: hand on to zip4j's FileUtils. */
public final class SplitFileUtils {
    private SplitFileUtils() {
    }

    /** Every numbered part beside the first one (.zip.001, .zip.002, ...), in order. */
    public static File[] listSplitFiles(File firstPart) {
        return FileUtils.getAllSortedNumberedSplitFiles(firstPart);
    }
}
