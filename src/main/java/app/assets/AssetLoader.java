/*
 * Serves assets and raw resources that may be stored in a packed form, and falls back to the plain
 * entry when unpacking fails. open looks the asset up under a name made by hashedAssetName,
 * openRawResource uses the resource id as given, and both pass the stream to restoreAssets with a
 * ByteArrayOutputStream as the sink. restoreAssets checks a header tied to the package name,
 * XOR-decodes a JSON list of byte ranges, and copies those ranges of the remaining payload through
 * writeRanges, either directly or through WriteRangesCoroutine when a file descriptor is the
 * target. The static application field must be set first, since the header check and the name
 * hashing both read its package name.
 */
package app.assets;

import android.app.Application;
import android.content.res.AssetManager;
import android.content.res.Resources;
import android.os.ParcelFileDescriptor;
import android.util.Log;
import android.util.TypedValue;

import app.text.StringDecoder;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.math.BigInteger;
import java.nio.ByteBuffer;
import java.security.MessageDigest;
import java.util.LinkedHashSet;
import java.util.Set;

import kotlin.text.Charsets;
import kotlin.text.StringsKt;

import kii.BuildersKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;

import org.json.JSONArray;
import org.json.JSONException;

import util.Strings;

public final class AssetLoader {
    /**
     * Read for its package name by hashedAssetName, and by restoreAssets whenever its input stream
     * is non-null; a null value there ends in a NullPointerException.
     */
    public static Application application;
    public static final AssetLoader INSTANCE = new AssetLoader();

    static {
        StringDecoder.decode("def$aul%t");
    }

    /**
     * Copies each [start, end) range of bArr to the stream in set order and returns the summed
     * lengths, e.g. ranges [0,10] and [20,30] write 20 bytes. Overlapping or repeated ranges are
     * written and counted again, and an end below its start gives write a negative length.
     */
    public static int writeRanges(Set<int[]> set, byte[] bArr, OutputStream outputStream) throws IOException {
        int written = 0;
        for (int[] range : set) {
            int start = range[0];
            int len = range[1] - start;
            written += len;
            outputStream.write(bArr, start, len);
        }
        return written;
    }

