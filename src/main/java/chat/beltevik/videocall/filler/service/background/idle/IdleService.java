/*
 * Started-only Android Service: onBind returns null, and apart from the constructor it overrides
 * no lifecycle callback. Its public and private methods print lists, stacks, maps and a 3-by-4
 * product table to standard output, write debug logs with tags and messages from StringDecoder or
 * StackFactory.logTag, and compare two clock readings. In the filling loops, the helper
 * (ListFiller.fillList, StackFiller.fillStack or MapHelper.putEntry) both adds the element and
 * returns the next loop index. There are no fields, and checkAndLogTime is the only method that
 * calls another method of this class.
 */
package chat.beltevik.videocall.filler.service.background.idle;

import app.StackFiller;
import app.StringDecoder;

import data.MapHelper;

import print.MatrixPrinter;

import factory.StackFactory;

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
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Stack;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class IdleService extends Service
{
    /**
     * Android creates services through a public no-argument constructor, so this one must stay.
     */
    public IdleService() {
    }
    
    /**
     * Creates an empty ArrayList and returns without using the string argument.
     */
    public void setupList(final String s) {
        new ArrayList();
    }
    
    /**
     * The tag comes from StackFactory.logTag, not StringDecoder. It then prints the odd running
     * sums 1, 4, 9, 16 and 25.
     */
    private void printOddSums(final long n) {
        Log.d(StackFactory.logTag("HTE$FHh%HkN&Gq"), StringDecoder.decode("WOY$Vn"));
        int n2 = 0;
        for (int i = 1; i <= 10; ++i) {
            if (i % 2 != 0) {
                n2 += i;
                System.out.println(n2);
            }
        }
    }
    
    /**
     * Runs three stages in a fixed order: fill and print a list, log and print the 3-by-4 product
     * table, then fill and drain a stack.
     */
    private void printCollections(final int n, final long n2) {
        final ArrayList<String> list = new ArrayList<String>();
        // ListFiller.fillList receives the current index, the list and a step of 1. Its return
        // value becomes the next index, so the loop ends only once that value reaches 10.
        for (int i = 0; i < 10; i = ListFiller.fillList("Str$ing", new StringBuilder(), i, list, i, 1)) {}
        // Lists keep insertion order, so elements print in the order fillList added them.
        final Iterator<String> iterator = list.iterator();
        while (iterator.hasNext()) {
            System.out.println(iterator.next());
        }
        Log.d(StringDecoder.decode("lxy$GKQ%v"), StringDecoder.decode("tvR$i"));
        final int[][] array = new int[3][4];
        for (int j = 0; j < 3; ++j) {
            for (int k = 0; k < 4; ++k) {
                array[j][k] = (j + 1) * (k + 1);
                MatrixPrinter.printCell(new StringBuilder(), array[j][k], " ", System.out);
            }
            System.out.println();
        }
        final Stack<String> stack = new Stack<String>();
        // Stack.pop returns the last element pushed first, so this stage prints in the reverse of
        // the order StackFiller.fillStack pushed.
        for (int l = 0; l < 10; l = StackFiller.fillStack("Str$ing", new StringBuilder(), l, stack, l, 1)) {}
        while (!stack.isEmpty()) {
            System.out.println(stack.pop());
        }
    }
    
    /**
     * Builds a LinearLayoutWrapper, a SeekBar and nine RadioButtonWrappers on this service's
     * context. It then returns whatever Thread StackFactory.newThread creates from a literal name
     * and a decoded string.
     */
    private Thread createWorkerThread(final float n, final int n2, final float n3, final boolean b, final boolean b2, final double n4) {
        new HashMap();
        new PackageImageLayoutInflaterWrapper.LinearLayoutWrapper(this);
        new SeekBar(this);
        new PackageImageLayoutInflaterWrapper.RadioButtonWrapper(this);
        new PackageImageLayoutInflaterWrapper.RadioButtonWrapper(this);
        new PackageImageLayoutInflaterWrapper.RadioButtonWrapper(this);
        new PackageImageLayoutInflaterWrapper.RadioButtonWrapper(this);
        new PackageImageLayoutInflaterWrapper.RadioButtonWrapper(this);
        new PackageImageLayoutInflaterWrapper.RadioButtonWrapper(this);
        new PackageImageLayoutInflaterWrapper.RadioButtonWrapper(this);
        new PackageImageLayoutInflaterWrapper.RadioButtonWrapper(this);
        new PackageImageLayoutInflaterWrapper.RadioButtonWrapper(this);
        return StackFactory.newThread("BUx", StringDecoder.decode("uYh$VcP%Uoq&DuC"));
    }
    
    /**
     * Fills the map through MapHelper.putEntry, which also returns the next loop index, and prints
     * it in HashMap order, which is not insertion order. It then prints the product table, whose
     * rows are 1 2 3 4, 2 4 6 8 and 3 6 9 12. checkAndLogTime calls it.
     */
    public void printMapAndMatrix() {
        new PackageImageLayoutInflaterWrapper.EditTextWrapper(this);
        final HashMap possibleResource = new HashMap();
        for (int i = 0; i < 10; i = MapHelper.putEntry(i, possibleResource, ListFiller.buildKey("Key", new StringBuilder(), i), i, 1)) {}
        final Iterator<Object> iterator = possibleResource.entrySet().iterator();
        while (iterator.hasNext()) {
            System.out.println(iterator.next());
        }
        final int[][] array = new int[3][4];
        for (int j = 0; j < 3; ++j) {
            for (int k = 0; k < 4; ++k) {
                array[j][k] = (j + 1) * (k + 1);
                MatrixPrinter.printCell(new StringBuilder(), array[j][k], " ", System.out);
            }
            System.out.println();
        }
    }
    
    /**
     * Builds two Hashtables, a GridView and a CheckBoxWrapper. Nothing it builds is returned or
     * stored.
     */
    public void setupWidgets(final int n, final int n2, final long n3, final int n4, final long n5) {
        final Hashtable possibleResource = new Hashtable();
        final Hashtable possibleResource2 = new Hashtable();
        new GridView(this);
        new PackageImageLayoutInflaterWrapper.CheckBoxWrapper(this);
    }
    
    /**
     * Logs once, then adds 1, 2, 3 and stops when the sum reaches 5, so it always prints 6. It
     * then fills a stack through StackFiller.fillStack and prints it in pop order, last pushed
     * first.
     */
    public void printSumUntilLimit(final float n, final float n2, final String s, final String s2, final int n3, final int n4, final double n5, final double n6, final float n7) {
        final Hashtable possibleResource = new Hashtable();
        final Hashtable<String, PackageImageLayoutInflaterWrapper.EditTextWrapper> possibleResource2 = new Hashtable<String, PackageImageLayoutInflaterWrapper.EditTextWrapper>();
        new PackageImageLayoutInflaterWrapper.EditTextWrapper(this);
        Log.d(StringDecoder.decode("rAv$MML%L"), StringDecoder.decode("vBL$SuS%ED"));
        int n8 = 0;
        for (int i = 1; i <= 10; ++i) {
            n8 += i;
            if (n8 >= 5) {
                break;
            }
        }
        System.out.println(n8);
        final Stack<String> stack = new Stack<String>();
        for (int j = 0; j < 10; j = StackFiller.fillStack("Str$ing", new StringBuilder(), j, stack, j, 1)) {}
        while (!stack.isEmpty()) {
            System.out.println(stack.pop());
        }
    }
    
    /**
     * After creating a StackView and a Manifest, it logs one of three messages. The choice depends
     * on whether a second clock reading is earlier than, equal to or later than the first.
     */
    public void compareTimes(final long a, final float b, final boolean c, final long d, final String s, final long n, final int e, final float f, final long g) {
        new StackView(this);
        new Manifest();
        final long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            Log.d(StringDecoder.decode("xNx$z"), StringDecoder.decode("XfI$_hq%fyU&lpH'q"));
        }
        else if (System.currentTimeMillis() == currentTimeMillis) {
            Log.d(StringDecoder.decode("jIV"), StringDecoder.decode("wdk$FIy%trf&fhe'V_j"));
        }
        else {
            Log.d(StringDecoder.decode("wyY$rHw%UBu&evB"), StringDecoder.decode("TSn"));
        }
    }
    
    /**
     * Returns a new, empty StringBuilder on every call, whatever the arguments.
     */
    public StringBuilder createStringBuilder(final float n, final String s, final int n2, final int n3, final float n4, final boolean b, final float n5, final boolean b2, final long n6) {
        final Hashtable<String, String> possibleResource = new Hashtable<String, String>();
        final PackageImageLayoutInflaterWrapper.LinearLayoutWrapper linearLayoutWrapper = new PackageImageLayoutInflaterWrapper.LinearLayoutWrapper(this);
        final PackageImageLayoutInflaterWrapper.RelativeLayoutWrapper relativeLayoutWrapper = new PackageImageLayoutInflaterWrapper.RelativeLayoutWrapper(this);
        final ArrayList<PackageImageLayoutInflaterWrapper.RelativeLayoutWrapper> list = new ArrayList<PackageImageLayoutInflaterWrapper.RelativeLayoutWrapper>();
        return new StringBuilder();
    }
    
    /**
     * printMapAndMatrix runs before either clock reading, so its printing time has no effect on
     * the comparison. Only the gap between the two consecutive currentTimeMillis calls decides the
     * branch.
     */
    public void checkAndLogTime(final boolean b, final float n) {
        final HashMap<String, Object> possibleResource = new HashMap<String, Object>();
        new PackageImageLayoutInflaterWrapper.TextViewWrapper(this);
        final GridView possibleResource2 = new GridView(this);
        this.printMapAndMatrix();
        final long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            Log.d(StringDecoder.decode("ym_$JKR%jfC&KCR'yP"), StringDecoder.decode("bMA$zO"));
        }
        else if (System.currentTimeMillis() == currentTimeMillis) {
            Log.d(StringDecoder.decode("lkT$LmF"), StringDecoder.decode("RRP$DxY%BzX&XcJ"));
        }
        else {
            Log.d(StringDecoder.decode("lOB$jEK%lIN&_Q"), StringDecoder.decode("hUL$wAC%_kd&jZv'z"));
        }
    }
    
    /**
     * Builds a FrameLayoutWrapper, a list and a DecimalFormat, then writes one debug log.
     */
    public void logFormatted(final long n, final long n2, final double n3, final long n4, final double n5, final long n6, final String s, final int n7, final float n8) {
        new PackageImageLayoutInflaterWrapper.FrameLayoutWrapper(this);
        final ArrayList<PackageImageLayoutInflaterWrapper.FrameLayoutWrapper> list = new ArrayList<PackageImageLayoutInflaterWrapper.FrameLayoutWrapper>();
        final DecimalFormat decimalFormat = new DecimalFormat();
        Log.d(StringDecoder.decode("TGr$jWS%Qxu&wrr'S"), StringDecoder.decode("vTE$bXQ%yDT&RTu"));
    }
    
    /**
     * Repeats the steps of printMapAndMatrix inline, map in HashMap order and then the 3-by-4
     * table, and ends with the same three-way clock comparison. The Manifest, JarException and
     * SimpleDateFormat objects it creates are not used afterwards.
     */
    public void runDemoChecks() {
        new SeekBar(this);
        new Manifest();
        final Manifest possibleResource = new Manifest();
        final Manifest possibleResource2 = new Manifest();
        final Manifest possibleResource3 = new Manifest();
        final Manifest possibleResource4 = new Manifest();
        final Manifest possibleResource5 = new Manifest();
        final Manifest possibleResource6 = new Manifest();
        final Manifest possibleResource7 = new Manifest();
        new JarException();
        new JarException();
        final SimpleDateFormat possibleResource9 = new SimpleDateFormat();
        final JarException possibleResource8 = new JarException();
        final HashMap possibleResource11 = new HashMap();
        for (int i = 0; i < 10; i = MapHelper.putEntry(i, possibleResource11, ListFiller.buildKey("Key", new StringBuilder(), i), i, 1)) {}
        final Iterator<Object> iterator = possibleResource11.entrySet().iterator();
        while (iterator.hasNext()) {
            System.out.println(iterator.next());
        }
        final int[][] array = new int[3][4];
        for (int j = 0; j < 3; ++j) {
            for (int k = 0; k < 4; ++k) {
                array[j][k] = (j + 1) * (k + 1);
                MatrixPrinter.printCell(new StringBuilder(), array[j][k], " ", System.out);
            }
            System.out.println();
        }
        final long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            Log.d(StringDecoder.decode("TBB$Oj"), StringDecoder.decode("hgW$RHy%dln&uOY'T"));
        }
        else if (System.currentTimeMillis() == currentTimeMillis) {
            Log.d(StringDecoder.decode("bFG$IaI%akS"), StringDecoder.decode("Zod$HwJ"));
        }
        else {
            Log.d(StringDecoder.decode("DBx$hOV%wu"), StringDecoder.decode("Rzx$DnK%FYt&ggP'Vc"));
        }
    }
    
    /**
     * StackFactory.init runs before anything else. i is assigned only inside the try, and the
     * catch rethrows, so the loop below runs only with i starting at 0 and counts to 84 with an
     * empty body.
     */
    public void runLoopWithException(final double n, final boolean b, final float n2, final long n3) {
        StackFactory.init();
        int i;
        try {
            new Exception(StringDecoder.decode("Cnq$CR_%CoI"));
            i = 0;
        }
        catch (Exception ex) {
            throw new RuntimeException(ex);
        }
        for (; i < 84; ++i) {}
    }
    
    /**
     * Returns immediately.
     */
    public void noOpWithParams(final double n, final double n2, final int n3, final long n4, final float n5, final String s, final double n6, final boolean b, final long n7) {
    }
    
    /**
     * Builds one RelativeLayoutWrapper on this service's context.
     */
    public void setupLayout() {
        new PackageImageLayoutInflaterWrapper.RelativeLayoutWrapper(this);
    }
    
    /**
     * Returns null, so a client that binds to this service gets no IBinder to call through.
     */
    @Override
    public IBinder onBind(final Intent intent) {
        return null;
    }
}
