/*
 * Immutable holder for a single user id string, stored as given.
 */
package app.event2;

public final class UserIdHolder {
    public final String userId;

    public UserIdHolder(String userId) {
        this.userId = userId;
    }
}
