package app.asn1;

/**
 * OCTETSTRING-tagged element; the same array backs both content and the base value.
 */
public final class OctetStringElement extends Asn1Element {

	public final byte[] content;

	public OctetStringElement(byte[] content) {
		super(Anchor.OCTETSTRING, content);
		this.content = content;
	}

	@Override
	public final byte[] getValue() {
		return content;
	}

}
