/*
 * Records the outcome of linking two media graph nodes, or of a preparation step, as a value
 * object whose toString renders every field into one JSON string. Constructors fill it from one of
 * several sources: a pair of nodes, where the first unconnected source and sink pins are looked up
 * and handed to populate; a pin pair given directly; a status code; or a fixed error code. Module
 * and node ids are resolved from class names through ModuleIdTable and ShortCodeTable. Each
 * constructor except the no-argument one captures the call stack, so the report shows where the
 * link was attempted.
 */
package app.connect;

import app.audio.mix.SinkNode;
import app.codec.api.CallBizInfo;
import app.codec.api.CallHangupCallback;
import app.codec.api.NamedNode;
import app.codec.api.StatusCode2;
import app.lifecycle3.CodecResult;
import app.lifecycle3.NamedComponent;
import app.media.status.ShortCodeTable;
import app.text.AppUtils;
import app.time.AfterCallActionData;

import java.util.ArrayList;
import java.util.Vector;

import org.json.JSONArray;
import org.json.JSONObject;

public final class ConnectionInfo
{
   /**
    * Shared success instance from the no-argument constructor: CONNECTED_SUCCESS, isSuccess true,
    * zero ids and an empty stack trace.
    */
   public static final ConnectionInfo EMPTY =
        new ConnectionInfo();

   /**
    * Short code of the source node class; the StatusCode2 constructor reuses this field to hold
    * the status code instead.
    */
   public short sourceNodeId;
   public short targetNodeId;
   public CallBizInfo connectedResult;
   public short moduleId;

   public final ArrayList<CodecResult> outputFormats = new ArrayList<CodecResult>();
   public final ArrayList<CodecResult> inputFormats = new ArrayList<CodecResult>();

   /**
    * Set only by the StatusCode2 constructor and null in every other form.
    */
   public final StatusCode2 prepareError;

   /**
    * True only in the fixed-code constructor, which also stores its code in fixedErrorValue.
    */
   public boolean isSdkError;
   public final short fixedErrorValue;

   /**
    * Call stack at construction, written frame by frame into the JSON by toString.
    */
   public final StackTraceElement[] stackTrace;

   public boolean isSuccess;

   public ConnectionInfo(Class module , NamedNode group ,
      SinkNode sink , CallBizInfo connectStatus)
   {
      sourceNodeId = 0;
      targetNodeId = 0;
      connectedResult = null;
      moduleId = 0;

      prepareError = null;
      isSuccess = false;
      fixedErrorValue = 0;
      isSdkError = false;

      // Looks for pins still unconnected on each side. If either side has none, the link is
      // reported at node level with empty format lists. Otherwise the first free source and sink
      // pins supply their formats through populate.
      Vector availableSinks =
         AfterCallActionData.findSinks(sink , AfterCallActionData.PinState.PIN_NOT_CONNECTED);
      Vector<CallHangupCallback.BaseDialogFragment> availableSources =
         AfterCallActionData.findSources(group , AfterCallActionData.PinState.PIN_NOT_CONNECTED);

      if (availableSinks.isEmpty() || availableSources.isEmpty())
      {
         // The module class must be registered in ModuleIdTable: a missing name makes get return
         // null, and unboxing that throws NullPointerException.
         moduleId = ModuleIdTable.INSTANCE.idByName.get(module.getName()).shortValue();
         sourceNodeId = ShortCodeTable.INSTANCE.lookup(group.getClass().getName());
         targetNodeId = ShortCodeTable.INSTANCE.lookup(sink.getClass().getName());
         connectedResult = connectStatus;
      }
      else
      {
         // The first free sink is cast to AudioProfile, so a sink pin of another type throws
         // ClassCastException.
         populate(module , availableSources.get(0) ,
            (CallHangupCallback.AudioProfile) availableSinks.get(0) , connectStatus);
      }

      // A fresh Throwable records the caller chain without throwing; its top frame is this
      // constructor itself.
      stackTrace = new Throwable().getStackTrace();
   }

   public ConnectionInfo(Class<?> module, CallHangupCallback.BaseDialogFragment group, CallHangupCallback.AudioProfile sink, CallBizInfo connectStatus)
   {
      isSdkError = false;
      fixedErrorValue = 0;
      prepareError = null;
      isSuccess = false;
      populate(module , group , sink , connectStatus);
      stackTrace = new Throwable().getStackTrace();
   }

   /** The node-to-node form with the graph's ConnectResult (same constants as CallBizInfo), as the transcode builder records a failed link. */
   public ConnectionInfo(Class module, NamedNode group, SinkNode sink, app.codec.api.ConnectResult connectStatus)
   {
      // Bridges the two result enums by constant name, so CallBizInfo.valueOf throws
      // IllegalArgumentException for any ConnectResult name that CallBizInfo lacks.
      this(module, group, sink, CallBizInfo.valueOf(connectStatus.name()));
   }

   /** The pin-to-pin form with the graph's ConnectResult: the output and input pins of the failed link. */
   public ConnectionInfo(Class<?> module, CallHangupCallback.Pin group, CallHangupCallback.PinLink sink, app.codec.api.ConnectResult connectStatus)
   {
      // Both pins are cast to the pin types populate needs; pins of other types throw
      // ClassCastException.
      this(module, (CallHangupCallback.BaseDialogFragment) group, (CallHangupCallback.AudioProfile) sink, CallBizInfo.valueOf(connectStatus.name()));
   }

