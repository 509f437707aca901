/*
 * Groups unrelated static helpers with a DataWriter that copies a GIF resource's raw bytes to a
 * file. getInstance lazily builds one shared StringCodec after finding and initializing an
 * AppProvider component. encrypt picks a random CryptoKeys entry, zero-pads the text, encrypts it
 * and appends the key's marker character before Base64 encoding. Other helpers read the status bar
 * height, round floats to one decimal, render stack traces as text, hand event lists to observers
 * and append arbitrary values to a StringBuilder.
 */
package app.util2;

import android.content.Context;
import android.util.Base64;
import android.util.Log;

import com.netease.nimlib.sdk.Observer;
import com.beltevik.lib.appjoint.AppJoint;

import java.io.File;
import java.io.IOException;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Random;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import app.api.AppProvider;
import app.assets.AssetEntry;
import app.audio.AudioMixingHelper;
import app.charset.TextCharsets;
import app.codec.CryptoKeys;
import app.codec.StringCodec;
import app.device.DeviceRom;
import app.encoding.DataWriter;
import app.encoding.WriteMode;
import app.encoding.WriteOptions;
import app.functions.UnaryFunction;
import app.gif.GifImage;
import app.graphics.GraphicsData;
import app.graphics.GraphicsResource;
import app.io.BufferIo;
import kotlin.Lazy;
import app.platform.PlatformSupport;
import com.bumptech.glide.load.engine.Resource;
import app.text.MessageFormatter;
import app.strings.TextDecoder;

public class GifUtils implements DataWriter {
    public static StringCodec instance;
    public static AssetEntry encryptionKeys;
    public static GraphicsResource charKeys;
    public static GraphicsData keyMap;

    /**
     * The AppProvider component must be registered, or an IllegalStateException is thrown. It is
     * initialized before the codec is created, and later calls return the cached object without
     * looking up the component again.
     */
    public static StringCodec getInstance() {
        if (instance == null) {
            Object component = AppJoint.b5.b5(AppProvider.class);
            if (component == null) {
                String message = MessageFormatter.build("Nee$d i%mpl& ", new StringBuilder(), AppProvider.class, " in$ter%fac&e");
                throw new IllegalStateException(message.toString());
            }
            ((AppProvider) component).initialize();
            instance = new AudioMixingHelper();
        }
        return instance;
    }

    /**
     * Null input gives null, and so does any failure inside the try block. If no key code is
     * found, the text comes back unchanged. An empty settings map makes nextInt throw before the
     * try block, so that exception reaches the caller.
     */
    public static String encrypt(String string) {
        if (string == null) {
            return null;
        }
        Random rand = new Random(System.currentTimeMillis());
        Lazy settings = CryptoKeys.settings;
        // The index falls in [0, size). It selects a character from CryptoKeys.keys, and that
        // character is then looked up in the settings map.
        int index = rand.nextInt(((HashMap) settings.getValue()).size());
        String keyCode;
        if (index < ((HashMap) settings.getValue()).size()) {
            keyCode = (String) ((HashMap) settings.getValue()).get(CryptoKeys.keys.getValue()[index]);
        } else {
            keyCode = null;
        }

        if (keyCode != null) {
            try {
                Charset charset = TextCharsets.CHARSET;
                byte[] keyBytes = keyCode.getBytes(charset);

                Cipher cipher = Cipher.getInstance(TextDecoder.decode("AES$/CB%C/N&oPa'ddi(ng"));
                int blockSize = cipher.getBlockSize();
                byte[] plain = string.getBytes(charset);
                int length = plain.length;
                // The new array starts zero-filled, so padding is zero bytes. With a 16-byte
                // block, 20 bytes of text round up to 32, leaving 12 trailing zeros.
                if (length % blockSize != 0) {
                    length += blockSize - (length % blockSize);
                }

                byte[] padded = new byte[length];
                System.arraycopy(plain, 0, padded, 0, plain.length);
                // Mode 1 is Cipher.ENCRYPT_MODE.
                cipher.init(1, new SecretKeySpec(keyBytes, TextDecoder.decode("AES")), new IvParameterSpec(keyBytes));
                byte[] encrypted = cipher.doFinal(padded);
                // The array is one byte longer than the ciphertext to leave room for the marker
                // byte.
                byte[] output = new byte[encrypted.length + 1];
                System.arraycopy(encrypted, 0, output, 0, encrypted.length);
                // The chosen key's character is appended after the ciphertext
                byte[] marker = new byte[1];
                Lazy keys = CryptoKeys.keys;
                if (index >= ((char[]) keys.getValue()).length) {
                    throw new IllegalArgumentException(TextDecoder.decode("Con$ten%tPr&iva'teK(ey:) ou*t o+f i,nde-x"));
                }
                // Narrowing the char to a byte keeps only its low eight bits.
                marker[0] = (byte) ((char[]) keys.getValue())[index];
                System.arraycopy(marker, 0, output, encrypted.length, 1);
                // Base64.DEFAULT wraps long output in lines and ends it with a newline, so the
                // result contains line breaks.
                string = Base64.encodeToString(output, Base64.DEFAULT);
            } catch (Exception ex) {
                ex.printStackTrace();
                string = null;
            }
        }
        return string;
    }

