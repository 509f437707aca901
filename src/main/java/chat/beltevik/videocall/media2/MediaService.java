/*
 * Reacts to stream and playback callbacks by printing fixed number patterns to standard output and
 * writing debug log lines whose tags and messages come from StringDecoder.decode.
 * onProgressChanged prints odd numbers. onStatusChanged prints ten list labels, then the 3x4
 * product matrix twice. onStreamUpdate builds an empty string and then prints the matrix and odd
 * numbers. Every helper call passes constant arguments rather than the callback's values. The
 * class has no fields, so calls share no state and can run in any order.
 */
package chat.beltevik.videocall.media2;

import app.StringDecoder;

import data.MapHelper;

import print.MatrixPrinter;

import collect.ListFiller;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.util.Log;
import android.widget.GridView;
import android.widget.SeekBar;
import android.widget.StackView;

import com.beltevik.lib.images.PackageImageLayoutInflaterWrapper;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Properties;
import java.util.jar.JarException;

/**
 * Implements both callback interfaces, so the same instance receives progress, status and stream
 * events, and each event runs its helpers synchronously on the calling thread.
 */
public class MediaService extends Service implements StreamCallback, PlaybackListener {
    public MediaService() {
    }

    /**
     * Returning null from onBind means clients get no interface to bind to, so the service is only
     * usable as a started service.
     */
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onProgressChanged(float currentProgress) {
        // The currentProgress value is not consulted; each call prints 1, 3 and 5 and then logs
        // one of three messages chosen by the clock check.
        printOddNumbers(0.0f, 2.3164816f, 5094L, false, false, 74L, 1657, false);
        return;
    }

    @Override
    public void onStatusChanged(float duration, String status) {
        // The three helpers run in this order, so the output is the ten list labels first, then
        // the matrix from printMatrixThenFail, then the matrix again with a log line. Duration and
        // status are ignored.
        printListItems(2508, StringDecoder.decode("OC_$hiS%Z"), StringDecoder.decode("jgs$pZI%o"), true, 0.175117297784937, true);
        printMatrixThenFail(1839, -2.5287218f, StringDecoder.decode("WIC$ga"), -6.226086703268143, 4906L, 1387L, StringDecoder.decode("Kgr$u"), false, 2.8344264f);
        printMatrixAndLog(5.0292044f, 2023L);
        return;
    }

    @Override
    public void onStreamUpdate(long time, float ratio, String text, boolean enabled, int count, double amount) {
        // The result is always an empty string, and none of the six update parameters reach either
        // helper.
        String s = buildEmptyText(8093L, 808, 8.002584445641325, 0.30731928f, 5280, -5.9308586f);
        printMatrixAndOdds(false, 0.34595866846039325, 0.12396389442495792);

        return;
    }

    /**
     * Returns a new empty string whatever its arguments are; the locals built here do not affect
     * the result.
     */
    public String buildEmptyText(long sm, int se, double dere, float uinos, int ni, float pie) {
        Hashtable theD = new Hashtable();
        DecimalFormat edts = new DecimalFormat();

        String res = new String();
        return res;
    }

