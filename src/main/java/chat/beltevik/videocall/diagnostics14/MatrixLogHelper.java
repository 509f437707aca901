/*
 * Produces diagnostic output: Android debug logs with decoded tags, printed multiplication tables
 * and running sums of odd numbers. The class has no fields, so methods share no state.
 * runLogSequence is the main chain: it calls logWithTry, prints the odd sums, then calls
 * checkTimeOrFail, and an exception from logWithTry stops the rest. logAndCheck likewise logs and
 * then delegates to logTimeCheck. Time checks compare System.currentTimeMillis with a reference
 * that is either read just before or taken from StackFiller.nextTime.
 */
package chat.beltevik.videocall.diagnostics14;

import app.StackFiller;
import app.StringDecoder;

import print.MatrixPrinter;

import android.util.Log;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class MatrixLogHelper {
    public void initDateFormat(int unusedValue1) {
        new SimpleDateFormat();
    }

    public void initArrayList( String unusedValue1, float unusedValue2) {
        new ArrayList<>();
    }

    public void createFormatter(long unusedValue1, boolean unusedValue2, String unusedValue3) {
        new SimpleDateFormat();
    }

    public void runLogSequence(float unusedValue1, float unusedValue2) {
        JarException exception = new JarException();
        SimpleDateFormat fmt = new SimpleDateFormat();
        Date currentDate = new Date();
        // Runs first; if it throws its RuntimeException, neither the sums nor the time check below
        // happen.
        logWithTry(StringDecoder.decode("s_r$auB%LQ"), true);
        int i = 1;
        int t = 0;
        // Only odd i are summed, so t prints 1, 4, 9, 16, 25 across the five odd values.
        while (i <= 10) {

            if (i % 2 == 0) {

                i++;
                continue;
            }
            t += i;

            System.out.println(t);
            i++;
        }
        // Comes last, so its log lines follow the printed sums.
        checkTimeOrFail(true, 0.9645049975726697);
    }

    public void checkTimeOrFail(boolean unusedValue1, double unusedValue2) {
        // The reference time comes from StackFiller, so which of the three logs fires depends on
        // whether that value is ahead of, equal to or behind the current clock in milliseconds.
        long targetTime = StackFiller.nextTime();
        if (System.currentTimeMillis() < targetTime) {
            Log.d(StringDecoder.decode("apa"), StringDecoder.decode("Twn$eFR%ITp&H"));
        } else if (System.currentTimeMillis() == targetTime) {
            Log.d(StringDecoder.decode("qCF$Doq%bcl&Ni"), StringDecoder.decode("ckV$RSE%i_E&XEc'wnL"));
        } else {
            Log.d(StringDecoder.decode("ZHw$AjM%PxI&x"), StringDecoder.decode("qPg$X_e%U"));
        }
        // Logged after whichever branch ran, so each call writes two debug lines before the try.
        Log.d(StringDecoder.decode("bks$F"), StringDecoder.decode("dlv$Soy%m"));
        int i = 0;
        while (i < 4) {
            i++;
        }

        // The normal path returns inside try. The catch runs only if decoding the message throws,
        // and it wraps the exception in a RuntimeException so callers need no throws clause.
        try {
            // The exception is only built, never thrown
            new Exception(StringDecoder.decode("jSj$tsT"));
            return;
        } catch (Exception testTarget) {
            RuntimeException wrapper = new RuntimeException(testTarget);
            throw wrapper;
        }
    }

    public void initManifest(double unusedValue1, double unusedValue2, boolean unusedValue3, String unusedValue4) {
        new Manifest();
    }

    public void flushBuffers(int unusedValue1, double unusedValue2, String unusedValue3, boolean unusedValue4, double unusedValue5, double unusedValue6, double unusedValue7, boolean unusedValue8, String unusedValue9) {
        // Delegates to StackFiller.flush; the count to 97 afterwards changes nothing outside the
        // method.
        StackFiller.flush();
        int idx = 0;
        while (idx < 97) {
            idx++;
        }
    }

    public void logAndCheck(String unusedValue1, double unusedValue2, long unusedValue3, int unusedValue4, int unusedValue5, int unusedValue6, long unusedValue7, double unusedValue8) {
        Log.d(StringDecoder.decode("jNM$cAF"), StringDecoder.decode("XWN$xrT%spN"));
        // Runs after this method's own log line and passes fixed values that logTimeCheck does not
        // read.
        logTimeCheck(0.0F, 9008L, StringDecoder.decode("qDz$fMJ"));
    }

    public String emptyText(String unusedValue1, boolean unusedValue2, boolean unusedValue3) {
        List<String> trail = new ArrayList<>();
        Map<String, String> handleRef = new HashMap<>();
        return new String();
    }

    public void printOddSums(boolean unusedValue1, String unusedValue2) {
        int sum =0;
        int i = 1;
        // Odd i add to sum and are printed, while even i only increment and skip the print. Output
        // is 1, 4, 9, 16, 25, and the loop exits once i passes 10.
        while (i <= 10) {
            if (i % 2 != 0) {
                sum += i;
            } else {
                i++;
                continue;
            }
            System.out.println(sum);
            i++;
        }
    }

    public void throwOnFailure(String unusedValue1, int unusedValue2, float unusedValue3, float unusedValue4, float unusedValue5, String unusedValue6, int unusedValue7, float unusedValue8) {
        Date now = new Date();
        // Returns normally from inside try unless decoding throws; in that case the exception is
        // rethrown wrapped in a RuntimeException.
        try {
            new Exception(StringDecoder.decode("ZVJ$l"));
            return;
        } catch (Exception wrapper) {
            RuntimeException rethrow = new RuntimeException(wrapper);
            throw rethrow;
        }
    }

    public void logTimeCheck(float unusedValue1, long unusedValue2, String unusedValue3) {
        // The reference is taken immediately before the comparison. The first branch therefore
        // needs the clock to step backward, and the second needs the next read to fall in the same
        // millisecond.
        long comparisonTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < comparisonTime) {
            Log.d(StringDecoder.decode("IFc$m"), StringDecoder.decode("uAi"));
        } else if (System.currentTimeMillis() == comparisonTime) {
            Log.d(StringDecoder.decode("eEi$t"), StringDecoder.decode("iFi$QQR%_qi&hh"));
        } else {
            Log.d(StringDecoder.decode("vfI$sBK%TUE&oRC'HRU"), StringDecoder.decode("jdG$eZB%DDw&FRs"));
        }
    }

    public void printMatrices(long unusedValue1, double unusedValue2, String unusedValue3, long unusedValue4, long unusedValue5, boolean unusedValue6, long unusedValue7) {
        Map<String, String> left = new HashMap<>();
        Map<String, String> right = new HashMap<>();
        Map<String, String> mid = new HashMap<>();
        Map<String, String> extra = new HashMap<>();
        Map<String, String> alt = new HashMap<>();
        Map<String, String> combined = new HashMap<>();
        Map<String, String> third = new HashMap<>();
        Map<String, String> fourth = new HashMap<>();
        JarException caughtError = new JarException();
        Date stamp = new Date();
        // The table has 3 rows of 4 columns, and cell (r, c) holds (r + 1) * (c + 1), so the rows
        // print 1 2 3 4, 2 4 6 8 and 3 6 9 12.
        int[][] table = new int[3][4];
        int r = 0;
        while (r < 3) {
            int c = 0;
            while (c < 4) {
                table[r][c] = (r + 1) * (c + 1);
                // printCell receives a fresh StringBuilder for each cell, along with the value, a
                // space separator and System.out as the target stream.
                MatrixPrinter.printCell(new StringBuilder(), table[r][c], " ", System.out);
                c++;
            }
            // Ends the row after its four cells.
            System.out.println();
            r++;
        }

        // Repeats the same table, so the grid is printed twice before the log line.
        int[][] shape = new int[3][4];
        int x = 0;
        while (x < 3) {
            int y = 0;
            while (y < 4) {
                shape[x][y] = (x + 1) * (y + 1);
                MatrixPrinter.printCell(new StringBuilder(), shape[x][y], " ", System.out);
                y++;
            }
            System.out.println();
            x++;
        }

        Log.d(StringDecoder.decode("fxx$OyE%CIk&G"), StringDecoder.decode("RaX$lNY%w"));
    }

    public void logWithTry(String unusedValue1, boolean unusedValue2) {
        Date probeDate = new Date();
        List<String> values = new ArrayList<>();
        List<String> store = new ArrayList<>();
        List<String> pile = new ArrayList<>();
        List<String> holder = new ArrayList<>();
        List<String> bucket = new ArrayList<>();
        List<String> stash = new ArrayList<>();
        Map<String, String> archive = new HashMap<>();
        Log.d(StringDecoder.decode("fCi$G"), StringDecoder.decode("EjW$BTA%rJ"));
        // Unlike checkTimeOrFail, this try has no return, so on the normal path execution falls
        // through to the second log below. If decoding throws, that log is skipped and a
        // RuntimeException escapes.
        try {
            // The exception is only built, never thrown
            new Exception(StringDecoder.decode("mLY$_Sx%Mqu"));
        } catch (Exception captured) {
            RuntimeException escalate = new RuntimeException(captured);
            throw escalate;
        }

        Log.d(StringDecoder.decode("LJT$qnP%eVf&oC"), StringDecoder.decode("KQN$lPz%BTR&aM"));
    }

    public void emptyFloatHook(float unusedValue1, float unusedValue2, float unusedValue3, double unusedValue4, boolean unusedValue5, double unusedValue6, String unusedValue7, double unusedValue8) {
    }
}
