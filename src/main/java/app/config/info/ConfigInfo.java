/*
 * Read-only view of app identity: id, version code, version name and channel.
 */
package app.config.info;

public interface ConfigInfo {
    String getAppId();
    int getVersionCode();
    String getVersionName();
    String getChannel();
}