    /**
     * A read-only view of the decoder's buffer is written, so the position of the buffer itself is
     * left unchanged. An IOException is logged as a warning when that level is enabled, and the
     * method then returns false.
     */
    @Override
    public boolean encode(Object data, File file, WriteOptions options) {
        GifImage gifImage = (GifImage) ((Resource) data).get();
        boolean success = true;
        try {
            BufferIo.writeToFile(gifImage.state.frameLoader.decoder.getData().asReadOnlyBuffer(), file);
        } catch (IOException ex0) {
            if (Log.isLoggable(TextDecoder.decode("Gif$Enc%ode&r"), Log.WARN)) {
                Log.w(TextDecoder.decode("Gif$Enc%ode&r"), TextDecoder.decode("Fai$led% to& en'cod(e G)IF *dra+wab,le -dat.a"), ex0);
            }

            success = false;
        }

        return success;
    }

    @Override
    public WriteMode getEncodeStrategy(WriteOptions options) {
        return WriteMode.SOURCE;
    }

    /**
     * The call is skipped when both arguments are the same object, because Throwable.addSuppressed
     * rejects self-suppression.
     */
    public static void addSuppressedException(Throwable th, Throwable delegate) {
        if (th != delegate) {
            PlatformSupport.IMPLEMENTATION.addSuppressed(th, delegate);
        }
    }

    /**
     * On devices flagged by DeviceRom, the method resolves the dimension by name and returns 0
     * when it is not found. On other devices it reads the resource id reflectively and returns 0
     * if reflection fails or the id is not positive.
     */
    public static int getStatusBarHeight(Context context) {
        int height;
        if (DeviceRom.isXiaomi()) {
            int identifier = context.getResources().getIdentifier(TextDecoder.decode("sta$tus%_ba&r_h'eig(ht"), TextDecoder.decode("dim$en"), TextDecoder.decode("and$roi%d"));
            if (identifier > 0) {
                height = context.getResources().getDimensionPixelSize(identifier);
            } else {
                height = 0;
            }
            return height;
        }

        int result = 0;
        try {
            Class dimenClass = Class.forName(TextDecoder.decode("com$.an%dro&id.'int(ern)al.*R$d+ime,n"));
            Object dimenInstance = dimenClass.newInstance();

            Object field = dimenClass.getField("status_bar_height").get(dimenInstance);
            // The static field is parsed from its string form. A non-numeric value throws into the
            // catch block, and the result stays 0.
            int resourceId = Integer.parseInt(field.toString());
            if (resourceId > 0) {
                result = context.getResources().getDimensionPixelSize(resourceId);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return result;
    }

    /**
     * Each observer receives the whole events list, in list order. An empty observers list does
     * nothing.
     */
    public static final void notifyObservers(ArrayList events, ArrayList observers) {
        for (Observer observer : (ArrayList<Observer>) observers) {
            observer.onEvent(events);
        }
    }

    public static final String formatFloat(float f) {
        // NaN and the infinities are returned as text before scaling, because the int cast below
        // cannot represent them.
        if (Float.isNaN(f)) {
            return "NaN";
        }
        if (Float.isInfinite(f)) {
            return f < 0.0f ? "-Infinity" : "Infinity";
        }
        // max is always 1, so values are rounded half-up to one decimal. For example, 1.25f
        // becomes 12.5, floors to 12, and the 0.5 remainder bumps it to 13, giving 1.3. Likewise
        // -1.25f floors to -13 and rounds to -12, giving -1.2.
        int max = Math.max(1, 0);
        float pow = (float) Math.pow(10.0f, max);
        float scaled = f * pow;
        int truncated = (int) Math.floor(scaled);
        float rounded = truncated;
        if (scaled - rounded >= 0.5f) {
            rounded = truncated + 1;
        }
        float result = rounded / pow;
        // max is positive, so the float form is always returned.
        return max > 0 ? String.valueOf(result) : String.valueOf((int) result);
    }

    /**
     * printStackTrace writes the trace along with any causes. flush pushes buffered text into the
     * StringWriter before it is read.
     */
    public static String stackTraceToString(Throwable th) {
        StringWriter stringWriter = new StringWriter();
        PrintWriter printWriter = new PrintWriter(stringWriter);
        th.printStackTrace(printWriter);
        printWriter.flush();
        return stringWriter.toString();
    }

    /** {@link #stackTraceToString} under the name the HTTP transport logs a failed request by. */
    public static String describe(Throwable th) {
        return stackTraceToString(th);
    }

    /**
     * A non-null function decides the text for any value, null included. Without one, a Character
     * is appended as a char, other non-text objects go through String.valueOf, and CharSequence or
     * null is appended directly, where null appends "null".
     */
    public static void appendValue(StringBuilder sb, Object obj, UnaryFunction function1) throws IOException {
        if (function1 != null) {
            sb.append((CharSequence) function1.invoke(obj));
            return;
        }
        if (obj != null && !(obj instanceof CharSequence)) {
            if (obj instanceof Character) {
                sb.append(((Character) obj).charValue());
                return;
            } else {
                sb.append((CharSequence) String.valueOf(obj));
                return;
            }
        }
        sb.append((CharSequence) obj);
    }

    public GifUtils() {}

    /**
     * The int argument is ignored.
     */
    public GifUtils(int i) {}
}
