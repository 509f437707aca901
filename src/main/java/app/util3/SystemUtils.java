/*
 * Holds two platform helpers. One permits cleartext network traffic through reflection, on Android
 * 6.0 only, and reports the before and after values through a UrlRequestFactory report. The other
 * puts plain text on the system clipboard.
 */
package app.util3;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Build;
import android.security.NetworkSecurityPolicy;

import com.beltevik.lib.appjoint.AppJoint;

import app.api.UrlRequestFactory;
import app.cache3.ReportBuilder;
import app.text.StringDecoder;

import java.lang.reflect.Method;

public final class SystemUtils {

    /**
     * enable only decides whether the before and after values are reported; the policy is set to
     * permitted in both cases.
     */
    public static void enableCleartextTraffic(boolean enable) {
        // Runs only on API 23 and only while cleartext is still refused; in every other case the
        // method does nothing.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.M && !NetworkSecurityPolicy.getInstance().isCleartextTrafficPermitted()) {
            try {
                Logger.ReportLogger.info(StringDecoder.AppUtils.stripNoiseChars("ada$pte%rHt&tp"), StringDecoder.AppUtils.stripNoiseChars("ada$pte%rHt&tp"));
                ReportBuilder reporter = null;
                if (enable) {
                    String eventName = StringDecoder.AppUtils.stripNoiseChars("act$ion%_ad&apt'er_(htt)p");
                    // The factory is looked up through AppJoint.b5.b5; a null result means no
                    // implementation is registered.
                    Object service = AppJoint.b5.b5(UrlRequestFactory.class);
                    if (service == null) {
                        String message = StringDecoder.AppUtils.stripNoiseChars("Nee$d i%mpl& ") + UrlRequestFactory.class.getSimpleName()
                                + StringDecoder.AppUtils.stripNoiseChars(" in$ter%fac&e");
                        // This exception is caught by the catch below, which repeats the lookup;
                        // if the service is still missing, that block's own IllegalStateException
                        // leaves the method.
                        throw new IllegalStateException(message);
                    }
                    reporter = ((UrlRequestFactory) service).newReport(eventName);
                    reporter.request(StringDecoder.AppUtils.stripNoiseChars("per$v"), NetworkSecurityPolicy.getInstance().isCleartextTrafficPermitted() + StringDecoder.AppUtils.stripNoiseChars(""));
                }
                // the setter is not public API, so it is looked up by reflection
                Method m = NetworkSecurityPolicy.class.getMethod(StringDecoder.AppUtils.stripNoiseChars("set$Cle%art&ext'Tra(ffi)cPe*rmi+tte,d"),
                        boolean.class);
                // Passing true permits cleartext for the whole process from this point on.
                m.invoke(NetworkSecurityPolicy.getInstance(), true);
                if (reporter != null) {
                    reporter.request(StringDecoder.AppUtils.stripNoiseChars("cur$ren%t"), NetworkSecurityPolicy.getInstance().isCleartextTrafficPermitted() + StringDecoder.AppUtils.stripNoiseChars(""));
                    reporter.reset();
                }
            } catch (Exception e) {
                e.printStackTrace();
                String eventName = StringDecoder.AppUtils.stripNoiseChars("act$ion%_ad&apt'er_(htt)p");
                // Any failure above, from reflection or the report calls, ends here and is
                // reported as an error event with the exception's text; it is not rethrown.
                Object service = AppJoint.b5.b5(UrlRequestFactory.class);
                if (service == null) {
                    String message = StringDecoder.MessageBuilder.build("Nee$d i%mpl& ", new StringBuilder(), UrlRequestFactory.class, " in$ter%fac&e");
                    throw new IllegalStateException(message);
                }
                ((UrlRequestFactory) service).newReport(eventName)
                        .request(StringDecoder.AppUtils.stripNoiseChars("err$or"), e + StringDecoder.AppUtils.stripNoiseChars(""));
            }
        }
    }

    public static void copyToClipboard(Context context, String text) {
        ClipboardManager clipboard =
                (ClipboardManager) context.getSystemService(StringDecoder.AppUtils.stripNoiseChars("cli$pbo%ard"));
        if (clipboard != null) {
            // A null label gives the clip no description; only the text is placed on the
            // clipboard.
            ClipData clip = ClipData.newPlainText(null, text);
            clipboard.setPrimaryClip(clip);
            if (clipboard.hasPrimaryClip()) {
                clipboard.getPrimaryClip().getItemAt(0).getText();
            }
        }
    }
}
