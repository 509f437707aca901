package userlookup;

/**
 * Entry point to the component's UserLookup binding.
 */
public interface UserProvider {
    UserLookup getUserLookup();
}
