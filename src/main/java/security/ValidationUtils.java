/*
 * validateParam turns a blank value into null with a warning, cuts values longer than 256
 * characters to 256 with a warning, and returns others unchanged. getSigningCertificates reads a
 * package's signatures through the PackageManager call that fits the SDK level, returning an empty
 * array if the lookup throws. hasSigningCertificate uses it to require at least one certificate
 * and, when siteId is not blank, a certificate whose char string equals siteId.
 */
package security;

import app.camera.impl.FieldAppender;
import app.diagnostics2.DiagnosticLog;
import app.handlers.LogMessages;
import app.util.AppUtils;
import compat.SigningFlags;
import format.StringFormatter;
import logging.TaggedLogger;
import strings.StringConcat;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.os.Build;

/**
 * Utility functions to help returning valid values and logging warnings based on them.
 */
public final class ValidationUtils
{
    public static String validateParam( String header, TaggedLogger logger, String msg, String name)
    {
        // Blank input is mapped to null so it takes the same warning path as null.
        if (AppUtils.isNullOrBlank(header))
        {
            header = null;
        }

        if( header == null )
        {
            Object lock = DiagnosticLog.LOCK;
            String message = StringConcat.build(" fa$ilu%re,& pa'ram(ete)r '", StringFormatter.newBuilder(msg), name, "' i$s i%nva&lid");
            String tag = logger.tag;
            // Both warnings go straight to the logger's sink at level 5 with its source and tag.
            logger.sink.log(logger.source, tag, 5, message);
            return null;
        }

        if( header != null && header.length() > 256)
        {
            // A 300-character value keeps its first 256 characters; one of exactly 256 is not
            // touched.
            header = header.substring(0, 256);

            Object lock = DiagnosticLog.LOCK;
            StringBuilder sb = StringFormatter.newBuilder(msg);
            LogMessages.appendParts(" pa$ram%ete&r '", sb, name, "' e$xce%eds& ma'xim(um )len*gth+ of, ", 256);
            String message = FieldAppender.appendAndBuild(" an$d w%ill& be' tr(unc)ate*d", sb);
            String tag = logger.tag;
            logger.sink.log(logger.source, tag, 5, message);
        }

        return header;
    }



    @SuppressWarnings( "deprecation" )
    public static android.content.pm.Signature[] getSigningCertificates( Context context , String packageName )
    {
        // Starts as an empty array, returned as is when the lookup throws or signingInfo is null.
        android.content.pm.Signature[] certificates = new android.content.pm.Signature[0];

        try
        {
            if( Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU )
            {
                // API 33+ takes its flags from SigningFlags.signingFlags(), while API 28-32
                // pass GET_SIGNING_CERTIFICATES. Both return the full signing history.
                PackageInfo info = context.getPackageManager().getPackageInfo(packageName, SigningFlags.signingFlags());
                if( info.signingInfo != null )
                {
                    certificates = info.signingInfo.getSigningCertificateHistory();
                }
            }
            else if( Build.VERSION.SDK_INT >= Build.VERSION_CODES.P )
            {
                PackageInfo info = context.getPackageManager().getPackageInfo(packageName, PackageManager.GET_SIGNING_CERTIFICATES );
                if( info.signingInfo != null )
                {
                    certificates = info.signingInfo.getSigningCertificateHistory();
                }
            }
            else
            {
                // Before API 28 the flat GET_SIGNATURES list is returned.
                certificates = context.getPackageManager().getPackageInfo(packageName, PackageManager.GET_SIGNATURES).signatures;
            }
        }
        catch( Throwable t )
        {
            //silently fail
        }

        return certificates;
    }



    public static boolean hasSigningCertificate( Context context , String packageName , String siteId )
    {
        try
        {
            Signature[] signatures = getSigningCertificates( context , packageName );

            // A package with no certificates fails even when siteId is blank.
            if( signatures.length < 1 )
            {
                return false;
            }

            // A blank siteId accepts any signed package.
            if( AppUtils.isNullOrBlank( siteId ) )
            {
                return true;
            }
            else
            {
                boolean verified = false;

                for( Signature signature : signatures )
                {
                    // Signature.toCharsString gives the hex form of the certificate, so siteId
                    // must match it exactly, case included.
                    if( siteId.equals( signature.toCharsString() ) )
                    {
                        verified = true;
                        break;
                    }
                }

                return verified;
            }
        }
        catch( Throwable t )
        {
            //silently fail
        }

        // Any exception thrown during the check also yields false.
        return false;
    }
}
