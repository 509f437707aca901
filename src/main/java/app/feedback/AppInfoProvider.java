package app.feedback;

import app.account3.AccountRepository;
import app.info2.AnalyticsInfo;
import app.websocket.ParamsProvider;

import java.util.HashMap;

public final class AppInfoProvider implements ParamsProvider {

    /**
     * This is enabled only once a non-empty user id is stored. readUserId must not return null.
     */
    @Override
    public boolean isEnabled() {
        return getUserId().length() > 0;
    }

    public String getUserId() {
        return AccountRepository.session.readUserId();
    }

    @Override
    public HashMap<String, String> getHeaders() {
        return AnalyticsInfo.INSTANCE.buildAnalyticsParams();
    }
}
