package app.asn1;

/**
 * BITSTRING-tagged element; the same array backs both content and the base value.
 */
public final class BitStringElement extends Asn1Element {

	public final byte[] content;

	public BitStringElement(byte[] content) {
		super(Anchor.BITSTRING, content);
		this.content = content;
	}

	@Override
	public final byte[] getValue() {
		return content;
	}

}
