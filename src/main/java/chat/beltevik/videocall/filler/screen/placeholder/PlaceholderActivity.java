/*
 * Activity whose two lifecycle callbacks drive a fixed series of helper methods: onCreate runs
 * setupViews before inflating R.layout.lg9, then logNamed and throwAfterDate, and onDestroy runs
 * noOp, setupTable, runSequence and logNamed before handing off to the superclass. The helpers
 * build widgets, formatters and collections in local variables, write debug logs whose strings
 * come from StringDecoder and StringFormatter, and print small computed sequences and tables to
 * standard output. There are no fields, so no state passes between methods. What each method
 * prints depends only on constants inside it, not on its arguments.
 */
package chat.beltevik.videocall.filler.screen.placeholder;

import app.StringDecoder;

import text.StringFormatter;

import data.MapHelper;

import print.MatrixPrinter;

import collect.ListFiller;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.widget.Button;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.StackView;
import android.widget.TableLayout;

import chat.beltevik.videocall.R;

import com.beltevik.lib.images.PackageImageLayoutInflaterWrapper;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class PlaceholderActivity extends Activity
{
    /**
     * Runs from onCreate before setContentView, so the widgets it builds are tied to the
     * activity's context but not to any inflated layout. The log tag comes from
     * StringFormatter.format applied to a pattern, a decoded string and a literal, and the message
     * is decoded separately.
     */
    public void setupViews() {
        new HashMap();
        new ListView(this);
        new PackageImageLayoutInflaterWrapper.TextViewWrapper(this);
        new PackageImageLayoutInflaterWrapper.RadioButtonWrapper(this);
        Log.d(StringFormatter.format("ifl$gje%ETJ&MHR", StringDecoder.decode("sun$mWo%Tob&O"), "JMr$S"), StringDecoder.decode("iNW$gAt%bBD&_gM'ch"));
        for (int i = 0; i < 54; ++i) {}
    }
    
    /**
     * Called from onDestroy with a decoded string. It builds a TableLayout on this activity, four
     * DecimalFormat instances and a Date, and none of them leave the method.
     */
    public void setupTable(final String s) {
        final TableLayout possibleResource = new TableLayout(this);
        new DecimalFormat();
        new DecimalFormat();
        new DecimalFormat();
        new DecimalFormat();
        new Date();
    }
    
    /**
     * Prints a 3-by-4 product table, one row per line, with each cell (i+1)*(j+1) passed to
     * MatrixPrinter.printCell along with a space separator. The last row, i = 2, gives 3, 6, 9,
     * 12.
     */
    public void printMatrix(final double n, final float n2, final long n3, final boolean b, final long n4, final double n5, final int n6) {
        final DecimalFormat possibleResource = new DecimalFormat();
        final int[][] array = new int[3][4];
        for (int i = 0; i < 3; ++i) {
            for (int j = 0; j < 4; ++j) {
                array[i][j] = (i + 1) * (j + 1);
                MatrixPrinter.printCell(new StringBuilder(), array[i][j], " ", System.out);
            }
            System.out.println();
        }
    }
    
    /**
     * Reached only at the end of runSequence, with fixed arguments and a decoded string.
     */
    private void initViews(final double n, final long n2, final boolean b, final float n3, final String s) {
        new PackageImageLayoutInflaterWrapper.LinearLayoutWrapper(this);
        new SimpleDateFormat();
        new JarException();
        final ArrayList<JarException> list = new ArrayList<JarException>();
    }
    
    /**
     * The Exception inside the try is created but not thrown, so the method normally returns from
     * the try. The catch, which wraps into a RuntimeException, is reached only if
     * StringDecoder.decode or the constructor itself throws. Because onCreate calls this last,
     * such a failure would escape onCreate.
     */
    private void throwAfterDate(final boolean b, final double n, final boolean b2, final long l) {
        new Date();
        try {
            new Exception(StringDecoder.decode("nlC$y"));
            return;
        }
        catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }
    
    /**
     * The for loop hands its index step to MapHelper.putEntry, which gets the current index, the
     * map, a key from ListFiller.buildKey, the value and a step of 1. Its return value becomes the
     * next index, so the loop ends only once putEntry returns 10 or more.
     */
    public void printMap() {
        new ArrayList();
        final PackageImageLayoutInflaterWrapper.RadioButtonWrapper radioButtonWrapper = new PackageImageLayoutInflaterWrapper.RadioButtonWrapper(this);
        final HashMap possibleResource = new HashMap();
        for (int i = 0; i < 10; i = MapHelper.putEntry(i, possibleResource, ListFiller.buildKey("Key", new StringBuilder(), i), i, 1)) {}
        // HashMap iteration does not follow insertion order, so the printed entries may appear in
        // any order.
        final Iterator<Object> iterator = possibleResource.entrySet().iterator();
        while (iterator.hasNext()) {
            System.out.println(iterator.next());
        }
    }
    
    public void setupImageView(final boolean b, final String s, final float n, final boolean b2, final int n2, final float n3, final long n4) {
        new PackageImageLayoutInflaterWrapper.ImageViewWrapper(this);
        new TableLayout(this);
        new Date();
        new SimpleDateFormat();
    }
    
    /**
     * Adds 1, 2, 3 … until the running sum reaches 5: 1, then 3, then 6, which breaks the loop. It
     * always prints 6.
     */
    private void printSumLimit(final String s, final String s2, final long n, final float n2, final int n3, final float n4, final long n5, final String s3) {
        final PackageImageLayoutInflaterWrapper.EditTextWrapper editTextWrapper = new PackageImageLayoutInflaterWrapper.EditTextWrapper(this);
        final PackageImageLayoutInflaterWrapper.EditTextWrapper editTextWrapper2 = new PackageImageLayoutInflaterWrapper.EditTextWrapper(this);
        final ScrollView possibleResource = new ScrollView(this);
        int n6 = 0;
        for (int i = 1; i <= 10; ++i) {
            n6 += i;
            if (n6 >= 5) {
                break;
            }
        }
        System.out.println(n6);
    }
    
    /**
     * Order is showMessage first, then the odd running sums, then initViews.
     */
    public void runSequence(final float n, final float n2, final float n3, final float n4, final int n5, final int n6, final int n7, final String s) {
        this.showMessage(-1.2194073721992589, 1675, StringDecoder.decode("KM"));
        int n8 = 0;
        for (int i = 1; i <= 10; ++i) {
            // Only odd i add to the sum, so the printed values are 1, 4, 9, 16 and 25, one per odd
            // i from 1 to 9.
            if (i % 2 != 0) {
                n8 += i;
                System.out.println(n8);
            }
        }
        this.initViews(5.87301439721614, 1364L, false, 2.3798327f, StringDecoder.decode("idm"));
    }
    
    /**
     * Returns a new Thread that has no Runnable and is not started. Starting it runs an empty run
     * method.
     */
    public Thread createThread(final int n, final long n2, final String s, final int n3, final double n4, final int n5, final int n6) {
        final ArrayList<String> list = new ArrayList<String>();
        final StackView possibleResource = new StackView(this);
        final Manifest possibleResource2 = new Manifest();
        return new Thread();
    }
    
    /**
     * Takes two readings of System.currentTimeMillis. The "less than" branch fires only if the
     * clock moved backwards between them, the "equal" branch if both fall in the same millisecond,
     * and the last branch otherwise.
     */
    public void logTimeCheck(final double n, final double n2, final float n3, final double n4, final double n5) {
        new DecimalFormat();
        new JarException();
        for (int i = 0; i < 65; ++i) {}
        final long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            Log.d(StringDecoder.decode("rEg$Vxb%OPs&xlg'YUX"), StringDecoder.decode("isV$Hmk%x"));
        }
        else if (System.currentTimeMillis() == currentTimeMillis) {
            Log.d(StringDecoder.decode("luw$NFQ%fDc&LA"), StringDecoder.decode("bRa$eD"));
        }
        else {
            Log.d(StringDecoder.decode("PqR$hye%ueS"), StringDecoder.decode("xHu$XeA%s"));
        }
    }
    
    /**
     * Called from both onCreate and onDestroy with different constants. It logs once, with a tag
     * built the same way as in setupViews.
     */
    public void logNamed(final long n, final float n2, final boolean b, final int n3, final int n4, final long n5, final double n6) {
        final Manifest possibleResource = new Manifest();
        final PackageImageLayoutInflaterWrapper.TextViewWrapper textViewWrapper = new PackageImageLayoutInflaterWrapper.TextViewWrapper(this);
        final PackageImageLayoutInflaterWrapper.LinearLayoutWrapper linearLayoutWrapper = new PackageImageLayoutInflaterWrapper.LinearLayoutWrapper(this);
        Log.d(StringFormatter.format("Ptv$amF%HIE", StringDecoder.decode("GTp$ZBE%_oL&ZH"), "w_l$L"), StringDecoder.decode("hBK$kqx%bb"));
    }
    
    /**
     * Uses the same three-way clock comparison as logTimeCheck after creating a Button and six
     * Hashtables. It then returns a fresh unstarted Thread with no Runnable.
     */
    public Thread createTimeThread(final float n, final int n2, final boolean b, final double n3, final double n4, final long n5, final int n6) {
        final Button button = new Button(this);
        new Hashtable();
        new Hashtable();
        new Hashtable();
        new Hashtable();
        new Hashtable();
        new Hashtable();
        for (int i = 0; i < 26; ++i) {}
        final long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            Log.d(StringDecoder.decode("Epg$nMK%ZTB&gD"), StringDecoder.decode("EIM$TRN%RKM&fcE'wTb"));
        }
        else if (System.currentTimeMillis() == currentTimeMillis) {
            Log.d(StringDecoder.decode("mWu$Lod%NvS&yVQ'J"), StringDecoder.decode("ajR$zcK%I"));
        }
        else {
            Log.d(StringDecoder.decode("J_l$viD%_RE"), StringDecoder.decode("Bez$Uk_%OLj&BKD'VW"));
        }
        return new Thread();
    }
    
    /**
     * setupViews runs before setContentView, so it cannot find views from R.layout.lg9.
     * throwAfterDate comes last, so a RuntimeException from it ends onCreate after the layout is
     * already set.
     */
    @Override
    public void onCreate(final Bundle bundle) {
        super.onCreate(bundle);
        this.setupViews();
        this.setContentView(R.layout.lg9);
        this.logNamed(7069L, 5.693546f, false, 2830, 2355, 2487L, -4.172292693049592);
        this.throwAfterDate(false, 0.7102952667696036, false, 6592L);
    }
    
    public void noOp(final double n, final int n2) {
    }
    
    /**
     * All helpers run before super.onDestroy, while the activity is still a valid Context for the
     * widgets that setupTable creates.
     */
    @Override
    public void onDestroy() {
        this.noOp(1.4970329364795647, 3261);
        this.setupTable(StringDecoder.decode("McV$JVw"));
        this.runSequence(-7.235004f, -0.856683f, 0.0f, -1.6981869f, 4029, 4294, 5744, StringDecoder.decode("SmW$o"));
        this.logNamed(-70L, 5.3301005f, true, 4264, 2068, 1260L, -0.9002230085186462);
        super.onDestroy();
    }
    
    /**
     * Called only from runSequence. It builds a list and a radio-button wrapper, runs an empty
     * four-step loop, and writes one debug log.
     */
    public void showMessage(final double n, final int n2, final String s) {
        final ArrayList<Integer> list = new ArrayList<Integer>();
        final PackageImageLayoutInflaterWrapper.RadioButtonWrapper radioButtonWrapper = new PackageImageLayoutInflaterWrapper.RadioButtonWrapper(this);
        for (int i = 0; i < 4; ++i) {}
        Log.d(StringDecoder.decode("sky$YmE"), StringDecoder.decode("awI$kzx%m"));
    }
}
