/*
 * Holds stateless instance methods that create standard-library objects locally, return new
 * Properties, Date, Object, Thread or StringBuilder values, log decoded tag and message pairs to
 * the Android debug log, and forward to static hooks in MatrixPrinter and StackFiller.
 * logClockAndGetDate compares the wall clock with ClockSource.referenceTime and logs one of three
 * lines before returning the current Date. createPropertiesAfterNotify is the only method that
 * calls another member, the empty emptyNotifyHook. No fields exist, so calls share nothing.
 */
package chat.beltevik.videocall.diagnostics20;

import app.StackFiller;

import app.StringDecoder;

import text.StringFormatter;

import print.MatrixPrinter;

import clock.ClockSource;

import android.util.Log;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Properties;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class SystemProbe {

    private void createHelperObjects(int unused) {
        DecimalFormat decimalFormat = new DecimalFormat();
        Hashtable hashtable = new Hashtable();
        Manifest manifest = new Manifest();
        JarException jarException = new JarException();
    }

    /**
     * Prints the odd array values 1, 3 and 5, then the running odd sums 1, 4, 9, 16 and 25.
     */
    private void sumAndPrintOdds() {
        int[] numbers = {1, 2, 3, 4, 5};
        for (int i = 0; i < 5; i++) {
            if (numbers[i] % 2 != 0) {
                System.out.println(numbers[i]);
            }
        }
        int sum = 0;
        for (int i = 1; i <= 10; i++) {
            if (i % 2 != 0) {
                sum += i;
                System.out.println(sum);
            }
        }
    }

    /**
     * Returns a new empty Properties. The table and map are local and dropped.
     */
    public Properties createProperties(double a) {
        Hashtable table = new Hashtable();
        HashMap map = new HashMap();
        return new Properties();
    }

    public void createDateFormatters(boolean param, String unused, boolean flag) {
        SimpleDateFormat sdf1 = new SimpleDateFormat();
        DecimalFormat df = new DecimalFormat();
        ArrayList list = new ArrayList();
    }

    public void logFormatters(float a, double b, int c, long d, float e, String f, long g, long h) {
        DecimalFormat df1 = new DecimalFormat();
        DecimalFormat df2 = new DecimalFormat();
        ArrayList list = new ArrayList();
        Log.d(StringDecoder.decode("TH_$yVt%mvz&AQo'eM"), StringDecoder.decode("BnZ$mtl%oKw&vmf'Lnf"));
    }

    public void createCollections(String text) {
        Hashtable table = new Hashtable();
        ArrayList list = new ArrayList();
        JarException jarException = new JarException();
    }

    /**
     * Forwards to MatrixPrinter.prepare with none of its arguments.
     */
    public void invokeLibraryInit(int value, float factor, String label, long id, float ratio) {
        MatrixPrinter.prepare();
    }

    /**
     * Calls the empty emptyNotifyHook with fixed values, one of them decoded, then returns a new
     * empty Properties. A throwing decode propagates unwrapped because nothing catches it here.
     */
    public Properties createPropertiesAfterNotify(long arg1, boolean arg2) {
        Date date = new Date();
        SimpleDateFormat sdf = new SimpleDateFormat();
        JarException ex1 = new JarException();
        JarException ex2 = new JarException();
        JarException ex3 = new JarException();
        JarException ex4 = new JarException();
        JarException ex5 = new JarException();
        JarException ex6 = new JarException();
        emptyNotifyHook(5310L, -2.225206259216323, StringDecoder.decode("XrI$FEL%rf"), 66, 4622L, 6673, -1.5045797992672174, 3.2440746F);
        return new Properties();
    }

    public void logStatusMessage(long arg1, boolean arg2) {
        // The tag is built by StackFiller.tag from a literal, while the message goes through
        // StringDecoder.decode.
        Log.d(StackFiller.tag("llK$pDN%yvu&YOi'BXO"), StringDecoder.decode("rEf$twp%cAp"));
    }

    /**
     * Returns the StringBuilder that StringFormatter.format builds from a literal and a decoded
     * string.
     */
    public StringBuilder buildNamedText(float arg) {
        Date d1 = new Date();
        Date d2 = new Date();
        ArrayList list = new ArrayList();
        DecimalFormat df = new DecimalFormat();
        return StringFormatter.format("nMb$uM_%uy", StringDecoder.decode("JaL"));
    }

    /**
     * The baseline comes from ClockSource.referenceTime, and each condition rereads the wall
     * clock. The returned Date is taken after logging.
     */
    public Date logClockAndGetDate(boolean flag, long threshold, boolean state) {
        long trusted = ClockSource.referenceTime();
        if (System.currentTimeMillis() < trusted) {
            Log.d(StringDecoder.decode("yDg$PRR%nh"), StringDecoder.decode("Gmy$L_t%TfJ&YJy'ETy"));
        }
        else if (System.currentTimeMillis() == trusted) {
            Log.d(StringDecoder.decode("ff"), StringDecoder.decode("GuZ$uS"));
        }
        else {
            Log.d(StringDecoder.decode("YVg$O"), StringDecoder.decode("wTk$QMB%zTw&hof'q"));
        }
        return new Date();
    }

    public Object createHashtableObject(boolean p1, float p2, double p3, String p4, float p5, long p6, double p7, boolean p8, long p9) {
        Date d = new Date();
        Hashtable h = new Hashtable();
        return new Object();
    }

    /**
     * StackFiller.setup runs before the grid is printed through MatrixPrinter.printElement, giving
     * the rows 1 2 3 4, then 2 4 6 8, then 3 6 9 12.
     */
    public void printMatrixAfterInit() {
        StackFiller.setup();
        int[][] matrix = new int[3][4];
        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 4; j++) {
                matrix[i][j] = (i + 1) * (j + 1);
                MatrixPrinter.printElement(new StringBuilder(), matrix[i][j], " ", System.out);
            }
            System.out.println();
        }
    }

    public void emptyNotifyHook(long a, double b, String c, int d, long e, int f, double g, float h) {
    }

    /**
     * Returns an unstarted Thread with no target; the arguments are not used.
     */
    public Thread createThread(int a, float b) {
        return new Thread();
    }

}
