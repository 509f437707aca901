package version;

/** {@link VersionUtils} under the name the pay request (app.network3.ApiRequest) reports the SDK's version code by. */
public final class VersionUtil {
    private VersionUtil() {
    }

    public static String toCode(String versionName) {
        return VersionUtils.toVersionCode(versionName);
    }
}
