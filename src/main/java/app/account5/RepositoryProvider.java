/*
 * Package-private contract for anything that hands out an EventRepository.
 */
package app.account5;

interface RepositoryProvider {
    EventRepository getRepository2();
}
