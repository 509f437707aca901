package channel;

import app.api.ApiConfig;

import com.beltevik.lib.appjoint.AppJoint;

/**
 * The app's channel service: the install channel and the area code, as the app's settings
 * (ApiConfig, through AppJoint) give them: the channel as getBaseUrl, the country code as
 * getDeviceId.
 */
public final class AppChannelService implements IChannelService {

    private static ApiConfig config() {
        return AppJoint.b5.b5(ApiConfig.class);
    }

    @Override
    public String getChl() {
        return config().getBaseUrl();
    }

    @Override
    public String getAreaCode() {
        return config().getDeviceId();
    }
}
