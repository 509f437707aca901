package com.netease.nimlib.config;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The built-in server addresses LinkAddresses falls back to when the SDK options name none: the
 * default links LinkAddresses lists (the first as the default link, the rest as its backups). No
 * LBS or probe address is built in, so those come back empty.
 */
public enum ServerDefaults {
    DEFAULT;

    public String getDefaultLink() {
        return LinkAddresses.defaultLinks.isEmpty() ? null : LinkAddresses.defaultLinks.get(0);
    }

    public List<String> getDefaultLinkBackups() {
        List<String> links = LinkAddresses.defaultLinks;
        return links.size() <= 1 ? new ArrayList<String>() : new ArrayList<>(links.subList(1, links.size()));
    }

    public String getLbs() {
        return null;
    }

    public List<String> getLbsBackups() {
        return Collections.emptyList();
    }

    public String getProbeIpv4Url() {
        return null;
    }

    public String getProbeIpv6Url() {
        return null;
    }
}
