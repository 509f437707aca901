package app.asn1;

/**
 * OBJECT-tagged element; the same array backs both content and the base value.
 */
public final class ObjectIdentifierElement extends Asn1Element {

    public final byte[] content;

    public ObjectIdentifierElement(byte[] content) {
        super(Anchor.OBJECT, content);
        this.content = content;
    }

    @Override
    public final byte[] getValue() {
        return this.content;
    }
}
