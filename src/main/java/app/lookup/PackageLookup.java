package app.lookup;

import android.content.Context;

import app.upi.UpiAppLookup;

/** The UPI app lookup under the name the native pay controller calls it by. */
public final class PackageLookup {

    private PackageLookup() {
    }

    public static String[] invokeLookupHandler(Context context, String payType) {
        return UpiAppLookup.invokeLookupHandler(context, payType);
    }
}
