package androidx.emoji2.text;

import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.provider.FontRequest;
import androidx.core.provider.FontsContractCompat;

/**
 * Stand-in for emoji2's font-request config under its short name (the served emoji2 library has no
 * class by that name), with only its metadata loader cx, whose members the app's RunnableTask
 * (kind 1) touches: the lock a7, the waiting callback fP, the context b5_5, a7() that fetches the
 * request's font and n() that ends the load. The fetch goes through the served FontsContractCompat;
 * with no font provider on this machine it fails, and the loader's callback hears of the failure.
 */
public class dq_2 {

    /** Told of the load's end: n with the metadata, b5 with the failure. */
    public interface Callback {
        void n(fP_2 metadata);

        void b5(Throwable failure);
    }

    /** Loads the emoji font's metadata for a font request. */
    public static class cx {
        /** The lock that guards fP. */
        public final Object a7 = new Object();

        /** The callback that waits for the load, or null once it is over. */
        public Callback fP;

        /** The context the font is fetched and mapped with. */
        public final Context b5_5;

        private final FontRequest request;

        public cx(Context context, FontRequest request, Callback callback) {
            this.b5_5 = context.getApplicationContext();
            this.request = request;
            this.fP = callback;
        }

        /** Fetches the request's fonts and gives the first; a failed or empty fetch throws. */
        public FontsContractCompat.FontInfo a7() throws PackageManager.NameNotFoundException {
            FontsContractCompat.FontFamilyResult result =
                    FontsContractCompat.fetchFonts(b5_5, null, request);
            if (result.getStatusCode() != FontsContractCompat.FontFamilyResult.STATUS_OK) {
                throw new RuntimeException("fetchFonts failed (" + result.getStatusCode() + ")");
            }
            FontsContractCompat.FontInfo[] fonts = result.getFonts();
            if (fonts == null || fonts.length == 0) {
                throw new RuntimeException("fetchFonts failed (empty result)");
            }
            return fonts[0];
        }

        /** Ends the load: the callback is dropped, so it hears nothing more. */
        public void n() {
            synchronized (a7) {
                fP = null;
            }
        }
    }
}