    /*
     * Stream layout: one printable key byte, the hash of key char + package name,
     * the XOR-encoded JSON range list (size offset by the key), then the payload.
     */
    public static int restoreAssets(AssetLoader assetLoader, InputStream inputStream, OutputStream outputStream, ParcelFileDescriptor parcelFileDescriptor, int i)
            throws IOException, JSONException {
        // Bits of i drop arguments: 2 discards the output stream and 4 the descriptor, so open and
        // openRawResource, which pass 4, always reach the output-stream branch.
        if ((i & 2) != 0) {
            outputStream = null;
        }
        if ((i & 4) != 0) {
            parcelFileDescriptor = null;
        }
        // -1 stays the result for a null stream or a first byte outside printable ASCII 32..126;
        // the other failures return -2 to -6.
        int result = -1;
        if (inputStream != null) {
            String packageName = AssetLoader.application.getPackageName();
            byte[] headerBuf = new byte[1];
            inputStream.read(headerBuf, 0, 1);
            byte b = headerBuf[0];
            if (32 <= b && b < 127) {
                byte[] hashBuf = new byte[4];
                inputStream.read(hashBuf, 0, 4);
                int dataHash = ByteBuffer.wrap(hashBuf).getInt();
                // The four bytes, read as a big-endian int, must equal String.hashCode of the key
                // char followed by the package name, so data packed for another package gives -2.
                if (((char) b + packageName).hashCode() != dataHash) {
                    Log.i(StringDecoder.decode("Ass$ets%Ren&ame'Man(age)r"), StringDecoder.decode("inv$ali%d h&ead'er"));
                    result = -2;
                } else {
                    byte[] cfgSizeBuf = new byte[4];
                    inputStream.read(cfgSizeBuf);
                    // The size field is stored offset by the key byte: with key 'A' (65) a stored
                    // 165 means a 100-byte block. The block must fit within what available()
                    // reports, else -3.
                    int blobSize = ByteBuffer.wrap(cfgSizeBuf).getInt() - b;
                    if (blobSize > 0 && blobSize <= inputStream.available()) {
                        byte[] cfgBytes = new byte[blobSize];
                        inputStream.read(cfgBytes);
                        byte keyByte = b;
                        for (int j = 0; j < blobSize; j++) {
                            // XOR with the same key byte both encodes and decodes, so one pass
                            // restores the JSON text.
                            cfgBytes[j] ^= keyByte;
                        }
                        String fullConfig = new String(cfgBytes, Charsets.UTF_8);
                        JSONArray byteData;
                        try {
                            byteData = new JSONArray(fullConfig);
                        } catch (Exception e) {
                            e.printStackTrace();
                            Log.i(StringDecoder.decode("Ass$ets%Ren&ame'Man(age)r"), StringDecoder.decode("inv$ali%d c&onf'ig (jso)n"));
                            return -4;
                        }
                        // Everything after the range list is the payload; available() is taken as
                        // its full length, and a shorter read gives -5.
                        int dataSize = inputStream.available();
                        byte[] data = new byte[dataSize];
                        if (inputStream.read(data) != dataSize) {
                            Log.i(StringDecoder.decode("Ass$ets%Ren&ame'Man(age)r"), StringDecoder.decode("can$ no%t r&ead' da(ta"));
                            result = -5;
                        } else {
                            // A LinkedHashSet of int[] keeps the JSON order, and since arrays
                            // compare by identity, equal pairs are all kept rather than merged.
                            Set<int[]> ranges = new LinkedHashSet<>();
                            int size = byteData.length();
                            for (int j = 0; j < size; j++) {
                                int[] range = new int[2];
                                JSONArray rangeArray = byteData.getJSONArray(j);
                                range[0] = rangeArray.getInt(0);
                                range[1] = rangeArray.getInt(1);
                                ranges.add(range);
                            }
                            // With a descriptor the ranges go to WriteRangesCoroutine on the IO
                            // dispatcher and the result is set to dataSize at once; write errors
                            // are caught inside the coroutine and never reach this result.
                            if (parcelFileDescriptor != null) {
                                BuildersKt.aM(GlobalScope.INSTANCE, Dispatchers.getIO(), null, new WriteRangesCoroutine(ranges, data, parcelFileDescriptor, null), 2);
                                result = dataSize;
                            } else if (outputStream != null) {
                                result = writeRanges(ranges, data, outputStream);
                                // The ranges must cover exactly as many bytes as the payload
                                // holds: [0,10] and [10,30] over 30 bytes pass, while [0,10] and
                                // [20,30] write 20 and give -6.
                                if (result != dataSize) {
                                    Log.i(StringDecoder.decode("Ass$ets%Ren&ame'Man(age)r"), StringDecoder.decode("inv$ali%d d&ata"));
                                    result = -6;
                                }
                            } else {
                                // With neither sink the header and ranges are still checked, and 0
                                // marks success with no output.
                                result = 0;
                            }
                        }
                    } else {
                        Log.i(StringDecoder.decode("Ass$ets%Ren&ame'Man(age)r"), StringDecoder.decode("inv$ali%d c&onf'ig (siz)e"));
                        result = -3;
                    }
                }
            }
        }
        return result;
    }

    /**
     * Returns the unpacked copy of the asset stored under hashedAssetName(str) when restoreAssets
     * reports more than zero bytes, otherwise opens str itself with the same access mode. A
     * missing hashed asset gives a null source, which restoreAssets answers with -1, so plain
     * assets reach the fallback.
     */
    public final InputStream open(AssetManager manager, String str, int i) {
        try {
            InputStream restored = null;
            InputStream source = null;
            ByteArrayOutputStream buffer = null;
            try {
                source = openAsset(manager, str, i);
                buffer = new ByteArrayOutputStream();
                // Only a positive result counts, so an empty payload (result 0) or any error code
                // falls back to the plain asset.
                if (restoreAssets(this, source, buffer, null, 4) > 0) {
                    restored = new ByteArrayInputStream(buffer.toByteArray());
                }
            } catch (Exception e) {
                e.printStackTrace();
            } catch (Throwable th) {
                try {
                    if (source != null) {
                        source.close();
                    }
                    if (buffer != null) {
                        buffer.flush();
                    }
                    if (buffer != null) {
                        buffer.close();
                    }
                } catch (Exception ignored) {
                }
                manager.open(str, i).close();
                throw th;
            }
            // The buffer can be closed here because restored already holds its own copy of the
            // bytes from toByteArray.
            try {
                if (source != null) {
                    source.close();
                }
                if (buffer != null) {
                    buffer.flush();
                }
                if (buffer != null) {
                    buffer.close();
                }
            } catch (Exception ignored) {
            }
            if (restored != null) {
                return restored;
            }
            return manager.open(str, i);
        } catch (Throwable th) {
            // rethrow lets a checked IOException from manager.open pass out unchanged although the
            // method declares none.
            throw rethrow(th);
        }
    }

