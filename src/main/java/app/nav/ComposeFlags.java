package app.nav;

import android.content.Context;
import android.os.Bundle;

import app.navigation.ActivityStarter;

/**
 * Opens a screen of this app by its class, under the name the me page's menu clicks
 * (app.ui4.CoverDownloadListener) open the bag and task screens by: ActivityStarter.startActivity.
 */
public final class ComposeFlags {

    private ComposeFlags() {
    }

    public static void launch(Context context, Class<?> activityClass, Bundle extras) {
        ActivityStarter.startActivity(context, activityClass, extras);
    }
}
