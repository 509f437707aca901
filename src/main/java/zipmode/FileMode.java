package zipmode;

import net.lingala.zip4j.model.enums.RandomAccessFileMode;

/** How an archive file is opened (zip4j's RandomAccessFileMode). */
public enum FileMode {
    READ(RandomAccessFileMode.READ),
    WRITE(RandomAccessFileMode.WRITE);

    private final RandomAccessFileMode mode;

    FileMode(RandomAccessFileMode mode) {
        this.mode = mode;
    }

    /** The RandomAccessFile mode string ("r", "rw"). */
    public String getValue() {
        return mode.getValue();
    }
}
