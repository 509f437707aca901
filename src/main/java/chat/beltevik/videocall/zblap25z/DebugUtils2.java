/*
 * A field-free utility class whose methods mostly write to System.out or android.util.Log, or just
 * allocate JDK objects. None of its methods reads its parameters. Output comes from four sources:
 * running odd sums, items gathered by StackFiller or ListFiller, a 3x4 product matrix passed to
 * MatrixPrinter, and one of three log lines chosen by re-reading the clock. Two calls chain within
 * the class: logWithDefaults forwards to initBuffer, and runWithParams forwards to handleEvent,
 * whose body is empty.
 */
package chat.beltevik.videocall.zblap25z;

import app.StackFiller;
import app.StringDecoder;

import text.KeyValueHelper;

import print.MatrixPrinter;

import collect.ListFiller;

import clock.ClockSource;

import android.util.Log;

import java.io.PrintStream;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.List;
import java.util.Stack;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class DebugUtils2 {

    public void logDebug(long userId, float queryParam) {
        // The tag comes from ClockSource.getLabel and the message from StringDecoder. Neither
        // argument is used.
        Log.d(ClockSource.getLabel("zXj$_JY"), StringDecoder.decode("BvH$_Lj%Z"));
    }

    public void printOddSums(float alpha, boolean beta, String q, String r, long n) {
        // Estructuras creadas y no usadas
        Hashtable<String, List<String>> hashtable1 = new Hashtable<>();
        Hashtable<String, List<String>> hashtable2 = new Hashtable<>();
        Hashtable<String, List<String>> hashtable3 = new Hashtable<>();
        DecimalFormat df = new DecimalFormat();

        int i = 0;

        // Imprimir sumas parciales de los impares
        int m = 0;
        // m takes the values 1, 4, 9, 16, 25, one printed line for each odd i up to 10.
        for (i = 1; i <= 10; i++) {
            if (i % 2 != 0) {
                m += i;
                System.out.println(m);
            }
        }

        Stack<String> stringStack = new Stack<>();
        // The index is advanced by the value StackFiller.fillStack returns, so that helper decides
        // how many strings get pushed.
        for (i = 0; i < 10; i = StackFiller.fillStack(
                "Str$ing", new StringBuilder(), i, stringStack, i, 1)) {}

        // Popping empties the stack and prints its elements in reverse push order, last pushed
        // first.
        while (!stringStack.isEmpty()) {
            String temp = stringStack.pop();
            System.out.println(temp);
        }

        // Bucle vacío
        for (i = 0; i < 66; i++) {
        }
    }

    /**
     * Fills a list through ListFiller.fillList, whose return value is the next index, then prints
     * each element in list order.
     */
    private void printList(double d1, int i1, float f1, int i2, double d2, boolean b, String s) {
        ArrayList<String> list = new ArrayList<>();
        for (int i = 0; i < 10; i = ListFiller.fillList(
                "Str$ing", new StringBuilder(), i, list, i, 1)) {}
        for (String s1 : list) {
            System.out.println(s1);
        }
    }

    /**
     * Returns a new zero-length String. The three JDK objects built first are not part of the
     * result.
     */
    public String emptyText(long l1, long l2, double d, int i, boolean b1, boolean b2, String text) {
        Manifest m = new Manifest();
        JarException j = new JarException();
        SimpleDateFormat sdf = new SimpleDateFormat();
        String empty = new String();
        return empty;
    }

    /**
     * Returns a default-pattern SimpleDateFormat no matter which arguments are given.
     */
    public SimpleDateFormat createDateFormatter(boolean b1, boolean b2, double d, int i1, int i2) {
        SimpleDateFormat sdf = new SimpleDateFormat();
        return sdf;
    }

    public void logStatus(long l1, int i1, int i2, boolean b1, double d1, float f1, long l2, float f2, String s) {
        HashMap<String, String> map = new HashMap<>();
        ArrayList<String> list = new ArrayList<>();
        DecimalFormat df = new DecimalFormat();
        Manifest manifest = new Manifest();

        // The map, list, format and manifest are built, then a single fixed log line is written.
        Log.d(StringDecoder.decode("SHu$GIe"), StringDecoder.decode("UYv"));
    }

    public void logWithDefaults(float f1, float f2) {
        JarException j = new JarException();

        DecimalFormat df = new DecimalFormat();
        String msg = StringDecoder.decode("MqM$Eg");

        // initBuffer receives a decoded message and literals but reads none of them, so the call
        // only allocates its list.
        initBuffer(1459L, -5.650197F, 709, 1.18874F, msg);
    }

    /**
     * The int parameter does not affect the grid. Cells are always (row+1)*(col+1), from 1 up to
     * 12.
     */
    public void printMatrix(int i) {
        // Crear matriz 3x4
        int[][] matrix = new int[3][4];

        // Inicializar matriz
        for (int u = 0; u < 3; ++u) {
            for (int v = 0; v < 4; ++v) {
                matrix[u][v] = (u + 1) * (v + 1);
            }
        }

        // Imprimir matriz con MatrixPrinter
        for (int i1 = 0; i1 < 3; i1++) {
            // The row index is named i1 because i is already taken by the method parameter.
            for (int j = 0; j < 4; j++) {
                StringBuilder stringBuilder = new StringBuilder();
                PrintStream out = System.out;
                MatrixPrinter.printCell(stringBuilder, matrix[i1][j], " ", out);
            }
            System.out.println();
        }

        // The tag and message are decoded and logged only after all three rows have been printed.
        String tag = StringDecoder.decode("Jes$eYG%nym&kcL'u");
        String msg = StringDecoder.decode("MrP$nRk%u");
        Log.d(tag, msg);
    }

    public void runWithParams(String str, long l, long l1, double d, int i, double d1, String str2, long l2) {
        ArrayList list = new ArrayList();
        Manifest manifest = new Manifest();
        HashMap hashMap = new HashMap();
        // All arguments are still evaluated, including KeyValueHelper.decodeWith on two encoded
        // pieces and a literal, even though handleEvent does nothing with them.
        handleEvent(KeyValueHelper.decodeWith("mTc$jea%Ada&zu", StringDecoder.decode("nVh$VO"), "WpL$pL"), 2191, StringDecoder.decode("tjD$ciY"), 9629, StringDecoder.decode("nFf$JmX%jm"), -1.9075251673990574);
    }

    public void handleEvent(String a, int j, String b, int k, String c, double e) {
        // Método vacío
    }

    public void touchJarException() {
        JarException exception = new JarException();
    }

    /**
     * Allocates a few objects, then logs one of three decoded pairs depending on how the clock
     * compares with start.
     */
    public void logTimeComparison(int i1, int i2, boolean b, int i3, String s, boolean b1, double d) {
        JarException je = new JarException();
        HashMap<String, String> hm = new HashMap<>();
        Date date = new Date();

        // Bucle vacío
        for (int k = 0; k < 47; k++) {
        }

        // Comparar tiempos
        long start = System.currentTimeMillis();

        // Each comparison reads the clock afresh. This branch needs the clock to have gone
        // backwards.
        if (System.currentTimeMillis() < start) {
            Log.d(StringDecoder.decode("ENL$GtC%Ulw"), StringDecoder.decode("XKV$SuJ%Kyv&CqX'M"));
        } else if (System.currentTimeMillis() == start) {
            // Taken when the new reading equals start, meaning the same millisecond. A later
            // reading falls through to the else branch.
            Log.d(StringDecoder.decode("gpv$Re"), StringDecoder.decode("kga$XuM"));
        } else {
            Log.d(StringDecoder.decode("Ueq$r"), StringDecoder.decode("Cxj$zdx%hJX&Ioa'L"));
        }
    }

    public void createDateFormat(double d1, String str, String str2, boolean b1, double d2, int i1, long l1, String s, int i2) {
        SimpleDateFormat sdf = new SimpleDateFormat();
    }

    public void initBuffer(long l1, float f1, int i1, float f2, String str) {
        ArrayList list = new ArrayList();
    }

    /**
     * Builds four separate Manifest instances. No argument influences them.
     */
    public void allocateManifests(float f, boolean b, long l1, int i1, boolean b2, long l2, boolean b3, double d) {
        Manifest m1 = new Manifest();
        Manifest m2 = new Manifest();
        Manifest m3 = new Manifest();
        Manifest m4 = new Manifest();
    }
}
