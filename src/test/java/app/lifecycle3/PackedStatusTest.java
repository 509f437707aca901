/*
 * Checks PackedStatus, which keeps a domain, a code, a subcode and an index as 16-bit fields
 * inside one long, with the domain highest. Instances come from an empty anonymous subclass.
 * Success is judged against the domain of AdsHandler.SUCCESS.
 */
package app.lifecycle3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import app.media.status.AdsHandler;

import org.junit.Test;

public class PackedStatusTest {

    private static PackedStatus status(long domain, int code, int subcode, int index) {
        // The empty braces create an anonymous subclass rather than a plain PackedStatus.
        return new PackedStatus(domain, (short) code, (short) subcode, (short) index) {};
    }

    @Test
    public void packsFourFieldsAndReadsThemBack() {
        PackedStatus s = status(1, 2, 3, 4);
        // Each field takes 16 bits, so 1, 2, 3 and 4 give the hex groups 0001, 0002, 0003 and
        // 0004, highest first.
        assertEquals(0x0001000200030004L, s.getPacked());
        assertEquals(1, s.getDomain());
        assertEquals(2, s.getCode());
        assertEquals(3, s.getSubcode());
        assertEquals(4, s.getIndex());
    }

    @Test
    public void negativeFieldsDoNotSpillIntoTheirNeighbours() {
        PackedStatus s = status(0x1005, -1, -2, -3);
        assertEquals(5, s.getDomain());
        // As a short, -1 is 0xFFFF. Each getter must sign-extend only its own 16 bits, and those
        // set bits must not change the field above.
        assertEquals(-1, s.getCode());
        assertEquals(-2, s.getSubcode());
        assertEquals(-3, s.getIndex());
    }

    @Test
    public void successDependsOnTheDomainOnly() {
        short ok = AdsHandler.SUCCESS.getDomain();
        assertTrue(status(ok, 9, 9, 9).isSuccess());
        // Only the domain decides: SUCCESS's domain with the other fields at 9 succeeds, and
        // domain + 1 with every field at 0 fails.
        assertFalse(status(ok + 1, 0, 0, 0).isSuccess());
    }
}
