package versioning;

/** app.util.AppUtils.formatVersion (a dotted version as its numeric code) under the name the bucketed events report their SDK version code by. */
public final class VersionFormatter {
    private VersionFormatter() {
    }

    public static String formatVersion(String version) {
        return app.util.AppUtils.formatVersion(version);
    }
}
