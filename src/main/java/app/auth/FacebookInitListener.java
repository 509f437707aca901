/*
 * Once the Facebook SDK reports that it has initialized, this takes the object returned by
 * jk_2.bz.b5() and calls bs() on it, unless that object is null.
 */
package app.auth;

import com.facebook.FacebookSdk;
import com.facebook.login.jk_2;

/**
 * 初始化
 */
public final class FacebookInitListener implements FacebookSdk.InitializeCallback {

    @Override
    public final void onInitialized() {
        jk_2 newInstance = jk_2.bz.b5();
        if (newInstance != null) {
            newInstance.bs();
        }
    }

}
