/*
 * Stand-in for the NetEase high-availability native library (LBS and FCS file transfer over JNI),
 * which this build does not have. Written from the SDK's calls only.
 */
package com.netease.nim.highavailable;

/** The library's LBS service; only its address families are used without the library. */
public final class HighAvailableLBSService {

    private HighAvailableLBSService() {
    }

    /** Address family an LBS query asks for. */
    public enum AddressFamily {
        kIPV4,
        kIPV6,
        kDual
    }
}
