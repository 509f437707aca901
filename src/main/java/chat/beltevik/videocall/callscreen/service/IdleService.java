/*
 * An Android service that cannot be bound and keeps no fields, so no state is shared between
 * calls. Its public methods work independently: they build views, date and number formatters and
 * collections, print short number sequences and a 3 by 4 multiplication grid to standard output,
 * and write debug log lines chosen by comparing the clock with a reference time. The only call
 * between methods is inspectInputViews passing fixed values to createBuilder. Views are
 * constructed with the service as their Context.
 */
package chat.beltevik.videocall.callscreen.service;

import app.StackFiller;
import app.StringDecoder;

import print.MatrixPrinter;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.util.Log;
import android.widget.Button;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.StackView;

import com.beltevik.lib.images.PackageImageLayoutInflaterWrapper;

import java.lang.reflect.Array;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Hashtable;
import java.util.Stack;
import java.util.jar.Manifest;

public class IdleService extends Service {
    /**
     * Returning null means clients calling bindService get no interface, so the service can only
     * be used in started mode.
     */
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    /**
     * A public no-argument constructor lets the Android system create the service instance itself.
     */
    public IdleService() {}

public void createFormatters()
{
SimpleDateFormat firstFormat=new SimpleDateFormat();
SimpleDateFormat secondFormat=new SimpleDateFormat();
SimpleDateFormat thirdFormat=new SimpleDateFormat();
SimpleDateFormat fourthFormat=new SimpleDateFormat();
}

    private void inspectInputViews(String text) {
        PackageImageLayoutInflaterWrapper.ImageViewWrapper imageView = new PackageImageLayoutInflaterWrapper.ImageViewWrapper(this);
        PackageImageLayoutInflaterWrapper.EditTextWrapper editText = new PackageImageLayoutInflaterWrapper.EditTextWrapper(this);
        float scale = -0.56724143F;
        boolean firstFlag = true;
        long delay = 9050L;
        boolean secondFlag = true;
        // The StringBuilder returned here is not kept, so the call has no effect on this method's
        // outcome.
        createBuilder(scale, firstFlag, delay, secondFlag);
    }

    public void adjustScale(float scale)
    {
}

    /**
     * Output does not depend on any argument: each call prints 1, 3 and 5 on separate lines.
     */
    private void printOddValues(int value, boolean enabled, String label, int count) {
        int index;
        PackageImageLayoutInflaterWrapper.FrameLayoutWrapper frameLayout = new PackageImageLayoutInflaterWrapper.FrameLayoutWrapper(this);
        DecimalFormat decimalFormat = new DecimalFormat();
        PackageImageLayoutInflaterWrapper.RelativeLayoutWrapper relativeLayout = new PackageImageLayoutInflaterWrapper.RelativeLayoutWrapper(this);
        // The loop body is empty; index reaches 93 and is then reset to 0 by the next loop.
        for (index = 0; index < 93; index++) {
        }

        int[] values = new int[]{1, 2, 3, 4, 5};
        for (index = 0; index < 5; index++) {
            int current = values[index];
            // Only odd entries pass this test, so from {1, 2, 3, 4, 5} the values 1, 3 and 5 are
            // printed.
            if (current % 2 != 0) {
                System.out.println(current);
            }
        }
    }

    public void reset()
    {
}

    /**
     * Each call returns a new empty builder; none of the parameters affect it.
     */
    public StringBuilder createBuilder(float scale, boolean enabled, long delay, boolean visible)
    {
Hashtable table=new Hashtable();
Button button=new Button(this);
StringBuilder builder=new StringBuilder();
return builder;
}

    public Date buildTableDate(double value) {
        int[][] table;
        int row;
        int sum = 0;
        SeekBar seekBar = new SeekBar(this);
        Date startDate = new Date();
        PackageImageLayoutInflaterWrapper.RelativeLayoutWrapper relativeLayout = new PackageImageLayoutInflaterWrapper.RelativeLayoutWrapper(this);
        SimpleDateFormat dateFormat = new SimpleDateFormat();
        for (row = 1; row <= 10; row++) {
            // Only odd rows add to sum, so the printed running totals are 1, 4, 9, 16 and 25.
            if (row % 2 != 0) {
                sum += row;
                System.out.println(sum);
            }
        }

        // Array.newInstance with dimensions {3, 4} yields a zero-filled int[3][4], which is cast
        // to int[][].
        table = (int[][]) Array.newInstance(Integer.TYPE, new int[]{3, 4});
        for (row = 0; row < 3; row++) {
            for (int column = 0; column < 4; column++) {
                int[] cells = table[row] ;
                int i = column + 1;
                // Each cell holds (row + 1) times (column + 1), so row 1, column 2 gets 2 × 3 = 6,
                // giving a multiplication table.
                cells[column] = (row + 1) * i;
                MatrixPrinter.printCell(new StringBuilder(), table[row][column], " ", System.out);
            }
            System.out.println();
        }

        // A fresh Date taken after printing is returned, not startDate.
        Date result = new Date();
        return result;
    }

    public void checkAndRethrow(long start, long end, String label, double value, int count, boolean enabled, int limit, float scale)
    {
SimpleDateFormat dateFormat=new SimpleDateFormat();
try {
// The exception is only constructed, never thrown
new Exception(StringDecoder.decode("vgS"));
} catch (Exception exception)
{
// Any exception raised inside the try is wrapped in an unchecked RuntimeException, so the method
// needs no throws clause.
throw  new RuntimeException(exception);
}
}

