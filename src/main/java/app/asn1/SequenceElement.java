package app.asn1;

import java.util.ArrayList;
import java.util.List;

public final class SequenceElement extends Asn1Element {
	/**
	 * Base value is null; the children are held in elements exactly as passed in.
	 */
	public SequenceElement(ArrayList elements) {
		super(Anchor.SEQUENCE, null);
		this.elements = elements;
	}

	public final List<Asn1Element> elements;
}
