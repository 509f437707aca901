package app.asn1;

/**
 * Element that carries any given tag together with its raw value.
 */
public final class GenericElement extends Asn1Element {

    public GenericElement(Anchor tag, byte[] value) {
        super(tag, value);
    }

}
