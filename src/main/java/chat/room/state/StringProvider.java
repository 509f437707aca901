/*
 * Supplies seven display strings, from title and subtitle through description.
 */
package chat.room.state;

public interface StringProvider {
    String getTitle();

    String getSubtitle();

    String getLabel();

    String getHint();

    String getButtonText();

    String getMessage();

    String getDescription();
}
