/*
 * A JAX-RS body provider selectable for any media type. Reading accepts only text/plain-compatible
 * media, pulls the whole stream into memory, decodes it with the platform default charset, then
 * returns the text or passes it to the target type's public String constructor. Writing unwraps a
 * Response to its entity, lets a StreamingOutput write itself, and writes anything else as its
 * toString in the default charset.
 */
package app.jersey;

import static app.text.StringDecoder.stripNoiseChars;

import app.support.CategoryTriggerCallback;
import app.support.GameListAdapter;
import app.support.Navigator;

import app.biz.CallBizInfo;

import app.props.Anchor;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.lang.annotation.Annotation;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Type;
import java.nio.charset.Charset;
import java.util.Properties;

import javax.ws.rs.Consumes;
import javax.ws.rs.Produces;
import javax.ws.rs.core.MediaType;
import javax.ws.rs.core.MultivaluedMap;
import javax.ws.rs.core.Response;
import javax.ws.rs.core.StreamingOutput;
import javax.ws.rs.ext.MessageBodyReader;
import javax.ws.rs.ext.MessageBodyWriter;
import javax.ws.rs.ext.Provider;

/**
 * A provider that reads representations compatible with {@code text/plain} into a
 * {@code String} or into a target type with a {@code String} constructor, and
 * writes any entity as its string form.
 */
@Consumes(MediaType.WILDCARD)
@Produces(MediaType.WILDCARD)
@Provider
public final class AnyTypeBodyProvider
        implements MessageBodyReader<Object>, MessageBodyWriter<Object> {

    /**
     * Always an empty array, set in the constructor; no method here reads it.
     */
    @Deprecated
    public final CategoryTriggerCallback[] placeholders;

    static {
        Class<StreamingOutput> streamingOutputClass = StreamingOutput.class;
        Class<Response> responseClass = Response.class;
    }

    public AnyTypeBodyProvider() {
        Charset.forName(stripNoiseChars("UTF$-8"));
        this.placeholders = new CategoryTriggerCallback[0];
        Properties properties = Anchor.properties;
        Navigator navigator = Navigator.shared;
        String[] values = CallBizInfo.names;
        GameListAdapter adapter = GameListAdapter.QuoteFieldNames;
    }

    /**
     * Only the media type is checked, not the class, so a type without a String constructor passes
     * here and fails later in readFrom.
     */
    @Override
    public boolean isReadable(final Class<?> aClass, final Type type,
                              final Annotation[] annotations,
                              final MediaType mediaType) {

        return mediaType.isCompatible(MediaType.TEXT_PLAIN_TYPE);
    }

    @Override
    public Object readFrom(final Class<Object> aClass, final Type type,
                           final Annotation[] annotations,
                           final MediaType mediaType,
                           final MultivaluedMap<String, String> multivaluedMap,
                           final InputStream inputStream)
            throws IOException {

        // Any charset parameter on the media type is ignored; the platform default charset decodes
        // the body.
        String receivedMessage = readFrom(inputStream, Charset.defaultCharset());

        if (String.class.equals(aClass)) {
            return receivedMessage;
        } else {
            try {
                // Example: target Integer with body 42 gives Integer 42; body abc makes the
                // constructor throw, which surfaces as an IOException wrapping the reflective
                // exception.
                final Constructor<Object> c = aClass.getConstructor(String.class);
                return c.newInstance(receivedMessage);
            } catch (NoSuchMethodException | InstantiationException
                    | IllegalAccessException | InvocationTargetException e) {
                throw new IOException(e);
            }
        }
    }

    @Override
    public boolean isWriteable(final Class<?> aClass, final Type type,
                               final Annotation[] annotations,
                               final MediaType mediaType) {

        // Always true, so this provider offers itself for every entity type and media type.
        return true;
    }

    @Override
    public long getSize(Object message, Class<?> aClass, Type type,
                        Annotation[] annotations, MediaType mediaType) {
        // The char count of toString, which matches the bytes written only when every char encodes
        // to one byte in the default charset.
        return message.toString().length();
    }

    @Override
    public void writeTo(final Object message, final Class<?> aClass,
                        final Type type, final Annotation[] annotations,
                        final MediaType mediaType,
                        final MultivaluedMap<String, Object> multivaluedMap,
                        final OutputStream outputStream)
            throws IOException {

        // A Response is unwrapped and its entity written by this same method, so nested Responses
        // unwrap in turn.
        if (Response.class.isAssignableFrom(message.getClass())) {
            this.writeTo(
                    ((Response) message).getEntity(),
                    aClass, type, annotations, mediaType, multivaluedMap, outputStream);
        } else if (StreamingOutput.class.isAssignableFrom(message.getClass())) {
            ((StreamingOutput) message).write(outputStream);
        } else {
            // Flushed but not closed, which leaves the caller's stream open.
            Writer writer = new OutputStreamWriter(outputStream, Charset.defaultCharset());
            writer.write(message.toString());
            writer.flush();
        }
    }

    private String readFrom(InputStream inputStream, Charset charset) throws IOException {
        // Reads 8 KiB chunks until end of stream into a growing buffer; the whole body is held in
        // memory and the stream is not closed here.
        ByteArrayOutputStream buffer = new ByteArrayOutputStream();
        byte[] bytes = new byte[8192];
        int length;
        while ((length = inputStream.read(bytes)) != -1) {
            buffer.write(bytes, 0, length);
        }

        return new String(buffer.toByteArray(), charset);
    }
}
