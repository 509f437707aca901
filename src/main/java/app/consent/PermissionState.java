package app.consent;

/**
 * The consent answers under the name the init job (app.settings.InitJob) compares the profile's
 * consent status with: the values of {@link ConsentStatus}.
 */
public final class PermissionState {
    public static final ConsentStatus DECLINED = ConsentStatus.DECLINED;

    private PermissionState() {
    }
}
