/*
 * Prepares local pictures for upload and fingerprints files. encodeImageToBase64 first reads only
 * the image size, then decodes it downsampled by a power of two. It turns the result by the
 * integer ExifReader returns, via rotateBitmap, and re-encodes it as JPEG at quality 90 in
 * unwrapped Base64; encodeFile only forwards to it. computeFileMd5 streams a file through an MD5
 * digest into lowercase hex. Both report expected failures as null, and other throwables are
 * rethrown unchanged through sneakyThrow.
 */
package app.chat.floatwindow;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.util.Base64;

import app.text.AppUtils;
import app.util3.AppLogger;
import exif.ExifReader;
import diagnostics.LabeledIntLogger;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.security.MessageDigest;

public final class ImageUtils {
    /**
     * Maps i onto a transform on a fresh Matrix: 2 mirrors, 3 turns 180 degrees, 4 turns 180 then
     * mirrors, 5 and 7 turn 90 and -90 then mirror, 6 turns 90 and 8 turns -90. Any other value
     * returns the same bitmap, neither copied nor recycled.
     */
    public static Bitmap rotateBitmap(Bitmap bitmap, int i) {
        Matrix matrix = new Matrix();
        LabeledIntLogger.log("ori$ent%ati&on=", new StringBuilder(), i, AppLogger.instance, AppUtils.stripNoiseChars("dq-$upl%oad"));
        switch (i) {
            case 2:
                matrix.setScale(-1.0f, 1.0f);
                break;
            case 3:
                matrix.setRotate(180.0f);
                break;
            case 4:
                matrix.setRotate(180.0f);
                matrix.postScale(-1.0f, 1.0f);
                break;
            case 5:
                matrix.setRotate(90.0f);
                matrix.postScale(-1.0f, 1.0f);
                break;
            case 6:
                matrix.postRotate(90.0f);
                break;
            case 7:
                matrix.setRotate(-90.0f);
                matrix.postScale(-1.0f, 1.0f);
                break;
            case 8:
                matrix.setRotate(-90.0f);
                break;
            default:
                return bitmap;
        }
        try {
            // The input is recycled only after the copy succeeds, so callers must not reuse it
            // once a new bitmap comes back; on OutOfMemoryError it stays alive and null is
            // returned.
            Bitmap createBitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
            bitmap.recycle();
            return createBitmap;
        } catch (OutOfMemoryError e) {
            e.printStackTrace();
            return null;
        }
    }

    /** {@link #encodeImageToBase64} under the name the avatar upload step encodes its picture by. */
    public static String encodeFile(String path) {
        return encodeImageToBase64(path);
    }

    public static String encodeImageToBase64(String str) {
        try {
            ByteArrayOutputStream byteArrayOutputStream = null;
            String encoded = null;
            if (str == null) {
                return null;
            }
            BitmapFactory.Options options = new BitmapFactory.Options();
            // This first decode only fills outWidth and outHeight, so the sample size is chosen
            // without allocating pixels.
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(str, options);
            int height = options.outHeight;
            int sampleSize = 1;
            int width = options.outWidth;
            // The sample size doubles while both halves, divided by it, stay at 1024 or more. For
            // 4000 x 3000 the halves are 2000 and 1500: at 1 both pass, at 2 they give 1000 and
            // 750 and fail, so the picture decodes at 2000 x 1500. For 5000 x 1500 the half height
            // 750 already fails, so it decodes at full size.
            if (height > 1024 || width > 1024) {
                int halfHeight = height / 2;
                int halfWidth = width / 2;
                while (halfHeight / sampleSize >= 1024 && halfWidth / sampleSize >= 1024) {
                    sampleSize *= 2;
                }
            }
            options.inSampleSize = sampleSize;
            // Clearing the flag makes this second decode allocate pixels at the chosen
            // inSampleSize; an undecodable file gives null here.
            options.inJustDecodeBounds = false;
            Bitmap decodeFile = BitmapFactory.decodeFile(str, options);
            if (decodeFile == null) {
                return null;
            }
            // Defaults to 0, which rotateBitmap treats like any value outside 2 to 8 and leaves
            // the picture as decoded.
            int orientation = new ExifReader(str).getInt(0, AppUtils.stripNoiseChars("Ori$ent%ati&on"));
            try {
                Bitmap rotateBitmap = rotateBitmap(decodeFile, orientation);
                byteArrayOutputStream = new ByteArrayOutputStream();
                // When rotateBitmap returned null nothing is compressed, so the encoded text comes
                // from an empty buffer.
                if (rotateBitmap != null) {
                    rotateBitmap.compress(Bitmap.CompressFormat.JPEG, 90, byteArrayOutputStream);
                }
                byteArrayOutputStream.flush();
                byteArrayOutputStream.close();
                encoded = Base64.encodeToString(byteArrayOutputStream.toByteArray(), Base64.NO_WRAP);
            } catch (IOException e) {
                e.printStackTrace();
            } finally {
                if (byteArrayOutputStream != null) {
                    try {
                        byteArrayOutputStream.flush();
                        byteArrayOutputStream.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
            return encoded;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public static String computeFileMd5(String str) {
        try {
            File file = null;
            try {
                file = new File(str);
            } catch (Exception e) {
                // a null path leaves the file unset
            }
            if (file == null || !file.isFile()) {
                return null;
            }
            MessageDigest messageDigest = MessageDigest.getInstance(AppUtils.stripNoiseChars("MD5"));
            FileInputStream fileInputStream = new FileInputStream(file);
            // Only the count actually read goes into the digest, so a short last chunk adds no
            // stale bytes.
            byte[] buffer = new byte[1024];
            int i = 0;
            try {
                while (true) {
                    int read = fileInputStream.read(buffer, 0, 1024);
                    if (read == -1) {
                        break;
                    }
                    messageDigest.update(buffer, 0, read);
                }
                fileInputStream.close();
            } catch (Exception e) {
                e.printStackTrace();
                return null;
            }
            byte[] digest = messageDigest.digest();
            StringBuilder builder = new StringBuilder(AppUtils.stripNoiseChars(""));
            if (digest != null && digest.length != 0) {
                int length = digest.length;
                // Each byte is masked to 0–255 and printed in hex with a leading 0 when it has one
                // digit: 0x0A gives "a", written as "0a", so the 16 MD5 bytes give 32 characters.
                while (i < length) {
                    int value = digest[i] & 255;
                    String hexString = Integer.toHexString(value);
                    if (hexString.length() < 2) {
                        builder.append(0);
                    }
                    builder.append(hexString);
                    i++;
                }
                return builder.toString();
            }
            return null;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
