/*
 * A package-private interface with a single ChatRepository getter, which ChatRepositoryAccess
 * makes public.
 */
package app.connection;

interface ChatRepositoryOwner {

    ChatRepository getRepository4();
}
