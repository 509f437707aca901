/*
 * Two static helpers. The first opens this app's store page from an activity, and the second asks
 * GoogleApiAvailability whether Google Play services can be used. Both catch exceptions, so
 * callers never see an error, only a page that does not open or a false result.
 */
package upload;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;

import androidx.fragment.app.FragmentActivity;

import app.context2.MainApplication;

import com.google.android.gms.common.GoogleApiAvailability;

import logging.ErrorLogHelper;

import text.StringDecoder;

import app.util3.AppLogger;

public final class PlayStoreHelper {
    public static final void openStorePage(FragmentActivity appCompatActivity) {
        try {
            Intent intent = new Intent(StringDecoder.stripNoiseChars("and$roi%d.i&nte'nt.(act)ion*.VI+EW"));
            // The URL prefix comes from stripNoiseChars and has the running package name appended,
            // so the page targets this app.
            intent.setData(Uri.parse(StringDecoder.stripNoiseChars("htt$ps:%//p&lay'.go(ogl)e.c*om/+sto,re/-app.s/d/eta0ils1?id2=") + appCompatActivity.getPackageName()));
            // Pinning the intent to a single package makes startActivity throw when that package
            // is absent; the catch turns this into a printed stack trace.
            intent.setPackage(StringDecoder.stripNoiseChars("com$.an%dro&id.'ven(din)g"));
            appCompatActivity.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static final boolean isPlayServicesAvailable() {
        try {
            GoogleApiAvailability instance = GoogleApiAvailability.getInstance();
            Application application = MainApplication.application;
            // Only status 0 (ConnectionResult.SUCCESS) counts as available; every other code
            // returns false.
            return instance.isGooglePlayServicesAvailable(application == null ? null : application) == 0;
        } catch (Exception e) {
            // A thrown check is logged through ErrorLogHelper with AppLogger and reported as
            // unavailable.
            AppLogger logger = AppLogger.instance;
            String tag = StringDecoder.stripNoiseChars("dq-$gp");
            ErrorLogHelper.logError("goo$gle%Ser&vic'eAv(ail)abi*lit+y e,=", new StringBuilder(), e, logger, tag);
            return false;
        }
    }
}
