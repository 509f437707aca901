package app.network8;

/**
 * Connection an RPC request goes over: the persistent (long-lived) connection or a one-off
 * (inconstant) HTTP call; the _PRECEDE forms prefer that connection.
 */
public enum CacheMode {
    PERSISTENT,
    PERSISTENT_PRECEDE,
    INCONSTANT,
    INCONSTANT_PRECEDE
}
