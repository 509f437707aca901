package com.facebook;

/**
 * Stand-in for the Facebook SDK's graph response under its short name (the SDK is not served, and
 * its server can't be had here): what a {@link GraphRequest.cx} callback gets. The app only hands
 * it on, so it has no members; no response ever comes here.
 */
public class dq_2 {
}
