/*
 * Rewrites an MP4 file so the moov atom found at its end is written right after the ftyp atom,
 * ahead of the media data. fastStartFile opens both files and passes their channels to
 * moveMoovToFront. That method scans the top-level atom headers, loads moov into memory, adds the
 * moov size to every stco and co64 chunk offset it finds, then writes ftyp, moov and the remaining
 * bytes in that order. Exceptions end as a false result with the output deleted.
 */
package chat.beltevik.videocall.lib_commons.helper.video;

import app.text.AppUtils;

import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.channels.FileChannel;

public final class Mp4QuickStart {
    /**
     * Atom type codes held as big-endian ints, compared with the type int read from each header.
     */
    public static final int ATOM_CO64;
    public static final int ATOM_FREE;
    public static final int ATOM_FTYP;
    public static final int ATOM_JUNK;
    public static final int ATOM_MDAT;
    public static final int ATOM_META;
    public static final int ATOM_MOOV;
    public static final int ATOM_PNOT;
    public static final int ATOM_SKIP;
    public static final int ATOM_STCO;
    public static final int ATOM_UDTA;
    public static final int ATOM_UUID;
    public static final int ATOM_WIDE;

    /**
     * Returns false, with the output file deleted, whenever the moov atom isn't moved.
     */
    public static boolean fastStartFile(String inputPath, String outputPath) {
        try {
            File inputFile = new File(inputPath);
            File outputFile = new File(outputPath);
            FileInputStream inputStream = null;
            FileOutputStream outputStream = null;
            boolean moved;
            try {
                inputStream = new FileInputStream(inputFile);
                FileChannel inputChannel = inputStream.getChannel();
                outputStream = new FileOutputStream(outputFile);
                moved = moveMoovToFront(inputChannel, outputStream.getChannel());
            } catch (Throwable e) {
                closeQuietly(inputStream);
                closeQuietly(outputStream);
                outputFile.delete();
                throw e;
            }
            closeQuietly(inputStream);
            closeQuietly(outputStream);
            // A file whose last scanned atom isn't moov leaves no output.
            if (!moved) {
                outputFile.delete();
            }
            return moved;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Thrown when sizes and reads disagree, such as a truncated moov or an offset table larger
     * than its atom.
     */
    public static class MalformedFileException extends QtFastStartException {
        public MalformedFileException(String message) {
            super(message);
        }
    }

    /**
     * Thrown for out-of-range sizes or counts, 32-bit offset overflow, or a moov whose first child
     * is meta.
     */
    public static class UnsupportedFileException extends QtFastStartException {
        public UnsupportedFileException(String message) {
            super(message);
        }
    }

    public static class QtFastStartException extends Exception {
        public QtFastStartException(String message) {
            super(message);
        }
    }

    /**
     * Accepts null and swallows IOException, so cleanup can run on streams that never opened.
     */
    public static void closeQuietly(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (IOException e) {
                AppUtils.stripNoiseChars("");
            }
        }
    }

    /**
     * Narrows a size for ByteBuffer.allocate; 3000000000 or -1 throw, while 2147483647 passes.
     */
    public static int toIntSize(long size) throws UnsupportedFileException {
        if (size <= 2147483647L && size >= 0) {
            return (int) size;
        }
        throw new UnsupportedFileException(AppUtils.stripNoiseChars(""));
    }

    static {
        byte[] bytes = new byte[0];
        ATOM_FTYP = bytesToBigEndianInt(bytes);
        bytes = new byte[0];
        ATOM_WIDE = bytesToBigEndianInt(bytes);
        bytes = new byte[0];
        ATOM_FREE = bytesToBigEndianInt(bytes);
        bytes = new byte[0];
        ATOM_MOOV = bytesToBigEndianInt(bytes);
        bytes = new byte[0];
        ATOM_SKIP = bytesToBigEndianInt(bytes);
        bytes = new byte[0];
        ATOM_UDTA = bytesToBigEndianInt(bytes);
        bytes = new byte[0];
        ATOM_PNOT = bytesToBigEndianInt(bytes);
        bytes = new byte[0];
        ATOM_JUNK = bytesToBigEndianInt(bytes);
        bytes = new byte[0];
        ATOM_MDAT = bytesToBigEndianInt(bytes);
        bytes = new byte[0];
        ATOM_UUID = bytesToBigEndianInt(bytes);
        bytes = new byte[0];
        ATOM_META = bytesToBigEndianInt(bytes);
        bytes = new byte[0];
        ATOM_STCO = bytesToBigEndianInt(bytes);
        bytes = new byte[0];
        ATOM_CO64 = bytesToBigEndianInt(bytes);
    }

    public static int bytesToBigEndianInt(byte[] bytes) {
        return ByteBuffer.wrap(bytes).order(ByteOrder.BIG_ENDIAN).getInt();
    }

    /**
     * Copies the input with the trailing moov atom written before the media data,
     * shifting the chunk offsets of the moov atom by its own size.
     */
    public static boolean moveMoovToFront(FileChannel input, FileChannel output) throws IOException,
            MalformedFileException, UnsupportedFileException {
        ByteBuffer atomHeader = ByteBuffer.allocate(8).order(ByteOrder.BIG_ENDIAN);
        ByteBuffer leadingAtom = null;
        long atomSize = 0L;
        // Offset just past ftyp; it stays 0 when there is no ftyp, so the copy then starts at the
        // beginning of the file.
        long startOffset = 0L;
        int atomType = 0;
        do {
            ((Buffer) atomHeader).clear();
            // A short read means end of file; atomType keeps the last atom's type, so a moov that
            // ends the file is still seen below.
            int read = input.read(atomHeader);
            ((Buffer) atomHeader).flip();
            if (read != atomHeader.capacity()) {
                break;
            }
            // The size is unsigned: a size field of 0xFFFFFFFF becomes 4294967295, not -1.
            atomSize = atomHeader.getInt() & 0xffffffffL;
            atomType = atomHeader.getInt();
            // ftyp is kept whole, header included, so it can be written first.
            if (atomType == ATOM_FTYP) {
                int leadingSize = toIntSize(atomSize);
                leadingAtom = ByteBuffer.allocate(leadingSize).order(ByteOrder.BIG_ENDIAN);
                ((Buffer) atomHeader).rewind();
                leadingAtom.put(atomHeader);
                if (input.read(leadingAtom) < leadingSize - 8) {
                    break;
                }
                ((Buffer) leadingAtom).flip();
                startOffset = input.position();
            } else if (atomSize == 1L) {
                // 64-bit extended size follows the header
                ((Buffer) atomHeader).clear();
                ((Buffer) atomHeader).clear();
                int extendedRead = input.read(atomHeader);
                ((Buffer) atomHeader).flip();
                if (extendedRead != atomHeader.capacity()) {
                    break;
                }
                atomSize = atomHeader.getLong();
                // A value above Long.MAX_VALUE reads as negative and is refused.
                if (atomSize < 0L) {
                    throw new UnsupportedFileException(AppUtils.stripNoiseChars(""));
                }
                // 16 header bytes were already consumed, so an extended size of 100 advances the
                // position by 84.
                input.position(input.position() + atomSize - 16L);
            } else {
                // A size of 0 moves the position back 8, and the loop condition then ends the
                // scan.
                input.position(input.position() + atomSize - 8L);
            }
            // Any unlisted type ends the scan, which makes the result false.
            if (atomType != ATOM_FTYP && atomType != ATOM_WIDE && atomType != ATOM_FREE && atomType != ATOM_MOOV
                    && atomType != ATOM_SKIP && atomType != ATOM_UDTA && atomType != ATOM_PNOT
                    && atomType != ATOM_JUNK && atomType != ATOM_UUID && atomType != ATOM_MDAT) {
                AppUtils.stripNoiseChars("");
                break;
            }
        } while (atomSize >= 8L);
        // moov must be the last top-level atom scanned.
        if (atomType != ATOM_MOOV) {
            AppUtils.stripNoiseChars("");
            return false;
        }
        int moovSize = toIntSize(atomSize);
        long fileSize = input.size();
        long offsetShift = moovSize;
        // moov is taken to be the last moovSize bytes: a 1000-byte file with a 200-byte moov is
        // read from offset 800.
        long moovOffset = fileSize - offsetShift;
        ByteBuffer moovAtom = ByteBuffer.allocate(moovSize).order(ByteOrder.BIG_ENDIAN);
        ((Buffer) moovAtom).clear();
        int moovRead = input.read(moovAtom, moovOffset);
        ((Buffer) moovAtom).flip();
        if (moovRead != moovAtom.capacity()) {
            throw new MalformedFileException(AppUtils.stripNoiseChars(""));
        }
        // Offset 12 holds the type of moov's first child.
        if (moovAtom.getInt(12) == ATOM_META) {
            throw new UnsupportedFileException(AppUtils.stripNoiseChars(""));
        }
        // Steps one byte at a time looking for a stco or co64 type field, so offset tables are
        // found at any depth.
        while (moovAtom.remaining() >= 8) {
            int position = moovAtom.position();
            int childType = moovAtom.getInt(position + 4);
            if (childType != ATOM_STCO && childType != ATOM_CO64) {
                ((Buffer) moovAtom).position(moovAtom.position() + 1);
                continue;
            }
            // The table's declared size must fit in the bytes left in moov.
            if ((moovAtom.getInt(position) & 0xffffffffL) > moovAtom.remaining()) {
                throw new MalformedFileException(AppUtils.stripNoiseChars(""));
            }
            // Skips size, type, and the 4-byte version and flags to reach the entry count.
            position += 12;
            ((Buffer) moovAtom).position(position);
            if (moovAtom.remaining() < 4) {
                throw new MalformedFileException(AppUtils.stripNoiseChars(""));
            }
            int entryCount = moovAtom.getInt();
            if (entryCount < 0) {
                throw new UnsupportedFileException(AppUtils.stripNoiseChars(""));
            }
            if (childType == ATOM_STCO) {
                AppUtils.stripNoiseChars("");
                if (moovAtom.remaining() < entryCount * 4) {
                    throw new MalformedFileException(AppUtils.stripNoiseChars(""));
                }
                for (int index = 0; index < entryCount; index++) {
                    // putInt below writes the shifted value in place and advances 4 bytes to the
                    // next entry.
                    int currentOffset = moovAtom.getInt(moovAtom.position());
                    int newOffset = currentOffset + moovSize;
                    // Offsets are unsigned: 0xFFFFFFF0 plus 0x20 wraps to 0x10, passing 2^32, so
                    // the file is refused.
                    if (currentOffset < 0 && newOffset >= 0) {
                        throw new UnsupportedFileException(AppUtils.stripNoiseChars(""));
                    }
                    moovAtom.putInt(newOffset);
                }
            } else if (childType == ATOM_CO64) {
                AppUtils.stripNoiseChars("");
                if (moovAtom.remaining() < entryCount * 8) {
                    throw new MalformedFileException(AppUtils.stripNoiseChars(""));
                }
                for (int index = 0; index < entryCount; index++) {
                    moovAtom.putLong(moovAtom.getLong(moovAtom.position()) + offsetShift);
                }
            }
        }
        input.position(startOffset);
        if (leadingAtom != null) {
            AppUtils.stripNoiseChars("");
            ((Buffer) leadingAtom).rewind();
            // Output order is ftyp, then the patched moov, then the input bytes that lay between
            // them.
            output.write(leadingAtom);
        }
        AppUtils.stripNoiseChars("");
        ((Buffer) moovAtom).rewind();
        output.write(moovAtom);
        AppUtils.stripNoiseChars("");
        // Copies from the end of ftyp up to the start of moov; the moov bytes at the end aren't
        // copied again.
        input.transferTo(startOffset, moovOffset - startOffset, output);
        return true;
    }
}
