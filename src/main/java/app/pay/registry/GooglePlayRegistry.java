/*
 * Payment channel that, on release, puts a new GooglePayProvider into its extras under a decoded
 * key and reports a decoded tag.
 */
package app.pay.registry;

import app.pay.google.GooglePayProvider;
import app.text.StringDecoder;

import pay.channel.PayChannel;

public final class GooglePlayRegistry extends PayChannel {
    @Override
    public void release() {
        extras.put(StringDecoder.decode("goo$gle%_pl&ay"), new GooglePayProvider());
    }

    @Override
    public String getTag() {
        return StringDecoder.decode("in");
    }
}
