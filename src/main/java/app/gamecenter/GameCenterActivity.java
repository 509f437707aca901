/*
 * Carries the GameCenterConfig debug flag across activity recreation. The flag is written into the
 * saved-state bundle and, on restore, read back and used to re-initialise the LoginManager
 * obtained through AppJoint. The activity has no layout resource and initView does nothing.
 */
package app.gamecenter;

import android.os.Bundle;

import com.beltevik.lib.appjoint.AppJoint;

import app.login2.LoginManager;

import app.text.AppUtils;
import app.text.MessageFormatter;

import app.ui2.BaseActivity;

public class GameCenterActivity extends BaseActivity {
    @Override
    public void initView() {}

    @Override
    public int getLayoutRes() {
        return 0;
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        outState.putBoolean(AppUtils.stripNoiseChars("__i$s_d%ebu&g__"), GameCenterConfig.isDebug);
        super.onSaveInstanceState(outState);
    }

    @Override
    public final void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        if (savedInstanceState != null) {
            // Defaults to false when the bundle holds no value under that key.
            GameCenterConfig.isDebug = savedInstanceState.getBoolean(AppUtils.stripNoiseChars("__i$s_d%ebu&g__"), false);
            AppJoint.Companion.getClass();
            LoginManager loginManager = AppJoint.b5.b5(LoginManager.class);
            // With no LoginManager registered, restoring fails with IllegalStateException naming
            // the class rather than continuing with login uninitialised.
            if (loginManager == null) {
                String message = MessageFormatter.format("Nee$d i%mpl& ", new StringBuilder(), LoginManager.class, " in$ter%fac&e");
                throw new IllegalStateException(message.toString());
            } else {
                loginManager.init(getApplicationContext(), GameCenterConfig.isDebug);
            }
        }
    }
}
