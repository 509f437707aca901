/*
 * Holds a private deployment's addresses and link settings as public fields, and turns them into
 * one JSON object with toJson. org.json's put drops a key when its value is null, so every null
 * string, list or enum is missing from the output rather than written as null. Booleans and ints
 * are always written. Lists become JSON arrays and enums become their names.
 */
package com.netease.nimlib.sdk;

import com.netease.nimlib.push.net.lbs.IPVersion;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.Serializable;
import java.util.List;

/** Server addresses of a private deployment: link, LBS, NOS and probe servers, and link keys. */
public class ServerAddresses implements Serializable {
    public String module;
    public int publicKeyVersion;
    public String lbs;
    public List<String> lbsBackup;
    public String defaultLink;
    public List<String> defaultLinkBackup;
    public String nosUploadLbs;
    public String nosUploadDefaultLink;
    public String nosUpload;
    /**
     * Starts as true, like nosCdnEnable; both are written to the JSON as plain booleans.
     */
    public boolean nosSupportHttps = true;
    public String nosDownloadUrlFormat;
    public String nosDownload;
    public String nosAccess;
    public String ntServerAddress;
    public String bdServerAddress;
    public boolean test;
    public int dedicatedClusteFlag;
    /**
     * Starts at 1, as does commEnca; a new instance therefore writes 1 for both keys.
     */
    public int negoKeyNeca = 1;
    public int negoKeyEncaKeyVersion;
    public String negoKeyEncaKeyParta;
    public String negoKeyEncaKeyPartb;
    public int commEnca = 1;
    public String linkIpv6;
    /**
     * Starts at IPV4, and toJson writes the enum name, for example "IPV4", not its ordinal.
     */
    public IPVersion ipProtocolVersion = IPVersion.IPV4;
    public String probeIpv4Url;
    public String probeIpv6Url;
    /**
     * Starts at V1, and toJson writes the name "V1" rather than the integer from getValue.
     */
    public NimHandshakeType handshakeType = NimHandshakeType.V1;
    public boolean nosCdnEnable = true;
    public List<String> nosDownloadSet;
    public String compassDataEndpoint;

    /** The addresses as JSON, for the init report. */
    public JSONObject toJson() {
        JSONObject json = new JSONObject();
        try {
            json.put("module", module);
            json.put("publicKeyVersion", publicKeyVersion);
            json.put("lbs", lbs);
            // A non-null list is wrapped as a JSONArray of its elements. For a null list the
            // ternary gives null, and the key is left out.
            json.put("lbsBackup", lbsBackup == null ? null : new JSONArray(lbsBackup));
            json.put("defaultLink", defaultLink);
            json.put("defaultLinkBackup", defaultLinkBackup == null ? null : new JSONArray(defaultLinkBackup));
            json.put("nosUploadLbs", nosUploadLbs);
            json.put("nosUploadDefaultLink", nosUploadDefaultLink);
            json.put("nosUpload", nosUpload);
            json.put("nosSupportHttps", nosSupportHttps);
            json.put("nosDownloadUrlFormat", nosDownloadUrlFormat);
            json.put("nosDownload", nosDownload);
            json.put("nosAccess", nosAccess);
            json.put("ntServerAddress", ntServerAddress);
            json.put("bdServerAddress", bdServerAddress);
            json.put("test", test);
            json.put("dedicatedClusteFlag", dedicatedClusteFlag);
            json.put("negoKeyNeca", negoKeyNeca);
            json.put("negoKeyEncaKeyVersion", negoKeyEncaKeyVersion);
            json.put("commEnca", commEnca);
            json.put("linkIpv6", linkIpv6);
            json.put("ipProtocolVersion", ipProtocolVersion == null ? null : ipProtocolVersion.name());
            json.put("probeIpv4Url", probeIpv4Url);
            json.put("probeIpv6Url", probeIpv6Url);
            json.put("handshakeType", handshakeType == null ? null : handshakeType.name());
            json.put("nosCdnEnable", nosCdnEnable);
            json.put("nosDownloadSet", nosDownloadSet == null ? null : new JSONArray(nosDownloadSet));
            json.put("compassDataEndpoint", compassDataEndpoint);
        } catch (JSONException ignored) {
            // put only throws for non-finite numbers, which none of these are
        }
        // If a JSONException occurs, the keys put before it stay and the later ones are missing,
        // but the object is still returned.
        return json;
    }
}
