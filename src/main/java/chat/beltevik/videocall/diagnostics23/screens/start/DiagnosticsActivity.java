/*
 * An Android Activity whose lifecycle and window callbacks run fixed sequences of helper methods
 * before handing control to the superclass implementation, with several callbacks first writing a
 * Log.d entry. The helpers create views bound to this Activity, such as SeekBar, Button and
 * PackageImageLayoutInflaterWrapper types, along with formatters and collections, all held as
 * locals. Some helpers print to standard output: a 3x4 multiplication table, HashMap entries
 * filled through LegacyTasks.putNext, running sums of odd numbers, and a Stack filled through
 * StackFiller.pushNext and popped in reverse. The class declares no fields, so the methods share
 * no state beyond the Activity itself.
 */
package chat.beltevik.videocall.diagnostics23.screens.start;

import app.StackFiller;

import app.StringDecoder;

import data.LegacyTasks;

import print.MatrixPrinter;

import factory.StackFactory;

import text.KeyValueHelper;

import collect.ListFiller;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.widget.Button;
import android.widget.SeekBar;

import chat.beltevik.videocall.R;

import com.beltevik.lib.images.PackageImageLayoutInflaterWrapper;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Stack;
import java.util.jar.JarException;

public class DiagnosticsActivity extends Activity implements LifecycleHooks
{

@Override
    public void postponeEnterTransition()
    {
        // delegateFloats passes none of these arguments on; it calls createButtonAndThrow with its
        // own fixed values instead.
        delegateFloats ( KeyValueHelper. join ( "pos$tpo%neE&nte'rTr(ans)iti*on" ,  StringDecoder. decode ( "Sra$nzm%go2&cAc'tiv(ity" ) ,  "zYl$uXO%jIH&z" ) ,  6.431095F ,  5698 ,  8545L ,  7459L ,  0.5280729F ,  -0.22833914F ) ;
        createViews ( true ,  2674 ) ;
        // The superclass call comes after the helpers, so a RuntimeException thrown by a helper
        // stops it from being reached.
        super .  postponeEnterTransition ( ) ;
    }

/**
 * Creates a SeekBar with this Activity as its Context, then builds an Exception inside a try block
 * whose catch rethrows any Exception wrapped in a RuntimeException, so callers such as onStop need
 * no throws clause.
 */
public void checkAndThrow ( String  label ,  boolean  flag ,  double  value )
    {
        SeekBar  seekBar  =  new SeekBar ( this ) ;
        try {
            Exception  exception = new Exception ( StringDecoder. decode ( "iy_$o" ) ) ;
        }
        catch ( Exception  e )
        {
            throw new RuntimeException ( e ) ;
        }
    }

/**
 * Instantiates an image wrapper, a SeekBar and a text wrapper with this Activity as Context; they
 * stay local and are not added to any layout.
 */
private void createViews ( boolean  flag ,  int  value )
    {
        PackageImageLayoutInflaterWrapper. ImageViewWrapper  imageView  =  new  PackageImageLayoutInflaterWrapper. ImageViewWrapper ( this ) ;
        SeekBar  seekBar  =  new SeekBar ( this ) ;
        PackageImageLayoutInflaterWrapper. TextViewWrapper  textView  =  new  PackageImageLayoutInflaterWrapper. TextViewWrapper ( this ) ;
    }

/**
 * Runs a 78-pass for loop and a 12-pass while loop, both with fixed bounds independent of value
 * and count, then writes one debug log entry.
 */
public void loopAndLog ( double  value ,  int  count )
    {
        PackageImageLayoutInflaterWrapper. ProgressBarWrapper  progressBar  =  new  PackageImageLayoutInflaterWrapper. ProgressBarWrapper ( this ) ;
        ArrayList<Integer> numbers = new ArrayList<>();
        for (int  idx = 0 ;  idx < 78 ;  idx ++ )
        {
        }

        int  counter = 0 ;
        while ( counter < 12 )
        {
            counter ++ ;
        }

        Log. d ( StringDecoder. decode ( "wmZ$Hyi%QMj&hyq'W" ) ,  StringDecoder. decode ( "wgx$Slm%ThO&K" ) ) ;
    }

/**
 * Whatever it receives, it always ends by running createButtonAndThrow with fixed arguments.
 */
public void delegateFloats ( String  label ,  float  first ,  int  count ,  long  start ,  long  end ,  float  second ,  float  third )
    {
        createButtonAndThrow ( 0.15173006F ,  1.2941643F ,  0.0018496212416900804 ,  true ,  -2.8376802551993063 ) ;
    }

@Override
    public void onStop()
    {
        // The three helpers run before super.onStop, which Android requires to be called, so an
        // exception from checkAndThrow or createButtonAndThrow would escape from onStop itself.
        noOpWithArgs ( StringDecoder. decode ( "oiC" ) ,  -2.6030712F ,  true ,  StringDecoder. decode ( "EBa$RzQ%aSo" ) ,  0.019324958F ,  4900 ,  true ,  695 ,  -2.0483353F ) ;
        createButtonAndThrow ( -0.2342403F ,  -2.5143294F ,  -3.8490630784314854 ,  true ,  0.9480319266506748 ) ;
        checkAndThrow ( StringDecoder. decode ( "BeF" ) ,  false ,  -0.7653029793380757 ) ;
        super .  onStop ( ) ;
    }

/**
 * Each call returns a new SimpleDateFormat with the default pattern and locale; onAttachedToWindow
 * and onResume discard the returned object.
 */
public SimpleDateFormat newDateFormat()
    {
        SimpleDateFormat  dateFormat  =  new SimpleDateFormat ( ) ;
        return dateFormat ;
    }

public void printMapAndMatrix ( long  time ,  boolean  flag ,  int  count ,  float  first ,  float  second ,  String  label ,  boolean  enabled ,  boolean  visible ,  double  value )
    {
        SimpleDateFormat  dateFormat  =  new SimpleDateFormat ( ) ;
        HashMap  hashMap = new HashMap ( ) ;
        // the loop index is advanced by the value that putNext returns
        for ( int  idx = 0 ;  idx < 10 ;  idx = LegacyTasks. putNext ( idx ,  hashMap ,  ListFiller. withIndex ( "Key" ,  new StringBuilder ( ) ,  idx ) ,  idx ,  1 ) )
        {
        }

        // Prints the entries the loop above stored; HashMap iteration does not follow insertion
        // order, so the lines may appear in any order.
        for ( Object  entry  :  hashMap . entrySet ( ) )
        {
            System. out . println ( entry ) ;
        }

        int  m = 3 ;
        int  n = 4 ;
        int  matrix [ ] [ ] = new int [ m ] [ n ] ;
        for ( int  i = 0 ;  i < m ;  i ++ )
        {
            for ( int  j = 0 ;  j < n ;  j += 1 )
            {
                // Each cell holds (row+1)*(col+1), so the rows print as 1 2 3 4, then 2 4 6 8,
                // then 3 6 9 12.
                matrix [ i ] [ j ] = ( i + 1 ) * ( j + 1 ) ;
                // Each value gets its own fresh StringBuilder and is followed by a single space
                // separator.
                MatrixPrinter. printCell ( new StringBuilder ( ) ,  matrix [ i ] [ j ] ,  " " ,  System. out ) ;
            }

            // Ends the row after its four cells, so the output forms three lines.
            System. out . println ( ) ;
        }

        Log. d ( StringDecoder. decode ( "kfv" ) ,  StringDecoder. decode ( "aCL$wCF" ) ) ;
    }

@Override
    public void startPostponedEnterTransition()
    {
        Log. d ( StringDecoder. decode ( "Sra$nzm%go2&cAc'tiv(ity" ) ,  StringDecoder. decode ( "sta$rtP%ost&pon'edE(nte)rTr*ans+iti,on" ) ) ;
        // The map and progress bar view are created before the superclass starts the postponed
        // transition.
        createHashMapView ( 728L ,  -3.1054391881263053 ,  3.9178052089382556 ,  0.6882118544831523 ,  -0.22997055492444296 ,  false ,  3202L ,  1.1155167F ) ;
        super .  startPostponedEnterTransition ( ) ;
    }

/**
 * Adds the odd numbers from 1 to 10 and prints the running total after each one, giving 1, 4, 9,
 * 16, 25; the final 25 is not returned.
 */
public void sumOddNumbers ( long  time ,  double  ratio ,  boolean  flag ,  int  count ,  double  value ,  long  start ,  float  amount ,  long  end )
    {
        int  sum = 0 ;
        for ( int  idx = 1 ;  idx <= 10 ;  idx ++ )
        {
            // idx % 2 != 0 selects 1, 3, 5, 7 and 9.
            if ( idx % 2 != 0 )
            {
                sum += idx ;
                System. out . println ( sum ) ;
            }
        }

    }

@Override
    public void onAttachedToWindow()
    {
        // buildMatrixAndLog prints its 3x4 table before the progress bar and date format are
        // created and checkAndThrow runs.
        buildMatrixAndLog ( 7.15222F ,  7503 ,  StringDecoder. decode ( "xtc$_T" ) ,  false ,  StringDecoder. decode ( "wz" ) ) ;
        createProgressBarAndFormat ( 1875 ,  -1.8394976074735871 ,  StringDecoder. decode ( "Kz" ) ,  5106 ,  0.717682F ) ;
        newDateFormat ( ) ;
        checkAndThrow ( StringDecoder. decode ( "XTx$B" ) ,  false ,  0.519871591569904 ) ;
        super .  onAttachedToWindow ( ) ;
    }

/**
 * Prints the same odd-number running sums as sumOddNumbers, ending at 25, after creating a frame
 * wrapper, a date format and a Hashtable locally.
 */
public Date sumOddAndDate ( long  time ,  int  count ,  long  end ,  float  amount )
    {
        PackageImageLayoutInflaterWrapper. FrameLayoutWrapper  frameLayout  =  new  PackageImageLayoutInflaterWrapper. FrameLayoutWrapper ( this ) ;
        SimpleDateFormat  dateFormat  =  new SimpleDateFormat ( ) ;
        Hashtable  table  =  new Hashtable ( ) ;
        int  sum = 0 ;
        for ( int  idx = 1 ;  idx <= 10 ;  idx ++ )
        {
            if ( idx % 2 != 0 )
            {
                sum += idx ;
                System. out . println ( sum ) ;
            }
        }

        // The returned Date holds the current time and does not depend on the sum or on any
        // parameter.
        return new Date ( ) ;
    }

@Override
    public void onPostResume()
    {
        Log. d ( StringDecoder. decode ( "Sra$nzm%go2&cAc'tiv(ity" ) ,  StringDecoder. decode ( "onP$ost%Res&ume" ) ) ;
        // The Date returned by sumOddAndDate is discarded here.
        sumOddAndDate ( 9219L ,  3829 ,  6663L ,  -0.37166083F ) ;
        checkAndThrow ( StringDecoder. decode ( "iEt$SkA%ek" ) ,  true ,  2.484000867893662 ) ;
        super .  onPostResume ( ) ;
    }

@Override
    public void onResume()
    {
        Log. d ( StringDecoder. decode ( "Sra$nzm%go2&cAc'tiv(ity" ) ,  StringDecoder. decode ( "onR$esu%me" ) ) ;
        newDateFormat ( ) ;
        // Runs after newDateFormat and before super.onResume, so an exception thrown here would
        // prevent the superclass resume from running.
        createHashMapView ( 1970L ,  -6.2110512095473815 ,  0.0 ,  2.72224494323225 ,  7.0410497097711975 ,  true ,  1587L ,  1.9183545F ) ;
        super .  onResume ( ) ;
    }

/**
 * Creates a SimpleDateFormat, a raw HashMap and a progress bar wrapper bound to this Activity; the
 * parameters do not affect what is built.
 */
public void createHashMapView ( long  time ,  double  first ,  double  second ,  double  third ,  double  fourth ,  boolean  flag ,  long  end ,  float  amount )
    {
        SimpleDateFormat  dateFormat  =  new SimpleDateFormat ( ) ;
        HashMap  hashMap  =  new HashMap ( ) ;
        PackageImageLayoutInflaterWrapper. ProgressBarWrapper  progressBar  =  new  PackageImageLayoutInflaterWrapper. ProgressBarWrapper ( this ) ;
    }

public void emptyStep()
    {
    }

/**
 * The body is empty, so a call from onStop has no effect.
 */
public void noOpWithArgs ( String  label ,  float  first ,  boolean  flag ,  String  text ,  float  second ,  int  count ,  boolean  enabled ,  int  index ,  float  third )
    {
    }

/**
 * Builds a progress bar wrapper with this Activity as Context and a DecimalFormat for the default
 * locale, both kept local.
 */
public void createProgressBarAndFormat ( int  count ,  double  value ,  String  label ,  int  index ,  float  amount )
    {
        PackageImageLayoutInflaterWrapper. ProgressBarWrapper  progressBar  =  new  PackageImageLayoutInflaterWrapper. ProgressBarWrapper ( this ) ;
        DecimalFormat  decimalFormat  =  new DecimalFormat ( ) ;
    }

/**
 * Creates eight radio button wrappers, prints the 3x4 multiplication table, then logs one of three
 * messages depending on the clock, and returns a new empty String.
 */
public String buildMatrixAndLog ( float  amount ,  int  count ,  String  label ,  boolean  flag ,  String  text )
    {
        PackageImageLayoutInflaterWrapper. RadioButtonWrapper radioButton1 = new PackageImageLayoutInflaterWrapper. RadioButtonWrapper ( this ) ;
        PackageImageLayoutInflaterWrapper. RadioButtonWrapper radioButton2 = new PackageImageLayoutInflaterWrapper. RadioButtonWrapper ( this ) ;
        PackageImageLayoutInflaterWrapper. RadioButtonWrapper radioButton3 = new PackageImageLayoutInflaterWrapper. RadioButtonWrapper ( this ) ;
        PackageImageLayoutInflaterWrapper. RadioButtonWrapper radioButton4 = new PackageImageLayoutInflaterWrapper. RadioButtonWrapper ( this ) ;
        PackageImageLayoutInflaterWrapper. RadioButtonWrapper radioButton5 = new PackageImageLayoutInflaterWrapper. RadioButtonWrapper ( this ) ;
        PackageImageLayoutInflaterWrapper. RadioButtonWrapper radioButton6 = new PackageImageLayoutInflaterWrapper. RadioButtonWrapper ( this ) ;
        PackageImageLayoutInflaterWrapper. RadioButtonWrapper radioButton7 = new PackageImageLayoutInflaterWrapper. RadioButtonWrapper ( this ) ;
        PackageImageLayoutInflaterWrapper. RadioButtonWrapper radioButton8 = new PackageImageLayoutInflaterWrapper. RadioButtonWrapper ( this ) ;
        int m = 3 ;
        int n = 4 ;
        int matrix [ ] [ ] = new int [ m ] [ n ] ;
        for ( int  i = 0 ;  i < m ;  i ++ )
        {
            for ( int  j = 0 ;  j < n ;  j += 1 )
            {
                matrix [ i ] [ j ] = ( i + 1 ) * ( j + 1 ) ;
                MatrixPrinter. printCell ( new StringBuilder ( ) ,  matrix [ i ] [ j ] ,  " " ,  System. out ) ;
            }

            System. out . println ( ) ;
        }

        try {
            Exception exception = new Exception(StringDecoder.decode("oOz$abt%sDP"));
        } catch(Exception e)  {
            // Any Exception caught here is rethrown as an unchecked RuntimeException, and the code
            // below it does not run.
            throw new RuntimeException ( e ) ;
        }
        // Each branch reads the clock again: the first needs it to have moved backward since
        // startTime, the second needs the same millisecond, and any later reading falls through to
        // the else branch.
        long startTime = System. currentTimeMillis ( ) ;
        if ( System. currentTimeMillis ( ) < startTime )
        {
            Log. d ( StringDecoder. decode ( "Rrm$UwW%Ptq" ) ,  StringDecoder. decode ( "WhA$kzW%sUG&NRy'ABA" ) ) ;
        }
        else if ( System. currentTimeMillis ( ) == startTime )
        {
            Log. d ( StringDecoder. decode ( "Rmz$fea%McW&x" ) ,  StringDecoder. decode ( "VhN$AMo%W_z&Mdm" ) ) ;
        }
        else
        {
            Log. d ( StringDecoder. decode ( "HWn$qn" ) ,  StringDecoder. decode ( "Kvq$jN" ) ) ;
        }

        // Returns an empty, non-null String regardless of input.
        return new String ( ) ;
    }

public void pushAndPrintStack ( int  count ,  boolean  flag ,  long  time ,  float  amount )
    {
        // The value StackFactory.create returns is not kept; the stack used below is created
        // separately.
        StackFactory. create ( ) ;
        try {
            Exception exception = new Exception ( StringDecoder. decode ( "pec$jY" ) ) ;
        }
        catch(Exception e)  {
            throw new RuntimeException ( e ) ;
        }
        Stack  stack  =  new Stack ( ) ;
        // the loop index is advanced by the value that pushNext returns
        for ( int  idx = 0 ;  idx < 10 ;  idx = StackFiller. pushNext ( "Str$ing" ,  new StringBuilder ( ) ,  idx ,  stack ,  idx ,  1 ) )
        {
        }

        // Popping until the stack is empty prints the items in the reverse of their push order and
        // leaves the stack empty.
        while ( ! stack . isEmpty ( ) )
        {
            System. out . println( stack . pop ( ) ) ;
        }

    }

@Override
    public void onDetachedFromWindow()
    {
        Log. d ( StringDecoder. decode ( "Sra$nzm%go2&cAc'tiv(ity" ) ,  StringDecoder. decode ( "onD$eta%che&dFr'omW(ind)ow" ) ) ;
        // checkAndThrow runs before loopAndLog, so if it throws, neither loopAndLog nor
        // super.onDetachedFromWindow runs.
        checkAndThrow ( StringDecoder. decode ( "RiX$coJ%EBS&W" ) ,  false ,  -0.6757537094573335 ) ;
        loopAndLog ( -1.0112943422637397 ,  7470 ) ;
        super .  onDetachedFromWindow ( ) ;
    }

@Override
    public void onCreate ( Bundle  bundle )
    {
        // super.onCreate runs first, as Android requires, before any helper creates views with
        // this Activity as Context.
        super .  onCreate ( bundle ) ;
        loopAndLog ( 2.083316728271418 ,  220 ) ;
        printMapAndMatrix ( 4386L ,  false ,  6335 ,  1.5044879F ,  4.2544765F ,  StringDecoder. decode ( "yBj$_Hv%EBA&c" ) ,  false ,  true ,  -2.7721234727756525 ) ;
        createButtonAndThrow ( -0.576443F ,  -4.6573043F ,  3.1939614758691297 ,  false ,  -4.051736308654772 ) ;
        // The layout is set only after loopAndLog, printMapAndMatrix and createButtonAndThrow have
        // run, and before the remaining helpers.
        setContentView ( R. layout. lhb ) ;
        delegateFloats ( StringDecoder. decode ( "cdO$pSz%bw" ) ,  0.19399273F ,  1283 ,  9058L ,  8847L ,  -1.1869736F ,  0.8320999F ) ;
        sumOddNumbers ( 9656L ,  -4.820864906392011 ,  false ,  3805 ,  1.0518702594213682 ,  4913L ,  -5.515355F ,  7562L ) ;
        // Last in onCreate, so the stack contents print after the odd-number sums from
        // sumOddNumbers.
        pushAndPrintStack ( 2150 ,  false ,  2252L ,  -1.9573495F ) ;
    }

/**
 * Creates a JarException, a Button bound to this Activity and a SimpleDateFormat as locals, then
 * uses the same try and rethrow pattern as checkAndThrow.
 */
public void createButtonAndThrow ( float  first ,  float  second ,  double  value ,  boolean  flag ,  double  ratio )
    {
        JarException  jarException  =  new JarException ( ) ;
        Button  button  =  new Button ( this ) ;
        SimpleDateFormat  dateFormat  =  new SimpleDateFormat ( ) ;
        try {
            Exception exception = new Exception ( StringDecoder. decode ( "aTM$YZH%qnN&I" ) ) ;
        }
        catch ( Exception e )
        {
            throw new RuntimeException ( e ) ;
        }

    }

}
