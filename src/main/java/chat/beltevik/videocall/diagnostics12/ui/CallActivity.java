/*
 * Runs as an Android Activity whose lifecycle and transition overrides each call a fixed series of
 * helpers. In onCreate the superclass runs first; in the other overrides it runs last. The helpers
 * build views and collections on this activity's context, fill and print a map and a stack, and
 * write debug log lines whose tags and messages come from StringDecoder, StringFormatter or
 * MapHelper. Several helpers pick one of three log lines by comparing the current clock with an
 * earlier reading or a supplied timestamp. The class holds no fields, so the helpers share no
 * state.
 */
package chat.beltevik.videocall.diagnostics12.ui;

import app.StringDecoder;

import text.StringFormatter;

import data.MapHelper;

import factory.StackFactory;

import collect.ListFiller;

import app.StackFiller;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.widget.SeekBar;
import android.widget.StackView;

import chat.beltevik.videocall.R;

import com.beltevik.lib.images.PackageImageLayoutInflaterWrapper;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Stack;
import java.util.jar.JarException;

public class CallActivity extends Activity
{
    /**
     * Gets a raw HashMap from StackFactory and lets MapHelper add keyed entries until the returned
     * index reaches 10. It then prints every entry and returns a new plain Object rather than the
     * map, so callers cannot read the entries back.
     */
    private Object buildMap(int count, long time, float ratio, int limit, float scale)
    {
        HashMap map = StackFactory.createMap("Ohq$UCV", StringDecoder.decode("bDG$w"));
        // The helper puts an entry under the built key and returns the next index.
        for (int i = 0; i < 10; i = MapHelper.fillMap(i, map, ListFiller.fillKey("Key", new StringBuilder(), i), i, 1))
        {
        }
        // HashMap has no defined iteration order, so entries may print in a different order from
        // the one they were added in.
        for (Object entry : map.entrySet())
        {
            System.out.println(entry);
        }
        Object result = new Object();
        return result;
    }

