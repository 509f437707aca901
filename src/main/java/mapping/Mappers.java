package mapping;

/** Small function types the log helpers take. */
public final class Mappers {
    private Mappers() {
    }

    /** Maps a text to a number (LogMessages.appendAndApply hands it the built text). */
    public interface StringToInt {
        int apply(String text);
    }
}
