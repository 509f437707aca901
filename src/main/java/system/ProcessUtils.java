/*
 * getProcessName finds the current process's name by matching its pid first against running app
 * processes, then against running services, and falls back to the package name when the
 * ActivityManager is null, nothing matches or any call throws. isInstantApp2 asks PackageManager
 * on API 26 and above; earlier it calls a static method found by reflection, returning its Boolean
 * result or false.
 */
package system;

import app.text.AppUtils;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Build;

import java.util.List;

public final class ProcessUtils
{
    public static String getProcessName( Context context )
    {
        try
        {
            // The pid is the only key used to match entries in both lists.
            final int pid = android.os.Process.myPid();
            ActivityManager am = (ActivityManager)context.getSystemService( AppUtils.stripNoiseChars("act$ivi%ty" ) );

            if( am == null )
            {
                return context.getPackageName();
            }

            List<ActivityManager.RunningAppProcessInfo> runningAppProcesses = am.getRunningAppProcesses();

            // A null process list throws here and ends in the package-name fallback.
            for( ActivityManager.RunningAppProcessInfo process : runningAppProcesses )
            {
                if( process != null && process.pid == pid )
                {
                    return process.processName;
                }
            }

            // Integer.MAX_VALUE lets the call return every running service.
            List<ActivityManager.RunningServiceInfo> runningServices = am.getRunningServices( Integer.MAX_VALUE );

            for( ActivityManager.RunningServiceInfo service : runningServices )
            {
                if( service != null && service.pid == pid )
                {
                    return service.process;
                }
            }
        }
        catch( Throwable t )
        {
            //silently fail
        }

        return context.getPackageName();
    }



    /** isInstantApp2 under the name the tracker's device info provider reads the flag by. */
    public static boolean isInstantApp(Context context) {
        return isInstantApp2(context);
    }

    public static boolean isInstantApp2( Context context )
    {
        if( Build.VERSION.SDK_INT >= Build.VERSION_CODES.O )
        {
            return context.getPackageManager().isInstantApp();
        }

        // Older SDKs: look the check up by reflection
        try
        {
            // The looked-up method is invoked as static, with a null receiver and the context as
            // its one argument.
            Object out = Class.forName( AppUtils.stripNoiseChars("com$.go%ogl&e.a'ndr(oid).gm*s.c+omm,on.-wra.ppe/rs.0Ins1tan2tAp3ps") )
                    .getMethod( AppUtils.stripNoiseChars("isI$nst%ant&App" ) , Context.class )
                    .invoke( null , context );

            // A null or non-Boolean result, like any exception, gives false.
            if( out instanceof Boolean )
            {
                return ((Boolean)out);
            }
        }
        catch( Throwable t )
        {
            //silently fail
        }

        return false;
    }

}
