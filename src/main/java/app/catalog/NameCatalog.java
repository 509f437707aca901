/*
 * Supplies callers with a list of string names.
 */
package app.catalog;

import java.util.List;

public interface NameCatalog {

    List<String> getNames();
}
