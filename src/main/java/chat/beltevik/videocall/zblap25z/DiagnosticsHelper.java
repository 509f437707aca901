/*
 * Field-free diagnostics routines that print to System.out, log through Log with StringDecoder
 * strings, or return freshly built JDK objects, and none of them reads its parameters. Three steps
 * recur: a clock comparison that picks one of three log lines, running odd sums 1, 4, 9, 16, 25,
 * and a 3x4 matrix of (row+1)*(col+1) handed cell by cell to MatrixPrinter. MapHelper and
 * ListFiller drive the fill loops by returning the next loop index. printMatrixAfterInit is the
 * only method that calls another method of this class, emptyHook.
 */
package chat.beltevik.videocall.zblap25z;

import app.StackFiller;
import app.StringDecoder;

import text.KeyValueHelper;

import data.MapHelper;

import print.MatrixPrinter;

import factory.StackFactory;

import collect.ListFiller;

import android.util.Log;

import java.io.PrintStream;
import java.text.DecimalFormat;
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

public class DiagnosticsHelper {
    public void printMapEntries(float v, float v1, String s, boolean b, String str, String str2, float f) {
        long start = System.currentTimeMillis();
        // The clock is read again for each test. The first branch requires time to run backwards,
        // and the second requires the same millisecond.
        if (System.currentTimeMillis() < start) {
            Log.d(StringDecoder.decode("mIR"), StringDecoder.decode("HFg$tjZ%llT"));
        } else if (System.currentTimeMillis() == start) {
            Log.d(StringDecoder.decode("iDw$IFC%LQw&Ttk'B"), StringDecoder.decode("nXE$XxE"));
        } else {
            Log.d(StringDecoder.decode("AQH$zhk%wq"), StringDecoder.decode("vni$VBL"));
        }

// Bucle vacío
        for (int i = 0; i < 97; i++) {
        }

// Parte con MapHelper
        HashMap<String, Integer> mapa = new HashMap<>();

// Rellenar el mapa usando MapHelper.fillMap y ListFiller.buildKey
        for (int i = 0; i < 10; i = MapHelper.fillMap(
                i, mapa,
                ListFiller.buildKey("Key", new StringBuilder(), i),
                i, 1)) {
        }

        // HashMap iteration order is unspecified, so the entries may print in a different order
        // than MapHelper inserted them.
        for (Map.Entry<String, Integer> e : mapa.entrySet()) {
            System.out.println(e);
        }

// Números impares
        int m = 0;
        // Prints 1, 4, 9, 16, 25 after the map entries.
        for (int i = 1; i <= 10; i++) {
            if (i % 2 != 0) {
                m += i;
                System.out.println(m);
            }
        }

    }



    /**
     * The nine parameters are not read. Only the odd running sums are printed.
     */
    public void sumOddNumbers(float f, long l, double d, float f2, float f3, long l2, float f4, long l3, float f5) {
        Hashtable<String, List<String>> tabla = new Hashtable<>();

        int m = 0;
        for (int i = 1; i <= 10; i++) {
            if (i % 2 != 0) {
                m = m + i;
                System.out.println(m);
            }
        }
    }

