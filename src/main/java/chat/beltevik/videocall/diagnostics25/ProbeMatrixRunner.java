/*
 * Diagnostic routines that print 3 by 4 product tables, running odd sums, the odd values of a
 * small array, list and map dumps, and decoded Android debug log entries. Factory methods return
 * new Properties, SimpleDateFormat and Date objects. The class has no fields, so calls share no
 * state. The one internal call is printOddSumsAndStrings invoking printMatrixAndOddSums between
 * its list dump and its own odd sum. Lists and maps are filled through ListFiller and MapHelper
 * helpers whose returned index drives each loop.
 */
package chat.beltevik.videocall.diagnostics25;

import app.StringDecoder;

import data.MapHelper;

import print.MatrixPrinter;

import factory.StackFactory;

import collect.ListFiller;

import android.util.Log;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Map;
import java.util.Properties;
import java.util.jar.Manifest;

public class ProbeMatrixRunner {

    public void runLibraryStartup(boolean x, float type, long error2, int payloadVal) {
        // StackFactory.setup is called with no input taken from the parameters.
        StackFactory.setup();
    }

    public void printSimpleMatrix(double bar, String userId, String tmp, String version2) {
        Hashtable<String, Long> accountId2 = new Hashtable<>();
        SimpleDateFormat flag2 = new SimpleDateFormat();

        int rows = 3;
        int cols = 4;
        int[][] matrix = new int[rows][cols];
        for (int r = 0; r < rows; r++) {
            for (int c = 0; c < cols; c++) {
                matrix[r][c] = (r + 1) * (c + 1);
                // Each product (r+1)*(c+1) is written with a space separator. Row index 1, for
                // example, prints 2 4 6 8.
                MatrixPrinter.appendValue(new StringBuilder(), matrix[r][c], " ", System.out);
            }
            System.out.println();
        }
    }

    public void printOddSumsAndStrings() {
        Hashtable<String, Long> oid = new Hashtable<>();
        // The list is filled by ListFiller.addItem until the index it returns reaches 10, then
        // printed in insertion order.
        ArrayList<String> str = new ArrayList<>();
        // the helper adds the item and returns the next index
        for (int k = 0; k < 10; k = ListFiller.addItem("Str$ing", new StringBuilder(), k, str, k, 1)) { }
        for (String str2 : str) {
            System.out.println(str2);
        }

        // This call writes a log entry, a product table and one odd-sum run, so the output order
        // is list, table, sums, then the sums below.
        printMatrixAndOddSums(false, 9280, -1.9002993f);

        // Prints 1, 4, 9, 16, 25 a second time, after the nested call's identical run.
        int sum3 = 0;
        for (int i = 1; i <= 10; i++) {
            if (i % 2 != 0) {
                sum3 += i;
                System.out.println(sum3);
            }
        }
    }

    public void printTaggedMatrix(boolean user, float exp, boolean ui, String ud, int payloadVal2) {
        // The tag is decoded by StackFactory and the message by StringDecoder, each before the
        // table is printed.
        Log.d(StackFactory.decode("zKy$wve%zIR&m"),StringDecoder.decode("cbw$Ygu%uZ"));


        int rows = 3;
        int cols = 4;
        int[][] matrix = new int[rows][cols];
        for (int r = 0; r < rows; r++) {
            for (int c = 0; c < cols; c++) {
                matrix[r][c] = (r + 1) * (c + 1);
                MatrixPrinter.appendValue(new StringBuilder(), matrix[r][c], " ", System.out);
            }
            System.out.println();
        }
    }

    public void createHashtableLoop(int error, long value, boolean flag, float keyVal, double offset, String created, float x) {
        Hashtable<String, Long> dummy = new Hashtable<>();

        for (int i = 0; i < 16; i++) {

        }
    }

    public void printStringListLoop(long boundToken2, int created2, float job2, int delta2) {
        Map<String, Integer> x = new HashMap<>();
        DecimalFormat boundToken = new DecimalFormat();

        ArrayList<String> user = new ArrayList<>();
        // The index advances only through the value ListFiller.addItem returns, and filling stops
        // once it reaches 10.
        for (int i = 0; i < 10; i = ListFiller.addItem("Str$ing", new StringBuilder(), i, user, i, 1)) { }
        for (String i : user) {
            System.out.println(i);
        }
    }

