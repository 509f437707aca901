/*
 * Gson-mapped record of backup addresses for one host, with each address family held as one
 * separator-joined string. DnsResolver reads only the IPv4 list, while toString shows both
 * families.
 */
package app.dns;

import com.google.gson.annotations.SerializedName;

import app.text.AppUtils;

import kotlin.collections.CollectionsKt;

import java.io.Serializable;
import java.util.List;

import kotlin.text.StringsKt;

import kotlin.collections.EmptyList;

public final class DnsEntry implements Serializable {
    @SerializedName("ipv4")
    private String ipv4;
    @SerializedName("ipv6")
    private String ipv6;

    public final List<String> getIpv4Addresses() {
        String str = this.ipv4;
        // A null field gives an empty list. An empty but non-null string gives a list with one
        // empty element, because Kotlin split keeps it.
        if (str != null) {
            return StringsKt.split(str, new String[]{AppUtils.stripNoiseChars(",")}, false, 0);
        }
        return EmptyList.INSTANCE;
    }

    @Override
    public final String toString() {
        List<String> ipv4Addresses = getIpv4Addresses();
        String str = this.ipv6;
        List split = str != null ? StringsKt.split(str, new String[]{AppUtils.stripNoiseChars(",")}, false, 0) : EmptyList.INSTANCE;
        // IPv6 entries come first, then IPv4, printed in list form.
        return CollectionsKt.plus((Iterable) split, ipv4Addresses).toString();
    }
}
