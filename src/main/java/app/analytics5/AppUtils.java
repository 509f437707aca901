/*
 * Static helpers that do not call each other. They cover offline resource paths under the app's
 * files directory and a LoginHandler lookup that throws when none is found. There is also a root
 * check by file presence, camera rotation math and error mapping, and a cursor column lookup. The
 * rest are checks on packed float pairs for corners and touches, small Compose helpers, hint
 * copying for input connections and a dp-to-pixel conversion.
 */
package app.analytics5;

import app.camera.impl.AppLogger;
import app.camera.impl.FieldAppender;
import app.camera2.LogTags;
import app.download5.AppResources;
import app.format.FieldFormatter;
import app.geometry.PackedMath;
import app.geometry.RoundRect;
import app.input.Bits;
import app.input.TouchState;
import app.login2.LoginHandler;
import app.paths.Delays;
import strings.StringMatcher;
import app.text.MessageFormatter;

import analytics.params.FileStringUtils;
import analytics.params.StringLayoutUtils;

import android.content.res.Resources;
import android.database.Cursor;
import android.os.Build;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.ViewParent;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;

import androidx.appcompat.widget.WithHint;
import androidx.camera.camera2.internal.compat.CameraAccessExceptionCompat;
import androidx.camera.core.CameraUnavailableException;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.saveable.RememberSaveableKt;
import androidx.compose.runtime.saveable.Saver;
import androidx.compose.ui.draw.AlphaKt;

import com.beltevik.lib.appjoint.AppJoint;

import java.io.File;
import java.util.Arrays;

public final class AppUtils {

    public static boolean sRooted;

    /**
     * Maps a resource type to a folder under filesDir. Types 1 to 7 each have their own folder.
     * Types 8000 to 8999 use the template folder plus the type number as one more path segment, so
     * 8123 gives filesDir, the stripped template literal, a separator, then "8123". Every other
     * value, such as 0, 8 or 9000, falls to the last shared folder.
     */
    public static File getOfflineResourceFile(int resourceType) {
        String filesDir = AppResources.getContext().getFilesDir().getAbsolutePath();
        StringBuilder builder = Delays.pathBuilder(filesDir);
        String path;
        if (resourceType == 1) {
            path = "/we$bvi%ew/&spa'_re(sou)rce";
            path = FieldAppender.appendPath(path, builder);
            return new File(path);
        } else if (resourceType == 2) {
            path = "/we$bvi%ew/&sha're_(res)our*ce";
            path = FieldAppender.appendPath(path, builder);
            return new File(path);
        } else if (resourceType == 3) {
            path = "/we$bvi%ew/&bus'ine(ss_)res*our+ce";
            path = FieldAppender.appendPath(path, builder);
            return new File(path);
        } else if (resourceType == 4) {
            path = "/of$fli%ne_&res'our(ce/)ani*m/s+vga";
            path = FieldAppender.appendPath(path, builder);
            return new File(path);
        } else if (resourceType == 5) {
            path = "/of$fli%ne_&res'our(ce/)ani*m/m+p4";
            path = FieldAppender.appendPath(path, builder);
            return new File(path);
        } else if (resourceType == 6) {
            path = "/of$fli%ne_&res'our(ce/)gam*e/w+eb";
            path = FieldAppender.appendPath(path, builder);
            return new File(path);
        } else if (resourceType == 7) {
            path = "/of$fli%ne_&res'our(ce/)gam*e/n+ati,ve";
            path = FieldAppender.appendPath(path, builder);
            return new File(path);
        } else if ((resourceType < 8000) || (resourceType > 8999)) {
            path = "/of$fli%ne_&res'our(ce/)oth*er";
            path = FieldAppender.appendPath(path, builder);
            return new File(path);
        } else {
            path = app.text.AppUtils.stripNoiseChars("/of$fli%ne_&res'our(ce/)tem*pla+te");
            builder.append(path).append(File.separator).append(resourceType);
            return new File(builder.toString());
        }
    }

    /**
     * Joins the type's folder path, File.separator and resourceName through AppLogger.joinPath.
     */
    public static String getOfflineResourcePath(int resourceType, String resourceName) {
        File file = getOfflineResourceFile(resourceType);
        String folderPath = file.getAbsolutePath();
        String separator = File.separator;
        return AppLogger.joinPath(new StringBuilder().append(folderPath), separator, resourceName);
    }

    /** {@link #getOfflineResourcePath}, under the name the resource cleanup calls. */
    public static String getResourcePath(int resourceType, String resourceName) {
        return getOfflineResourcePath(resourceType, resourceName);
    }

