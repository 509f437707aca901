/*
 * A DownloadTaskInfo subtype whose constructor passes null for all five base arguments; its
 * toString joins stripped label text, two null values and the base toString, then closes with ')'.
 */
package app.download3;

import analytics.params.LogBuilderUtils;

import app.text.AppUtils;

public final class BaseTaskInfo extends DownloadTaskInfo {

    /**
     * Every inherited field ends up null, including extInfo, which the base constructor always
     * sets to null.
     */
    protected BaseTaskInfo() {
        super(null, null, null, null, null);
    }

    @Override
    public String toString() {
        return LogBuilderUtils.appendStringAndChar(new StringBuilder()
                .append(AppUtils.stripNoiseChars("BtT$ask%Par&am('tas(kKe)y='")).append((String) null)
                .append(AppUtils.stripNoiseChars("', $che%ckB&tFi'les(=")).append((Object) null)
                .append(AppUtils.stripNoiseChars(", b$ase%Tas&kPa'ram(=")), super.toString(), ')');
    }
}
