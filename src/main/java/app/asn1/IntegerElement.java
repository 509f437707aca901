package app.asn1;

/**
 * INTEGER-tagged element; the same array backs both content and the base value.
 */
public final class IntegerElement extends Asn1Element {

    public final byte[] content;

    public IntegerElement(byte[] content) {
        super(Anchor.INTEGER, content);
        this.content = content;
    }

    @Override
    public final byte[] getValue() {
        return content;
    }

}
