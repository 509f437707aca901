/*
 * Prints fixed diagnostic values to standard output and the Android debug log in response to
 * status callbacks and direct calls. The one StatusListener callback ignores its arguments and
 * calls showCheckBoxesAndLog with constants. Some helpers call others: runClockCheck leads to
 * verifyClockMonotonic, and logSeekBarUpdate leads to printOddNumbers and then
 * createProgressBarLog. The remaining helpers run a fixed loop, such as a capped sum, filling a
 * list, map or stack through ListFiller, MapHelper or StackFiller, or printing odd array values.
 * There are no fields, so no call depends on an earlier one.
 */
package chat.beltevik.videocall.sample.service.status.check.diagnostic;

import app.StackFiller;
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
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.TableLayout;

import com.beltevik.lib.images.PackageImageLayoutInflaterWrapper.CheckBoxWrapper;
import com.beltevik.lib.images.PackageImageLayoutInflaterWrapper.EditTextWrapper;
import com.beltevik.lib.images.PackageImageLayoutInflaterWrapper.ProgressBarWrapper;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.Stack;
import java.util.jar.Manifest;

public class DiagnosticService extends Service
        implements StatusListener {

    /** @noinspection unused*/
    private void createCheckBoxViews(int count)
    {
        /** @noinspection unused*/
        Map<String, Object> mapObj = new HashMap<String, Object>();
        /** @noinspection unused*/
        CheckBoxWrapper checkBox = new CheckBoxWrapper(this);
        /** @noinspection unused*/
        Manifest manifest = new Manifest();
    }
    private void createManifest(String label, boolean flag, long timestamp)
    {
        /** @noinspection unused*/
        Manifest manifest = new Manifest();
    }
    public void buildCheckBoxList(long id, String label, boolean flag, int count, float level)
    {
        /** @noinspection unused*/
        ListView listViewRef = new ListView(this);
        /** @noinspection unused*/
        CheckBoxWrapper checkBox1 = new CheckBoxWrapper(this);
        /** @noinspection unused*/
        CheckBoxWrapper checkBox2 = new CheckBoxWrapper(this);
        /** @noinspection unused*/
        CheckBoxWrapper checkBox3 = new CheckBoxWrapper(this);
        /** @noinspection unused*/
        CheckBoxWrapper checkBox4 = new CheckBoxWrapper(this);
        /** @noinspection unused*/
        CheckBoxWrapper checkBox5 = new CheckBoxWrapper(this);
        /** @noinspection unused*/
        CheckBoxWrapper checkBox6 = new CheckBoxWrapper(this);
        /** @noinspection unused*/
        CheckBoxWrapper checkBox7 = new CheckBoxWrapper(this);
        /** @noinspection unused*/
        CheckBoxWrapper checkBox8 = new CheckBoxWrapper(this);
    }
    /** @noinspection unused*/
    private void logSeekBarUpdate(float ratio, boolean flag, int count, String label, long timestamp, float level) {
    // Passes two fixed doubles and two decoded labels to printOddNumbers, which reads none of
    // them, and then writes one debug line.
    double startValue = -5.358783250245522;            double endValue = -1.8477677244114457;                    /** @noinspection unused*/
SeekBar seekBar = new SeekBar(this);
        printOddNumbers(startValue, endValue, StringDecoder.decode("kie$YcK%xEY"), StringDecoder.decode("wvv$_tD%Iog"));
        Log.d(StringDecoder.decode("nUq$qHf%C_y"), StringDecoder.decode("KYD$hUn%vHT&G"));
    }
    private void placeholderConfigure(int count, long id, long id1, boolean flag, int count1, int count2, int count3) {}
    public void onConfigChanged(boolean flag) {
    }
    /**
     * Writes one debug line with a decoded tag and message; ratio and count are not read.
     */
    public void createProgressBarLog(float ratio, int count) {
        /** @noinspection unused*/
        ProgressBarWrapper progressBar = new ProgressBarWrapper(this);
        /** @noinspection unused*/
        Hashtable hashtbl = new Hashtable();
        Log.d(StringDecoder.decode("IAh$_dt%PAh&VES'eTf"), StringDecoder.decode("MZj$hbF%nDE&LBf'o"));
    }
    /**
     * Compares two back-to-back clock readings to choose one of three debug messages, then prints
     * the odd values 1, 3 and 5; the parameters are not read.
     */
    public void verifyClockMonotonic(long id, boolean flag, String label, int count, boolean strict)
    {
        long timestampA = System.currentTimeMillis();
        // nothing happened, so check the clock time again
        long timestampB = System.currentTimeMillis();
        if (timestampB < timestampA) {
            Log.d(StringDecoder.decode("bOj$zLN%epr&H_x'S"), StringDecoder.decode("gR"));
        } else if (System.currentTimeMillis() == timestampA) {
            Log.d(StringDecoder.decode("wMm$_tI%NhL&egJ'qdh"), StringDecoder.decode("qVm$cbD%s"));
        } else {
            Log.d(StringDecoder.decode("plw$PKa%e"), StringDecoder.decode("Ov"));
        }
        int[] arr1 = {1, 2, 3, 4, 5};
        int i;
        for (i = 0; i < arr1.length; i++)
        {
            if (arr1[i] % 2 != 0)
                System.out.println(arr1[i]);
        }
    try {     new Exception(StringDecoder.decode("pBz$djJ%Xli&Kf"));
    } catch (Exception ex) { throw new RuntimeException(ex); }
}
    public void logDateFormat(boolean enabled)
    {
        /** @noinspection unused*/
        SimpleDateFormat dateFmt1 = new SimpleDateFormat();
        /** @noinspection unused*/
        ProgressBarWrapper progressBar1 = new ProgressBarWrapper(this);
        Log.d(StringDecoder.decode("OaC$qhG%SeI&z"), StringDecoder.decode("Kie$YUa%hRx&Gn_'MIk"));
    }
    /**
     * Fills arrayListRef through ListFiller.addNext and prints it in insertion order, unlike the
     * stack drains, which print in reverse.
     */
    public void printCollectedStrings(String text)
{
        /** @noinspection unused*/
    List collectedStrings = new ArrayList();
        ArrayList arrayListRef = new ArrayList();
        int idx;
        // idx moves only by the value addNext returns, so the loop stops once that value reaches
        // 10 or more.
        for (idx = 0; idx < 10; ) idx = ListFiller.addNext("Str$ing", new StringBuilder(), idx, arrayListRef, idx, 1);
        Iterator iter = arrayListRef.iterator();
        // Each element is cast to String, so a non-String element would throw ClassCastException
        // here.
        while (iter.hasNext()) { System.out.println((String) iter.next()); }
}
    public void showCheckBoxesAndLog(String label, int count)
{
        /** @noinspection unused*/
    Hashtable htable = new Hashtable();
        /** @noinspection unused*/
        CheckBoxWrapper checkBox1 = new CheckBoxWrapper(this);
        /** @noinspection unused*/
        CheckBoxWrapper checkBox2 = new CheckBoxWrapper(this);
        /** @noinspection unused*/
        CheckBoxWrapper checkBox3 = new CheckBoxWrapper(this);
        /** @noinspection unused*/
        CheckBoxWrapper checkBox4 = new CheckBoxWrapper(this);
        /** @noinspection unused*/
        CheckBoxWrapper checkBox5 = new CheckBoxWrapper(this);

        /** @noinspection unused*/
    Map<String, Object> mapObj = new HashMap<String, Object>();
        // The log tag is built by StringFormatter.format from a constant pattern, a decoded value
        // and a literal; only the message is a plain decoded constant.
        Log.d(StringFormatter.format("XYB$VzZ%aYw&Fxi", StringDecoder.decode("Ix_$Y"), "mD"), StringDecoder.decode("FF"));
}
    public void runClockCheck()
{
        // Builds a label from StringFormatter.format and MatrixPrinter.decodeLabel, but
        // verifyClockMonotonic does not read its label, so only the clock comparison and the
        // odd-number print take effect.
        verifyClockMonotonic(5796L, false, StringFormatter.format("SiF$z_S%Sdi&uJS'UkB", MatrixPrinter.decodeLabel("TFZ$kRS%Umc&Q_p'Fgd"), "gjW"), 1246, false);
}
    /**
     * Its only output is the capped sum printed at the end; none of the parameters, including
     * limit, affect it.
     */
    public void computeSumLimit(long id, long id1, String label, long timestamp, int count, long limit, int count1, boolean flag)
{
        /** @noinspection unused*/
    GridView grid = new GridView(this);
        /** @noinspection unused*/
        DecimalFormat decFormat = new DecimalFormat();
        /** @noinspection unused*/
        ScrollView scrollViewRef = new ScrollView(this);

        Hashtable hashtbl = new Hashtable();
        hashtbl = new Hashtable();
        hashtbl = new Hashtable();
        hashtbl = new Hashtable();
        hashtbl = new Hashtable();
        hashtbl = new Hashtable();
        hashtbl = new Hashtable();

try {     new Exception(StringDecoder.decode("hqt$k")); } catch (Exception ex) { throw new RuntimeException(ex); }
        int i;
        int sum = 0;
        // The running sum is 1, then 3, then 6, so the break fires at i=3 and 6 is printed; the
        // cap of 5 is fixed in the loop.
        for (i = 1; i <= 10; i++)
        {
            sum+= i;
            if (sum >= 5) break;
        }
System.out.println(sum);
}
    @Override
    public IBinder onBind(Intent intent)
{
    return null;
}
    public DiagnosticService() {
    }
    /**
     * Prints ten map entries and then the stack contents, each filled by a loop driven by a
     * helper's return value.
     */
    public void printMapAndStack(double ratio, int count)
{
        /** @noinspection unused*/
    TableLayout tbl = new TableLayout(this);
        HashMap<String,String> myMap;
myMap = new HashMap<String,String>();

        int i;
for (i = 0; i < 10; )
{
    // putNext returns the next index, and each key comes from ListFiller.buildKey using the prefix
    // "Key" and the current index.
    i = MapHelper.putNext(i, myMap, ListFiller.buildKey("Key", new StringBuilder(), i), i, 1);
}

Set<Map.Entry<String,String>> entries = myMap.entrySet();
// HashMap does not keep insertion order, so entries may print in any order; each prints as
// key=value through the entry's toString.
for (Map.Entry m: entries)
{
    System.out.println(m);
}

Stack stk = new Stack();

int j;
for (j = 0; j < 10; )
{
    j = StackFiller.pushNext("Str$ing", new StringBuilder(), j, stk, j, 1);
}

// The stack prints last-in-first-out, the reverse of the order pushNext filled it.
while (!stk.isEmpty())
{
    System.out.println((String)stk.pop());
}
}
    /**
     * Ignores all four status values and always calls showCheckBoxesAndLog with a decoded label
     * and a count of 533.
     */
    @Override
    public void onStatusChanged(boolean flag, double ratio, double level, int count)
{
        showCheckBoxesAndLog(StringDecoder.decode("qKj$uCx%mf"), 533);
}
    /**
     * Reads none of its parameters; it prints 1, 3 and 5 from a fixed array and then calls
     * createProgressBarLog, which adds one debug line.
     */
    public void printOddNumbers(double startValue, double endValue, String label, String label2 )
{
        /** @noinspection unused*/
    EditTextWrapper editText = new EditTextWrapper(this);

        /** @noinspection unused*/
    Map<String, Object> mapObj = new HashMap<String, Object>();
        /** @noinspection unused*/
    List<String> valuesList = new ArrayList<String>();
        /** @noinspection unused*/
    Map<String,String> simpleMap = new HashMap<String,String>();
        /** @noinspection unused*/
    TableLayout tableLayoutRef = new TableLayout(this);
        int[] arr5 = {1, 2, 3, 4, 5};
int m;
        for (m = 0; m < arr5.length; m++)
        {
            if (arr5[m] % 2 != 0)
                System.out.println(arr5[m]);
        }
createProgressBarLog(2.7121258F, 2729);
}
}
