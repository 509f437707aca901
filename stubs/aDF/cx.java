/*
 * Stand-in for androidx.core's ContextCompat (served) in the shrunk form the app names aDF.cx (no
 * served jar holds the name): getColor hands on to ContextCompat.getColor, as the login code
 * screen colours its resend button by; checkSelfPermission hands on to ContextCompat.checkSelfPermission,
 * as the camera permission source (app.source.CameraPermissionSource) asks by. Only the touched members.
 */
package aDF;

import android.content.Context;

import androidx.core.content.ContextCompat;

public final class cx {
    private cx() {
    }

    public static int getColor(Context context, int colorRes) {
        return ContextCompat.getColor(context, colorRes);
    }

    public static int checkSelfPermission(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission);
    }
}
