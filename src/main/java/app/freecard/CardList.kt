/*
 * Immutable wrapper around a list of free-card details whose equality and hash come straight from
 * the list, and whose toString passes the list to a shared helper that closes the text with ')'.
 */
package app.freecard

import app.camera.impl.ComposeBridge
import app.text.AppUtils

class CardList(cards: List<app.freecard.FreeCardDetail> = emptyList()) {
    val cards: List<app.freecard.FreeCardDetail>

    init {
        this.cards = cards
    }
    /**
     * Equality follows List.equals, so element order and duplicates both matter.
     */
    override fun equals(other: Any?): Boolean {
        when (other) {
            !is CardList -> {
                return false
            }
        }
        if (this.cards != other.cards)
            return false
        return true;
    }

    override fun hashCode(): Int {
        return this.cards.hashCode();
    }

    override fun toString(): String {
        var res: StringBuilder = StringBuilder()
        res.append(AppUtils.stripNoiseChars("Get\$Fak%eVi&deo'Car(dIn)foR*sp(+lis,t="))
        return ComposeBridge.appendListWithSeparator(res, this.cards, ')')
    }
}
