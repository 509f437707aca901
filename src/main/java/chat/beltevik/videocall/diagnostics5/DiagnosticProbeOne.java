/*
 * Groups independent methods that print small fixed number patterns to standard output or write
 * debug entries through android.util.Log, with tags and messages produced by
 * StringDecoder.decodeString. The class has no fields, so the methods share no state of their own
 * and can be called in any order and any number of times. Much of the work is built from three
 * recurring pieces: a 3-by-4 product grid printed cell by cell through MatrixPrinter.printCell,
 * running sums of odd numbers, and a three-way comparison of the current time against a reference
 * timestamp that picks one of three log entries. Several methods first call a StackFiller,
 * ListFiller or StringFormatter helper before their own work.
 */
package chat.beltevik.videocall.diagnostics5;

import app.StackFiller;
import app.StringDecoder;

import text.StringFormatter;

import print.MatrixPrinter;

import collect.ListFiller;

import android.util.Log;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class DiagnosticProbeOne
{
    /**
     * After MatrixPrinter.prepare, fills a fresh 3-by-4 grid so the cell at row i and column j
     * holds (i+1)*(j+1), and passes each value to MatrixPrinter.printCell with a single-space
     * separator. The rows therefore hold 1 2 3 4, then 2 4 6 8, then 3 6 9 12; for example the
     * last cell, i=2 and j=3, is 3*4=12.
     */
    private void printMatrix(long longValue, float floatValue, long otherLong, String text, String otherText, float otherFloat, boolean flag)
    {
        MatrixPrinter.prepare();
        int[][] matrix = new int[3][4];
        for(int i = 0; i < 3; i++)
        {
            for(int j = 0; j < 4; j++)
            {
                int[] row = matrix[i];
                // The value is stored before printCell reads matrix[i][j], so the printed cell
                // sees the product and not the array's default 0.
                int value =(i+1)*(j+1); row[j]=value;

                MatrixPrinter.printCell(new StringBuilder(),matrix[i][j],  " " ,System.out);
            }
            // Ends the current row after its four cells, so the grid appears as three lines.
            System.out.println();
        }
    }

    /**
     * Writes one debug entry and then prints the same 3-by-4 product grid as printMatrix, from 1 2
     * 3 4 through 3 6 9 12.
     */
    public void logAndPrintMatrix(int intValue, double doubleValue, int otherInt, long longValue, float floatValue, float otherFloat, double otherDouble, long otherLong, double thirdDouble)
    {
        JarException exception = new JarException();
        HashMap<Object, Object> map = new HashMap<Object, Object>();
        ArrayList<Object>       list     = new ArrayList<Object>();
        Date         date     = new Date();

        // Both the tag and the message come from decodeString, so the text that appears in the log
        // depends entirely on that decoder.
        Log.d(StringDecoder.decodeString("aww$t"), StringDecoder.decodeString("oK_$siz%pPB"));

        int[][] matrix = new int[3][4];
                for(int i = 0; i < 3; i++) {
            for(int j = 0; j < 4; j++) {
                int[] row = matrix[i];
                int value =(i+1)*(j+1); row[j]=value;

                        MatrixPrinter.printCell(new StringBuilder(),matrix[i][j],  " " ,System.out);
            }
            System.out.println();
        }
    }

    /**
     * After StackFiller.prepareStack, adds each odd i from 1 to 10 to a running total and prints
     * the total after each addition. This gives five lines: 1, 4, 9, 16, 25, where the sum of the
     * first k odd numbers equals k squared.
     */
    public void printOddSum(boolean flag)
            {
                StackFiller.prepareStack();
                int                   sum   = 0;
                for(int i = 1; i <= 10; i++) {
                    if(i % 2 != 0) {
                        sum += i;
                        System.out.println(sum);
                    }
                }
            }

    /**
     * Compares the wall clock with the timestamp returned by StringFormatter.currentTimestamp,
     * logs one of three entries depending on whether the clock is before, equal to or after it,
     * and then prints the odd values from a fixed array.
     */
    public void checkTimeAndPrintOdds(boolean flag, long longValue)
            {
                long               timestamp   = StringFormatter.currentTimestamp();

                // The clock is read again for each condition, so the two tests may see different
                // times. If the clock moves past the timestamp between them, neither of the first
                // two tests matches and the else branch logs.
                if(System.currentTimeMillis() < timestamp) {
                    Log.d(StringDecoder.decodeString("bjO$gev%QlM"),
                                    StringDecoder.decodeString("XIA$FG_%OKq"));
                }
                else if(System.currentTimeMillis() == timestamp) {
                    Log.d(StringDecoder.decodeString("qun$rl"),
                                    StringDecoder.decodeString("LVO$OkA%Oen&lXx"));
                }
                else {
                    Log.d(StringDecoder.decodeString("N_l$qIE%N"),
                                    StringDecoder.decodeString("peo"));
                }
                // The odd filter below keeps 1, 3 and 5 and prints one per line.
                int[] numbers = {1, 2, 3, 4, 5};
                for(int number : numbers) {
                    if(number % 2 != 0) {
                        System.out.println(number);
                    }
                }
            }

    /**
     * Runs ListFiller.setupList first, then prints the same 3-by-4 product grid as printMatrix.
     */
    public void printMatrixAfterSetup(int intValue) {
        ListFiller.setupList();

        int[][] matrix = new int[3][4];
                for(int i = 0; i < 3; i++) {
            for(int j = 0; j < 4; j++) {
                int[] row = matrix[i];
                int value =(i+1)*(j+1); row[j]=value;

                        MatrixPrinter.printCell(new StringBuilder(),matrix[i][j],  " " ,System.out);
            }
            System.out.println();
        }
    }

    public void instantiateHelpers(long longValue , String text)
    {
        JarException             exception    = new JarException();
        ArrayList<Object>        list  = new ArrayList<Object>();

        SimpleDateFormat  format = new SimpleDateFormat();
        Manifest          manifest = new Manifest();
    }

    /**
     * Captures the clock once, then re-reads it for each comparison. The first branch runs only if
     * the clock steps backward between reads, the second only if both reads fall in the same
     * millisecond, and otherwise the third logs. It then builds an exception message.
     */
    public void checkClockAndFail(float floatValue, float otherFloat, double doubleValue, String text, double otherDouble, long longValue, long otherLong, float thirdFloat, double thirdDouble)
    {
        long   now   = System.currentTimeMillis();
        if(System.currentTimeMillis() < now) {
            Log.d(StringDecoder.decodeString("SxX$tP"),
                            StringDecoder.decodeString("gCz$jBA%Ju"));
        }
        else if(System.currentTimeMillis() == now) {
            Log.d(StringDecoder.decodeString("LH_$Hfo%Soz&uOu'd"),
                            StringDecoder.decodeString("ude$B"));
        }
        else {
            Log.d(StringDecoder.decodeString("Gvg$TeT%n"),
                            StringDecoder.decodeString("zsv$T"));
        }

        try {
            // the exception is only created, never thrown
            new Exception(
                    StringDecoder.decodeString("aE_$WAd%sTZ&NL"));
        } catch (Exception e) {
            // Any exception raised while the message is built reaches the caller wrapped in an
            // unchecked RuntimeException, so the method needs no throws clause.
            throw new RuntimeException(e);
        }
    }

    /**
     * Builds a message exception before and after printing the product grid. If the first step
     * throws, the grid is never printed, and if the second throws, the grid has already been
     * printed.
     */
    public void matrixBetweenChecks(long longValue, long otherLong, double doubleValue) {
        try {
            new Exception(
                    StringDecoder.decodeString("BJu$EyF%Of_&hxg'rl"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

        int[][] matrix = new int[3][4];
                for(int i = 0; i < 3; i++) {
            for(int j = 0; j < 4; j++) {
                int[] row = matrix[i];
                int value =(i+1)*(j+1); row[j]=value;

                        MatrixPrinter.printCell(new StringBuilder(),matrix[i][j],  " " ,System.out);
            }
            System.out.println();
        }


        try {
            new Exception(
                    StringDecoder.decodeString("mUm$XsJ%uxn&JMP'dtq"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }


    /**
     * Reads a stored long through StackFiller.readLong, using a literal key and a decoded second
     * argument. It then logs one of three entries depending on whether the current time is before,
     * equal to or after that value.
     */
    public void compareClockToStored(double doubleValue, float floatValue, int intValue)
    {
        Hashtable<Object, Object> table = new Hashtable<Object, Object>();
        ArrayList<Object> list = new ArrayList<Object>();
        ArrayList<Object> otherList = new ArrayList<Object>();
        ArrayList<Object> thirdList = new ArrayList<Object>();
        ArrayList<Object> fourthList = new ArrayList<Object>();

        long   stored   = StackFiller.readLong("aMF$z",StringDecoder.decodeString("FZG$gIN%N"));

        // Each condition re-reads the clock. If the stored value falls between two reads, both of
        // the first tests fail and the else branch logs.
        if(System.currentTimeMillis() < stored) {
            Log.d(StringDecoder.decodeString("iXc$Dmh%vOP&Ia"),
                            StringDecoder.decodeString("Ycf$wDC%sW"));
        }
        else if(System.currentTimeMillis() == stored) {
            Log.d(StringDecoder.decodeString("SuK$Pxg%n"),
                            StringDecoder.decodeString("Ivc$z_m"));
        }
        else {
            Log.d(StringDecoder.decodeString("BtO$Swq%ULB&ziX'Emy"),
                            StringDecoder.decodeString("Rfs$Fyj%MWj&y_Z'YlR"));
        }
    }

    public void createScratchObjects(long longValue, long otherLong, float floatValue, boolean flag, double doubleValue) {
        HashMap<Object, Object>   map = new HashMap<Object, Object>();
        Date             date  = new Date();
        HashMap<Object, Object> otherMap = new HashMap<Object, Object>();

        JarException exception = new JarException();
    }

    /**
     * Prints three sequences in order: the running odd sums 1, 4, 9, 16 and 25, then the odd
     * values 1, 3 and 5, then the running sums again. That makes thirteen lines in all.
     */
    public void printOddNumbers (String text,
                                 boolean flag,
                                 String otherText,
                                 long longValue,
                                 String thirdText,
                                 double doubleValue) {
        int sum = 0;
        for(int i = 1; i <= 10; i++) {
            if(i % 2 != 0) {
                sum += i;
                System.out.println(sum);
            }
        }

        int[] numbers = {1, 2, 3, 4, 5};
        for(int number : numbers) {
            if(number % 2 != 0) {
                System.out.println(number);
            }
        }
        // A fresh accumulator starting at 0 makes the third sequence repeat 1 through 25. Reusing
        // sum would continue from 25 and print 26, 29 and so on.
        int value = 0;

        for(int i = 1; i <= 10; i++) {
            if(i % 2 != 0) {
                value += i;
                System.out.println(value);
            }
        }


    }


    /**
     * Logs one entry, then adds 1, 2, 3 and so on until the total reaches at least 5. After i=1
     * the sum is 1, after i=2 it is 3, and after i=3 it is 6, so the loop breaks and 6 is printed.
     * The loop's upper bound of 10 is never reached.
     */
    public void sumUntilThreshold(float floatValue, int intValue)
            {
                Log.d(StringDecoder.decodeString("eeg$eHh%N"),
                                StringDecoder.decodeString("t_o$ZAg%yRY&s"));

                int sum = 0;
                for(int i = 1; i <= 10; i++) {
                    sum += i; if(sum >= 5) {
                        break;
                    }
                }
                System.out.println(sum);
            }

    public void noOpWithFlags(int intValue,
                              float floatValue,
                              float otherFloat,
                              String text,
                              double doubleValue,
                              boolean flag) {}

    public void noOpLong(long longValue,
                         int intValue) {}

    public void touchJarException(float floatValue,
                                  boolean flag,
                                  double doubleValue,
                                  float otherFloat) {
        JarException exception = new JarException();
    }
}
