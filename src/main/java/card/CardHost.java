/*
 * Empty marker interface; CardPresenter casts the instance it receives as CardHost to activity
 * types.
 */
package card;

public interface CardHost {
}
