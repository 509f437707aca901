package app.registry2;

/** The entries of ListenerRegistry's two-level listener map; nothing reads them, the tree shows no member of them. */
public final class RegistryEntry {
    private RegistryEntry() {
    }
}
