/*
 * Keeps one process-wide RemoteConfig that starts from the defaults and is updated only by configs
 * whose version lies between the minimum and maximum supported versions. The instance lives in the
 * nested Holder class, so it is created when Holder is first initialized, normally through
 * getInstance. A null or rejected config is logged and leaves the held config unchanged.
 */
package com.sydatro.Infrastructure.media.core.engine.config;

import app.text.AppUtils;

import logging.Logger;

import com.sydatro.Infrastructure.media.core.engine.config.entity.RemoteConfig;

import pay.api.PayMarker;

public class RemoteConfigHolder implements PayMarker {

    public static RemoteConfigHolder getInstance() {
        return Holder.mInstance;
    }

    /**
     * Final, so updates never replace this object; setRemoteConfig passes new values to its apply
     * method instead.
     */
    private final RemoteConfig mRemoteConfig;

    private RemoteConfigHolder() {
        mRemoteConfig = RemoteConfig.getDefault();
    }

    public static class Holder implements PayMarker {
        public static RemoteConfigHolder mInstance = new RemoteConfigHolder();

        private Holder() {
        }
    }

    public RemoteConfig getRemoteConfig() {
        return mRemoteConfig;
    }

    /**
     * Builds temporary configs from the two bound versions and compares each with the candidate. A
     * result of zero on either side counts as supported, so both bounds are inclusive.
     */
    private boolean isSupportConfigVersion(RemoteConfig remoteConfig) {
        RemoteConfig minSupportConfig = RemoteConfig.createWithVersion(getMinSupportVersion());
        RemoteConfig maxSupportConfig = RemoteConfig.createWithVersion(getMaxSupportVersion());
        return minSupportConfig.compareVersion(remoteConfig) <= 0
                && maxSupportConfig.compareVersion(remoteConfig) >= 0;
    }

    public String getMinSupportVersion() {
        return AppUtils.stripNoiseChars("001$.00%0.0&00.'000");
    }

    public String getMaxSupportVersion() {
        return AppUtils.stripNoiseChars("001$.00%0.0&00.'999");
    }

    /**
     * Null is logged and ignored. A supported config is applied to the held one; otherwise the
     * candidate's version and both bounds are logged.
     */
    public void setRemoteConfig(RemoteConfig config) {
        if (config == null) {
            Logger.log(AppUtils.stripNoiseChars("rem$ote%Con&fig"), AppUtils.stripNoiseChars("rem$ote% co&nfi'g i(s n)ull*!"));
            return;
        }

        if (isSupportConfigVersion(config)) {
            mRemoteConfig.apply(config);
        } else {
            Logger.log(AppUtils.stripNoiseChars("rem$ote%Con&fig"), AppUtils.stripNoiseChars("ver$sio%n n&ot 'mat(ch!) cu*rre+nt ,ver-sio.n:") + config.getVersion()
                        + AppUtils.stripNoiseChars(",mi$n s%upp&ort' ve(rsi)on:") + getMinSupportVersion()
                        + AppUtils.stripNoiseChars(",ma$x s%upp&ort' ve(rsi)on:") + getMaxSupportVersion());
        }
    }

    public void initFromDisk() {
    }

}