    /** {@link #getOfflineResourcePath}, under the name the index page download calls. */
    public static String buildFilePath(int resourceType, String resourceName) {
        return getOfflineResourcePath(resourceType, resourceName);
    }

    /**
     * Returns the result of AppJoint.b5.b5 for LoginHandler.class, cast; a null result raises
     * IllegalStateException naming LoginHandler, so callers never get null back.
     */
    public static final LoginHandler requireService() {
        Object obj = AppJoint.b5.b5(LoginHandler.class);
        if (obj != null) return (LoginHandler) obj;
        String msg = MessageFormatter.format("Nee$d i%mpl& ", new StringBuilder(), LoginHandler.class, " in$ter%fac&e");
        throw new IllegalStateException(msg);
    }

    /**
     * Returns true at the first listed path that FileStringUtils.fileExists reports and false when
     * none does; the paths are rebuilt from stripped literals on every call.
     */
    public static boolean isRooted() {
        String[] paths = new String[] {
                app.text.AppUtils.stripNoiseChars("/sy$ste%m/b&in/'su"), app.text.AppUtils.stripNoiseChars("/sy$ste%m/x&bin'/su"), app.text.AppUtils.stripNoiseChars("/sb$in/%su"),
                app.text.AppUtils.stripNoiseChars("/sy$ste%m/s&u"), app.text.AppUtils.stripNoiseChars("/sy$ste%m/b&in/'.ex(t/.)su"), app.text.AppUtils.stripNoiseChars("/sy$ste%m/u&sr/'we-(nee)d-r*oot+/su,-ba-cku.p"),
                app.text.AppUtils.stripNoiseChars("/sy$ste%m/x&bin'/mu"), app.text.AppUtils.stripNoiseChars("/da$ta/%loc&al/'xbi(n/s)u"), app.text.AppUtils.stripNoiseChars("/da$ta/%loc&al/'bin(/su"),
                app.text.AppUtils.stripNoiseChars("/da$ta/%loc&al/'su"), app.text.AppUtils.stripNoiseChars("/su$/bi%n/s&u"), app.text.AppUtils.stripNoiseChars("/sy$ste%m/s&d/x'bin(/su"),
                app.text.AppUtils.stripNoiseChars("/sy$ste%m/b&in/'fai(lsa)fe/*su")
        };

        for (String path : paths) {
            if (FileStringUtils.fileExists(path)) {
                return true;
            }
        }

        return false;
    }

    /**
     * Opposite facing subtracts and same facing adds, and both are reduced mod 360. With source 90
     * and dest 270, opposite gives (90-270+360)%360 = 180 and same facing gives 360%360 = 0.
     * Java's % keeps the sign, so the +360 keeps the result non-negative only when dest minus
     * source is at most 360. For example, source 0 with dest 450 gives -90.
     */
    public static int getRelativeImageRotation(int destRotationDegrees, int sourceRotationDegrees, boolean isOppositeFacing) {
        int result;
        if (isOppositeFacing) {
            result = sourceRotationDegrees - destRotationDegrees + 360;
            result = result % 360;
        } else {
            result = sourceRotationDegrees + destRotationDegrees;
            result = result % 360;
        }

        String logTag = LogTags.forName("CameraOrientationUtil");
        Object[] objects = new Object[4];
        objects[0] = destRotationDegrees;
        objects[1] = sourceRotationDegrees;
        objects[2] = isOppositeFacing;
        objects[3] = result;
        String pattern = "getRelativeImageRotation: destRotationDegrees=%s, sourceRotationDegrees=%s, isOppositeFacing=%s, result=%s";
        String message = String.format(pattern, objects);

        Log.d(logTag, message, null);
        return result;
    }

    // Maps a surface rotation constant (0..3) to degrees.
    public static int surfaceRotationToDegrees(int rotation) {
        int degrees;
        switch (rotation) {
            case 0:
                degrees = 0;
                break;
            case 1:
                degrees = 90;
                break;
            case 2:
                degrees = 180;
                break;
            case 3:
                degrees = 270;
                break;
            default:
                throw new IllegalArgumentException(FieldFormatter.withNumber("Unsupported surface rotation: ", rotation));
        }
        return degrees;
    }

