package channel;

import com.base.paysdk.pay.util.ChannelQueryUtil;

/**
 * A pay channel as the channel query reaches it: it takes the query's callback. The pay flows
 * that the channel adapters hold ({@link pay.channel.PayProvider}) are such channels.
 */
public interface ChannelControl {
    void setListener(ChannelQueryUtil.Callback2 callback);
}
