/*
 * Android service that clients can only start, not bind to, and that implements LayoutCallback.
 * Each method works on its own: it builds short-lived widgets, formatters or collections with this
 * service as their Context, writes debug log lines whose tag and text come from
 * StringDecoder.decode, or prints a small table or collection to standard output. The class has no
 * fields, so calls share no state and may come in any order. Almost no method reads its
 * parameters, so what each one prints or logs is fixed.
 */
package chat.beltevik.videocall.internal.layout.callback;

import app.StringDecoder;

import text.StringFormatter;

import data.MapHelper;

import print.MatrixPrinter;

import collect.ListFiller;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.util.Log;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TableLayout;

import com.beltevik.lib.images.PackageImageLayoutInflaterWrapper;

import java.lang.reflect.Array;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.jar.Manifest;

public class LayoutCallbackService extends Service implements LayoutCallback {

    /**
     * Ignores all seven arguments and writes one debug line whose tag and message are both decoded
     * strings.
     */
    private void logStatus(float scale, double ratio, String label, float offset, boolean enabled, float weight, boolean visible) {
        Log.d(StringDecoder.decode("YAO$gSG%j"), StringDecoder.decode("JLL$eRs"));
    }

    /**
     * Builds an empty Manifest and a ListView tied to this service, then returns a new plain
     * Object that the arguments do not affect.
     */
    private Object createPlaceholder(float scale, double ratio, float offset, boolean enabled) {
        Manifest manifest = new Manifest();
        ListView listView = new ListView(this);
        // Constructing an Exception does not throw it, so this catch runs only if something in the
        // try throws, such as the decode call. That failure is then rethrown wrapped in an
        // unchecked RuntimeException.
        try {
            Exception exception = new Exception(StringDecoder.decode("njv$vDO"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        try {
            Exception exception2 = new Exception(StringDecoder.decode("yjy"));
        } catch (Exception e2) {
            throw new RuntimeException(e2);
        }
        Object object = new Object();
        return object;
    }

    /**
     * Always returns a new empty String. The radio button wrapper is built with this service as
     * its Context before that.
     */
    public String createLabel() {
        PackageImageLayoutInflaterWrapper.RadioButtonWrapper radioButtonWrapper = new PackageImageLayoutInflaterWrapper.RadioButtonWrapper(this);
        Manifest manifest = new Manifest();
        String string = new String();
        return string;
    }

    /**
     * Creates a default DecimalFormat, a SimpleDateFormat and an empty list. Nothing is returned
     * or stored, and none of the arguments is read.
     */
    public void initFormats(float scale, boolean enabled, int count, String label, boolean visible, double ratio, float offset, float weight) {
        DecimalFormat decimalFormat = new DecimalFormat();
        ArrayList arrayList = new ArrayList();
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat();
    }

    /**
     * The body is empty, so a call has no effect whatever the arguments.
     */
    public void reserveSlot(int index, float scale, long timestamp, float offset, double ratio, double threshold, boolean enabled, long duration) {
    }

    /**
     * None of the arguments is read. Output is one of three decoded log lines, followed by the
     * same fixed 3-by-4 table.
     */
    public void printMultiplicationTable(int count, double ratio, int index, float scale, boolean enabled, String label, float offset) {
        // A second clock read is compared with this one. They are usually equal within the same
        // millisecond, or later if the millisecond ticked. They are earlier only if the wall clock
        // was set back between the reads, so which log line appears depends on timing.
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            Log.d(StringDecoder.decode("fAb$REf%bMH"), StringDecoder.decode("laY$HFU%yqW"));
        } else {
            if (System.currentTimeMillis() != currentTimeMillis) {
                Log.d(StringDecoder.decode("KIO$g"), StringDecoder.decode("GQk$phh%whf&d"));
            } else {
                Log.d(StringDecoder.decode("fdp$Z"), StringDecoder.decode("ziu$gWn%CDz&GhJ"));
            }
        }
        final int rows = 3;
        final int cols = 4;
        // Array.newInstance with two lengths returns a zero-filled int[3][4] typed as Object,
        // which is why the cast is needed.
        int[][] table = (int[][]) Array.newInstance(int.class, rows, cols);
        for (int i = 0; i < rows; i++) {
            for (int j = 0; j < cols; j++) {
                // Each cell is the product of its 1-based row and column numbers, e.g. i=2, j=3
                // gives 3*4 = 12. Cells go to MatrixPrinter one at a time with a space separator,
                // and println closes each row.
                table[i][j] = (i + 1) * (j + 1);
                MatrixPrinter.printCell(new StringBuilder(), table[i][j], " ", System.out);
            }
            System.out.println();
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    public void printTextList(double ratio, float scale) {
        PackageImageLayoutInflaterWrapper.TextViewWrapper textViewWrapper = new PackageImageLayoutInflaterWrapper.TextViewWrapper(this);
        // The loop below takes its next index from ListFiller.fillList's return value and stops
        // once that reaches 10, so it ends only if the helper returns more than the index it was
        // given.
        ArrayList arrayList = new ArrayList();
        // the helper adds an entry and returns the next index
        for (int i = 0; i < 10; i = ListFiller.fillList("Str$ing", new StringBuilder(), i, arrayList, i, 1)) {
        }
        // Each entry is cast to String before printing, so a non-String entry would raise
        // ClassCastException.
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            System.out.println((String) it.next());
        }
        Log.d(StringDecoder.decode("PJF$GQ"), StringDecoder.decode("wDe$yqO%KPv&gYC'KWd"));
    }

    public void initDateFormat(String label, boolean enabled, float scale, long timestamp, String name, boolean visible, double ratio) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat();
    }

    public void printHashMapEntries(float scale, boolean enabled, String label, boolean visible) {
        // HashMap keeps no order, so the entries printed below need not appear in the order they
        // were put. Each prints as key=value.
        HashMap map = new HashMap();
        // the helper puts an entry and returns the next index
        for (int i = 0; i < 10; i = MapHelper.advance(i, map, ListFiller.keyOf("Key", new StringBuilder(), i), i, 1)) {
        }
        Iterator it = map.entrySet().iterator();
        while (it.hasNext()) {
            System.out.println(it.next());
        }
    }

    public void resetState(boolean enabled, float scale, float offset, float weight) {
    }

    /**
     * Three frame layout wrappers, a GridView and a map are built with this service as Context and
     * go out of scope when the method returns.
     */
    public void initFrameViews(int count, boolean enabled, float scale) {
        PackageImageLayoutInflaterWrapper.FrameLayoutWrapper frameLayoutWrapper = new PackageImageLayoutInflaterWrapper.FrameLayoutWrapper(this);
        PackageImageLayoutInflaterWrapper.FrameLayoutWrapper frameLayoutWrapper2 = new PackageImageLayoutInflaterWrapper.FrameLayoutWrapper(this);
        PackageImageLayoutInflaterWrapper.FrameLayoutWrapper frameLayoutWrapper3 = new PackageImageLayoutInflaterWrapper.FrameLayoutWrapper(this);
        GridView gridView = new GridView(this);
        HashMap hashMap = new HashMap();
    }

    public void initTableLayout(long timestamp, String label, int count, boolean enabled, double ratio, double threshold, String name, double factor, double amount) {
        Manifest manifest = new Manifest();
        TableLayout tableLayout = new TableLayout(this);
    }

    /**
     * Returns nothing. Apart from the constructors, its only visible effect is a RuntimeException
     * if anything inside the try throws.
     */
    public void checkListView() {
        Manifest manifest = new Manifest();
        ListView listView = new ListView(this);
        HashMap hashMap = new HashMap();
        try {
            Exception exception = new Exception(StringDecoder.decode("KIG$zYt%kO"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Returns a new Thread that has not been started and has no Runnable, so starting it runs an
     * empty run method. Before that it logs one of three decoded lines, chosen by the same clock
     * comparison used in printMultiplicationTable.
     */
    public Thread createWorkerThread(String label, float scale, float offset, double ratio, double threshold, double factor, double amount, boolean enabled, double limit) {
        DecimalFormat decimalFormat = new DecimalFormat();
        PackageImageLayoutInflaterWrapper.EditTextWrapper editTextWrapper = new PackageImageLayoutInflaterWrapper.EditTextWrapper(this);
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            Log.d(StringDecoder.decode("QK_$L"), StringDecoder.decode("zQI$HR_%ORJ&qsT'V"));
        } else {
            if (System.currentTimeMillis() != currentTimeMillis) {
                Log.d(StringDecoder.decode("uMY$Zcq%_nw&wZo"), StringDecoder.decode("Sej$uSz%olW&Hdl'x"));
            } else {
                Log.d(StringDecoder.decode("Gof$aUh%PDS&Qg"), StringDecoder.decode("aLf$Mwk%Php&B"));
            }
        }
        Thread thread = new Thread();
        return thread;
    }

    public void logFormatted(boolean enabled, int count, long timestamp, double ratio) {
        // The tag is assembled by StringFormatter.get from a literal, a decoded string and another
        // literal, and the message is decoded. The four arguments are not read.
        Log.d(StringFormatter.get("ykk$MhK%o", StringDecoder.decode("nrg$UXK%fwq&l"), "jyd$DP"), StringDecoder.decode("iqy$I"));
    }

    /**
     * Android creates services through a public no-argument constructor.
     */
    public LayoutCallbackService() {
    }
}
