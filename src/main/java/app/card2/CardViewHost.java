/*
 * Empty marker type for the card form's view; CardPresenter casts it to CardFormActivity and
 * BaseTranActivity.
 */
package app.card2;

public interface CardViewHost {
}
