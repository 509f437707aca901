/*
 * Supplies a message string by returning the base URL of the ApiConfig implementation obtained
 * from AppJoint.
 */
package app.main;

import app.api.ApiConfig;
import app.text.MessageFormatter;

import com.beltevik.lib.appjoint.AppJoint;

import settings.ResultCallback;

public final class InterfaceLocator implements ResultCallback {

    @Override
    public String getMessage() {
        AppJoint.Companion.getClass();
        ApiConfig configImpl = AppJoint.b5.b5(ApiConfig.class);
        // A missing implementation is a hard failure: an IllegalStateException naming the
        // ApiConfig class is thrown instead of returning null.
        if (configImpl == null) {
            String msg = MessageFormatter.format(
                    "Nee$d i%mpl& ",
                    new StringBuilder(),
                    ApiConfig.class,
                    " in$ter%fac&e"
            );
            throw new IllegalStateException(msg.toString());
        }
        return configImpl.getBaseUrl();
    }

    @Override
    public void onComplete() {
    }
}