    /**
     * Same unpacking and fallback as open, but the resource id is opened as is rather than under a
     * hashed name; a failed first open leaves source null, restoreAssets returns -1, and the final
     * openRawResource call decides whether an exception reaches the caller.
     */
    public final InputStream openRawResource(Resources res, int i, TypedValue value) {
        try {
            InputStream restored = null;
            InputStream source = null;
            ByteArrayOutputStream buffer = null;
            try {
                try {
                    source = res.openRawResource(i, value);
                } catch (Exception e) {
                    e.printStackTrace();
                    source = null;
                }
                buffer = new ByteArrayOutputStream();
                if (restoreAssets(this, source, buffer, null, 4) > 0) {
                    restored = new ByteArrayInputStream(buffer.toByteArray());
                }
            } catch (Exception e) {
                e.printStackTrace();
            } catch (Throwable th) {
                try {
                    if (source != null) {
                        source.close();
                    }
                    if (buffer != null) {
                        buffer.flush();
                    }
                    if (buffer != null) {
                        buffer.close();
                    }
                } catch (Exception ignored) {
                }
                res.openRawResource(i, value).close();
                throw th;
            }
            try {
                if (source != null) {
                    source.close();
                }
                if (buffer != null) {
                    buffer.flush();
                }
                if (buffer != null) {
                    buffer.close();
                }
            } catch (Exception ignored) {
            }
            if (restored != null) {
                return restored;
            }
            return res.openRawResource(i, value);
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    // Stored asset name: MD5 of "<package>_<name>" as 32 hex chars, a dot, and a suffix of the file name.
    public static String hashedAssetName(String str) {
        // The suffix is the text after the last dot of the file name only, so "img/a.b/logo.png"
        // ends in ".png", and a name with no dot ends in a bare ".".
        try {
            String string = Strings.join(application.getPackageName(), '_', str);
            MessageDigest instance = MessageDigest.getInstance(StringDecoder.decode("MD5"));
            // BigInteger's hex form drops leading zeros, so the digest text can be shorter than 32
            // chars before StringsKt.padStart.
            return StringsKt.padStart(new BigInteger(1, instance.digest(string.getBytes(Charsets.UTF_8))).toString(16), 32, '0') + "."
                    + StringsKt.substringAfterLast(new File(str).getName(), '.', "");
        } catch (Throwable th) {
            // Any failure, such as an unavailable digest algorithm, is rethrown unchanged through
            // rethrow.
            throw rethrow(th);
        }
    }

    /** openAsset streaming, as the invite screen opens its share picture. */
    public static InputStream open(AssetManager assetManager, String str) {
        return openAsset(assetManager, str, AssetManager.ACCESS_STREAMING);
    }

    /**
     * Opens the asset under its hashed name; any failure, including a missing entry, is printed
     * and yields null, which restoreAssets treats as its -1 case.
     */
    public static InputStream openAsset(AssetManager assetManager, String str, int i) {
        InputStream input;
        try {
            input = assetManager.open(hashedAssetName(str), i);
        } catch (Exception e) {
            e.printStackTrace();
            input = null;
        }
        return input;
    }

    /**
     * Throws any Throwable without wrapping: the cast to T is erased at runtime, so checked
     * exceptions leave methods that do not declare them. It never returns; the RuntimeException
     * return type only lets callers write throw rethrow(th).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
