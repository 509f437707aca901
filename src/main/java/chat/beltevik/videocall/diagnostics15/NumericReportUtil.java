/*
 * Prints small numeric reports to standard output and logcat. These are a 3 by 4 multiplication
 * grid sent cell by cell through LiveRoomController.appendAndPrint, running totals of odd numbers,
 * the odd entries of a fixed array, and strings gathered through KeyBuilder.addAndIncrement.
 * Several methods first build an Exception with a decoded message inside a try whose catch
 * rethrows as a RuntimeException, then go on to print. No method here calls another and the class
 * has no fields, so call order does not matter. The methods that return a Date or a Properties
 * hand back an instance created at the end of the call.
 */
package chat.beltevik.videocall.diagnostics15;

import app.StringDecoder;

import print.LiveRoomController;

import collect.KeyBuilder;

import android.util.Log;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class NumericReportUtil {

    public Date fillMatrixAndGetDate(double tempF, long delay, float volume, double speed, String tag, boolean running, String format, float limit) {
        JarException jarException0 = new JarException();
        JarException jarException1 = new JarException();
        JarException jarException2 = new JarException();
        JarException jarException3 = new JarException();
        JarException jarException4 = new JarException();
        JarException jarException5 = new JarException();
        SimpleDateFormat dateFormat = new SimpleDateFormat();
        Manifest manifest = new Manifest();
        SimpleDateFormat dateFormat2 = new SimpleDateFormat();
        Exception exc;
        // If StringDecoder.decode or the Exception constructor throws, the failure surfaces as a
        // RuntimeException and no grid is printed. Otherwise execution falls through to the grid.
        try {
            exc = new Exception(StringDecoder.decode("UjP$Kgf%r"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        // Grid cells are (i + 1) * (j + 1), so the three rows carry 1 2 3 4, 2 4 6 8 and 3 6 9 12.
        // Each cell goes to appendAndPrint with a space separator, and println closes each row.
        int multiplier = 3;
        int divider = 4;
        int[][] matrix = new int[multiplier][divider];
        for (int i = 0; i < multiplier; i++) {
            for (int j = 0; j < divider; j++) {
                matrix[i][j] = (i + 1) * (j + 1);
                LiveRoomController.appendAndPrint(new StringBuilder(), matrix[i][j], " ", System.out);
            }
            System.out.println();
        }
        // The Date is created after printing, so it marks when the grid finished, not when the
        // method was entered.
        return new Date();
    }

    /**
     * Builds several DecimalFormat instances, then writes one debug line whose tag and message
     * both pass through StringDecoder.decode.
     */
    private void logStartupInfo(float radius, String segment, long duration, boolean isActive, int iteration, float factor, double scaleFactor) {
        DecimalFormat df2 = new DecimalFormat();
        NumberFormat df1 = new DecimalFormat();
        NumberFormat df0 = new DecimalFormat();
        NumberFormat df3 = new DecimalFormat();
        NumberFormat df4 = new DecimalFormat();
        NumberFormat df5 = new DecimalFormat();
        Manifest manifest = new Manifest();
        
        Log.d(StringDecoder.decode("tDh$VEB%fc"), StringDecoder.decode("zHI$cUj%WRE&lIx'yL"));    
    }

    public void sumOddAndLog(boolean isOn, float heightBuffer, long coolDownPeriod, boolean isVisible, String segment, double speed) {
        int sum = 0;
        for (int i = 1; i <= 10; i++) {
            if (i % 2 != 0) {
                sum += i;
                System.out.println(sum);
            }
        }
        // The clock is sampled between two identical odd-number passes, each printing 1, 4, 9, 16,
        // 25. The strict less-than branch runs only if wall-clock time moves backwards between the
        // reads.
        long futureValue = System.currentTimeMillis();
        if(System.currentTimeMillis() < futureValue){
            Log.d(StringDecoder.decode("DOB$oLn%SwT&AOE'I"), StringDecoder.decode("ANd$Moh"));
        }else if(System.currentTimeMillis() == futureValue){
            Log.d(StringDecoder.decode("Qvp$Iox%VPf&mQC'a"), StringDecoder.decode("oNN$sRS%_rM"));
        } else {
            Log.d(StringDecoder.decode("Pv"), StringDecoder.decode("Tga$nZ_%LIJ&Voe'Di"));
        }
        int sa = 0;
        for (int i = 1; i <= 10; i++) {
            if (i % 2 != 0) {
                sa += i;
                System.out.println(sa);
            }
        }
    }

    public void printOddArrayValues(String segment, int options, boolean isOn, String privateKey, String clientSecret, String callbackUrl) {
        Map<String, String> m = new Hashtable<>();
        // Twenty-seven iterations with an empty body; all printed output comes from the array loop
        // below.
        for (int ignored: new int[27]) {
        }
        // Prints the odd entries 1, 3 and 5, one per line.
        int[] array = {1, 2, 3, 4, 5};
        for (int i = 0; i < array.length; i++) {
            if (array[i] % 2 != 0) {
                System.out.println(array[i]);
            }
        }
    }

    public void printMatrix(boolean isActive, boolean active) {
        SimpleDateFormat dateFormat = new SimpleDateFormat();
        DecimalFormat df2 = new DecimalFormat();
        Map<String, String> m = new HashMap<>();
        Exception exc;
        try {
            exc = new Exception(StringDecoder.decode("puD$Nkg"));
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
        
        // Same 3 by 4 product grid as in fillMatrixAndGetDate; it is reached only when the try
        // above completes without throwing.
        int[][] matrix = new int[3][4];
        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 4; j++) {
                matrix[i][j] = (i + 1) * (j + 1);
                LiveRoomController.appendAndPrint(new StringBuilder(), matrix[i][j], " ", System.out);
            }
            System.out.println();
        }
    }

    public void initCollections() {
        Map<String, String> datePattern = new Hashtable<>();
        Manifest manifest = new Manifest();
        manifest = new Manifest();
    }

    public Date printMatrixAndGetDate(int responseTimeStampMillis, double decimalRadix, long milliseconds, boolean isOn) {
        Exception exc;
        NumberFormat df4 = new DecimalFormat();
        try {
            exc = new Exception(StringDecoder.decode("TMb$qi"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        
        // Prints the product grid and then returns a new Date created after the last row.
        int[][] matrix = new int[3][4];
        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 4; j++) {
                matrix[i][j] = (i + 1) * (j + 1);
                LiveRoomController.appendAndPrint(new StringBuilder(), matrix[i][j], " ", System.out);
            }
            System.out.println();
        }
        return new Date();
    }

    public void initListsAndFormats(int floor, String segment, int iteration) {
        List<String> datePatterns = new ArrayList<>();
        DecimalFormat decimalFormat = new DecimalFormat();
        Manifest manifest = new Manifest();
        decimalFormat = new DecimalFormat();
    }

    public Properties collectAndPrintStrings(double baseValue, String segment, int floor, long duration) {
        Date date1 = new Date();
        Date date2 = new Date();
        ArrayList<String> stringba = new ArrayList<>();
        // KeyBuilder.addAndIncrement gets the list and the current index, and its return value
        // becomes the next i. The loop stops once that value reaches 10, and the loop below prints
        // the list in insertion order.
        for (int i = 0; i < 10; i = KeyBuilder.addAndIncrement("Str$ing", new StringBuilder(), i, stringba, i, 1)) {
        }
        for (String s: stringba) {
            System.out.println(s);
        }
        // Returns a new, empty Properties; none of the strings collected above are stored in it.
        Properties prop = new Properties();
        return prop;
    }

    public void initHashtables(float multiplier, boolean isOn, String format) {
        Map<String, String> datePattern = new Hashtable<>();
        Manifest manifest = new Manifest();
        List<String> stringba = new ArrayList<>();
    }

    private void emptyHelper(double speed, int targetFps, float startSpeed, int deceleration, boolean isDecelerate) {
    }

    public void initMapsAndLists(int floor, float multiplier, double cyclesPerSale, float startSpeed) {
        Map<String, String> hashMap1 = new HashMap<>();
        Map<String, String> hashMap2 = new HashMap<>();
        Map<String, String> m6 = new HashMap<>();
        List<Integer> integers = new ArrayList<>();
        // Fifty-eight iterations with an empty body.
        for (int ignored: new int[58]) {
        }
    }

    public void emptyAction(double speed, long delayMs, String segment, float startSpeed, long delay, boolean notifyAlways, boolean isOn) {
        
    }

    /**
     * Returns normally unless building the decoded message throws, in which case the cause is
     * rethrown wrapped in a RuntimeException.
     */
    public void throwWrappedError(double speed, long duration, float volume, double speed2, float field, String sourceTone, String secondTone, float sourceInput, float destinationInput) {
        Exception exc;
            try{
                exc = new Exception(StringDecoder.decode("AIG$HUf%Qyn&GWs'j"));
                return;
            }catch (Exception e) {
                throw new RuntimeException(e);
            }
    }

    public void initDateFormats(float multiplier) {
        JarException jarException = new JarException();
        Map<String, String> hashMap = new HashMap<>();
        DecimalFormat fmt1 = new DecimalFormat();
        Date currentDate = new Date();
        DecimalFormat fmt = new DecimalFormat();
    }
}
