/*
 * Marker interface that ties a card presenter type to its CardView2 view type.
 */
package pay.card;

public interface CardPresenter<K extends CardView2>
{
}
