/*
 * Adds no members; it exposes the currency repository only through the inherited
 * RepositoryProvider getter.
 */
package currency;

public interface CurrencyComponent extends RepositoryProvider {
}
