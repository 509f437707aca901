package pay.channel;

/**
 * A pay flow as a channel adapter holds it (the channel lookup and the config callback name it so).
 */
public interface PayProvider extends PayFlow, channel.ChannelControl {
}
