/*
 * Produces a value that joins a cleaned literal prefix, the app's version name and the id
 * service's base URL. The version is read once, at construction.
 */
package app.main;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import app.api.ApiConfig;
import app.call.report.DeviceIdHelper;
import app.settings2.ValueProvider;
import app.text.AppUtils;

import chat.beltevik.videocall.DatingApplication;

public final class VersionInfoProvider implements ValueProvider {
    public final String versionName;
    public final ApiConfig suffixSource;

    public VersionInfoProvider(DatingApplication application) {
        String name = null;
        try {
            PackageInfo info = application.getPackageManager().getPackageInfo(
                    application.getPackageName(), 0);
            if (info != null) {
                name = info.versionName;
            }
        } catch (PackageManager.NameNotFoundException e) {
            // A missing package only prints the trace; versionName stays null and later appears as
            // the text "null" in getValue.
            e.printStackTrace();
        }
        this.versionName = name;
        // The service is captured here, but getBaseUrl is read fresh on each getValue call.
        this.suffixSource = DeviceIdHelper.getIdService();
    }

    @Override
    public String getValue() {
        return AppUtils.stripNoiseChars("___$_si%gna&tur'e") +
                this.versionName +
                this.suffixSource.getBaseUrl();
    }
}
