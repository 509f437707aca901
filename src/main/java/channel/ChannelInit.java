package channel;

import channels.ChannelFactory;

/**
 * The notification channels' start step, which the notification service runs before it creates
 * its channels.
 */
public final class ChannelInit {
    private ChannelInit() {
    }

    /**
     * Readies the channel factory (its class loaded) before the first channel is made.
     * GUESS: the shrunk step shows nothing more; the channels themselves are made by
     * ChannelFactory.create.
     */
    public static void ensureInitialized() {
        Class<?> factory = ChannelFactory.class;
    }
}
