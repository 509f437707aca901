package archive;

import java.nio.charset.StandardCharsets;

import net.lingala.zip4j.model.Zip4jConfig;

/**
 * How an archive is read and unpacked: the buffer size and whether entry paths are checked (zip4j's
 * Zip4jConfig; entry names are read as UTF-8, as zip4j reads them by default).
 */
public final class ExtractOptions {
    public final int bufferSize;
    public final boolean checkPaths;

    public ExtractOptions(int bufferSize, boolean checkPaths) {
        this.bufferSize = bufferSize;
        this.checkPaths = checkPaths;
    }

    /** The served zip4j settings. */
    public Zip4jConfig toConfig() {
        return new Zip4jConfig(StandardCharsets.UTF_8, bufferSize, true);
    }
}
