package app.asn1;

/**
 * Holds a tag and its value bytes. The array is stored as passed in, not copied.
 */
public class Asn1Element {

	public final Anchor tag;
	public final byte[] value;

	public Asn1Element(Anchor tag, byte[] value) {
		this.tag = tag;
		this.value = value;
	}

	public byte[] getValue() {
		return this.value;
	}

}
