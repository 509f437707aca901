/*
 * Adds no members; it exposes the catalog repository only through the inherited ClientProvider
 * getter.
 */
package catalog;

public interface CatalogComponent extends ClientProvider {
}
