/*
 * Package-private contract exposing a single StoreApi through storeApi().
 */
package app.store;

interface ApiProvider {
    StoreApi storeApi();
}
