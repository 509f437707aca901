package com.netease.nimlib.push.net.lbs;

/**
 * The link addresses a load-balancing answer gave for one target (a chat room), handed out in
 * turn: the same address until its link has closed maxTries times, then the next one, round the
 * list.
 */
public class LinkAddressProvider {

    private final String key;
    private final String defaultAddress;
    private final String backupAddress;
    private final int maxTries;

    private String[] addresses = new String[0];
    private int index;
    private int tries;

    /**
     * key names the target; the default and backup addresses are used while no list is set (null
     * for none); maxTries is how often one address is tried before the next.
     */
    public LinkAddressProvider(String key, String defaultAddress, String backupAddress, int maxTries) {
        this.key = key;
        this.defaultAddress = defaultAddress;
        this.backupAddress = backupAddress;
        this.maxTries = Math.max(1, maxTries);
    }

    public synchronized void setAddresses(String[] addresses) {
        this.addresses = addresses == null ? new String[0] : addresses.clone();
        index = 0;
        tries = 0;
    }

    /** The address to connect to now. */
    public synchronized String getAddress() {
        if (addresses.length == 0) {
            return tries < maxTries || backupAddress == null ? defaultAddress : backupAddress;
        }
        return addresses[index % addresses.length];
    }

    /** The link to the current address closed: after maxTries closes the next address is used. */
    public synchronized void close() {
        tries++;
        if (tries >= maxTries && addresses.length > 0) {
            index = (index + 1) % addresses.length;
            tries = 0;
        }
    }

    @Override
    public String toString() {
        return "LinkAddressProvider{" + key + ", " + getAddress() + "}";
    }
}
