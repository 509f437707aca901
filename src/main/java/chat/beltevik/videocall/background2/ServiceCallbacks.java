/*
 * Declares three callbacks that a service implements. BackgroundService implements all of them,
 * and each one triggers a fixed chain of its internal helpers.
 */
package chat.beltevik.videocall.background2;

public interface ServiceCallbacks {
    void onUpdateStatus(long leavecall, String leavecallName);
    void applySettings(float receivetime, int setSettings, boolean settingflag, String setContactID, int setFlag, String setName, boolean setBoolean);
    void runStartupSteps(float vstatus, int incomininstatus);
}
