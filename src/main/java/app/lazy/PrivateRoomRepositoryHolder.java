/*
 * Public interface that adds nothing beyond getApi inherited from PrivateRoomApiProvider.
 */
package app.lazy;

public interface PrivateRoomRepositoryHolder extends PrivateRoomApiProvider {
}
