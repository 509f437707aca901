package app.upi;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;

import java.util.ArrayList;
import java.util.List;

import app.text.AppUtils;

/**
 * Lists the installed apps that can take a UPI payment: those that answer a view intent on the
 * UPI pay address (as PayTransactionStarter and app.galvivia.PaymentAppScanner query them).
 */
public final class UpiAppLookup {

    private UpiAppLookup() {
    }

    /**
     * The package names of the installed UPI apps, each once, in the package manager's order.
     * payType is the order's UPI pay type the screen is asking for; the list is the same for
     * every type (GUESS: the tree shows no per-type filter).
     */
    public static String[] invokeLookupHandler(Context context, String payType) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse(AppUtils.stripNoiseChars("upi$://%pay")));
        List<ResolveInfo> activities = context.getPackageManager().queryIntentActivities(intent, 0);
        ArrayList<String> packages = new ArrayList<>();
        for (ResolveInfo info : activities) {
            String name = info.activityInfo.packageName;
            if (!packages.contains(name)) {
                packages.add(name);
            }
        }
        return packages.toArray(new String[0]);
    }
}
