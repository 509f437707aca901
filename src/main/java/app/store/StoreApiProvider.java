/*
 * Public store provider contract; inherits storeApi() and adds no members.
 */
package app.store;

public interface StoreApiProvider extends ApiProvider {
}
