package catalog;

/**
 * The component's catalog repository binding (the gift catalog: live pop-up gift, guide tip,
 * extra gift species and activation gift bag), which the app component returns as api4.
 */
public interface ClientProvider {
    CatalogRepository getApi4();
}
