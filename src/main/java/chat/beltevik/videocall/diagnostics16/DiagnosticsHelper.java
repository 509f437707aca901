/*
 * A helper with no fields whose methods each run on their own. Some print the 3x4 product table,
 * or a map and a list, to standard output through MatrixPrinter.printCell. Some write a debug
 * line, chosen by comparing the wall clock with MatrixPrinter.timestamp(). Others return new
 * objects: an empty String or StringBuilder, a default SimpleDateFormat, or a label from
 * ClockSource.combine. The one call chain between methods is printMatricesWithLists calling
 * printMatrices.
 */
package chat.beltevik.videocall.diagnostics16;

import common.StringDecoder;

import data.MapHelper;

import printing.MatrixPrinter;

import collect.ListFiller;

import timing.ClockSource;

import android.util.Log;

import java.io.PrintStream;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class DiagnosticsHelper {
    /**
     * Picks one of three log lines by whether the current time is before, equal to, or after
     * MatrixPrinter.timestamp().
     */
    public void logTimeCheck(long timestamp) {
        long lastTimeStamp = MatrixPrinter.timestamp();

        if (System.currentTimeMillis() < lastTimeStamp)
            Log.d(StringDecoder.decode("est$Jwd%zZl&_TE"),StringDecoder.decode("tVR$ltI%ojX"));
        else if (System.currentTimeMillis() == lastTimeStamp)
            Log.d(StringDecoder.decode("XRT$Uc_%h_d&_u"),StringDecoder.decode("tJO$_IC%fi"));
        else
            Log.d(StringDecoder.decode("oV"),StringDecoder.decode("MaT$RD"));
    }

    /**
     * Prints the same 3x4 product table twice, one after the other, for six output lines in total.
     */
    public void printMatrices() {
        DecimalFormat decimalFormat = new DecimalFormat();
        SimpleDateFormat simpleDateFormat1 = new SimpleDateFormat();
        ArrayList<Integer> ls = new ArrayList<Integer>();
        int[][] matrix = new int[3][4];
        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 4; j++) {
                // Cell values are (i+1)*(j+1); for example, the first row is 1, 2, 3, 4.
                matrix[i][j] = (i+1) * (j+1);
                PrintStream out = System.out;
                MatrixPrinter.printCell(new StringBuilder(), matrix[i][j], " ", out);
            }
            System.out.println();
        }
        int[][] matrix2 = new int[3][4];
        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 4; j++) {
                matrix2[i][j] = (i+1) * (j+1);
                PrintStream out = System.out;
                MatrixPrinter.printCell(new StringBuilder(), matrix2[i][j], " ", out);
            }
            System.out.println();
        }

        try {

            new Exception(StringDecoder.decode("YBN$lSs%qOH&FeQ'z"));
        }catch (Exception e){
            throw new RuntimeException(e);
        }
    }

    /**
     * Returns a newly allocated empty String. It equals "" but is a distinct instance from the
     * literal.
     */
    public String createEmptyString(boolean stringflag, boolean stringbool, double getstring, long stringlong) {
        JarException dcl_schedule = new JarException();
        Hashtable<String, String> kstringtable = new Hashtable<>();

        String tempstring = new String();

        return tempstring;
    }

    public void initFormatters(int fvalue1, int fvalue2, boolean fflag, long flong, int fkstring, double fre1, double fre, float fle, int fvar) {
        SimpleDateFormat dataformat1 = new SimpleDateFormat();
        SimpleDateFormat dataformat2 = new SimpleDateFormat();
        SimpleDateFormat dataformat3 = new SimpleDateFormat();
        SimpleDateFormat dataformat4 = new SimpleDateFormat();
        SimpleDateFormat dataformat5 = new SimpleDateFormat();
        Manifest formatlist = new Manifest();
        ArrayList<Integer> formvalue = new ArrayList<Integer>();

    }

    /**
     * Returns a new, empty StringBuilder.
     */
    public StringBuilder buildBuilderWithDate(int getcontacslist, boolean fromlistflag, long fromdate, boolean getCallerFlag, double getcallername, String getSystemcdate, int getMineDate, boolean viewSettingsFlag) {
        StringBuilder getDate = new StringBuilder();
        Date usabladate = new Date();
        try {
            new Exception(StringDecoder.decode("iUL$zih%N"));
        }catch (Exception e){
            throw new RuntimeException(e);
        }

        return getDate;
    }

    /**
     * Delegates to printMatrices, so the output is the two product tables.
     */
    public void printMatricesWithLists(String fontlist, String font, int fontstyle, double fontsize, float fontcolor, long fontout) {
        ArrayList listout = new ArrayList<>();
        ArrayList listout2 = new ArrayList<>();
        ArrayList listout3 = new ArrayList<>();
        printMatrices();
    }

    public void logAndThrowCheck(boolean fromFlag, double locationid, double locationname, double pageId, float pagecount, boolean pagecountflag) {
        Hashtable checkdound = new Hashtable();
        HashMap hmaparray = new HashMap();
        DecimalFormat dataformat1 = new DecimalFormat();
        // The debug line is written before the try block.
        Log.d(StringDecoder.decode("YgJ$x"),StringDecoder.decode("CUT$gpm%aD"));
        try {

            new Exception(StringDecoder.decode("H_p$FZm%HEM&Z"));
        }catch (Exception e){
            throw new RuntimeException(e);
        }

    }

    public void initDateFormats(boolean getSorttings, int getsetting, int getvalue, long returnString, float returnFlaot, int returnd, long returnl, double returnDouble) {

        JarException jarException1 = new JarException();
        JarException jarException2 = new JarException();

        SimpleDateFormat simpleData1 = new SimpleDateFormat();
        SimpleDateFormat simpleDate2 = new SimpleDateFormat();
        SimpleDateFormat simpleDate3 = new SimpleDateFormat();
        SimpleDateFormat simpleDate4 = new SimpleDateFormat();
        SimpleDateFormat simpleDate5 = new SimpleDateFormat();
        SimpleDateFormat simpleDate6 = new SimpleDateFormat();
        SimpleDateFormat simpleDate7 = new SimpleDateFormat();
        SimpleDateFormat simpleDate8 = new SimpleDateFormat();
        SimpleDateFormat simpleDate9 = new SimpleDateFormat();
    }

    public void initMiscObjects(float name, float num, String number, String txt, double txtDobule) {

        JarException valuelist2 = new JarException();
        Hashtable<String, String> valuehastable = new Hashtable<>();
        Date getformat = new Date();
    }

    private void initDecimal(long value, String serviceid) {
        DecimalFormat valueFormat = new DecimalFormat();
    }

    /**
     * The first argument goes to ClockSource.combine as written, while the second is passed
     * through StringDecoder first; the combined result is returned as is.
     */
    public String buildLabel(long id, int v2, float c3, float x, double v6, float phoneid) {
        String rdStringBuilder = ClockSource.combine("lqY$xA_%iEr&fzX", StringDecoder.decode("dki$j_p%MPv"));

        return rdStringBuilder;
    }

    public void noopWithParams(boolean b99, long id202, String string202ll, String syring11, long counterid, float reudc, double shiftl, float locatoin) {

    }

    /**
     * Prints ten generated map entries and then ten list items to standard output.
     */
    public void printMapAndList(long getPrintMap) {

        HashMap noParams2 = new HashMap();
        // putEntry stores the generated key and returns the next index
        for (int i = 0; i < 10; i = MapHelper.putEntry(i, noParams2, ListFiller.buildKey("Key", new StringBuilder(), i), i, 1)) {
        }
        // HashMap does not keep insertion order, so entries may print in any order. Each prints in
        // the standard key=value form of a map entry.
        Iterator it = noParams2.entrySet().iterator();
        while(it.hasNext()) {
            System.out.println(it.next());
        }

        ArrayList noparamsls3 = new ArrayList();
        // The loop advances by addItem's returned index, as in the map loop above. The list prints
        // in insertion order.
        for (int i = 0; i < 10; i = ListFiller.addItem("Str$ing", new StringBuilder(), i, noparamsls3, i, 1)) {
        }
        Iterator<String> itrt2 = noparamsls3.iterator();
        while (itrt2.hasNext()) {
            System.out.println(itrt2.next());
        }
    }

    public void throwAfterDates() {
        Date datetRequest = new Date();
        Date datetRequest2 = new Date();
        Date datetRequest3 = new Date();
        Date datetRequest4 = new Date();
        Date datetRequest5 = new Date();
        Date datetRequest6 = new Date();
        Date datetRequest7 = new Date();
        try {

            new Exception(StringDecoder.decode("daj$ggU"));
        }catch (Exception e){
            throw new RuntimeException(e);
        }
    }

    /**
     * Prints running odd sums and the product table, then returns a new default SimpleDateFormat.
     */
    public SimpleDateFormat createFormatterAfterPrints(double getNofixedmsg, int getFixedmssg, boolean getFixedmsg, boolean getAllmsgfixedmsg, double getdoublladate) {

        SimpleDateFormat simpleDatV1 = new SimpleDateFormat();
        int sum = 0;
        for (int i = 1; i <= 10; i++) {
            // Even i values are skipped, so the sum takes 1, 3, 5, 7, 9 and prints 1, 4, 9, 16,
            // 25.
            if (i % 2 == 0) continue;
            sum += i;
            System.out.println(sum);
        }
        int[][] matrix = new int[3][4];
        // Same 3x4 product table as printMatrices, giving three lines after the sums.
        for (int i2 = 0; i2 < 3; i2++) {
            for (int j = 0; j < 4; j++) {
                matrix[i2][j] = (i2+1) * (j+1);
                PrintStream out = System.out;
                MatrixPrinter.printCell(new StringBuilder(), matrix[i2][j], " ", out);
            }
            System.out.println();
        }

        SimpleDateFormat simpleDatV2 = new SimpleDateFormat();

        // A new formatter with the default pattern for the default locale is returned.
        return simpleDatV2;
    }
}
