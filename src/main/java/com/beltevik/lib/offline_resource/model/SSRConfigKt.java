/*
 * Builds string keys from SSRProject and SSRConfig values: a file name for one project, an id and
 * uTime pair for one project, and a list of such pairs for every project in a config. A project
 * with a null id gets the result of AppUtils.stripNoiseChars on an empty literal instead of a key.
 */
package com.beltevik.lib.offline_resource.model;

import strings.StringFormatter;

import app.text.AppUtils;

import java.util.List;

public final class SSRConfigKt {
    public static final String getFileName(SSRProject $this$fileName) {
        String id = $this$fileName.getId();
        if (id != null) {
            return StringFormatter.newBuilder(id.concat(AppUtils.stripNoiseChars("_"))).append($this$fileName.getUTime()).toString()
                    .concat(AppUtils.stripNoiseChars(".ht$ml"));
        }
        return AppUtils.stripNoiseChars("");
    }

    public static final String getUTimes(SSRConfig $this$uTimes) {
        StringBuilder sb = new StringBuilder();
        List<SSRProject> projects = $this$uTimes.getProjects();
        if (projects != null) {
            List<SSRProject> $this$forEach$iv = projects;

            for (SSRProject element$iv : $this$forEach$iv) {
                // A joiner goes before every pair except the first, so two projects give id1,
                // separator, t1, joiner, id2, separator, t2, with no joiner at either end.
                if (sb.length() > 0) {
                    sb.append(AppUtils.stripNoiseChars(","));
                }

                // A null id is not skipped here, and StringBuilder appends it as the text null.
                sb.append(element$iv.getId()).append(AppUtils.stripNoiseChars("`")).append(element$iv.getUTime());
            }
        }

        return sb.toString();
    }

    public static final String getUTimes(SSRProject $this$uTimes) {
        String id = $this$uTimes.getId();
        if (id != null) {
            return StringFormatter.newBuilder(id.concat(AppUtils.stripNoiseChars("`"))).append($this$uTimes.getUTime()).toString();
        }
        return AppUtils.stripNoiseChars("");
    }
}
