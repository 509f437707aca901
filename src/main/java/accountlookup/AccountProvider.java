package accountlookup;

/**
 * Entry point to the component's AccountLookup binding.
 */
public interface AccountProvider {
    AccountLookup getAccountLookup();
}
