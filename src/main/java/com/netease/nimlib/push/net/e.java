package com.netease.nimlib.push.net;

import com.netease.nimlib.push.net.lbs.b;

/**
 * The link client under the SDK's short name, as the login manager drives it (LinkClient extends
 * it): a() the address of the current link, a(address) connect to it, c() close the link,
 * a(logout, reason) close it for good, e() look at the link again when the app comes back.
 */
public abstract class e implements ConnectionListener {

    /** The kind of a link event, as a report names it. */
    public enum c_2 {
        a("link_broken");

        private final String type;

        c_2(String type) {
            this.type = type;
        }

        public String getType() {
            return type;
        }
    }

    public abstract b a();

    public abstract void a(b address);

    public abstract void c();

    public abstract void a(boolean logout, String reason);

    public abstract void e();
}