   public final void populate(Class<?> module, CallHangupCallback.BaseDialogFragment group, CallHangupCallback.AudioProfile sink, CallBizInfo connectStatus)
   {
       // Appends to the format lists rather than replacing them, so calling populate twice on one
       // instance accumulates both calls' formats; null format vectors are skipped. Node codes
       // come from the pins' owning node classes, not from the pin classes.
       isSdkError = false; moduleId = ModuleIdTable.INSTANCE.idByName.get(module.getName()).shortValue(); sourceNodeId = ShortCodeTable.INSTANCE.lookup(group.node.getClass().getName()); targetNodeId = ShortCodeTable.INSTANCE.lookup(sink.node.getClass().getName()); if (group.getOutputFormats() != null) outputFormats.addAll(group.getOutputFormats()); if (sink.getInputFormats() != null) inputFormats.addAll(sink.getInputFormats()); connectedResult = connectStatus;
   }


   public ConnectionInfo()
   {
      prepareError = null;
      isSdkError = false;
      fixedErrorValue = 0;

      isSuccess = true;

      sourceNodeId = 0;
      targetNodeId = 0;
      connectedResult = CallBizInfo.CONNECTED_SUCCESS;
      moduleId = 0;
      stackTrace = new StackTraceElement[0];
   }

   public ConnectionInfo(StatusCode2 status)
   {
      isSdkError = false;
      fixedErrorValue = 0;
      isSuccess = false;
      prepareError = status;
      // isSuccess follows the status, and the numeric code goes into sourceNodeId because this
      // form has no nodes; targetNodeId and moduleId stay 0 and connectedResult stays null.
      isSuccess = status.isSuccess();
      sourceNodeId = status.getCode();
      stackTrace = new Throwable().getStackTrace();
   }

   public ConnectionInfo(Class module , NamedComponent node , short errCode)
   {
      this.isSdkError = true;
      this.fixedErrorValue = errCode;
      prepareError = null;
      isSuccess = false;
      this.moduleId = ModuleIdTable.INSTANCE.idByName.get(module.getName()).shortValue();
      // A null node leaves sourceNodeId at its default of 0.
      if(node != null)
         this.sourceNodeId = ShortCodeTable.INSTANCE.lookup(node.getClass().getName());
      stackTrace = new Throwable().getStackTrace();
   }

   /** The fixed-code form for a node known as a NamedNode (the transcode builder's muxer); every graph node is a NamedComponent. */
   public ConnectionInfo(Class module , NamedNode node , short errCode)
   {
      // The cast is needed to select the NamedComponent overload rather than recursing into this
      // one.
      this(module, (NamedComponent) node, errCode);
   }

   @Override
   public final String toString()
   {
      // Key texts are passed through AppUtils.stripNoiseChars before use. Entries are positional,
      // so rules[i] must stay paired with the field put under it below.
      final String[] rules = {
         "mSo$urc%eNo&deI'D", "mDe$stN%ode&ID", "mNo$deC%onn&ect'edR(esu)lt",
         "mMo$dul%eID", "mPr$epa%reE&rro'rCo(de", "mIs$SDK%Err&or",
         "mIs$Suc%ces&s", "mFi$xed%Err&orV'alu(e", "mIn$put%Med&iaF'orm(ats",
         "mOu$tpu%tMe&dia'For(mat)s", "mSt$ack%Tra&ceE'lem(ent)s"
      };

      JSONObject obj = new JSONObject();

      try {
         JSONArray inputArray = new JSONArray();
         // Formats and stack frames are stored as their toString text, so the JSON holds arrays of
         // strings rather than nested objects.
         for(int i = 0; i < inputFormats.size(); i++)
            inputArray.put(inputFormats.get(i).toString());

         JSONArray outputArray = new JSONArray();
         for(int i = 0; i < outputFormats.size(); i++)
            outputArray.put(outputFormats.get(i).toString());

         JSONArray stackArray = new JSONArray();
         for(int i = 0; i < stackTrace.length; i++)
            stackArray.put(stackTrace[i].toString());

         obj.put(AppUtils.stripNoiseChars(rules[0]) ,  sourceNodeId
         );
         obj.put(AppUtils.stripNoiseChars(rules[1]) ,  targetNodeId
         );
         // connectedResult and prepareError are put as objects, and org.json removes the key
         // instead of writing one when the value is null.
         obj.put(AppUtils.stripNoiseChars(rules[2]) ,  connectedResult
         );
         obj.put(AppUtils.stripNoiseChars(rules[3]) ,  moduleId
         );
         obj.put(AppUtils.stripNoiseChars(rules[4]) ,  prepareError
         );
         obj.put(AppUtils.stripNoiseChars(rules[5]) ,  isSdkError
         );
         obj.put(AppUtils.stripNoiseChars(rules[6]) ,  isSuccess
         );
         obj.put(AppUtils.stripNoiseChars(rules[7]) ,  fixedErrorValue
         );
         obj.put(AppUtils.stripNoiseChars(rules[8]) ,  inputArray
         );
         obj.put(AppUtils.stripNoiseChars(rules[9]) , outputArray
         );
         obj.put(AppUtils.stripNoiseChars(rules[10]) , stackArray
         );

         return obj.toString();
      }
      catch (Exception e) {
         // Failures while building the JSON are printed and swallowed, so toString does not throw
         // from here.
         e.printStackTrace();
         return AppUtils.stripNoiseChars("");
      }
   }

}