    public void checkTimeAndLog(float f, double d, String str, int i) {
        // The reference time comes from KeyValueHelper.getTimestamp instead of the clock, so the
        // chosen branch depends on what that helper returns relative to now.
        long l = KeyValueHelper.getTimestamp();
        if (System.currentTimeMillis() < l) {
            Log.d(StringDecoder.decode("CUw$ABs%O_L&ArW'el"), StringDecoder.decode("NzV$Ult"));
        } else if (System.currentTimeMillis() == l) {
            Log.d(StringDecoder.decode("Tdq$ryc%pGo&mky'OF"), StringDecoder.decode("SDP$Zjf%EDL&L"));
        } else {
            Log.d(StringDecoder.decode("GMb$YbO%VHf&Rrb'gF"), StringDecoder.decode("ySv$umG"));
        }

        // Written after whichever branch ran, so every call produces two log lines.
        Log.d(StringDecoder.decode("Pcz$z_u%_tU&vlW"), StringDecoder.decode("yLb$ivD%SLw"));
        try {
            new Exception(StringDecoder.decode("qTT$RfA"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        // Prints the running odd sums 1, 4, 9, 16, 25 as the last step.
        int m = 0;
        for (int j = 1; j <= 10; j++) {
            if (j % 2 != 0) {
                m = m + j;
                System.out.println(m);
            }
        }

    }

    public void emptyHook() {
// Método vacío
    }

    /**
     * Logs one of three lines based on the clock, then hands the 3x4 product grid to
     * MatrixPrinter.
     */
    public void printMatrixWithLog(String s, int i, float f, long l, String str, String str2, double d, double d2, double d3) {
        Date d1 = new Date();
        JarException je = new JarException();
        ArrayList<String> lista = new ArrayList<>();

        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            Log.d(StringDecoder.decode("DQo$JAd%yJV&xaQ'b"), StringDecoder.decode("hvT$hz"));
        } else if (System.currentTimeMillis() == start) {
            Log.d(StringDecoder.decode("qAp$G"), StringDecoder.decode("jAp$hhn%xKW&gfQ'Qh"));
        } else {
            Log.d(StringDecoder.decode("QEt$QOO%skj"), StringDecoder.decode("vhp$pXk"));
        }

// Creación de matriz 3x4
        int[][] matrix = new int[3][4];

// Rellenar la matriz
        for (int a = 0; a < 3; ++a) {
            for (int b = 0; b < 4; ++b) {
                // For example, a=2 and b=3 give 3*4=12, the largest cell. The first row is 1, 2,
                // 3, 4.
                matrix[a][b] = (a + 1) * (b + 1);
            }
        }

// Imprimir la matriz
        for (int a = 0; a < 3; a++) {
            for (int b = 0; b < 4; b++) {
                StringBuilder sb = new StringBuilder();
                PrintStream out = System.out;
                MatrixPrinter.printCell(sb, matrix[a][b], " ", out);
            }
            System.out.println();
        }
    }


    public void printListItems(String str, boolean b, float f) {
        Hashtable<String, List<String>> ht = new Hashtable<>();
        final DecimalFormat df1 = new DecimalFormat();
        final DecimalFormat df2 = new DecimalFormat();
        // The list starts from whatever ListFiller.createList builds, and fillList then appends to
        // it. Its return value advances the index.
        ArrayList<String> list = ListFiller.createList("wNh$JR", StringDecoder.decode("Uio$gLD%NwY&rzY'U"));
        for (int a = 0; a < 10; a = ListFiller
                .fillList("Str$ing", new StringBuilder(), a, list, a, 1)) {
        }

        // Prints every element, including any that createList placed before the fill loop.
        for (String str2 : list) {
            System.out.println(str2);
        }
    }


    public void logLoop(double g) {
        Date date = new Date();
        final Hashtable<String, String> ht = new Hashtable<>();
        final HashMap<String, String> hm = new HashMap<>();
        String s1 = "JTU$iAx%rtu&DLK";
        String s2 = "aMW$YHU%AXW&_Zu'A";
        // Both strings are decoded immediately before logging and are not kept after the call.
        String s1_dec = StringDecoder.decode(s1);
        String s2_dec = StringDecoder.decode(s2);
        Log.d(s1_dec, s2_dec);
        for (int i = 0; i < 39; i++) {
        }
    }

    /**
     * Returns a new, empty Properties. The other objects do not feed into it.
     */
    public Properties createProperties(boolean b) {
        final Hashtable<String, String> ht = new Hashtable<>();
        final Manifest m = new Manifest();
        Date date1 = new Date();
        Date date2 = new Date();
        final Properties props = new Properties();
        return props;
    }

    /**
     * Calls StackFactory.prepare before printing the odd sums and then returns a default
     * SimpleDateFormat.
     */
    private SimpleDateFormat buildDateFormat(long l, float f, int i) {
        StackFactory.prepare();
        int m = 0;
        for (int j = 1; j <= 10; j++) {
            if (j % 2 != 0) {
                m = m + j;
                System.out.println(m);
            }
        }
        return new SimpleDateFormat();
    }

    /**
     * Returns a newly built SimpleDateFormat, not the sdf2 instance created above it.
     */
    public SimpleDateFormat createFormatter(double d, float f, long l, double d2, String str, long l2, int i, int i2) {
        Date d1 = new Date();
        SimpleDateFormat sdf2 = new SimpleDateFormat();
        JarException je = new JarException();
        JarException je2 = new JarException();
        return new SimpleDateFormat();
    }

    public void triggerLibraryCall(boolean b, String s, double d, int i, long l, String str, float f, double d2, double d3) {
        // Its only effect is StackFiller.flush. The nine arguments are not passed on.
        StackFiller.flush();
    }

    public void allocateCollections(boolean b, boolean b2, float f, int i, int i2, float f2) {
        SimpleDateFormat sdf = new SimpleDateFormat();
        HashMap<String, String> hm = new HashMap<>();
        Hashtable<String, String> ht = new Hashtable<>();
    }

    public void triggerMapHelper(String s, double d, float f) {
        // Delegates entirely to MapHelper.run.
        MapHelper.run();
    }

    public void printMatrixAfterInit() {
        Hashtable<String,String> ht = new Hashtable<>();
        // emptyHook has an empty body, so the grid that follows is the only output.
        emptyHook();

// Crear matriz 3x4
        int[][] matrix = new int[3][4];

// Inicializar matriz
        for (int a = 0; a < 3; ++a) {
            for (int b = 0; b < 4; ++b) {
                matrix[a][b] = (a + 1) * (b + 1);
            }
        }

// Imprimir matriz con MatrixPrinter
        for (int a = 0; a < 3; a++) {
            for (int b = 0; b < 4; b++) {
                StringBuilder stringBuilder = new StringBuilder();
                PrintStream out = System.out;
                MatrixPrinter.printCell(stringBuilder, matrix[a][b], " ", out);
            }
            System.out.println();
        }
    }

    /**
     * The body is empty, so calling it has no effect for any arguments.
     */
    public void doNothingLong(long l, double d1, double d2) {
        // Método que no hace nada
    }

}
