/*
 * Package-private contract exposing a single MessageSender through messageSender().
 */
package app.store;

interface SenderProvider {
    MessageSender messageSender();
}
