package app.injection;

/**
 * Marks a component object: EntryPointResolver hands it out as it is, cast to the entry point asked.
 */
public interface ComponentProvider {
}
