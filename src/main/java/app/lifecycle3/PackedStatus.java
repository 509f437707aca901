/*
 * Holds a status as one immutable long and implements StatusCode2 by shifting and masking each
 * field back out of it. The constructors are the only place the value is built; every getter reads
 * the same final field, so the parts always agree with getPacked. Success depends only on the
 * domain, and toString prints the raw packed number in decimal.
 */
package app.lifecycle3;

import app.codec.api.StatusCode2;
import app.media.status.AdsHandler;
import pay.api.PayMarker;

public abstract class PackedStatus implements StatusCode2, PayMarker
{
    public final long packed;
    
    /**
     * Each short is masked before widening, so a negative value such as -1 is stored as 0xFFFF and
     * does not sign-extend into the fields above it. Only the low 12 bits of the domain are kept:
     * a domain of 0x1001 is stored and read back as 0x001.
     */
    public PackedStatus(final long n, final short n2, final short n3, final short n4) {
        super();
        // Layout: 12-bit domain | 16-bit code | 16-bit subcode | 16-bit index
        this.packed = (n4 & 0xFFFF) | (n & 0xFFFL) << 48 | (n2 & 0xFFFFL) << 32 | (long) (n3 & 0xFFFF) << 16;
    }
    
    public PackedStatus(final AdsHandler adsHandler, final short n, final short n2, final short n3) {
        this(adsHandler.getDomain(), n, n2, n3);
    }
    
    @Override
    public final short getCode() {
        // The cast back to short makes values above 0x7FFF negative: a stored code of 0xFFFF is
        // returned as -1, matching what was passed in.
        return (short)(this.packed >> 32 & 0xFFFFL);
    }
    
    @Override
    public final short getIndex() {
        return (short)(this.packed & 0xFFFFL);
    }
    
    @Override
    public final short getSubcode() {
        return (short)(this.packed >> 16 & 0xFFFFL);
    }
    
    @Override
    public final short getDomain() {
        // Twelve bits always fit in a positive short, so the domain comes back in the range 0 to
        // 4095 and is never negative.
        return (short)(this.packed >> 48 & 0xFFFL);
    }
    
    @Override
    public final boolean isSuccess() {
        // Code, subcode and index are ignored here, so two statuses that differ only in those
        // fields are both successes if their domains match.
        return this.getDomain() == AdsHandler.SUCCESS.getDomain();
    }
    
    @Override
    public final String toString() {
        return Long.toString(this.packed);
    }
    
    @Override
    public final long getPacked() {
        return this.packed;
    }
}
