package app.permission;

import app.camera.impl.LongAppender;
import app.text.StringDecoder.AppUtils;
import ui.layout.Builders2.CharAppender;

import unnamed.IntAppender;

/**
 * Scores are longs and results are ints. The no-argument form sets all four to zero.
 */
public final class GameResult {
    public final long winScore;
    public final int winResult;
    public final long loseScore;
    public final int loseResult;

    /**
     * The arguments come in a different order from the fields: both results first, then win score
     * and lose score. Swapping them compiles without error.
     */
    public GameResult(int winResult, int loseResult, long winScore, long loseScore) {
        this.winScore = winScore;
        this.winResult = winResult;
        this.loseScore = loseScore;
        this.loseResult = loseResult;
    }

    public GameResult() {
        this(0, 0, 0L, 0L);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof GameResult)) return false;
        GameResult other = (GameResult) o;
        return winScore == other.winScore && winResult == other.winResult
                && loseScore == other.loseScore && loseResult == other.loseResult;
    }

    @Override
    public int hashCode() {
        // Order is winScore, winResult, loseScore, loseResult. An all-zero instance hashes to 0.
        int result = Long.hashCode(winScore);
        result = 31 * result + winResult;
        result = 31 * result + Long.hashCode(loseScore);
        result = 31 * result + loseResult;
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(AppUtils.stripNoiseChars("Fun$Gam%eRe&sul't(w(ine)r="));
        LongAppender.appendLong(builder, winScore, ", w$ine%rRe&sul't=");
        IntAppender.appendInt(builder, winResult, ", l$ose%r=");
        LongAppender.appendLong(builder, loseScore, ", l$ose%rRe&sul't=");
        return CharAppender.appendAndClose(builder, loseResult, ')');
    }
}
