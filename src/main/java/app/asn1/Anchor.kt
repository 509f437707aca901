package app.asn1

/**
 * The ASN.1 universal tags the DER reader knows, with their tag bytes (SEQUENCE is the constructed
 * form, 0x30). An element keeps the tag it was read under.
 */
enum class Anchor(val value: Int) {
    INTEGER(0x02),
    BITSTRING(0x03),
    OCTETSTRING(0x04),
    NILL(0x05),
    OBJECT(0x06),
    SEQUENCE(0x30)
}
