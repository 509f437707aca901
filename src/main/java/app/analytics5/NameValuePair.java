/*
 * Mutable, serializable name/value holder; either field may be null.
 */
package app.analytics5;

import java.io.Serializable;

public final class NameValuePair implements Serializable {
    private static final long serialVersionUID = 9190718854844122495L;

    public String name;
    public String value;
}
