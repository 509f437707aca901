package app.main2;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.Random;

import okio.Buffer;
import okio.BufferedSink;
import okio.ForwardingSink;
import okio.Okio;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class FileRequestBodyTest {

    @Rule public TemporaryFolder tmp = new TemporaryFolder();

    @Test
    public void streamsTheWholeFileAcrossSeveralChunks() throws Exception {
        byte[] data = new byte[20_000];
        new Random(1).nextBytes(data);
        File file = tmp.newFile("upload.bin");
        Files.write(file.toPath(), data);
        FileRequestBody body = new FileRequestBody(file);
        Buffer sink = new Buffer();
        body.writeTo(sink);
        assertEquals(data.length, body.contentLength());
        assertArrayEquals(data, sink.readByteArray());
    }

    @Test
    public void missingFileWritesNothing() throws Exception {
        FileRequestBody body = new FileRequestBody(new File(tmp.getRoot(), "gone"));
        Buffer sink = new Buffer();
        body.writeTo(sink);
        assertEquals(0, body.contentLength());
        assertEquals(0, sink.size());
    }

    @Test
    public void aWriteThatFailsFailsTheUpload() throws Exception {
        File file = tmp.newFile("upload.bin");
        Files.write(file.toPath(), new byte[20_000]);
        BufferedSink dropped = Okio.buffer(new ForwardingSink(Okio.blackhole()) {
            @Override
            public void write(Buffer source, long byteCount) throws IOException {
                throw new IOException("connection reset");
            }
        });
        IOException e = assertThrows(IOException.class, () -> new FileRequestBody(file).writeTo(dropped));
        assertEquals("connection reset", e.getMessage());
    }
}
