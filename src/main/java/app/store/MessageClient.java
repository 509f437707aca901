/*
 * Public message contract; inherits messageSender() from SenderProvider and adds nothing.
 */
package app.store;

public interface MessageClient extends SenderProvider {
}
