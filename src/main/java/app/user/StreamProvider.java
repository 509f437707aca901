/*
 * Package-private contract for anything that hands out an EventStreamSource.
 */
package app.user;

interface StreamProvider {
    EventStreamSource getRepository();
}
