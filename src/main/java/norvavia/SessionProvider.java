package norvavia;

/**
 * Entry point to the component's NorvaVia binding.
 */
public interface SessionProvider {
    NorvaVia getNorvaVia();
}
