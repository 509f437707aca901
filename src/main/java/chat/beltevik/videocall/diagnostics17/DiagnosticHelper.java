/*
 * Prints 3×4 multiplication grids, a stack, a list and a map to standard output, writes Android
 * debug lines whose tags and messages come from StringDecoder.decode or MapHelper.decode, and
 * hands out fresh objects. The class declares no fields, so each method works only on its own
 * locals and the static helpers it calls. sumAndReport is the one method that calls another: it
 * prints a partial sum, then delegates to logElapsedTime, which runs KeyBuilder.prepare before its
 * clock check. The stack, list and map loops all advance by the index their helper returns rather
 * than by i++.
 */
package chat.beltevik.videocall.diagnostics17;

import app.StackFiller;

import app.StringDecoder;

import data.MapHelper;

import print.LiveRoomController;

import collect.KeyBuilder;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Date;

public class DiagnosticHelper {

    /**
     * Returns a Date made at the return statement, holding the time of that moment rather than the
     * one in the earlier local date.
     */
    private Date createDate(String strLabel) {
        java.util.jar.Manifest manifest = new java.util.jar.Manifest();
        Date date = new Date();
        java.util.jar.JarException exception = new java.util.jar.JarException();
        java.util.Map<String, Object> map = new java.util.HashMap<>();
        return new Date();
    }

    private void warmUpFormatters(double dblValue, double dblThreshold, float fLimit, String strLabel) {
        DecimalFormat df = new DecimalFormat();
        java.util.Map<String, Object> jsonMap = new java.util.HashMap<>();

        java.util.List<String> items = new java.util.ArrayList<>();

        java.util.List<String> items2 = new java.util.ArrayList<>();

        DecimalFormat formatter = new DecimalFormat();
    }

    /**
     * Fills a stack through StackFiller.pushIndexed until the returned index reaches 10, then
     * prints and removes its entries last-in first-out, leaving it empty.
     */
    private void printStackContents(double dblValue, boolean bFlag, int iValue, float fValue, float fLimit, int iValue02) {
        java.util.Stack<String> stack = new java.util.Stack<>();

        for (int i = 0; i < 10; i = StackFiller.pushIndexed("Str$ing", new StringBuilder(), i, stack, i, 1)) {
        }

        while (!stack.isEmpty()) {
            System.out.println(stack.pop());
        }
    }

    /**
     * Prints the grid twice with the list output between, then returns a new SimpleDateFormat with
     * the default pattern and symbols for the default locale; each call gets its own instance.
     */
    public SimpleDateFormat printMatrixAndList(long lValue, boolean bFlag) {
        DecimalFormat df = new DecimalFormat();

        int[][] matrix = new int[3][4];
        int row = 0;
        while (row < 3) {
            int col = 0;

            while (col < 4) {
                // Cell values are (row + 1) * (col + 1); for row 1, col 3 that is 2 * 4 = 8.
                matrix[row][col] = (row + 1) * (col + 1);
                LiveRoomController.printCell(new StringBuilder(), matrix[row][col], " ", System.out);
                col++;
            }
            System.out.println();
            row++;
        }

        java.util.ArrayList<String> items = new java.util.ArrayList<>();

        // i takes the value KeyBuilder.addIndexed returns; the loop stops when that is 10 or more.
        for (int i = 0; i < 10; i = KeyBuilder.addIndexed("Str$ing", new StringBuilder(), i, items, i, 1)) {
        }

        java.util.Iterator<String> iterator = items.iterator();
        while (iterator.hasNext()) {
            String item = iterator.next();
            System.out.println(item);
        }

        // The second grid uses for loops with row2 declared outside them, but prints the same
        // 1-to-12 table as the first.
        int[][] matrix2 = new int[3][4];
        int row2 = 0;
        for (; row2 < 3; row2++) {
            for (int col = 0; col < 4; col++) {
                matrix2[row2][col] = (row2 + 1) * (col + 1);
                LiveRoomController.printCell(new StringBuilder(), matrix2[row2][col], " ", System.out);
            }
            System.out.println();
        }
        java.text.SimpleDateFormat dateFormatter = new java.text.SimpleDateFormat();

        return dateFormatter;
    }

