/*
 * Public profile provider contract; it adds no members of its own.
 */
package app.account4;

public interface ProfileService extends ProfileProvider {
}
