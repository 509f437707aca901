/*
 * Collects diagnostic routines that write debug log lines, print running odd sums and a 3 by 4
 * product table, and load a Properties object through StackFiller.loadProperties. invokeLoadConfig
 * is the only method here that calls another method of the class, reaching loadConfigProperties
 * with fixed arguments. The class has no fields, so its methods share no instance state and need
 * no call order.
 */
package chat.beltevik.videocall.diagnostics18;

import app.StackFiller;
import app.StringDecoder;

import text.StringFormatter;

import data.MapHelper;

import print.MatrixPrinter;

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

public class ConfigProbe {
    /**
     * Both the log tag and the message come from StringDecoder.decode, after the Hashtable and
     * Manifest instances are constructed.
     */
    private void logHashtables(long startTime, int count, long endTime, long timeout, float alpha, String name, String label, boolean enabled, float speed) {
        new Hashtable<>();
        new Hashtable<>();
        new Manifest();
        Log.d(StringDecoder.decode("xbA$oOW%O_r&YmP"), StringDecoder.decode("Ei"));
    }

    public void createCollections(String name, float alpha, boolean enabled, float speed, boolean visible) {
        new DecimalFormat();
        new Hashtable<>();
        new JarException();
        new Date();
    }

    /**
     * Picks one of three log lines by comparing a fresh clock reading against the value saved in
     * now.
     */
    public void logTimeStatus(double ratio, String name, float alpha, float speed) {
        new Manifest();
        new ArrayList<>();
        new SimpleDateFormat();
        // Compares a second clock reading with the first one.
        long now = System.currentTimeMillis();
        // This branch fires only if the wall clock is adjusted backwards between the two reads.
        // The equality test reads the clock once more, so moving time sends control to the last
        // branch.
        if(System.currentTimeMillis() < now) {
            Log.d(StringDecoder.decode("fdu$WJc%W"), StringDecoder.decode("Emr$AgS%Z_m"));
        } else if(System.currentTimeMillis() == now) {
            Log.d(StringDecoder.decode("erm$NbK%aSM"), StringDecoder.decode("Ocf$OVa%ygw&B"));
        } else {
            Log.d(StringDecoder.decode("Dor$y"), StringDecoder.decode("LrY$Gk_%ARP&Xrx'mlc"));
        }
    }

    public void logDecimalFormats(int count, float alpha) {
        new DecimalFormat();
        new ArrayList<>();
        new Manifest();
        new DecimalFormat();
    }

    /**
     * Returns whatever StackFiller.loadProperties builds from a first argument passed as it stands
     * and a decoded second one; none of the parameters reach that call.
     */
    public Properties loadConfigProperties(double ratio, float alpha, boolean enabled, boolean visible, float speed, String name, double scale, String label, float gain) {
        new HashMap<>();
        new HashMap<>();
        return StackFiller.loadProperties("DFj$K_g", StringDecoder.decode("JTx$Ph_%hMV"));
    }

    /**
     * Passes fixed values to loadConfigProperties. Only the name is routed through
     * StringFormatter.convert and only the label through StringDecoder.decode. The returned
     * Properties is not kept.
     */
    public void invokeLoadConfig(String name, int count, int limit, String label, double ratio, int level, String title, String text) {
        loadConfigProperties(-0.8900846765417862, 0.6690765F, true, true, -2.904332F, StringFormatter.convert("uVq$M"), 3.1084448349596765,
                StringDecoder.decode("jMM$hkV%_Cz&Y"), 2.802802F);
    }

    /**
     * Logs once, then prints the running sum at each odd value from 1 to 9: 1, 4, 9, 16 and 25.
     */
    public void logOddSums(int count, float alpha, float speed, String name, double ratio, float gain, boolean enabled, int limit) {
        new SimpleDateFormat();
        new SimpleDateFormat();
        Log.d(StringDecoder.decode("ycu$wYq%KYF&oeV"), StringDecoder.decode("IsQ$oCF%r_L&Obe"));
        int sum = 0;
        for(int value = 1; value <= 10; value++) {
            if(value % 2 != 0) {
                sum = sum + value;
                System.out.println(sum);
            }
        }
    }

    public void createDateAndExceptions(boolean enabled, int count, int limit, int level, float alpha, float speed, String name, double ratio) {
        new ArrayList<>();
        new Date();
        new JarException();
        new JarException();
        new Hashtable<>();
    }

    /**
     * Prints the same odd sums as logOddSums without the log line. The sum reaches 25 at value 9
     * and stays there through 10, because 10 is even.
     */
    public void sumOddNumbers(double ratio, double scale, long startTime, boolean enabled, long endTime, boolean visible, int count, double factor) {
        new Hashtable<>();
        new Hashtable<>();
        new Manifest();
        int sum = 0;
        for(int value = 1; value <= 10; value++) {
            if(value % 2 != 0) {
                sum = sum + value;
                System.out.println(sum);
            }
        }
    }

    public void ignoreInts(int count, long timeout, double ratio, double scale, float alpha, int limit, boolean enabled, boolean visible) {
    }

    public Object createPlaceholder(int count, String name, int limit, String label, float alpha, long timeout) {
        new ArrayList<>();
        return new Object();
    }

    /**
     * MapHelper.sync runs before the table prints. The cells are (row + 1) * (col + 1), so the
     * last one is 3 * 4 = 12.
     */
    public void printMatrixOrThrow(long timeout, int count, float alpha, boolean enabled) {
        MapHelper.sync();
        int table[][] = new int[3][4];
        for(int row = 0; row < 3; row++) {
            for(int col = 0; col < 4; col++) {
                table[row][col] = (row + 1) * (col + 1);
                MatrixPrinter.printCell(new StringBuilder(), table[row][col], " ", System.out);
            }
            System.out.println();
        }
        // The Exception is only constructed, never thrown. The catch therefore runs only if
        // StringDecoder.decode or the constructor throws, and that failure propagates wrapped in a
        // RuntimeException.
        try {
            new Exception(StringDecoder.decode("Tdi$uLI%Azt&XFQ'Vl"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public String createStringValue(long timeout, float alpha) {
        new Manifest();
        return new String();
    }

    public void logWithFormat(String name, int count, float alpha, boolean enabled, double ratio) {
        // The tag joins a raw prefix, a decoded middle and a raw suffix through
        // StringFormatter.join, while the message is decoded on its own.
        Log.d(StringFormatter.join("UOS$H", StringDecoder.decode("qcV$NQX%i"), "fVw$DK"), StringDecoder.decode("hSf$DXp%Z"));
    }

    public void ignoreFloats(float alpha, long timeout, double ratio, double scale, float speed, float gain, int count, String name, boolean enabled) {
    }

}
