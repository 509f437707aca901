/*
 * An Android service that also implements OnEventListener. Its methods run on their own: they
 * create views and wrapper views with the service as Context, compute small running sums printed
 * to standard output, and write debug lines whose tag and text come from StringDecoder. No fields
 * are declared, so no state carries between calls and the order of calls does not matter. onTick
 * and handleUpdate have empty bodies, initHelper hands off to LegacyTasks.run, and onBind returns
 * null, so binding is refused.
 */
package chat.beltevik.videocall.internal.modules.background.widgets;

import app.StringDecoder;

import data.LegacyTasks;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.util.Log;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.SeekBar;
import android.widget.StackView;
import android.widget.TableLayout;

import com.beltevik.lib.images.PackageImageLayoutInflaterWrapper;

import java.text.DecimalFormat;
import java.util.Date;
import java.util.Hashtable;
import java.util.Properties;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class WidgetService extends Service implements OnEventListener {
    /**
     * The tick value is received and not used.
     */
    public void onTick(long l) {
    }

    /**
     * Builds a SeekBar, a ListView, a relative layout wrapper and six progress bar wrappers, none
     * added to a parent, then runs an empty 43-step loop.
     */
    public void initProgressBars() {
        SeekBar seekBar = new SeekBar(this);
        ListView listView = new ListView(this);
        PackageImageLayoutInflaterWrapper.RelativeLayoutWrapper relativeLayout = new PackageImageLayoutInflaterWrapper.RelativeLayoutWrapper(this);
        PackageImageLayoutInflaterWrapper.ProgressBarWrapper progressBar1 = new PackageImageLayoutInflaterWrapper.ProgressBarWrapper(this);
        PackageImageLayoutInflaterWrapper.ProgressBarWrapper progressBar2 = new PackageImageLayoutInflaterWrapper.ProgressBarWrapper(this);
        PackageImageLayoutInflaterWrapper.ProgressBarWrapper progressBar3 = new PackageImageLayoutInflaterWrapper.ProgressBarWrapper(this);
        PackageImageLayoutInflaterWrapper.ProgressBarWrapper progressBar4 = new PackageImageLayoutInflaterWrapper.ProgressBarWrapper(this);
        PackageImageLayoutInflaterWrapper.ProgressBarWrapper progressBar5 = new PackageImageLayoutInflaterWrapper.ProgressBarWrapper(this);
        PackageImageLayoutInflaterWrapper.ProgressBarWrapper progressBar6 = new PackageImageLayoutInflaterWrapper.ProgressBarWrapper(this);
        for (int i = 0; i < 43; i++) {
        }
    }

    /**
     * Writes one debug line before an empty 76-step loop and one after it. The formatter, grid,
     * five radio wrappers and six buttons built first are not passed anywhere, and none of the
     * eight parameters are read.
     */
    public void setupButtons(float float1, int integerCount, String textLabel, float incrementStep, long timeInterval, double multiplier, float displayValue, String infoText) {
        DecimalFormat decFormat = new DecimalFormat();
        final GridView gridView = new GridView(this);
        PackageImageLayoutInflaterWrapper.RadioButtonWrapper radio1 = new PackageImageLayoutInflaterWrapper.RadioButtonWrapper(this);
        PackageImageLayoutInflaterWrapper.RadioButtonWrapper radio2 = new PackageImageLayoutInflaterWrapper.RadioButtonWrapper(this);
        PackageImageLayoutInflaterWrapper.RadioButtonWrapper radio3 = new PackageImageLayoutInflaterWrapper.RadioButtonWrapper(this);
        PackageImageLayoutInflaterWrapper.RadioButtonWrapper radio4 = new PackageImageLayoutInflaterWrapper.RadioButtonWrapper(this);
        PackageImageLayoutInflaterWrapper.RadioButtonWrapper radio5 = new PackageImageLayoutInflaterWrapper.RadioButtonWrapper(this);
        final Button button1 = new Button(this);
        Button button2 = new Button(this);
        Button button3 = new Button(this);
        Button button4 = new Button(this);
        Button button5 = new Button(this);
        Button button6 = new Button(this);
        Log.d(StringDecoder.decode("GbT$voR"), StringDecoder.decode("DZU$uvn%zt"));
        for (int counter = 0; counter < 76; counter++) {
        }
        Log.d(StringDecoder.decode("NSN$_eo%dZG&gYr'OH"), StringDecoder.decode("pwV$A"));
    }

    /**
     * Creates an empty Hashtable, an ImageView wrapper and a timestamp. sampleRate is not read.
     */
    public void createImageView(float sampleRate) {
        Hashtable<String, String> imageData = new Hashtable<>();
        PackageImageLayoutInflaterWrapper.ImageViewWrapper imageView = new PackageImageLayoutInflaterWrapper.ImageViewWrapper(this);
        Date currentDate = new Date();
    }

    /**
     * Creates a timestamp and a TextView wrapper bound to this service.
     */
    public void createTextView() {
        Date currentTime = new Date();
        PackageImageLayoutInflaterWrapper.TextViewWrapper textView = new PackageImageLayoutInflaterWrapper.TextViewWrapper(this);
    }

    /**
     * Counts from 1 to 10 and adds only the odd values, printing the running sum after each
     * addition: 1, 4, 9, 16, 25. Each printed value is the square of how many odd numbers have
     * been added so far.
     */
    public void sumOddNumbers() {
        int sum = 0;
        int counter = 1;
        while (counter <= 10) {
            if (counter % 2 != 0) {
                sum += counter;
                System.out.println(sum);
            }
            counter++;
        }
        // The timestamp is read once and each branch compares a fresh reading. Lower means the
        // clock was set back, equal means the same millisecond, and higher means time advanced. A
        // tick between the two fresh reads also falls through to the last branch.
        long currentTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTime) {
            Log.d(StringDecoder.decode("tkr$fz_%c"), StringDecoder.decode("qqX$qnE%eRz&y"));
        } else if (System.currentTimeMillis() == currentTime) {
            Log.d(StringDecoder.decode("WMD$_Bm%YLE&yuw'Vr"), StringDecoder.decode("xxb$eUc"));
        } else {
            Log.d(StringDecoder.decode("Bz"), StringDecoder.decode("XXg"));
        }
    }

    /**
     * Creates an EditText wrapper, a timestamp and a GridView. The note text, position and width
     * are not read.
     */
    public void createEditText(String noteText, int positionX, int positionY, int width) {
        PackageImageLayoutInflaterWrapper.EditTextWrapper editText = new PackageImageLayoutInflaterWrapper.EditTextWrapper(this);
        Date currentDate = new Date();
        GridView gridView = new GridView(this);
    }

    /**
     * The parameters are ignored. After an empty 15-step loop, the sum grows 1, 3, 6 and the loop
     * breaks at counter 3 because 6 ≥ 5, so 6 is printed.
     */
    public void computeSum(int startNumber, int incrementAmount, double modulusLimit, boolean evenOddFlag) {
        PackageImageLayoutInflaterWrapper.LinearLayoutWrapper layout = new PackageImageLayoutInflaterWrapper.LinearLayoutWrapper(this);
        Manifest manifest = new Manifest();
        GridView grid = new GridView(this);
        DecimalFormat df1 = new DecimalFormat();
        DecimalFormat df2 = new DecimalFormat();
        int sum = 0;
        for (int i = 0; i < 15; i++) {
        }
        for (int counter = 1; counter <= 10; counter++) {
            sum += counter;
            if (sum >= 5) {
                break;
            }
        }
        System.out.println(sum);
        // Both exception objects are built from decoded text and not thrown. The method returns
        // from inside the second try, and each catch only rewraps a failure as a RuntimeException.
        try {
            new Exception(StringDecoder.decode("Obz$VBW%Chd&UKn"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        try {
            new Exception(StringDecoder.decode("TZe$jBV%CsT&IBw'P"));
            return;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Builds a message-less JarException and a FrameLayout wrapper. content is not read.
     */
    public void createFrameLayout(String content) {
        JarException jarException = new JarException();
        PackageImageLayoutInflaterWrapper.FrameLayoutWrapper frameLayout = new PackageImageLayoutInflaterWrapper.FrameLayoutWrapper(this);
    }

    /**
     * Builds a TableLayout and a GridView, then returns from inside the try. None of the seven
     * layout arguments are read.
     */
    public void createTableLayout(float initialPosition, int rows, int columns, double initialWidth, long cellSize, boolean drawBorders, String alignText) {
        TableLayout table = new TableLayout(this);
        GridView gridView = new GridView(this);
        try {
            new Exception(StringDecoder.decode("qYX"));
            return;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Calls LegacyTasks.run with no arguments, so none of the nine parameters reach it.
     */
    public void initHelper(boolean active, int level, String content, int count, double rate, double levelPercentage, int factorStart, int factorEnd, float scaleFactor) {
        LegacyTasks.run();
    }

    /**
     * Builds a SeekBar and a StackView, then runs an empty 70-step loop. The nine arguments have
     * no effect.
     */
    public void createSeekBarStack(String textMessage, String detailMessage, long numberValue, int maxValue, long multiple, long startPoint, int endPoint, String keyWord, String specificWord) {
        SeekBar seekBar = new SeekBar(this);
        StackView stackView = new StackView(this);
        for (int i = 0; i < 70; i++) {
        }
    }

    /**
     * A public no-argument constructor is what Android uses to create a declared service.
     */
    public WidgetService() {
    }

    /**
     * Only constructs a JarException with no message. The eight parameters are ignored.
     */
    private void configureFlags(int value, boolean flag, long id, String info, boolean condition, boolean setting, boolean status, boolean enabled) {
        JarException exception = new JarException();
    }

    /**
     * Returns a new empty Properties on each call, whatever the arguments.
     */
    public Properties createProperties(double value, float percentage, int count, String info, double measure, boolean status) {
        return new Properties();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    /**
     * Empty body, so the status, timing and interval values have no effect.
     */
    public void handleUpdate(boolean status, long timing, long interval) {
    }
}