    /**
     * Reasons 1 to 5 map to the same number, 10001 maps to 6, and any other reason, such as 7,
     * maps to 0; the original exception is passed along as the cause.
     */
    public static CameraUnavailableException toCameraUnavailable(CameraAccessExceptionCompat cameraAccessExceptionCompat) {
        int reason = cameraAccessExceptionCompat.getReason();
        int error = 1;
        if (reason != 1) {
            error = 2;
            if (reason != 2) {
                error = 3;
                if (reason != 3) {
                    error = 4;
                    if (reason != 4) {
                        error = 5;
                        if (reason != 5) {
                            int error2;
                            if (reason != 10001) error2 = 0;
                            else error2 = 6;
                            error = error2;
                        }
                    }
                }
            }
        }
        return new CameraUnavailableException(error, cameraAccessExceptionCompat);
    }

    /**
     * Looks up the name as given, then wrapped in backticks. On API 25 or lower with a non-empty
     * name, it then scans for a column at least two characters longer that ends with "." plus the
     * name, or starts with a backtick and ends with joinWithChar's string. For "id" against
     * ["t.id"] on API 25, both direct lookups miss, and "t.id" (length 4, ends ".id") gives 0.
     * With no match it throws.
     */
    public static final int findColumnIndex(Cursor cursor, String column) {
        int i2;
        int i = cursor.getColumnIndex(column);

        if (i < 0) {
            i2 = cursor.getColumnIndex("`" + column + "`");
        } else {
            i2 = i;
        }
        if (i2 < 0 && Build.VERSION.SDK_INT <= Build.VERSION_CODES.N_MR1 && column.length() != 0) {
            String[] columnNames = cursor.getColumnNames();
            String str2 = "." + column;
            String l = StringLayoutUtils.joinWithChar(".", column, '`');
            int i3 = 0;
            int i4 = 0;
            int length = columnNames.length;
            while (true) {
                if (i3 < length) {
                    String columnName = columnNames[i3];
                    int index = i4;
                    i4++;
                    int colNameLen = columnName.length();
                    int lenn = column.length();
                    // The first qualifying name wins, and index holds its position.
                    if (colNameLen >= lenn+2 && (columnName.endsWith(str2) || (columnName.charAt(0) == '`' && columnName.endsWith(l)))) {
                        i2 = index;
                        break;
                    }
                    i4 = index+1;
                } else {
                    i2 = -1;
                    break;
                }
                i3++;
            }
        }

        if (i2 >= 0) {
            i = i2;
        } else {
            String columns;
            // If gathering the names for the message throws, that is logged and "unknown" is
            // listed instead, so the IllegalArgumentException is still raised.
            try {
                String[] allNames = cursor.getColumnNames();
                String separator = null;
                columns = collections.ArrayUtil.joinToString(allNames, separator, separator, separator, 63);
            } catch (Exception e) {
                String message = "Cannot collect column names for debug purposes";
                String tag = "RoomCursorUtil";
                Log.d(tag, message, e);
                columns = "unknown";
            }
            throw new IllegalArgumentException(FieldFormatter.concat("column '", column, "' does not exist. Available columns: ", columns));
        }

        return i;
    }

    /**
     * True only when topLeft's high and low 32-bit halves are bit-equal and all three other
     * corners hold exactly the same long. With corners packed as float pairs, as createRoundRect
     * does, (4f, 4f) everywhere passes and (4f, 2f) does not. Because bits are compared, 0.0 and
     * -0.0 count as different.
     */
    public static final boolean isUniformColor(RoundRect clipRect) {
        long vector = clipRect.topLeft;
        long memberTopLeft = vector;
        if ((memberTopLeft >>> 32) == (memberTopLeft & 4294967295L) && memberTopLeft == clipRect.topRight && memberTopLeft == clipRect.bottomRight && memberTopLeft == clipRect.bottomLeft) {
            return true;
        }
        return false;
    }

    /**
     * The three touch checks read only the canceled, down and consumed states: this one needs not
     * canceled, down and not consumed.
     */
    public static final boolean isPressedWithinBounds(TouchState tst) {
        return !tst.isCanceled() && tst.down && !tst.consumed;
    }

    public static final boolean isDownNotConsumed(TouchState event) {
        return event.down && !event.consumed;
    }

    public static final boolean isReleasedPressed(TouchState ev) {
        return !ev.down && ev.consumed;
    }

    /**
     * Adds the packed position and anchor through PackedMath.addPacked unless the touch is
     * canceled and isFlagged is false, in which case it returns 0L.
     */
    public static final long computeAnchorOffset(TouchState ts, boolean isFlagged) {
        long anchorPosition = ts.position;
        long anchorAbsolutePosition = ts.anchor;
        long resultOffset;
        if (isFlagged || !ts.isCanceled()) {
            resultOffset = PackedMath.addPacked(anchorPosition, anchorAbsolutePosition);
        } else {
            resultOffset = 0L;
        }
        return resultOffset;
    }

