/*
 * Static helpers that share no state. One reads Base64 data and accepts only an ObjectHolder root.
 * One checks a fixed list of file paths. Two delete files, logging rather than throwing when a
 * delete fails. sendAction turns an action name and key–value pairs into a request from the
 * UrlRequestFactory registered with AppJoint.
 */
package app.event2;

import android.util.Base64;
import android.util.Log;

import analytics.params.FileStringUtils;
import app.api.UrlRequestFactory;
import app.cache3.ReportBuilder;
import app.text.StringConcat;
import app.text.StringDecoder;
import applog.LogConfig;
import constraints.ObjectHolder;
import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.io.CloseableKt;

import com.beltevik.lib.appjoint.AppJoint;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.IOException;
import java.io.InvalidClassException;
import java.io.ObjectInputStream;
import java.io.ObjectStreamClass;
import java.io.Serializable;
import java.util.Map;

public final class AppUtils {
    // Reads a Base64-encoded ObjectHolder; returns null when the input is missing, unreadable or of another type.
    public static Serializable deserialize(String serializedBase64) {
        if (serializedBase64 != null) {
            try {
                // Malformed Base64 throws IllegalArgumentException,
                // which the catches below turn into a null result.
                ObjectInputStream objectInputStream = new ObjectInputStream(new ByteArrayInputStream(Base64.decode(serializedBase64, Base64.DEFAULT))) {
                    // Marks that the first class descriptor, the root object's own class, has been
                    // checked; later descriptors for field and nested types resolve normally.
                    private boolean rootResolved;

                    @Override
                    protected Class<?> resolveClass(ObjectStreamClass desc) throws IOException, ClassNotFoundException {
                        if (!rootResolved) {
                            rootResolved = true;
                            // A root of any other class fails with InvalidClassException, which
                            // the outer IOException catch turns into a null result.
                            if (!ObjectHolder.class.getName().equals(desc.getName())) {
                                throw new InvalidClassException(desc.getName());
                            }
                        }
                        return super.resolveClass(desc);
                    }

                    @Override
                    protected Class<?> resolveProxyClass(String[] interfaces) throws IOException, ClassNotFoundException {
                        // A dynamic proxy is never accepted as the root, so a proxy descriptor
                        // seen before any class is rejected.
                        if (!rootResolved) {
                            rootResolved = true;
                            throw new InvalidClassException(String.join(",", interfaces));
                        }
                        return super.resolveProxyClass(interfaces);
                    }
                };
                Serializable deserialized = null;
                try {
                    Object readObject = objectInputStream.readObject();
                    // Second guard: a root that needs no class resolution, such as a string or
                    // null, never reaches resolveClass, so the type is checked again here and
                    // anything else leaves the result null.
                    if (ObjectHolder.class.isInstance(readObject)) {
                        deserialized = (Serializable) ObjectHolder.class.cast(readObject);
                    }
                } catch (Throwable th) {
                    // Closes the stream with the pending throwable and rethrows it. Checked
                    // failures and IllegalArgumentException reach the catches below; other runtime
                    // errors propagate to the caller.
                    CloseableKt.closeFinally(objectInputStream, th);
                    throw th;
                }
                CloseableKt.closeFinally(objectInputStream, null);
                return deserialized;
            } catch (IOException e) {
                e.printStackTrace();
            } catch (ClassNotFoundException e2) {
                e2.printStackTrace();
            } catch (IllegalArgumentException e3) {
                e3.printStackTrace();
            }
        }
        return null;
    }

    // True if any of the usual su binary locations exists.
    public static boolean hasRootBinary() {
        // Each path is decoded on every call. The loop stops at the first path
        // FileStringUtils.fileExists accepts, so the order only changes how many checks run.
        String[] pathsToRootCheck = {StringDecoder.stripNoiseChars("/sy$ste%m/b&in/'su"), StringDecoder.stripNoiseChars("/sy$ste%m/x&bin'/su"), StringDecoder.stripNoiseChars("/sb$in/%su"), StringDecoder.stripNoiseChars("/sy$ste%m/s&u"), StringDecoder.stripNoiseChars("/sy$ste%m/b&in/'.ex(t/.)su"), StringDecoder.stripNoiseChars("/sy$ste%m/u&sr/'we-(nee)d-r*oot+/su,-ba-cku.p"), StringDecoder.stripNoiseChars("/sy$ste%m/x&bin'/mu"), StringDecoder.stripNoiseChars("/da$ta/%loc&al/'xbi(n/s)u"), StringDecoder.stripNoiseChars("/da$ta/%loc&al/'bin(/su"), StringDecoder.stripNoiseChars("/da$ta/%loc&al/'su"), StringDecoder.stripNoiseChars("/su$/bi%n/s&u"), StringDecoder.stripNoiseChars("/sy$ste%m/s&d/x'bin(/su"), StringDecoder.stripNoiseChars("/sy$ste%m/b&in/'fai(lsa)fe/*su")};
        for (String path : pathsToRootCheck) {
            if (FileStringUtils.fileExists(path)) {
                return true;
            }
        }
        return false;
    }

    public static final void deleteFile(File file) {
        // A false return from File.delete, as for a missing file or a non-empty directory, is only
        // logged under LogConfig.tag; the caller cannot tell the deletion failed.
        if (!file.delete()) {
            String tag = LogConfig.tag;
            StringBuilder sb = new StringBuilder();
            sb.append("Could not delete file: ");
            sb.append(file);
            String sb2 = sb.toString();
            Log.w(tag, sb2);
        }
    }

    public static final void deleteRecursively(File file) {
        // Children go first because File.delete fails on a non-empty directory; recursion depth
        // follows the depth of the tree.
        if (file.isDirectory()) {
            File[] listFiles = file.listFiles();
            // listFiles can return null on an I/O error; such a directory keeps its children, and
            // its own delete then fails.
            if (listFiles != null) {
                for (File child : listFiles) {
                    deleteRecursively(child);
                }
            }
        }
        // Failures are printed to standard output, and deletion of the remaining entries
        // continues.
        if (!file.delete()) {
            System.out.println("Could not delete: " + file);
        }
    }

    public static void sendAction(String action, Pair... params) {
        String str = action;
        // MapsKt.toMap keeps the last value when two pairs share a key, and gives an empty map
        // when no pairs are passed.
        Map map = MapsKt.toMap(params);
        // An empty action name is ignored entirely: no log, no factory lookup, no request.
        if (str.length() != 0) {
            if (LogConfig.debug) {
                String tag = LogConfig.tag;
                StringBuilder sb = new StringBuilder();
                sb.append("action -> " + str + " params -> " + map);
                String msg = sb.toString();
                Log.d(tag, msg);
            }
            Object factory = AppJoint.instance.getObject(UrlRequestFactory.class);
            // A UrlRequestFactory must be registered with AppJoint before the first non-empty
            // action; otherwise an IllegalStateException is thrown, with its message built around
            // that interface's class.
            if (factory == null) {
                String message = StringConcat.joinWithClass("Nee$d i%mpl& ", new StringBuilder(), UrlRequestFactory.class, " in$ter%fac&e");
                throw new IllegalStateException(message.toString());
            }
            ReportBuilder createRequest = ((UrlRequestFactory) factory).createRequest(str);
            createRequest.addParams(map);
            // The request gets the mapped params and an attempt count of 1 before reset is called
            // on it.
            createRequest.attempt = 1;
            createRequest.reset();
        }
    }
}