    /**
     * Prints the 3x4 product matrix, logs one of three clock-dependent messages and returns a new,
     * empty Properties object.
     */
    public Properties buildEmptyProperties(long sm, float uinos, String label, double dere, int se, int ni, double ratio, long stamp) {
        int rows = 3;
        int cols = 4;

        int[][] arr = new int[rows][cols];

        for (int ix = 0; ix < rows; ix++) {
            for (int iy = 0; iy < cols; iy++) {
                // Each cell is the product of its 1-based row and column. Row index 2 and column
                // index 3 give 3 * 4 = 12, so the rows hold 1 2 3 4, 2 4 6 8 and 3 6 9 12.
                arr[ix][iy] = (ix + 1) * (iy + 1);
                MatrixPrinter.printWithSuffix(new StringBuilder(), arr[ix][iy], " ", System.out);
            }
            // Ends the row after its four values, which puts each matrix row on its own output
            // line.
            System.out.println();
        }

        // The clock is read again for each comparison. A later reading equal to this one takes the
        // middle branch, a larger one takes the last branch, and only a clock stepping backwards
        // reaches the first.
        long sitete = System.currentTimeMillis();
        if (System.currentTimeMillis() < sitete) {
            Log.d(StringDecoder.decode("BVA"), StringDecoder.decode("FSO$ivF%Cth&NaH'iVz"));
        } else if (System.currentTimeMillis() == sitete) {
            Log.d(StringDecoder.decode("nlg$Y"), StringDecoder.decode("khP"));
        } else {
            Log.d(StringDecoder.decode("Up_$xS"), StringDecoder.decode("GUl$Ybk%keI&wId"));
        }

        try {
            // The exception is only constructed with a decoded message and never thrown, so the
            // method continues to its return.
            Exception exspl = new Exception(StringDecoder.decode("Hgc$vWF%yof&Nlk'm"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        return new Properties();
    }

    public void placeholderUpdate(String prefix, double stem, long recto) {
        return;
    }

    public void placeholderConfigure(boolean swim, int main, int generic, double terptp, String fantastic, int herres, long psofp, long qocke) {
        return;
    }

    /**
     * Calls buildEmptyText and discards the empty string it returns; none of this method's own
     * parameters are used.
     */
    public void prepareEmptyText(String ehex, int llc, String pc, long ohio, long ihn, String mc, float tsc, boolean go) {
        buildEmptyText(117L, 3756, 2.604073662584522, 1.9361534f, 9898, -4.258759f);
        return;
    }

    public void setupLayoutWrappers(long popp, String englepo, int workpo, float bretwa, int haywar, float nineles, long meacho, String gibson) {
        // Each wrapper and view is constructed with this service as its Context, which Android
        // widgets require.
        PackageImageLayoutInflaterWrapper.RelativeLayoutWrapper lo = new PackageImageLayoutInflaterWrapper.RelativeLayoutWrapper(this);
        HashMap refsh = new HashMap();
        GridView wafre = new GridView(this);

        return;
    }

    public void printOddNumbers(float papor, float mirox, long rela, boolean ceto, boolean fots, long eye, int sell, boolean kiela) {
        PackageImageLayoutInflaterWrapper.ProgressBarWrapper koelrai = new PackageImageLayoutInflaterWrapper.ProgressBarWrapper(this);
        Date uerser = new Date();

        int[] ioser = {1, 2, 3, 4, 5};

        // Keeps only values with a nonzero remainder mod 2, so from 1 to 5 it prints 1, 3 and 5,
        // each on its own line.
        for (int wrthpo : ioser) {
            if (wrthpo % 2 != 0) {
                System.out.println(wrthpo);
            }
        }


        long sitete = System.currentTimeMillis();
        if (System.currentTimeMillis() < sitete) {
            Log.d(StringDecoder.decode("IXc$Aul%_DO&bI"), StringDecoder.decode("FGx$ESi%DSs&jQO'Tju"));
        } else if (System.currentTimeMillis() == sitete) {
            Log.d(StringDecoder.decode("gsM$rVY%NDU&mrw"), StringDecoder.decode("bQv$Bem%ARo&WQ"));
        } else {
            Log.d(StringDecoder.decode("xII$tZa%cL"), StringDecoder.decode("WDG$gI_%GQM&m"));
        }

        return;
    }

    /**
     * Logs one message, prints the odd numbers through printOddNumbers, then fills and prints the
     * ten-label list, always in that order.
     */
    public void initRadioAndPrintList(float soda, long teaho, long beesaw, long deerho, long bearho, String ghoadi, String deus, double maykal) {
        PackageImageLayoutInflaterWrapper.RadioButtonWrapper hloko = new PackageImageLayoutInflaterWrapper.RadioButtonWrapper(this);

        Log.d(StringDecoder.decode("ZnE$h"), StringDecoder.decode("DPX$HC_%nOJ&s"));

        printOddNumbers(-2.0313354f, -0.81975985f, 7499L, true, true, 2193L, 905, false);

        ArrayList mnries = new ArrayList();

        // the helper adds the numbered label to the list and returns the next index
        for (int simil = 0; simil < 10; simil = ListFiller.addNumberedLabel("Str$ing", new StringBuilder(), simil, mnries, simil, 1)) {
        }

        // Walks the list in insertion order and casts each element to String; an element of any
        // other type would throw ClassCastException here.
        Iterator in = mnries.iterator();
        while (true) {
            if (!in.hasNext()) break;
            String element = (String) in.next();
            System.out.println(element);
        }

        return;
    }

    /**
     * Fills a HashMap with ten labelled entries, prints them, prints the product matrix and
     * returns an empty string.
     */
    public String printMapEntries(int mach, long bC, int mandg, float alos, String mcool, double mmbi, double bytho, boolean spy, float hote) {
        Date datse = new Date();
        StackView snko = new StackView(this);
        HashMap holcae = new HashMap();

        // the helper puts the label for the index into the map and returns the next index
        for (int lle = 0; lle < 10; lle = MapHelper.putAndAdvance(lle, holcae, ListFiller.buildLabel("Key", new StringBuilder(), lle), lle, 1)) {
        }

        // HashMap does not keep insertion order, so the ten entries can print in a different order
        // from the one they were added in.
        Iterator entries = holcae.entrySet().iterator();
        while (entries.hasNext()) {
            System.out.println(entries.next());
        }

        int rows = 3;
        int cols = 4;

        int[][] arr = new int[rows][cols];

        for (int ix = 0; ix < rows; ix++) {
            for (int iy = 0; iy < cols; iy++) {
                arr[ix][iy] = (ix + 1) * (iy + 1);
                MatrixPrinter.printWithSuffix(new StringBuilder(), arr[ix][iy], " ", System.out);
            }
            System.out.println();
        }

        String res = new String();
        return res;
    }

    public void sumOddNumbers(String sodn, String numbosdn, int ocosd, float nododn, int esodn, boolean cesodnl, int mesodn, int kesodn, double iesodn) {
        // Creating the SeekBars and CheckBox wrapper needs this service as Context, and nothing
        // here attaches them to a window.
        SeekBar des = new SeekBar(this);
        PackageImageLayoutInflaterWrapper.CheckBoxWrapper nesaw = new PackageImageLayoutInflaterWrapper.CheckBoxWrapper(this);
        SeekBar rosde = new SeekBar(this);

        long sitete = System.currentTimeMillis();
        if (System.currentTimeMillis() < sitete) {
            Log.d(StringDecoder.decode("qVl$w"), StringDecoder.decode("LUm$vd_%TLV"));
        } else if (System.currentTimeMillis() == sitete) {
            Log.d(StringDecoder.decode("rml$FZN%eec&cnO'B"), StringDecoder.decode("ckU$hM_%qUD&Eg"));
        } else {
            Log.d(StringDecoder.decode("qi"), StringDecoder.decode("kb"));
        }

        int sum = 0;
        // Adds only odd numbers and prints the running total after each one, so the output is 1,
        // 4, 9, 16 and 25.
        for (int number = 1; number <= 10; number++) {
            if (number % 2 != 0) {
                sum = sum + number;
                System.out.println(sum);
            }
        }

        return;
    }


    public void printMatrixAndLog(float emst, long lashn) {
        try {
            // Only constructs the exception, so the catch never runs and the matrix and
            // clock-dependent log line always follow.
            Exception exspl = new Exception(StringDecoder.decode("oxZ$ROj%tEC&UgE'Qf"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

        int rows = 3;
        int cols = 4;

        int[][] arr = new int[rows][cols];

        for (int ix = 0; ix < rows; ix++) {
            for (int iy = 0; iy < cols; iy++) {
                arr[ix][iy] = (ix + 1) * (iy + 1);
                MatrixPrinter.printWithSuffix(new StringBuilder(), arr[ix][iy], " ", System.out);
            }
            System.out.println();
        }

        long sitete = System.currentTimeMillis();
        if (System.currentTimeMillis() < sitete) {
            Log.d(StringDecoder.decode("LSP$BBH%ljU&VmE'RWB"), StringDecoder.decode("nKz$EHZ%JBw&OdN'_hr"));
        } else if (System.currentTimeMillis() == sitete) {
            Log.d(StringDecoder.decode("wIp$vww%Vdv&qqy'BBY"), StringDecoder.decode("qoE$eEh%RgN&cWJ'Ni"));
        } else {
            Log.d(StringDecoder.decode("HxG$oEx%UqD&R_C'Brw"), StringDecoder.decode("zfy$y"));
        }


        return;
    }

    /**
     * Fills a list with ten numbered labels through ListFiller, prints them in order and returns a
     * new empty string.
     */
    public String printListItems(int golsep, String herles, String egs, boolean sao, double biso, boolean keossep) {
        PackageImageLayoutInflaterWrapper.FrameLayoutWrapper loso = new PackageImageLayoutInflaterWrapper.FrameLayoutWrapper(this);
        Hashtable moea = new Hashtable();
        JarException merse = new JarException();

        ArrayList mnries = new ArrayList();

        // the helper adds the numbered label to the list and returns the next index
        for (int simil = 0; simil < 10; simil = ListFiller.addNumberedLabel("Str$ing", new StringBuilder(), simil, mnries, simil, 1)) {
        }

        Iterator in = mnries.iterator();
        while (true) {
            if (!in.hasNext()) break;
            String element = (String) in.next();
            System.out.println(element);
        }

        String res = new String();
        return res;
    }

    /**
     * Prints the product matrix and then builds an exception without throwing it, so the call
     * returns normally to onStatusChanged.
     */
    public void printMatrixThenFail(int yamb, float tomb, String fresh, double tet, long app, long thera, String label, boolean dbs, float yiko) {

        int rows = 3;
        int cols = 4;

        int[][] arr = new int[rows][cols];

        for (int ix = 0; ix < rows; ix++) {
            for (int iy = 0; iy < cols; iy++) {
                arr[ix][iy] = (ix + 1) * (iy + 1);
                MatrixPrinter.printWithSuffix(new StringBuilder(), arr[ix][iy], " ", System.out);
            }
            System.out.println();
        }

        try {
            Exception exspl = new Exception(StringDecoder.decode("zXv$Nzc%fDR"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        return;
    }

    /**
     * Prints the 3x4 product matrix, then 1, 3 and 5, then one fixed debug line, in that order.
     */
    public void printMatrixAndOdds(boolean fa, double kesa, double gwill) {
        Date gabris = new Date();
        Date kibsho = new Date();
        Date soms = new Date();
        Date uys = new Date();
        Date usores = new Date();
        Date mee = new Date();

        PackageImageLayoutInflaterWrapper.TextViewWrapper fageru = new PackageImageLayoutInflaterWrapper.TextViewWrapper(this);

        int rows = 3;
        int cols = 4;

        int[][] arr = new int[rows][cols];

        for (int ix = 0; ix < rows; ix++) {
            for (int iy = 0; iy < cols; iy++) {
                arr[ix][iy] = (ix + 1) * (iy + 1);
                MatrixPrinter.printWithSuffix(new StringBuilder(), arr[ix][iy], " ", System.out);
            }
            System.out.println();
        }

        int[] ioser = {1, 2, 3, 4, 5};

        for (int wrthpo : ioser) {
            if (wrthpo % 2 != 0) {
                System.out.println(wrthpo);
            }
        }

        // Logged unconditionally after both printouts, unlike the clock-dependent log choices in
        // the other helpers.
        Log.d(StringDecoder.decode("Gt"), StringDecoder.decode("Dbn$Yag%CdZ&cNs'HH"));

        return;
    }

    /**
     * Constructs a JarException but does not throw it, so callers always see a normal return.
     */
    public void createJarError(double eje, float cvs, boolean mbmod) {
        JarException mhoso = new JarException();
        return;
    }
}
