/*
 * Defines two shared Code constants built from fixed numeric values.
 */
package app.util2;

import app.codes.Code;

public final class ErrorCodes {
    public static final Code CODE_PRIMARY = new Code(1008);
    public static final Code CODE_SECONDARY = new Code(1022);
}
