package app.ui.login;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.test.core.app.ApplicationProvider;

import com.google.android.gms.common.GoogleApiAvailability;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

import chat.streammet.videocall.R;

@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {

    @Before
    public void declarePlayServicesVersion() throws Exception {
        // The merged manifest of a real build carries play-services-basement's version tag; the
        // test manifest doesn't, and the login screen asks Play services whether it can sign in.
        Context app = ApplicationProvider.getApplicationContext();
        ApplicationInfo info = app.getPackageManager()
                .getApplicationInfo(app.getPackageName(), PackageManager.GET_META_DATA);
        if (info.metaData == null) info.metaData = new Bundle();
        info.metaData.putInt("com.google.android.gms.version",
                GoogleApiAvailability.GOOGLE_PLAY_SERVICES_VERSION_CODE);
        PackageInfo pkg = Shadows.shadowOf(app.getPackageManager())
                .getInternalMutablePackageInfo(app.getPackageName());
        if (pkg.applicationInfo.metaData == null) pkg.applicationInfo.metaData = new Bundle();
        pkg.applicationInfo.metaData.putAll(info.metaData);
        if (app.getApplicationInfo().metaData == null) app.getApplicationInfo().metaData = new Bundle();
        app.getApplicationInfo().metaData.putAll(info.metaData);
    }

    @Test
    public void phoneLoginWaitsForTheAgreementAndTheTickIsRemembered() {
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        assertFalse(activity.getAgreementChecked());

        // Without the agreement ticked, phone login shows the agreement dialog instead.
        activity.findViewById(R.id.login_btn_with_phone_btn).performClick();
        Dialog shown = ShadowDialog.getLatestDialog();
        assertNotNull(shown);
        assertTrue(shown.isShowing());
        assertNull(Shadows.shadowOf(activity).getNextStartedActivity());

        // Ticking the agreement icon sets the flag and it is saved: a new screen starts ticked.
        activity.findViewById(R.id.ivAgree).performClick();
        assertTrue(activity.getAgreementChecked());
        assertTrue(activity.checkAgreement("phone"));
        LoginActivity again = Robolectric.buildActivity(LoginActivity.class).setup().get();
        assertTrue(again.getAgreementChecked());

        // Ticking it again clears it.
        again.findViewById(R.id.ivAgree).performClick();
        assertFalse(again.getAgreementChecked());
    }
}