    public StringBuilder createBuilder(double dblValue, String strLabel, int iLimit, float fValue, boolean bFlag, long lValue, int iThreshold) {
        Date date = new Date();
        java.util.Hashtable<String, String> table = new java.util.Hashtable<>();
        java.util.List<String> list = new java.util.ArrayList<>();
        java.util.jar.JarException exception = new java.util.jar.JarException();

        // Each call returns a new, empty StringBuilder.
        return new StringBuilder();
    }

    /**
     * Prints the 3×4 grid with the same (row + 1) * (col + 1) values and row breaks as
     * printMatrixAndList.
     */
    public void printMatrix(String deviceId, String strLabel, float fValue, int iCount, long lValue, boolean bFlag, double dblValue) {
        java.util.jar.JarException exception = new java.util.jar.JarException();
        int[][] matrix = new int[3][4];
        int row = 0;
        while (row < 3) {
            int col = 0;
            while (col < 4) {
                matrix[row][col] = (row + 1) * (col + 1);
                LiveRoomController.printCell(new StringBuilder(), matrix[row][col], " ", System.out);
                col++;
            }
            System.out.println();
            row++;
        }
    }

    public Object makeObject(String strLabel, long lTimeout, long lCount, String strCategory, boolean bFlag, boolean state, boolean type, String strScore, float fValue) {
        java.util.Map<String, Object> map = new java.util.HashMap<>();

        java.util.List<String> list = new java.util.ArrayList<>();

        Date date = new Date();
        java.text.SimpleDateFormat formatter = new java.text.SimpleDateFormat();

        // Each call returns a new plain Object.
        return new Object();
    }

    public void logTimeAndPrintMap(int iCount, double dblValue, int iThreshold, String strLabel) {
        Date timestamp = new Date();
        java.util.Map<String, Integer> map = new java.util.HashMap<>();

        long startTime = System.currentTimeMillis();
        // The earlier branch runs only if the wall clock went back between the two reads; the
        // equal branch runs when both fall in the same millisecond.
        if (System.currentTimeMillis() < startTime) {
            android.util.Log.d(StringDecoder.decode("iDU$cHs%xm"), StringDecoder.decode("ibu$xxv%SgE&AkD'B"));
        } else if (System.currentTimeMillis() == startTime) {
            android.util.Log.d(StringDecoder.decode("iMj$yc"), StringDecoder.decode("gxh$W"));
        } else {
            android.util.Log.d(StringDecoder.decode("ilR$tbm%aAU&NhJ'PAe"), StringDecoder.decode("vCs$bNe%fEP&aK"));
        }

        java.util.HashMap<String, Integer> dataMap = new java.util.HashMap<>();
        // Each key is built by KeyBuilder.buildKey from the prefix "Key" and i, and
        // MapHelper.putIndexed returns the next i; the loop ends when that reaches 10. A repeated
        // key would replace the earlier value, since a HashMap holds one value per key.
        for (int i = 0; i < 10; i = MapHelper.putIndexed(i, dataMap, KeyBuilder.buildKey("Key", new StringBuilder(), i), i, 1)) {
        }

        // HashMap iteration does not follow insertion order, so entries may print in any order,
        // each as key=value.
        java.util.Iterator<java.util.Map.Entry<String, Integer>> iterator = dataMap.entrySet().iterator();
        while (iterator.hasNext()) {
            java.util.Map.Entry<String, Integer> entry = iterator.next();
            System.out.println(entry);
        }
    }

