/*
 * Abstract payment channel with a tag, a release hook and a shared extras map.
 */
package pay.channel;

import java.util.HashMap;

public abstract class PayChannel {

    public final HashMap extras = new HashMap();

    public abstract String getTag();

    public abstract void release();
}
