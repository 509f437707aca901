/*
 * Stand-in for the obfuscated form of Glide's DataSource (where a loaded resource came from) that
 * the load listeners (faD.fP_2) take as e4A.b5: DataSource is a served enum, so this holds one.
 */
package e4A;

import com.bumptech.glide.load.DataSource;

public final class b5 {
    public final DataSource source;

    private b5(DataSource source) {
        this.source = source;
    }

    /** The source under this name; null stays null. */
    public static b5 of(DataSource source) {
        return source == null ? null : new b5(source);
    }
}