    // Tests the packed position against the packed size, widened by the packed padding for type 1 only.
    public static final boolean isOutOfBounds(TouchState state, long size, long padding) {
        int typeFactor = Bits.equal(state.type, 1) ? 1 : 0;
        long position = state.position;
        float x = Float.intBitsToFloat((int) (position >> 32));
        float y = Float.intBitsToFloat((int) (position & 4294967295L));
        float paddingX = Float.intBitsToFloat((int) (padding >> 32));
        float factor = typeFactor;
        float extraX = paddingX * factor;
        float extraY = Float.intBitsToFloat((int) (padding & 4294967295L)) * factor;
        // Size halves are read as plain ints, while position and padding halves are float bits.
        // Take size (100, 50), padding (10f, 10f) and a touch at x = 105f, y = 20f. For type 1 the
        // right limit is 110, so the touch is inside. For any other type the factor is 0, the
        // limit is 100, and it is out. The single | evaluates all four tests.
        return x > (int) (size >> 32) + extraX | x < -extraX | y < -extraY
                | y > (int) (size & 4294967295L) + extraY;
    }

    /**
     * All four corners get the same packed radius, rebuilt from its two float halves.
     */
    public static final RoundRect createRoundRect(float left, float top, float right, float bottom, long uniformCornerRadius) {
        float radiusX = Float.intBitsToFloat((int) (uniformCornerRadius >> 32));
        float radiusY = Float.intBitsToFloat((int) (uniformCornerRadius & 4294967295L));
        uniformCornerRadius = ((long) Float.floatToRawIntBits(radiusX) << 32) | ((long) Float.floatToRawIntBits(radiusY) & 4294967295L);
        return new RoundRect(left, top, right, bottom, uniformCornerRadius, uniformCornerRadius, uniformCornerRadius, uniformCornerRadius);
    }

    /**
     * rememberSaveable: bit 2 of arg5 selects the default saver, and no key is given, so the
     * composer's key hash names the saved entry. Returns the restored or newly computed value.
     */
    public static final Object rememberCachedResource(Object[] keys, Saver transform, kotlin.jvm.functions.Function0 value, Composer composer, int changed, int arg5) {
        // The key parameter is always left to its default; the changed bits are left for the
        // composer to work out.
        return RememberSaveableKt.<Object>rememberSaveable(keys, (Saver<Object, ? extends Object>) transform, null, (kotlin.jvm.functions.Function0<? extends Object>) value, composer, 0, (arg5 & 2) | 4);
    }

    public static final String cannotBeSavedMessage(Object value) {
        return value + " cannot be saved using the current SaveableStateRegistry. The default implementation only supports types which can be stored inside the Bundle. Please consider implementing a custom Saver for this class and pass it to rememberSaveable().";
    }

    /**
     * Only exactly 1.0 returns the modifier unchanged; any other value, including NaN or values
     * above 1, goes to AlphaKt.alpha.
     */
    public static final androidx.compose.ui.Modifier applyAlpha(androidx.compose.ui.Modifier modifier, float alpha) {
        if (alpha != 1.0F) {
            return AlphaKt.alpha(modifier, alpha);
        } else {
            return modifier;
        }
    }

    // Takes the hint from the nearest enclosing wX_2 when the editor has none yet.
    public static void applyHintText(View view, EditorInfo editorInfo, InputConnection inputConnection) {
        // The walk ends at the first parent that is not a View, leaving the hint unset. The first
        // WithHint ancestor's hint is copied even when it is null itself.
        if (inputConnection == null || editorInfo.hintText != null) {
            return;
        } else {
            ViewParent parent = view.getParent();
            while (parent instanceof View) {
                if (parent instanceof WithHint) {
                    WithHint wrapper = (WithHint) parent;
                    WithHint gson = wrapper;
                    CharSequence ques = gson.getHint();
                    editorInfo.hintText = ques;
                    return;
                }
                parent = parent.getParent();
            }
        }
    }

    /**
     * Multiplies by display density and truncates toward zero: 10 at density 2.625 gives 26.25,
     * then 26.
     */
    public static final int dpToPx(int rect, View view) {
        Resources rectView = view.getContext().getResources();
        DisplayMetrics gson = rectView.getDisplayMetrics();
        float metrics = gson.density;
        float density = (float) rect;
        float dpToPx = metrics * density;
        return (int) dpToPx;
    }
}
