/*
 * Package-private getter through which CurrencyComponent exposes its CurrencyRepository.
 */
package currency;

interface RepositoryProvider {

    CurrencyRepository getRepository3();
}