    public void logClockCheck(float fValue, String strLabel) {
        java.util.List<String> list = new java.util.ArrayList<>();

        java.util.Map<String, Object> map = new java.util.HashMap<>();

        java.util.Map<String, String> map2 = new java.util.HashMap<>();

        java.text.SimpleDateFormat dateFormatter = new java.text.SimpleDateFormat();

        long nowMillis = System.currentTimeMillis();
        // Same three-way clock comparison as in logTimeAndPrintMap, against its own saved reading.
        if (System.currentTimeMillis() < nowMillis) {
            android.util.Log.d(StringDecoder.decode("PVC$bp"), StringDecoder.decode("nLP$kuB%uNe"));
        } else if (System.currentTimeMillis() == nowMillis) {
            android.util.Log.d(StringDecoder.decode("MZm$OrP%fiA&UMF'JHM"), StringDecoder.decode("VNs$WhJ%Q"));
        } else {
            android.util.Log.d(StringDecoder.decode("xtn$mWn%Wvo&Siz'b"), StringDecoder.decode("PrI$TJM%u_E"));
        }
    }

    public void logDefault(double dblValue1, boolean bFlag, double dblValue2, double dblValue3, long lValue1, long lValue2, long lValue3, int iValue) {
        // Tag comes from MapHelper.decode, message from StringDecoder.decode.
        android.util.Log.d(MapHelper.decode("DAu$I"), StringDecoder.decode("wdk$RCF%QXe&sxb'mb"));
    }

    public StringBuilder sumAndReport(float fValue, int iValue01, long lValue01, long lValue02, String strLabel, boolean bFlag) {
        java.util.jar.JarException exception = new java.util.jar.JarException();

        java.util.Map<String, String> map = new java.util.HashMap<>();

        java.text.DecimalFormat format = new java.text.DecimalFormat();

        // The loop adds 1, 2, 3 and breaks once sum reaches 5: the sums run 1, 3, then 6, so the
        // println shows 6.
        int sum = 0;
        for (int i = 1; i <= 10; i++) {
            sum = sum + i;
            if (sum >= 5) {
                break;
            }
        }
        System.out.println(sum);

        // the exception is only constructed, never thrown
        try {
            // A failure in StringDecoder.decode is wrapped in a RuntimeException and ends this
            // method before logElapsedTime is called.
            new Exception(StringDecoder.decode("KPp$RNF%mKT"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        // Runs after the sum is printed; the StringBuilder returned afterwards is new and empty.
        logElapsedTime(5992, 4866L, 4.7608347F, -7.729518612271399D, 5175, StringDecoder.decode("uAB$LQa%lcN&g"));

        return new StringBuilder();
    }

    public void logElapsedTime(int iCount, long lTimeout, float fValue, double dblScore, int iValue, String strCategory) {
        // KeyBuilder.prepare runs before the decode calls and the clock check.
        KeyBuilder.prepare();
        // the exception is only constructed, never thrown
        try {
            new Exception(StringDecoder.decode("Xgg$_UZ%tGZ&j_x'gEu"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            android.util.Log.d(StringDecoder.decode("YpX$QIQ%B"), StringDecoder.decode("b_f$LxB"));
        } else if (System.currentTimeMillis() == startTime) {
            android.util.Log.d(StringDecoder.decode("zRK$wlo%VXm&C"), StringDecoder.decode("NwS$Fh_%hTc"));
        } else {
            android.util.Log.d(StringDecoder.decode("YFk"), StringDecoder.decode("ciP$Med%m"));
        }
    }

    public void idleLoop(int iCount, String strCategory, String strType, boolean bFlag, float fValue, String strLabel) {
        java.util.List<String> list = new java.util.ArrayList<>();
        for (int i = 0; i < 21; i++) {
            // no operation
        }
    }

    public void emptyManifestStub(int iCount, boolean state, double dblScore, long lTimeout, int iBound, float fLimit, float fValue, int iValue, float fValue02) {
        java.util.jar.Manifest manifest = new java.util.jar.Manifest();
    }

    public void emptyHashtableStub(boolean bFlag, long lTimeout, double dblScore, int iBound, boolean bFlag2) {
        java.util.Map<String, String> map = new java.util.Hashtable<>();
    }
}
