/*
 * Resolves server endpoints for the client. Each getter reads one field from NimClient's
 * ServerAddresses and falls back to a built-in default when that object is null or the field is
 * empty. Most fallbacks come from ServerDefaults.DEFAULT, while the NOS upload and download
 * getters fall back to inline strings. getNosAccess has no fallback, and getHandshakeType falls
 * back to V1.
 */
package com.netease.nimlib.config;

import app.text.AppUtils;

import android.text.TextUtils;

import com.netease.nimlib.NimClient;
import com.netease.nimlib.sdk.NimHandshakeType;
import com.netease.nimlib.sdk.ServerAddresses;
import com.netease.nimlib.util.CollectionUtils;

import java.util.ArrayList;
import java.util.List;

public class LinkAddresses {

    /**
     * The static block below fills defaultLinks once at class load with four entries. This class
     * adds nothing to linkBackups, and neither list is read by the getters here.
     */
    static final List<String> defaultLinks = new ArrayList<>(0);
    static final List<String> linkBackups = new ArrayList<>(0);

    static {
        final String firstLink = AppUtils.stripNoiseChars("lin$k-g%a-h&z01\'.ne(tea)se.*im:+443");
        defaultLinks.add(firstLink);

        final String secondLink = AppUtils.stripNoiseChars("lin$k-g%a-h&z02\'.ne(tea)se.*im:+443");
        defaultLinks.add(secondLink);

        final String thirdLink = AppUtils.stripNoiseChars("lin$k-e%dge&-sg\'-hz(.yu)nxi*nfw+.co,m:4-43");
        defaultLinks.add(thirdLink);

        final String fourthLink = AppUtils.stripNoiseChars("35.$247%.18&0.1\'75:(443");
        defaultLinks.add(fourthLink);
    }

    public static String getLbsAddress() {
        // getServerAddresses() is called again after the null check, so the field read is guarded.
        // A null or empty lbs string falls back to the default.
        String lbs = NimClient.getServerAddresses() == null ? null : NimClient.getServerAddresses().lbs;
        return TextUtils.isEmpty(lbs) ? ServerDefaults.DEFAULT.getLbs() : lbs;
    }

    public static List<String> getLbsBackups() {
        List<String> lbsBackups = NimClient.getServerAddresses() == null ? null : NimClient.getServerAddresses().lbsBackup;
        // For lists, CollectionUtils.isEmpty decides the fallback. An app-supplied null or empty
        // list yields the default backups, and a non-empty list is returned as the same instance
        // rather than merged with the defaults.
        return CollectionUtils.isEmpty(lbsBackups) ? ServerDefaults.DEFAULT.getLbsBackups() : lbsBackups;
    }

    public static String getProbeIpv4Url() {
        String probeUrl = NimClient.getServerAddresses() == null ? null : NimClient.getServerAddresses().probeIpv4Url;
        return TextUtils.isEmpty(probeUrl) ? ServerDefaults.DEFAULT.getProbeIpv4Url() : probeUrl;
    }

    public static String getProbeIpv6Url() {
        String probeUrl = NimClient.getServerAddresses() == null ? null : NimClient.getServerAddresses().probeIpv6Url;
        return TextUtils.isEmpty(probeUrl) ? ServerDefaults.DEFAULT.getProbeIpv6Url() : probeUrl;
    }

    public static String getDefaultLink() {
        String link = NimClient.getServerAddresses() == null ? null : NimClient.getServerAddresses().defaultLink;
        // Used only when the app configured a non-empty defaultLink. Otherwise the default comes
        // from ServerDefaults.DEFAULT.
        return TextUtils.isEmpty(link) ? ServerDefaults.DEFAULT.getDefaultLink() : link;
    }

    /** Same as getDefaultLinkBackups. */
    public static List<String> getBackupLinks() {
        return getDefaultLinkBackups();
    }

    public static List<String> getDefaultLinkBackups() {
        List<String> defaultLinkBackups = NimClient.getServerAddresses() == null ? null : NimClient.getServerAddresses().defaultLinkBackup;
        // Same list fallback rule as getLbsBackups, applied to the link backups.
        return CollectionUtils.isEmpty(defaultLinkBackups) ? ServerDefaults.DEFAULT.getDefaultLinkBackups() : defaultLinkBackups;
    }

    public static String getLinkIpv6() {
        String linkIpv6 = NimClient.getServerAddresses() == null ? null : NimClient.getServerAddresses().linkIpv6;
        // Without a configured linkIpv6, this falls back to the ordinary default link rather than
        // an IPv6-specific default. It therefore returns the same value as getDefaultLink's
        // fallback.
        return TextUtils.isEmpty(linkIpv6) ? ServerDefaults.DEFAULT.getDefaultLink() : linkIpv6;
    }

    public static String getNosUploadLbs() {
        String nosUploadLbs = NimClient.getServerAddresses() == null ? null : NimClient.getServerAddresses().nosUploadLbs;
        // The NOS upload and download getters from here on fall back to literal strings instead of
        // ServerDefaults.
        return TextUtils.isEmpty(nosUploadLbs) ? AppUtils.stripNoiseChars("htt$ps:%//w&ann\'os.(127).ne*t/l+bs") : nosUploadLbs;
    }

    public static String getNosUploadDefaultLink() {
        String uploadDefaultLink = NimClient.getServerAddresses() == null ? null : NimClient.getServerAddresses().nosUploadDefaultLink;
        return TextUtils.isEmpty(uploadDefaultLink) ? AppUtils.stripNoiseChars("htt$ps:%//n&osu\'p-h(z1.)127*.ne+t") : uploadDefaultLink;
    }

    public static String getNosUpload() {
        String nosUpload = NimClient.getServerAddresses() == null ? null : NimClient.getServerAddresses().nosUpload;
        return TextUtils.isEmpty(nosUpload) ? AppUtils.stripNoiseChars("nos$up-%hz1&.12\'7.n(et") : nosUpload;
    }

    public static String getNosDownloadUrlFormat() {
        String nosDownloadUrlFormat = NimClient.getServerAddresses() == null ? null : NimClient.getServerAddresses().nosDownloadUrlFormat;
        // The fallback is a format string with placeholder sections that callers fill in, not a
        // ready address.
        return TextUtils.isEmpty(nosDownloadUrlFormat) ? AppUtils.stripNoiseChars("{bu$cke%t}-&nos\'dn.(net)eas*e.i+m/{,obj-ect.}") : nosDownloadUrlFormat;
    }

    public static String getNosDownload() {
        String nosDownload = NimClient.getServerAddresses() == null ? null : NimClient.getServerAddresses().nosDownload;
        return TextUtils.isEmpty(nosDownload) ? AppUtils.stripNoiseChars("nos$.ne%tea&se.\'com") : nosDownload;
    }

    public static String getNosAccess() {
        // Unlike the other getters, this one has no default. It returns null when the value is
        // unset or empty, so callers must handle null.
        return (NimClient.getServerAddresses() == null || TextUtils.isEmpty(NimClient.getServerAddresses().nosAccess))
                ? null
                : NimClient.getServerAddresses().nosAccess;
    }

    public static NimHandshakeType getHandshakeType() {
        // Starts from V1. That value is kept when ServerAddresses is absent or its handshakeType
        // is null.
        NimHandshakeType handshakeType = NimHandshakeType.V1;
        ServerAddresses serverAddresses = NimClient.getServerAddresses();
        if (serverAddresses == null) {
            return handshakeType;
        }
        if (serverAddresses.handshakeType != null) {
            handshakeType = serverAddresses.handshakeType;
        }
        return handshakeType;
    }

}
