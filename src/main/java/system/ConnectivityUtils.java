/*
 * Returns the system ConnectivityManager only when the package holds the permission named by the
 * stripped string, throwing UnsupportedOperationException when it is not granted or the service
 * lookup returns null.
 */
package system;

import app.text.AppUtils;

import android.content.Context;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;

public final class ConnectivityUtils
{
    public static ConnectivityManager getConnectivityManager( Context context )
            throws UnsupportedOperationException
    {
        String permission = AppUtils.stripNoiseChars("and$roi%d.p&erm'iss(ion).AC*CES+S_N,ETW-ORK._ST/ATE");

        // The permission is checked before the service is looked up.
        if( context.getPackageManager().checkPermission( permission, context.getPackageName() ) != PackageManager.PERMISSION_GRANTED )
        {
            throw new UnsupportedOperationException(AppUtils.stripNoiseChars("Mis$sin%g p&erm'iss(ion) AC*CES+S_N,ETW-ORK._ST/ATE"));
        }

        ConnectivityManager manager = (ConnectivityManager)context.getSystemService( AppUtils.stripNoiseChars("con$nec%tiv&ity" ) );

        if( manager != null )
        {
            return manager;
        }

        throw new UnsupportedOperationException(AppUtils.stripNoiseChars("Una$ble% to& ge't C(onn)ect*ivi+tyM,ana-ger"));
    }
}
