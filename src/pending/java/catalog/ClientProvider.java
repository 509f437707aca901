package catalog;

interface ClientProvider {

    /**
     * Supplies the CatalogRepository behind gift and guide lookups.
     */
    CatalogRepository getApi4();
}
