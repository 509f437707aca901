package channel;

/**
 * The app's distribution channel and area code, looked up through AppJoint. PayUtils matches the
 * channel against the cloud-config channel list and uses the area code when the account has none.
 */
public interface IChannelService {
    /** The install channel name. */
    String getChl();

    /** The area (country) code for the device or install. */
    String getAreaCode();
}
