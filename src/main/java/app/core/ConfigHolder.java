/*
 * Holds one process-wide Payable reference in a mutable public field on a single shared instance.
 */
package app.core;

import app.paysdk.Payable;

public final class ConfigHolder {

    public static final ConfigHolder INSTANCE = new ConfigHolder();
    public Payable service;
}
