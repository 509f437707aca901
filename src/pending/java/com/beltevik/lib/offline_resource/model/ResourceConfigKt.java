package com.beltevik.lib.offline_resource.model;

import strings.StringFormatter;

import app.text.AppUtils;

import java.util.List;

public final class ResourceConfigKt {
    public static final String getUTime(Project $this$uTime) {
        // A null id gives the fallback string instead of an id and uTime pair.
        String id = $this$uTime.getId();
        if (id != null) {
            return StringFormatter.newBuilder(id.concat(AppUtils.stripNoiseChars("`"))).append($this$uTime.getUTime()).toString();
        }
        return AppUtils.stripNoiseChars("");
    }

    /**
     * Entries are joined by the comma separator, which is only written once the builder holds
     * text. A null or empty project list yields the empty builder.
     */
    public static final String getResourceUTimes(ResourceConfig $this$ResourceUTimes) {
        StringBuilder sb = new StringBuilder();
        List<Project> projects = $this$ResourceUTimes.getProjects();
        if (projects != null) {
            List<Project> $this$forEach$iv = projects;

            for (Project element$iv : $this$forEach$iv) {
                if (sb.length() > 0) {
                    sb.append(AppUtils.stripNoiseChars(","));
                }

                // A null id is appended as the text "null" by StringBuilder. Each entry is id,
                // uTime and full MD5 with the backtick separators.
                sb.append(element$iv.getId()).append(AppUtils.stripNoiseChars("`")).append(element$iv.getUTime()).append(AppUtils.stripNoiseChars("`"))
                        .append(element$iv.getFullMD5());
            }
        }

        return sb.toString();
    }

    public static final boolean isMainPackage(Project $this$isMainPackage) {
        // True only when isSplitPkg is exactly 1, extend is non-null and isSubPackage is exactly
        // 0. For example, isSplitPkg 2 gives false.
        if ($this$isMainPackage.isSplitPkg() == 1) {
            Extend extend = $this$isMainPackage.getExtend();
            if (extend != null && extend.isSubPackage() == 0) {
                return true;
            }
        }

        return false;
    }
}
