/*
 * Collects independent methods built from the same small pieces: a 3-by-4 product grid printed
 * through MatrixPrinter.printCell, running sums or filters of odd numbers, and a three-way clock
 * comparison that picks a debug log entry. Other pieces are ten-item stack fills and exception
 * messages whose construction errors are rethrown as RuntimeException. runDemoSequence and
 * delegatePrintOdds are the only methods that call others in the class, passing fixed literal
 * arguments to printGridsAndLog and sumOddTo10. Log tags come from StringFormatter.format,
 * ClockSource.getLabel or StringDecoder.decodeString. Of the two methods returning Properties, one
 * defers to StackFiller.openProperties and the other returns a new empty Properties.
 */
package chat.beltevik.videocall.diagnostics5;

import app.StackFiller;
import app.StringDecoder;

import text.StringFormatter;

import data.MapHelper;

import print.MatrixPrinter;

import factory.StackFactory;

import collect.ListFiller;

import clock.ClockSource;

import android.util.Log;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Properties;
import java.util.Stack;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class DiagnosticProbeTwo
{
    /**
     * Prints 1, 3 and 5, then hands off to printGridsAndLog with fixed literal and decoded
     * arguments. Its output continues with that method's log entries and two grids.
     */
    private void runDemoSequence(String text, float floatValue, long longValue, int intValue)
    {
        SimpleDateFormat format = new SimpleDateFormat();
        HashMap<Object, Object> firstMap = new HashMap<Object, Object>();
        HashMap<Object, Object>  secondMap = new HashMap<Object, Object>();
        HashMap<Object, Object> thirdMap = new HashMap<Object, Object>();
        HashMap<Object, Object>             fourthMap = new HashMap<Object, Object>();
        HashMap<Object, Object> fifthMap = new HashMap<Object, Object>();
        HashMap<Object, Object>         sixthMap = new HashMap<Object, Object>();
        HashMap<Object, Object>      seventhMap = new HashMap<Object, Object>();

        for(int j = 0; j < 9 * 9; j++)
        {
        }

        int[] numbers = {1, 2, 3, 4, 5};


        for(int number : numbers) {
            if(number % 2 != 0) {
                System.out.println(number);
            }
        }
        printGridsAndLog(StringDecoder.decodeString("TCt$GyQ%L"), 1809l, 4.302621855954189, 2.8120207350181854, StringDecoder.decodeString("ZEs$ebd%x_S"), 625);
    }


    /**
     * The message step runs before the grid, so if building the message throws, nothing is
     * printed.
     */
    public void printGridChecked(double doubleValue, String text, int intValue, double otherDouble)
    {
        JarException exception = new JarException();
        ArrayList<Object>
                list = new ArrayList<Object>();
        SimpleDateFormat
                format = new SimpleDateFormat();

        try {
            new Exception(StringDecoder.decodeString("sXF$nev%xcf&_yc'_a"));
        } catch(Exception e) {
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

    }

    /**
     * Forms the log tag by passing a key from ListFiller.fetchKey to StringFormatter.format
     * together with two literals, then logs a decoded message under that tag.
     */
    public void logMessage(String text, int intValue, long longValue, String otherText, float floatValue, String thirdText, double doubleValue, double otherDouble, double thirdDouble) {

        String    key  = ListFiller.fetchKey("Ibp$uam%m");
        String tag   = StringFormatter.format("ibr$BY", key, "THK$Uf_%sO");
        Log.d(tag, StringDecoder.decodeString("VjR$kY"));

    }

    /**
     * Only forwards fixed arguments to sumOddTo10. Its output is therefore MapHelper.clearAll
     * followed by the running odd sums 1, 4, 9, 16 and 25.
     */
    public void delegatePrintOdds(double doubleValue, int intValue, long longValue, int otherInt, int thirdInt, float floatValue, boolean flag, boolean otherFlag, long otherLong)
    {
        sumOddTo10(StringDecoder.decodeString("xwq$vye%X"), 8189l, -3.680475739935484, 4179, 0.20066905f, StringDecoder.decodeString("cQr$ZUX%WFH&e"), 1664);
    }

    /**
     * Calls StackFactory.prepareStack and prints the 3-by-4 product grid. It then returns the
     * result of StackFiller.openProperties for a literal and a decoded argument.
     */
    public Properties loadProperties(double doubleValue, long longValue, boolean flag, double otherDouble)
    {
        StackFactory.prepareStack();
        int[][] matrix = new int[3][4];
            for(int i = 0; i < 3; i++) {
                for(int j = 0; j < 4; j++) {
                    int[] row = matrix[i];
                    int value =(i+1)*(j+1); row[j]=value;

                    MatrixPrinter.printCell(new StringBuilder(),matrix[i][j],  " " ,System.out);
                }
                System.out.println();
        }

        return StackFiller.openProperties("CQf$f", StringDecoder.decodeString("WkP$_Qn%TCe"));
    }

    /**
     * Logs one entry with a tag from ClockSource.getLabel and prints the product grid. It then
     * logs one of three clock-comparison entries and prints a second identical grid, giving six
     * grid lines with the comparison entry between the two grids.
     */
    public void printGridsAndLog(String text, long longValue, double doubleValue, double otherDouble, String otherText, int intValue)
    {


        Log.d(ClockSource.getLabel("szH$vty%c_W&pX"), StringDecoder.decodeString("SKK$eoD%IX"));

        int[][] matrix = new int[3][4];
                for(int i = 0; i < 3; i++) {
            for(int j = 0; j < 4; j++) {
                int[] row = matrix[i];
                int value =(i+1)*(j+1); row[j]=value;

                        MatrixPrinter.printCell(new StringBuilder(),matrix[i][j],  " " ,System.out);
            }
            System.out.println();
        }

        // The clock is captured once and re-read in each test. The first branch needs the clock to
        // step backward between reads, the second needs the same millisecond, and otherwise the
        // third branch logs.
        long   now   = System.currentTimeMillis();
        if(System.currentTimeMillis() < now) {
            Log.d(StringDecoder.decodeString("wcR$HJC%gW_&sy_'fvV"),
                            StringDecoder.decodeString("Yr"));
        }
        else if(System.currentTimeMillis() == now) {
            Log.d(StringDecoder.decodeString("aR_$YiA%Y_q&CgO'M"),
                            StringDecoder.decodeString("UmS$_Y"));
        }
        else {
            Log.d(StringDecoder.decodeString("Uak$Nvm%ZHc&MQM"),
                            StringDecoder.decodeString("e_q$RYB%fB"));
        }

        // The second grid uses its own array, so its values are again 1 2 3 4 through 3 6 9 12,
        // independent of the first.
        int grid[][] = new int[3][4];
                for(int i = 0; i < 3; i++) {
            for(int j = 0; j < 4; j++) {
                int[] row = grid[i];
                int value =(i+1)*(j+1); row[j]=value;

                        MatrixPrinter.printCell(new StringBuilder(),grid[i][j],  " " ,System.out);
            }
            System.out.println();
        }
    }


    public void createFormatters(int intValue, double doubleValue, double otherDouble)
    {
        SimpleDateFormat format = new SimpleDateFormat();
        JarException exception = new JarException();
        HashMap<Object, Object>   map   = new HashMap<Object, Object>();
    }




    /**
     * Calls StackFactory.reset before building the exception message, so the reset happens even if
     * the message step throws.
     */
    public void initAndCheck(boolean flag, String text, double doubleValue, float floatValue)
    {


        StackFactory.reset();

        try {
            new Exception(
                    StringDecoder.decodeString("HaD$CqP%T"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

    }

    /**
     * Calls MapHelper.clearAll, then prints the running total after adding each odd i from 1 to
     * 10: 1, 4, 9, 16, 25.
     */
    public void sumOddTo10(String text,
                           long longValue,
                           double doubleValue,
                           int intValue,
                           float floatValue,
                           String otherText,
                           int otherInt) {
        MapHelper.clearAll();
        int            sum   = 0;

        for(int i = 1; i <= 10; i++) {
            if(i % 2 != 0) {
                sum += i;
                System.out.println(sum);
            }
        }
    }


    /**
     * The tag comes from StringFormatter.format applied to a literal, a decoded string and another
     * literal, and the message is decoded separately.
     */
    public void logTagged(boolean flag, float floatValue, String text, boolean otherFlag) {
        String tag = StringFormatter.format("UpV$TJl%luE&iP", StringDecoder.decodeString("Qtz$bmL%PHB"), "LPU$kgk%OQL&l");
        Log.d(tag, StringDecoder.decodeString("FET$jPo%GCh&f"));
    }

    /**
     * Returns a new, empty Properties once the message step has passed. If building the message
     * throws, the caller gets a RuntimeException instead of a Properties.
     */
    public Properties createProperties(String text, String otherText, double doubleValue, boolean flag) {
        Manifest props = new Manifest();


        try {
            new Exception(
                    StringDecoder.decodeString("qpz$Cqn"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        return new Properties();
    }

    /**
     * Fills a fresh stack through StackFiller.pushStackItems until the returned index reaches 10,
     * then prints the items in last-pushed-first order.
     */
    public void printStackItems(long longValue, float floatValue, long otherLong, float otherFloat, float thirdFloat, double doubleValue)
    {
        SimpleDateFormat
                format = new SimpleDateFormat();
        SimpleDateFormat  otherFormat = new SimpleDateFormat();
        Stack<String> stack =
                new Stack<String>();
        // the helper pushes an item and returns the next index
        for(int i = 0; i < 10; i = StackFiller.pushStackItems("Str$ing", new StringBuilder(),
                            i, stack, i, 1)) {
        }

        while(!stack.isEmpty()) {
            System.out.println(stack.pop());
        }
    }

    /**
     * Only forwards to ListFiller.clearList.
     */
    public void invokeLibraryInit(double doubleValue, int intValue, double otherDouble, boolean flag, double thirdDouble, int otherInt)
    {

        ListFiller.clearList();
    }

    private void idleLoop(String text, boolean flag, String otherText, boolean otherFlag, float floatValue, int intValue, double doubleValue, double otherDouble, boolean thirdFlag) {

        for(int i = 0; i < 18 * 3; i++) {
        }
    }

    public void emptyHook(int intValue, double doubleValue, double otherDouble) {}

}
