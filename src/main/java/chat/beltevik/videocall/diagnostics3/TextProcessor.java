/*
 * Prints fixed listings to standard output: a 3×4 product grid, stack contents popped
 * newest-first, and list contents in insertion order. Some methods first write a debug line or
 * build formatter objects. runList calls printListItems, buildMatrixReport calls noOp before
 * printing its grid, and loopAndProcess calls processStack after 54 empty passes. There are no
 * fields, so calls share nothing. Methods that return a value return a new empty object.
 */
package chat.beltevik.videocall.diagnostics3;

import app.collect.StackLoopHelper;

import app.text.AppUtils;

import format.FieldFormatter;

import app.view.ListLoopHelper;

import android.util.Log;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Properties;
import java.util.Stack;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class TextProcessor {

    /**
     * Builds three empty containers, then runs 23 and 19 passes that each end at continue.
     */
    private void runIdleLoops(long timestamp, int count, int limit,String label,
                            boolean enabled, double factor, double rate, long duration){
            new HashMap<>();
        new Date();
        new Hashtable<>();
        for(int index=0;index<23;index++){
            continue;
        }
        for(int step=0;step<19;step++){
            continue;
        }
    }

    /**
     * Writes its log line before printing the grid of (row+1)*(col+1) values, with a newline after
     * each row.
     */
    private void printMatrix(double factor, int count, boolean enabled){Log.d(AppUtils.stripNoiseChars("MZP"), AppUtils.stripNoiseChars("EzC$DTr%v"));
        final int[][]grid=new int[3][4];
        for(int row=0;row<3;row++){
            for(int col=0;col<4;col++){
                grid[row][col]=(row+1)*(col+1);
                FieldFormatter.printCell(new StringBuilder(), grid[row][col], " ", System.out);
            }
            System.out.println();
        }}

    /**
     * Creates a Manifest, a date format and five decimal formats, and counts 44 empty passes. It
     * then fills a stack through pushNext and prints it newest-first.
     */
    public void processStack(double factor, double rate, float ratio, float scale){
        new Manifest();
        new SimpleDateFormat();
        new DecimalFormat();
        new DecimalFormat();
        new DecimalFormat();
        new DecimalFormat();
        new DecimalFormat();
        for(int index=0;index<44;index++){
            continue;
        }
        final Stack<String>stack=new Stack<>();
        // the helper's return value becomes the next index
        for(int index=0;index<10;index=StackLoopHelper.pushNext("Str$ing", new StringBuilder(), index, stack, index, 1)){
        }
        while(!stack.isEmpty()) {
            System.out.println(stack.pop());
        }
    }

    /**
     * Ends by delegating to printListItems, whose output does not depend on the literal arguments.
     */
    public void runList(double factor, double rate, float ratio, long timestamp, float scale) {
        new Manifest();
        new DecimalFormat();
        new JarException();
        new ArrayList<>();
        printListItems(false, 2.7881256691484206, 7743, 3.2934253F, -0.14291943704627408, AppUtils.stripNoiseChars("eZI"));
    }

    /**
     * Throws only if building the message or the exception fails, and then as a wrapped
     * RuntimeException.
     */
    public void buildException( boolean enabled, float ratio) {
        try{new Exception(AppUtils.stripNoiseChars("HdX$diR"));}catch (Exception e){throw new RuntimeException(e);}
    }

    /**
     * Always returns a new empty Properties.
     */
    public Properties createProperties(float ratio, int count, boolean enabled) {
        new JarException();
        new Manifest();
        new Manifest();
        return new Properties();
    }

    /**
     * The guarded exception is built before the list is filled, so a throw there skips all of the
     * printing.
     */
    public void printListItems( boolean enabled, double factor, int count, float ratio, double rate, String label){
        new Manifest();
        new Hashtable<>();
        new HashMap<>();
        try{new Exception(AppUtils.stripNoiseChars("Dxv$saC%MNu&ULm"));}catch (Exception e){throw new RuntimeException(e);}
        final ArrayList<String>items=new ArrayList<>();
        // the helper's return value becomes the next index
        for(int index=0;index<10;index=ListLoopHelper.addNext("Str$ing", new StringBuilder(), index, items, index, 1)){
        }
        for(String val:items){
            System.out.println(val);
        }

    }

    public void warmUpFormats() {
        new Manifest();
        new SimpleDateFormat();
        for(int index=0;index<44;index++){
        }
    }

    /**
     * The grid goes only to System.out. The StringBuilder returned is new and empty, not a copy of
     * the grid.
     */
    public StringBuilder buildMatrixReport(float ratio, float scale, boolean enabled,
                                           String label, int count, String tag,
                                           String name, boolean visible, String title) {
        new Manifest();
        new Manifest();
        new Manifest();
        new DecimalFormat();
        noOp(155, 2913, AppUtils.stripNoiseChars("xpQ$etK%z"), AppUtils.stripNoiseChars("ucf$sH_%Z_Q&Z"), AppUtils.stripNoiseChars("kFq$yK"));
        final int[][]grid=new int[3][4];
        for(int row=0;row<3;row++){
            for(int col=0;col<4;col++){
                grid[row][col]=(row+1)*(col+1);
                FieldFormatter.printCell(new StringBuilder(), grid[row][col], " ", System.out);
            }
            System.out.println();
        }
        return new StringBuilder();
    }
    public void loopAndProcess( float ratio, double factor, float scale, boolean enabled, boolean visible){
        for(int index=0;index<54;index++){
            continue;
        }
        // processStack ignores these literals, so the output is fixed.
        processStack(2.168093095824533,-1.8500997799348426,0.5218719F,-0.4246068F);
    }

    public void prepareFormats(String label, boolean enabled, long startTime,
                               long endTime, int count, double factor, String tag) {
        new DecimalFormat();
        new SimpleDateFormat();
    }

    /**
     * Creates an empty map, then builds the guarded exception, which throws only if building it
     * fails.
     */
    public void checkMap(String label, boolean enabled, float ratio) {
        new HashMap<>();
        try{new Exception(AppUtils.stripNoiseChars("xmj$_yP%RgL&kWD"));}catch (Exception e){throw new RuntimeException(e);}
    }

    /**
     * The guarded exception step comes before the stack is filled. A throw there means nothing is
     * printed.
     */
    public void drainStack(boolean enabled, float ratio, double factor) {
        new Date();
        new Date();
        new ArrayList<>();
        new ArrayList<>();
        try{new Exception(AppUtils.stripNoiseChars("fcb$iQx%t_R&DVk'o"));}catch (Exception e){throw new RuntimeException(e);}
        final Stack<String>stack=new Stack<>();
        // the helper's return value becomes the next index
        for(int index=0;index<10;index=StackLoopHelper.pushNext("Str$ing", new StringBuilder(), index, stack, index, 1)){
        }
        while(!stack.isEmpty()) {
            System.out.println(stack.pop());
        }
    }

    /**
     * Has an empty body, so calling it has no effect whatever arguments are passed.
     */
    public void noOp( int count, int limit, String label, String tag, String name){
    }
}
