/*
 * Describes which app version codes a target applies to, using Gson-mapped fields that hold either
 * an explicit list of codes or a min/max range. supports picks the rule in a fixed order, and
 * toString prints the fields through the append helpers.
 */
package app.version;

import app.camera.impl.FieldAppender;
import app.camera.impl.LongAppender;
import app.text.AppUtils;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * 目标版本
 */
public final class TargetVersion {

    @SerializedName("min_verc")
    private long minVersionCode;

    @SerializedName("max_verc")
    private long maxVersionCode;

    @SerializedName("vercs")
    private final ArrayList<Long> versionCodes = new ArrayList<>();

    /**
     * A non-empty list wins over the bounds; otherwise a zero bound counts as unset. For example,
     * min=100,max=0 accepts 100 and up; min=0,max=200 accepts up to 200; min=100,max=200 accepts
     * 100 to 200 inclusive; and both zero accepts only 0.
     */
    public boolean supports(long versionCode) {
        if (!versionCodes.isEmpty()) {
            // contains boxes versionCode to a Long, so list entries are matched by value.
            return versionCodes.contains(versionCode);
        } else if (maxVersionCode == 0 && minVersionCode > 0) {
            return versionCode >= minVersionCode;
        } else if (maxVersionCode > 0 && minVersionCode == 0) {
            return versionCode <= maxVersionCode;
        } else {
            return minVersionCode <= versionCode && versionCode <= maxVersionCode;
        }
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(AppUtils.stripNoiseChars("Tar$get%Ver&sio'nDa(ta()ver*Cod+es="));
        builder.append(versionCodes);
        builder.append(AppUtils.stripNoiseChars(", m$axV%erC&ode'="));
        LongAppender.appendWithSuffix(builder, maxVersionCode, ", m$inV%erC&ode'=");
        return FieldAppender.appendAndClose(builder, minVersionCode, ')');
    }
}