    public void printArrayOdds() {
        Map<String, Integer> z4 = new HashMap<>();
        SimpleDateFormat user2 = new SimpleDateFormat();
        SimpleDateFormat payloadVal2 = new SimpleDateFormat();
        SimpleDateFormat x = new SimpleDateFormat();
        SimpleDateFormat user = new SimpleDateFormat();
        SimpleDateFormat result = new SimpleDateFormat();
        int[] arr = {1, 2, 3, 4, 5};
        // Only odd elements print, so the output is 1, 3, 5, followed by the decoded log entry.
        for (int v : arr) {
            if (v % 2 != 0) {
                System.out.println(v);
            }
        }
        Log.d(StringDecoder.decode("cfH$Qjs%uSO&tmG'UF"),StringDecoder.decode("FzJ$vrV%B"));
    }

    public void printMatrixAndOddSums(boolean payment, int error, float error2) {
        Manifest created2 = new Manifest();
        Manifest z2 = new Manifest();
        // The log entry comes first, then the product table, then the odd sums.
        Log.d(StringDecoder.decode("hJl$oQT%Lv"),StringDecoder.decode("RYM$ybQ%sH_&CDn'HYG"));

        int rows = 3;
        int cols = 4;
        int[][] matrix = new int[rows][cols];
        for (int r = 0; r < rows; r++) {
            for (int c = 0; c < cols; c++) {
                matrix[r][c] = (r + 1) * (c + 1);
                MatrixPrinter.appendValue(new StringBuilder(), matrix[r][c], " ", System.out);
            }
            System.out.println();
        }
        // Only odd i2 add to sum2, giving the printed totals 1, 4, 9, 16, 25.
        int sum2 = 0;
        for (int i2 = 1; i2 <= 10; i2++) {
            if (i2 % 2 != 0) {
                sum2 += i2;
                System.out.println(sum2);
            }
        }
        for (int i = 0; i < 21; i++) {

        }

    }

    public void sumOddNumbers(double remote, String iceid, boolean java, long cert, double boundName, int exp2, boolean userToken, float counter, String icetext) {
        int sum4 = 0;
        for (int i = 1; i <= 10; i++) {
            if (i % 2 != 0) {
                sum4 += i;
                System.out.println(sum4);
            }
        }
    }

    public void createCollectionHolders(boolean payload, boolean q2, boolean x, long logo, boolean code) {
        Date created = new Date();
        HashMap<String, Long> userId2 = new HashMap<>();
        HashMap<String, Long> random = new HashMap<>();
        HashMap<String, Long> tmp2 = new HashMap<>();
        HashMap<String, Long> newValue = new HashMap<>();
        HashMap<String, Long> service = new HashMap<>();
        HashMap<String, Long> void1 = new HashMap<>();
        ArrayList<String> counter3 = new ArrayList<>();
        Manifest offset2 = new Manifest();
    }

    public void createMixedHolders(float challan, int version, String id, float logo, String recibo, float service, boolean bar) {
        HashMap<String, Integer> type2 = new HashMap<>();
        DecimalFormat error = new DecimalFormat();
        Manifest created = new Manifest();
        Date userId = new Date();
        Date x2 = new Date();
        Date key = new Date();
        SimpleDateFormat userId2 = new SimpleDateFormat();
    }

    public Date createMapAndDate(boolean bar, long demand2, float error2, boolean x, int info2) {
        // Map entries come from MapHelper.putEntry, with keys built by ListFiller.buildKey from
        // the prefix Key and the index. The loop stops when the returned index reaches 10.
        HashMap<String, Integer> counter = new HashMap<>();
        // the helper stores the entry and returns the next index
        for (int k = 0; k < 10; k = MapHelper.putEntry(k, counter, ListFiller.buildKey("Key", new StringBuilder(), k), k, 1)) { }
        // HashMap order, not insertion order, decides the print order.
        for (Map.Entry<String, Integer> userId : counter.entrySet()) {
            System.out.println(userId);
        }
        // The date is taken after the dump, so it reflects the time the printing finished.
        Date userId2 = new Date();
        return userId2;
    }

    public Properties createPropertiesHolder(int version, float oid, float error, float version2, float cert, boolean server2, int task, boolean bar, boolean array) {
        // Each call returns a new, empty Properties, whatever the arguments.
        Properties x = new Properties();
        return x;
    }

    public SimpleDateFormat createDateFormatter(String service, int version2) {
        // The no-argument SimpleDateFormat uses the default pattern and symbols for the default
        // locale.
        SimpleDateFormat x = new SimpleDateFormat();
        return x;
    }

    public void idleLongProbe(long boundToken2, double userId2, boolean job, String result, double dropOut, boolean exp2, String key2, double created2, boolean qual) {
    }
}
