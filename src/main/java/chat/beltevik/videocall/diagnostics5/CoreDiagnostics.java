/*
 * Runs a mix of diagnostic steps built on helper classes. These include clock-comparison logging,
 * reading properties and a timestamp through StackFiller, running LegacyTasks work, printing a
 * 3-by-4 product table and odd running sums, and draining a filled stack. There are no fields, so
 * methods share state only through the static helpers they call. loadProperties and
 * createFormatter return newly obtained objects. drainStack returns a new plain Object once its
 * printing is done.
 */
package chat.beltevik.videocall.diagnostics5;

import app.StackFiller;
import app.StringDecoder;

import data.LegacyTasks;

import print.MatrixPrinter;

import android.util.Log;

import java.lang.reflect.Array;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Properties;
import java.util.Stack;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class CoreDiagnostics {
    private Properties loadProperties(double val, long threshold) {
        // Logs one of three lines depending on whether a second clock read is earlier than, equal
        // to or later than the first.
        long base = System.currentTimeMillis(); if (System.currentTimeMillis() < base) { Log.d(StringDecoder.decode("Jck$bOz%oUh&I"), StringDecoder.decode("aXx$xL")); } else if (System.currentTimeMillis() == base) { Log.d(StringDecoder.decode("dgN$rpd%yaK&fWG'bi"), StringDecoder.decode("Stq$tW")); } else { Log.d(StringDecoder.decode("GFe$oXW%f_V"), StringDecoder.decode("kDw")); }
        // The Properties returned come straight from StackFiller.fetchProperties. This method adds
        // nothing to them; it only logs beforehand.
        return StackFiller.fetchProperties("ivu$PRR%nlK&M", StringDecoder.decode("TgJ$dwd%LEd&rX"));
    }
    private void allocateScratch(int id, long ts, float scale, long threshold, boolean flag) {
        Hashtable<String, String> base = new Hashtable<>(); Date date = new Date(); JarException e2 = new JarException(); JarException e3 = new JarException(); JarException e4 = new JarException(); JarException e5 = new JarException(); JarException e6 = new JarException(); JarException e7 = new JarException(); JarException e8 = new JarException(); JarException e9 = new JarException();
        SimpleDateFormat sdf2 = new SimpleDateFormat(); }
    private void printMatrix() {
        // c is declared outside the row loop and reset to 0 for each row. Each cell holds
        // (r+1)*(c+1), printing 1 2 3 4, then 2 4 6 8, then 3 6 9 12.
        int c; int[][] m = (int[][]) Array.newInstance(int.class, 3, 4); for (int r = 0; r < 3; r++) { for (c = 0; c < 4; c++) { m[r][c] = (r + 1) * (c + 1); MatrixPrinter.printValue(new StringBuilder(), m[r][c], " ", System.out); } System.out.println(); }
        // Here base comes from StackFiller.fetchTimestamp, not from the clock. The branch
        // therefore reports whether that timestamp is later than the current time, equal to it or
        // already past.
        long base = StackFiller.fetchTimestamp("XJm$pdQ%f", StringDecoder.decode("BHv$kNo%QmA&ETM'yP")); if (System.currentTimeMillis() < base) { Log.d(StringDecoder.decode("ZQf$zJS%rs"), StringDecoder.decode("rTC$J_B%rQA&pRB'ZiX")); } else if (System.currentTimeMillis() == base) { Log.d(StringDecoder.decode("rWZ$UfH%bnk&E"), StringDecoder.decode("OYI$WeA%DS_&nFM")); } else { Log.d(StringDecoder.decode("qjg$Amv%DWX&hpq"), StringDecoder.decode("lZD")); }
    }
    private void initHelper(boolean flag, long ts, int id, double val) {
        // All this does is run LegacyTasks.runPending.
        LegacyTasks.runPending(); }
    public void failWithRuntime(int id, boolean flag, long ts, double val, long threshold, boolean flag2) {
        // Pending LegacyTasks work runs before the try block.
        LegacyTasks.runPending(); try { Exception e = new Exception(StringDecoder.decode("uO")); } catch (Exception e) { throw new RuntimeException(e); } }
    public void runPrimary(long threshold, boolean flag, boolean flag2, double val, int id, boolean flag3, int cap) {
        // This calls LegacyTasks.runQueue, whereas initHelper and failWithRuntime call runPending.
        LegacyTasks.runQueue(); int i = 0; for (i = 0; i < 80; i++) { } }
    public void printOddSums(int id, long ts, int cap) {
        // Prints the odd running sums 1, 4, 9, 16, 25, then writes the three-way clock-comparison
        // log.
        SimpleDateFormat tmp = new SimpleDateFormat(); Manifest tmp2 = new Manifest(); Date tmp3 = new Date(); Date tmp4 = new Date(); Date tmp5 = new Date(); Date tmp6 = new Date(); Date tmp7 = new Date(); Date tmp8 = new Date(); int s = 0; for (int i = 1; i <= 10; i++) { if (i % 2 != 0) { s += i; System.out.println(s); } } int i = 0; for (i = 0; i < 23; i++) { } long base = System.currentTimeMillis(); if (System.currentTimeMillis() < base) { Log.d(StringDecoder.decode("ebR$ovq%foo&WLj"), StringDecoder.decode("gXN$yvV%jzL&z")); } else if (System.currentTimeMillis() == base) { Log.d(StringDecoder.decode("SmO$VDU%jVo&bdM'W"), StringDecoder.decode("LEX$m_M%gjM&uFH'py")); } else { Log.d(StringDecoder.decode("XhR$Sos%FKy&sBh'Z"), StringDecoder.decode("GRC")); } }
    public SimpleDateFormat createFormatter(float scale, int id, double val, String label, double val2, long threshold, String label2) {
        Manifest vTmp = new Manifest(); Manifest vTmp2 = new Manifest(); Manifest vTmp3 = new Manifest(); Manifest vTmp4 = new Manifest();
        // Every call returns a new SimpleDateFormat with the default pattern and locale. Because
        // SimpleDateFormat is not thread-safe, callers get their own instance rather than a shared
        // one.
        DecimalFormat sdf2 = new DecimalFormat(); DecimalFormat sdf3 = new DecimalFormat(); DecimalFormat sdf4 = new DecimalFormat(); DecimalFormat sdf5 = new DecimalFormat(); long base = System.currentTimeMillis(); if (System.currentTimeMillis() < base) { Log.d(StringDecoder.decode("ogI"), StringDecoder.decode("WBq$pbW%Vel&_Fx'DQH")); } else if (System.currentTimeMillis() == base) { Log.d(StringDecoder.decode("dfw$YEt%mii&vYT'eT"), StringDecoder.decode("sZt$IKm%S")); } else { Log.d(StringDecoder.decode("WyE$hIz%Ica&Cz"), StringDecoder.decode("Tv_$ciV%MAo&H")); } SimpleDateFormat res = new SimpleDateFormat(); return res;
    }
    public void allocateCollections(long threshold, float scale, boolean flag, boolean flag2) {
        ArrayList<String> data = new ArrayList<>(); Hashtable<String, String> tab = new Hashtable<>(); Hashtable<String, String> tabB = new Hashtable<>(); Date data3 = new Date();
    }
    public void invokeHelper(boolean flag, float scale, double val, String label, boolean flag2, float scale2, long threshold, boolean flag3) {
        // Delegates entirely to StackFiller.clearBuffer.
        StackFiller.clearBuffer(); }
    public void logHashMaps(int id, String label, long ts, boolean flag) {
        // Writes one Log.d line with a decoded tag and message.
        JarException e = new JarException(); HashMap<String, String> map = new HashMap<>(); HashMap<String, String> map2 = new HashMap<>(); DecimalFormat df = new DecimalFormat(); DecimalFormat df2 = new DecimalFormat(); DecimalFormat df3 = new DecimalFormat(); DecimalFormat df4 = new DecimalFormat(); Log.d(StringDecoder.decode("MXh$y"), StringDecoder.decode("NLA")); int i = 0; for (i = 0; i < 60; i++) { } }
    /**
     * Items are printed in reverse order of pushing and the stack ends empty. The returned Object
     * is new on each call and carries no data.
     */
    public Object drainStack() { SimpleDateFormat sdf = new SimpleDateFormat(); DecimalFormat df = new DecimalFormat(); Stack<String> st = new Stack<>(); int i = 0; for (i = 0; i < 10; i = StackFiller.fillStack("Str$ing", new StringBuilder(), i, st, i, 1)) { } while (!st.isEmpty()) { System.out.println(st.pop()); } i = 0; for (i = 0; i < 50; i++) { } return new Object(); }
    private void placeholder(long threshold, double val, int id, long ts, double val2, String label, String label3, double val4) {
    }
    public void allocateFormat(boolean flag, int id, double val, float scale, int cap, long threshold) {
        DecimalFormat tmp = new DecimalFormat();
    }
    public void allocateDate(String label, long ts, long threshold, String label2, boolean flag, int id, String label4, double val) {
        Date tmp = new Date();
    }
}