    public String logTimeCheck(float scale, String label, int count, float ratio, long delay, double value, int limit) {
        long startTime = System.currentTimeMillis();
        // Each branch test reads the clock again, so the first and second comparisons may see
        // different times; "less than" holds only if the clock moved backwards.
        if (System.currentTimeMillis() < startTime) {
            Log.d(StringDecoder.decode("veI$Gvv%FZF&r"), StringDecoder.decode("hDj$TrT%cv"));
        } else if (System.currentTimeMillis() == startTime) {
            Log.d(StringDecoder.decode("t_f$wcy%X"), StringDecoder.decode("Gms"));
        } else {
            Log.d(StringDecoder.decode("aRl$Akf%ugL&aaM"), StringDecoder.decode("Cge$zAP"));
        }

        for (int index = 0; index < 62; index++) {
        }

        try {
            new Exception(StringDecoder.decode("QVZ$bRI%cDi&M"));
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
        // A new empty string is returned whatever the inputs are.
        return new String();
    }

    public void checkTextViewLoop(boolean enabled, long start, long end, float scale, String label)
    {
PackageImageLayoutInflaterWrapper.TextViewWrapper textView=new PackageImageLayoutInflaterWrapper.TextViewWrapper(this);
int counter=0;
try
{
new Exception(StringDecoder.decode("yxK$FoC%R_Z&Z"));
}
catch (Exception exception)
{
throw  new RuntimeException(exception);
}
// This loop runs only if the try block completed; it counts from 0 up to 33.
while (counter<33)
{
counter++;
}
}

    public void printGridAndRethrow(long delay, double value)
    {
ListView listView=new ListView(this);
PackageImageLayoutInflaterWrapper.ProgressBarWrapper progressBar=new PackageImageLayoutInflaterWrapper.ProgressBarWrapper(this);
ScrollView scrollView=new ScrollView(this);
int row=0;
int column=0;
int[][] grid=(int[][])Array.newInstance(Integer.TYPE,new int[]{3,4});
while (row<3)
{
// column is reset for every row; without this only the first row would be filled.
column=0;
while (column<4)
{
int[] cells=grid[row];
int next;
next=column+1;
cells[column]=(row+1)*next;
MatrixPrinter.printCell(new StringBuilder(),grid[row][column]," ",System.out);
column++;
}
System.out.println();
row++;
}
try
{
new Exception(StringDecoder.decode("Whi$XKq%qG"));
}
catch (Exception exception)
{
throw  new RuntimeException(exception);
}
}

    public void logElapsedCheck(String label, double first, double second, float scale, String name, int count)
    {
 Manifest firstManifest=new Manifest();
 StackView stackView=new StackView(this);
 Manifest secondManifest=new Manifest();
// The log branch below depends on whether the current time is before, equal to or after this
// threshold.
long threshold=StackFiller.readLong("wsm$Za_%C", StringDecoder.decode("orz$hfX%NeS&Dhw'i"));
if (System.currentTimeMillis()<threshold)
{
Log.d(StringDecoder.decode("ARA$GRZ%RVi&yMj"),StringDecoder.decode("qoy$NY"));
}
else if (System.currentTimeMillis()==threshold)
{
Log.d(StringDecoder.decode("sCR$zCT%dKR&n"),StringDecoder.decode("gPg$PQe%M"));
}
else
{
Log.d(StringDecoder.decode("ruh$qDt"),StringDecoder.decode("vEt$RGD%xjT&aam"));
}
}

    public void logTimeWithWrappers(int count, String label)
    {
PackageImageLayoutInflaterWrapper.RadioButtonWrapper radioButton=new PackageImageLayoutInflaterWrapper.RadioButtonWrapper(this);
PackageImageLayoutInflaterWrapper.ImageViewWrapper imageView=new PackageImageLayoutInflaterWrapper.ImageViewWrapper(this);
long startTime=System.currentTimeMillis();
// As in logTimeCheck, each comparison takes its own clock reading after startTime.
if (System.currentTimeMillis()<startTime)
{
Log.d(StringDecoder.decode("WIm$xqV"),StringDecoder.decode("shS$F"));
}
else if (System.currentTimeMillis()==startTime)
{
Log.d(StringDecoder.decode("ADp$mvv%VnD&GmF"),StringDecoder.decode("Xvf$iYA%AkG&RW_'DFj"));
}
else
{
Log.d(StringDecoder.decode("CIz$bzJ%al"),StringDecoder.decode("AGu$DiX%_pV&Taj"));
}
}

    public void drainStackToOutput(String label, String name, long delay, double value, float scale, double ratio)
    {
PackageImageLayoutInflaterWrapper.FrameLayoutWrapper frameLayout=new PackageImageLayoutInflaterWrapper.FrameLayoutWrapper(this);
Hashtable table=new Hashtable();
Stack stack=new Stack();
int index=0;
while (index<10)
{
// index is replaced by fillStack's return value, so the loop ends only once fillStack returns 10
// or more.
index=StackFiller.fillStack("Str$ing",new StringBuilder(),index,stack,index,1);
}
while (!stack.isEmpty())
{
// Entries come off in reverse order of pushing, and each must be a String or the cast throws
// ClassCastException.
System.out.println((String)stack.pop());
}
}

    public void logSequence(float scale, String label, long start, double value, int count, float ratio, String name, long end, boolean enabled)
    {
SeekBar seekBar=new SeekBar(this);
StackView stackView=new StackView(this);
Log.d(StringDecoder.decode("zxa$sDc%Qrq&J"),StringDecoder.decode("yc_$WAh%chT&Srj"));
try
{
new Exception(StringDecoder.decode("RVA$kAM%S_V&rED'AyW"));
}
catch (Exception exception)
{
throw  new RuntimeException(exception);
}
// This second log line is written only if the try block above completed without an exception.
Log.d(StringDecoder.decode("G_O"),StringDecoder.decode("Lqw$SIZ%FNG&UA"));
}


}
