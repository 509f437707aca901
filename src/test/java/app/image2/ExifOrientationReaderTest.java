package app.image2;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayInputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ExifOrientationReaderTest {

    @Test
    public void anExifSegmentWithLengthZeroReadsAsNoOrientation() throws Exception {
        // SOI, then an APP1 (EXIF) marker whose length field is 0.
        byte[] jpeg = {(byte) 0xFF, (byte) 0xD8, (byte) 0xFF, (byte) 0xE1, 0x00, 0x00};

        assertEquals(-1, new ExifOrientationReader(new ByteArrayInputStream(jpeg)).readOrientation());
    }
}