    /**
     * Builds a formatter, a list and a stack view, then logs one of three lines. The first runs if
     * the clock now reads earlier than now (it went backwards), the second if it is still the same
     * millisecond, and the third otherwise.
     */
    public void logTime(boolean enabled, float ratio, long time)
    {
        DecimalFormat decimalFormat = new DecimalFormat();
        ArrayList<String> list = new ArrayList<>();
        StackView stackView = new StackView(this);
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now)
        {
            android.util.Log.d(StringDecoder.decode("ygE$iJ_%OJw&ULE'_cf"), StringDecoder.decode("SZB$gMI%MIL"));
        }
        else if (System.currentTimeMillis() == now)
        {
            android.util.Log.d(StringDecoder.decode("Cc"), StringDecoder.decode("oGn$Ikt%VSt&wSa'f"));
        }
        else
        {
            android.util.Log.d(StringDecoder.decode("yTi$KUR%Cw"), StringDecoder.decode("vvi$PZM%F_L&OZz'I"));
        }
    }

    /**
     * Uses the same three-way clock check as logTime, after creating an edit-text wrapper and an
     * empty table.
     */
    public void logHashtable(int count, boolean enabled, float ratio, float scale, long time, float width, float height)
    {
        PackageImageLayoutInflaterWrapper.EditTextWrapper editText = new PackageImageLayoutInflaterWrapper.EditTextWrapper(this);
        Hashtable<String, String> table = new Hashtable<>();
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now)
        {
            android.util.Log.d(StringDecoder.decode("AQD$T"), StringDecoder.decode("EWq$wr_%Ffm"));
        }
        else if (System.currentTimeMillis() == now)
        {
            android.util.Log.d(StringDecoder.decode("I"), StringDecoder.decode("ibk$V"));
        }
        else
        {
            android.util.Log.d(StringDecoder.decode("zB"), StringDecoder.decode("mes$mID"));
        }
    }

    /**
     * Creates eight edit-text wrappers, logs once and returns from the try. The catch runs only if
     * decoding or building the Exception throws; it rethrows as a RuntimeException, which would
     * stop the calling lifecycle method before its later steps.
     */
    public void logEditTexts(int first, int second, int third, long start, String text, long end, int count)
    {
        PackageImageLayoutInflaterWrapper.EditTextWrapper titleEdit = new PackageImageLayoutInflaterWrapper.EditTextWrapper(this);
        PackageImageLayoutInflaterWrapper.EditTextWrapper bodyEdit = new PackageImageLayoutInflaterWrapper.EditTextWrapper(this);
        PackageImageLayoutInflaterWrapper.EditTextWrapper nameEdit = new PackageImageLayoutInflaterWrapper.EditTextWrapper(this);
        PackageImageLayoutInflaterWrapper.EditTextWrapper tagEdit = new PackageImageLayoutInflaterWrapper.EditTextWrapper(this);
        PackageImageLayoutInflaterWrapper.EditTextWrapper noteEdit = new PackageImageLayoutInflaterWrapper.EditTextWrapper(this);
        PackageImageLayoutInflaterWrapper.EditTextWrapper searchEdit = new PackageImageLayoutInflaterWrapper.EditTextWrapper(this);
        PackageImageLayoutInflaterWrapper.EditTextWrapper codeEdit = new PackageImageLayoutInflaterWrapper.EditTextWrapper(this);
        PackageImageLayoutInflaterWrapper.EditTextWrapper valueEdit = new PackageImageLayoutInflaterWrapper.EditTextWrapper(this);
        Log.d(StringDecoder.decode("ZLP$uWQ%sM_&RRT"), StringDecoder.decode("PtW$oE"));
        try
        {
            new Exception(StringDecoder.decode("UXh$KRI%aEI&E"));
            return;
        }
        catch (Exception exception)
        {
            RuntimeException runtime = new RuntimeException(exception);
            throw runtime;
        }
    }

    /**
     * Formats a fixed pattern with one decoded value and a literal through StringFormatter, then
     * passes the text to ListFiller.wrap and returns its result; none of the nine arguments are
     * passed on.
     */
    public Object wrapTag(long start, String text, boolean enabled, boolean visible, String label, int first, int second, int third, long end)
    {
        String formatted = StringFormatter.format("DVg$QTL%Cnl&JDf'F", StringDecoder.decode("Ona$Ie"), "zvW$XHW%FPA&OMq");
        Object wrapped = ListFiller.wrap("wFU$gpf%Zqy", formatted);
        return wrapped;
    }

    /**
     * Counts through 19 iterations, logs by comparing two clock readings, then fills a stack up to
     * index 10 and prints it.
     */
    public void drainStack(String text)
    {
        for (int i = 0; i < 19; i++)
        {
            // Loop body intentionally empty.
        }
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now)
        {
            android.util.Log.d(StringDecoder.decode("hrj$wDk"), StringDecoder.decode("wJC$EeT%cwa"));
        }
        else if (System.currentTimeMillis() == now)
        {
            android.util.Log.d(StringDecoder.decode("gQS$lGn%zJp&z"), StringDecoder.decode("gOv$eW_%Zgn&Oyt'RSi"));
        }
        else
        {
            android.util.Log.d(StringDecoder.decode("qrP$RAh%hqo&gX"), StringDecoder.decode("LE"));
        }
        Stack<String> stack = new Stack<>();
        // The filler pushes an entry and returns the next index.
        for (int i = 0; i < 10; i = StackFiller.fill("Str$ing", new StringBuilder(), i, stack, i, 1))
        {
        }
        // pop returns the newest entry first, so output runs in reverse push order and the stack
        // ends empty.
        while (stack.isEmpty() == false)
        {
            System.out.println(stack.pop());
        }
    }

    /**
     * Runs its helpers before super.postponeEnterTransition; an exception from logEditTexts would
     * skip the superclass call.
     */
    @Override
    public void postponeEnterTransition()
    {
        wrapTag(6595L, StringDecoder.decode("RmA$Vsi%DS"), false, false, StringDecoder.decode("GCU$AbS%BCO&K"), 7852, 3204, -67, 9570L);
        logInstant();
        logEditTexts(3512, 4808, 4848, 1777L, StringDecoder.decode("EQK$ty_%Qf"), 8098L, 5920);
        super.postponeEnterTransition();
    }

    /**
     * Logs the clock comparison, then lets the superclass stop the voice interaction.
     */
    @Override
    public void stopLocalVoiceInteraction()
    {
        logInstant();
        super.stopLocalVoiceInteraction();
    }

    /**
     * The try has no return, so after building an Exception, and a JarException that is not
     * thrown, the method goes on to the clock-based log.
     */
    public void logWithException(String text, float ratio, boolean enabled, String label)
    {
        JarException jarException = new JarException();
        try
        {
            new Exception(StringDecoder.decode("kG"));
        }
        catch (Exception exception)
        {
            RuntimeException runtime = new RuntimeException(exception);
            throw runtime;
        }
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now)
        {
            android.util.Log.d(StringDecoder.decode("xjH$ryw%iGt&l"), StringDecoder.decode("Nxe$WPO%u"));
        }
        else if (System.currentTimeMillis() == now)
        {
            android.util.Log.d(StringDecoder.decode("rwo$P"), StringDecoder.decode("KwC$K"));
        }
        else
        {
            android.util.Log.d(StringDecoder.decode("ZVg$iJE%NQ"), StringDecoder.decode("dt"));
        }
    }

    /**
     * Calls emptyDouble, builds an Exception in a try that falls through, then logs one line; a
     * decode failure inside the try surfaces as a RuntimeException before the log.
     */
    public void logJarException(float ratio, boolean enabled, String text, String label, float scale, float width, float height, boolean visible, int count)
    {
        JarException firstException = new JarException();
        JarException secondException = new JarException();
        emptyDouble(-0.45504470709117495, 1483L);
        try
        {
            new Exception(StringDecoder.decode("vJX$_iH%Jh"));
        }
        catch (Exception exception)
        {
            RuntimeException runtime = new RuntimeException(exception);
            throw runtime;
        }
        Log.d(StringDecoder.decode("IRp$mKg%MMM&rBt"), StringDecoder.decode("wTJ$WQ"));
    }

    /**
     * The body is empty, so the calls from logJarException and onPostResume have no effect.
     */
    public void emptyDouble(double value, long time)
    {

    }

    public void emptyBoolean(boolean enabled)
    {
    }

    /**
     * Logs one fixed line, then counts through 74 iterations; the formatter and the exception it
     * creates are dropped.
     */
    public void loopAndLog(float ratio, double value, double scale, float width, boolean enabled, double offset)
    {
        DecimalFormat decimalFormat = new DecimalFormat();
        JarException jarException = new JarException();
        android.util.Log.d(StringDecoder.decode("mfg$GYT%G_U"), StringDecoder.decode("dZU$Jhm%rgC"));
        for (int i = 0; i < 74; i++)
        {
            // Loop body intentionally empty.
        }
    }

    /**
     * Unlike the other log calls, the tag comes from MapHelper.decode while the message comes from
     * StringDecoder.
     */
    public void logTag(float ratio, float scale, int count, String text)
    {
        Log.d(MapHelper.decode("caQ$oBd%w"), StringDecoder.decode("iRq$hm"));
    }

    /**
     * Logs, drains a stack, runs loopTime, builds a map and formats a tag, then lets the
     * superclass finish. A RuntimeException from loopTime's catch path would skip every later
     * step, including the super call.
     */
    @Override
    public void finishAfterTransition()
    {
        Log.d(StringDecoder.decode("Plc$wbl%cdg&2cA'cti(vit)y"), StringDecoder.decode("fin$ish%Aft&erT'ran(sit)ion"));
        drainStack(StringDecoder.decode("Nq"));
        loopTime(9180L, -4.425557780768789, 2.949399373399156, 455, true, true);
        buildMap(6093, 3568L, -0.19063187F, 5864, -0.33557057F);
        wrapTag(948L, StringDecoder.decode("xj"), false, true, StringDecoder.decode("fDA"), 4613, 5569, 855, 3894L);
        super.finishAfterTransition();
    }

    /**
     * super.onCreate must run first, as Android requires. The helpers create views but do not
     * attach them, so the layout passed to setContentView is what the activity shows.
     */
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        wrapTag(617L, StringDecoder.decode("K"), true, true, StringDecoder.decode("LAi$eec%y"), 4465, 798, 7824, 3402L);
        logHashtable(3443, false, 0.7207155F, 3.769906F, 9274L, -2.4779093F, 1.9448164F);
        logEditTexts(5816, 9313, 136, 4269L, StringDecoder.decode("BIN$BIQ%RlN&h"), 7251L, 2631);
        buildMap(2982, 477L, 4.9851785F, 7215, 0.022590399F);
        setContentView(R.layout.lfv);
        logTime(true, -0.59345275F, 7919L);
        seekBarStub(-1.4630613F, 1037, true, 2917L, StringDecoder.decode("Dd"));
        logInstant();
        drainStack(StringDecoder.decode("lOb$hNu%sQd&N"));
    }

    /**
     * Formats a literal with a decoded value to build the text for logJarException, then logs a
     * tag and builds edit-text wrappers before the superclass handles the start.
     */
    @Override
    public void onLocalVoiceInteractionStarted()
    {
        logJarException(-0.72003835F, true, StringFormatter.format("onL$oca%lVo&ice'Int(era)cti*onS+tar,ted", StringDecoder.decode("Plc$wbl%cdg&2cA'cti(vit)y"), "ae_$Zr"), StringDecoder.decode("Wrp$d"), 8.686272F, 1.875294F, -2.1058056F, false, 7117);
        logTag(0.082779765F, 1.6295047F, 5445, StringDecoder.decode("DBM$BWl%xP"));
        logEditTexts(7646, 6357, 9796, 3875L, StringDecoder.decode("AQ"), 3126L, 6058);
        super.onLocalVoiceInteractionStarted();
    }

    /**
     * Passes formatted text to logWithException, then runs loopTime, drainStack and buildMap
     * before the superclass handles the stop.
     */
    @Override
    public void onLocalVoiceInteractionStopped()
    {
        logWithException(StringFormatter.format("onL$oca%lVo&ice'Int(era)cti*onS+top,ped", StringDecoder.decode("Plc$wbl%cdg&2cA'cti(vit)y"), "CmO$_Dr%Hd"), 0.69315195F, true, StringDecoder.decode("dvS$s_Z%F"));
        loopTime(4986L, 3.381661325733617, 0.05036493245608886, 8686, false, true);
        drainStack(StringDecoder.decode("Ebc$CaZ%Qh"));
        buildMap(8914, 1882L, 0.11082041F, 1205, 3.8809533F);
        super.onLocalVoiceInteractionStopped();
    }

    /**
     * Logs the callback, then runs loopTime and the empty emptyDouble before the superclass
     * completes the resume.
     */
    @Override
    public void onPostResume()
    {
        Log.d(StringDecoder.decode("Plc$wbl%cdg&2cA'cti(vit)y"), StringDecoder.decode("onP$ost%Res&ume"));
        loopTime(5461L, -0.03291831013268154, -0.016479256808116904, 6851, false, true);
        emptyDouble(-3.944319572791727, 3104L);
        super.onPostResume();
    }

    /**
     * Creates a Date and a SeekBar on this context and returns; the arguments are not read.
     */
    public void seekBarStub(float ratio, int count, boolean enabled, long time, String text)
    {
        Date date = new Date();
        SeekBar seekBar = new SeekBar(this);
    }

    /**
     * Compares the clock with a timestamp from StackFiller.timestamp rather than an earlier
     * reading. The logged line depends on whether that timestamp lies ahead of, equal to or behind
     * the current millisecond; for example, a timestamp one second in the future selects the first
     * branch.
     */
    public void loopTime(long time, double value, double scale, int count, boolean enabled, boolean visible)
    {
        ArrayList<String> list = new ArrayList<>();
        PackageImageLayoutInflaterWrapper.ProgressBarWrapper progressBar = new PackageImageLayoutInflaterWrapper.ProgressBarWrapper(this);
        try
        {
            new Exception(StringDecoder.decode("dnn$sU"));
        }
        catch (Exception exception)
        {
            RuntimeException runtime = new RuntimeException(exception);
            throw runtime;
        }
        long timestamp = StackFiller.timestamp("eZN$_HD%cWZ&Gx_'kem", StringDecoder.decode("bgo$oug%diN&QP"));
        if (System.currentTimeMillis() < timestamp)
        {
            android.util.Log.d(StringDecoder.decode("fTj$YJp%W"), StringDecoder.decode("lE"));
        }
        else if (System.currentTimeMillis() == timestamp)
        {
            android.util.Log.d(StringDecoder.decode("dx"), StringDecoder.decode("Jmr$PYZ%dlQ"));
        }
        else
        {
            android.util.Log.d(StringDecoder.decode("abP$WFJ%jJh&_A"), StringDecoder.decode("JUb$thc"));
        }
        // Runs 82 iterations after the log line is written.
        for (int i = 0; i < 82; i++)
        {
            // Loop body intentionally empty.
        }
    }

    /**
     * Performs the same comparison as loopTime against another StackFiller timestamp, without
     * loopTime's list, progress bar or loop. It is called from onCreate, postponeEnterTransition
     * and stopLocalVoiceInteraction.
     */
    public void logInstant()
    {
        long timestamp = StackFiller.timestamp("X", StringDecoder.decode("Qxo"));
        if (System.currentTimeMillis() < timestamp)
        {
            android.util.Log.d(StringDecoder.decode("zmW"), StringDecoder.decode("j"));
        }
        else if (System.currentTimeMillis() == timestamp)
        {
            android.util.Log.d(StringDecoder.decode("Uwc$ixF%P"), StringDecoder.decode("jmc$Zmo%_vl&Ain'Bg"));
        }
        else
        {
            android.util.Log.d(StringDecoder.decode("NC"), StringDecoder.decode("ICl$sw_%fZQ"));
        }
    }

}
