/*
 * Turns a NodeGraph and the process's threads into JSON for diagnostics. dumpAllNodes walks the
 * graph's nodes as sources, then processors, then renderers, and NodeDescriber gives each node a
 * small flat record whose link list holds the hash codes of peer nodes. dumpNodes instead hands
 * every node to ObjectDumper with a ConnectedNodeFilter built for that node, so pins that lead to
 * other nodes are not followed. BaseFilter holds the shared exclusion rules, and each filter
 * subclass adds its own matches test to them. dumpThreads is static and needs no graph.
 */
package app.detector;

import android.content.Context;

import app.lifecycle3.CallBizInfo;

import app.codec.api.ComponentHost;
import app.codec.api.MediaSample;
import app.codec.api.NamedNode;
import app.codec.api.Pin;

import app.pool.Pool;

import app.task2.ActionPool;

import app.text.AppUtils;

import com.sydatro.Infrastructure.media.core.engine.media.audio.utils.AudioUtils;

import logging.Logger;

import pay.api.PayMarker;

import wiring.PinQuery;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.locks.ReentrantLock;

import org.json.JSONArray;
import org.json.JSONObject;

public final class EngineDumper implements PayMarker {
    /**
     * Exclusion rule used by ObjectDumper: a subclass supplies matches, and isExcluded adds the
     * shared name and instance checks below.
     */
    public static abstract class BaseFilter implements ObjectDumper.Filter, PayMarker {

        public final static List<String> prefixes = Arrays.asList(
                /* Include at Beginning*/
                AppUtils.stripNoiseChars("jav$a."), 
                AppUtils.stripNoiseChars("[L") // Array
        );

        public final static List<Class<?>> skipTypes = Collections.singletonList(
                PayMarker.class // Application Marks
        );

        /**
         * Compared against Class.getName with equals, so only these exact classes are skipped, not
         * their subclasses.
         */
        public final static List<String> skipNames = Arrays.asList(
                Object.class.getName(),                            // Exclude Anywhere
                AbstractList.class.getName(),                      // Exclude Anywhere
                CallBizInfo.class.getName(),
                AppUtils.stripNoiseChars("jav$a.l%ang&.Ab'str(act)Str*ing+Bui,lde-r") // Exclude Anywhere
        );

        /**
         * Checked with isInstance on the object, so subclasses and implementations of these types
         * are skipped as well.
         */
        public final static List<Class<?>> skipInstances = Arrays.asList(
                MediaSample.class,
                ReentrantLock.class,
                Pool.class,
                ActionPool.class,
                ActionPool.Factory.class,
                EngineDetector.class,
                Context.class,
                AudioUtils.class,
                AudioUtils.Holder.class
        );

        public abstract boolean matches(Object o);

        /**
         * Returns true on the first rule that hits, in this order: the subclass's matches, an
         * exact name match on cls, then an instance match on o. Because cls and o are checked
         * separately, the name test uses whatever class the caller passes, while the instance test
         * uses o's runtime type.
         */
        public final boolean isExcluded(Class cls, Object o) {
            if(matches(o)){
                return true;
            }

            String fullName = cls.getName();

            // Check skipNames
            for (int i = 0; i < skipNames.size(); i++) {
                if (fullName.equals(skipNames.get(i))) {
                    return true;
                }
            }

            // Check skipInstances
            for (int i = 0; i < skipInstances.size(); i++) {
                if (((Class) skipInstances.get(i)).isInstance(o)) {
                    return true;
                }
            }

            return false;
        }
    }
    public static final class NodeDescriber implements PayMarker {
        /**
         * Builds a flat record for one node: a type label from GraphPartitions.typeOf, the class
         * name, the node name, node.hashCode(), and the hash codes of the nodes reached through
         * connected pins. The two try blocks are separate, so a failure while reading links still
         * returns the base fields, and a failure in the base fields still lets the links be tried;
         * errors are logged, not thrown.
         */
        public static JSONObject describeNode(NamedNode node) {
            JSONObject jsonNode = new JSONObject();
            try {
                String type;
                switch (GraphPartitions.typeOf(node)) {
                    case SOURCE:
                        type = AppUtils.stripNoiseChars("sou$rce");
                        break;
                    case PROCESS:
                        type = AppUtils.stripNoiseChars("pro$ces%sor");
                        break;
                    case RENDER:
                        type = AppUtils.stripNoiseChars("ren$der%er");
                        break;
                    // Any partition other than the three handled above gets the fallback label.
                    default:
                        type = AppUtils.stripNoiseChars("unk$now%n");
                }

                jsonNode.put(AppUtils.stripNoiseChars("typ$e"), type);
                jsonNode.put(AppUtils.stripNoiseChars("cla$ss_%nam&e"), node.getClass().getName());
                jsonNode.put(AppUtils.stripNoiseChars("nod$e_n%ame"), node.getName());
                jsonNode.put(AppUtils.stripNoiseChars("has$h_c%ode"), node.hashCode());
            } catch (Exception e) {
                e.printStackTrace();
                Logger.error(AppUtils.stripNoiseChars("Eng$ine%Inf&oDu'mpe(r"), AppUtils.stripNoiseChars("Dum$p n%ode& ba'se (inf)o e*rro+r: ") + e.toString());
            }

            try {
                JSONArray links = new JSONArray();
                // Each connected pin's peer belongs to another node, and storing that node's
                // hashCode lets a reader match it against the hash field in that node's own
                // record.
                var connectedPins = PinQuery.select(node, PinQuery.Mode.PIN_CONNECTED);
                for (var pin : connectedPins) {
                    var peer = pin.getPeer();
                    links.put(peer.node.hashCode());
                }
                jsonNode.put(AppUtils.stripNoiseChars("dow$nst%rea&m"), links);
            } catch (Exception e) {
                e.printStackTrace();
                Logger.error(AppUtils.stripNoiseChars("Eng$ine%Inf&oDu'mpe(r"), AppUtils.stripNoiseChars("Dum$p L%ink& co'nne(cte)d i*nfo+ er,ror"));
            }

            return jsonNode;
        }
    }
    /**
     * A filter, not a serializer: on top of the BaseFilter rules it excludes any Collection,
     * EngineDetector or ComponentHost.Tag, so the dump does not descend into them.
     */
    public static final class CollectionSerializer extends EngineDumper.BaseFilter {
        @Override
        public final boolean matches(Object o) {
            return o instanceof Collection || o instanceof EngineDetector || o instanceof ComponentHost.Tag;
        }
    }
    public static final class ConnectedNodeFilter extends EngineDumper.BaseFilter {
        /**
         * Hash codes of the peers of this node's connected pins, gathered once in the constructor
         * and only read afterwards by matches.
         */
        public final HashSet<Integer> connectedPins = new HashSet<Integer>();

        public final NodeGraph graph;

        public ConnectedNodeFilter(NodeGraph graph, NamedNode node) {
            this.graph = graph;

            // Only the node's direct children are scanned. For a connected output pin the peer of
            // the output is recorded, for an input pin the peer of the input, and a connected pin
            // of any other direction records 0.
            int childCount = node.getChildCount();
            for (var i = 0; i < childCount; i++) {
                var pin = node.getChild(i);


                if (pin.isConnected()) {
                    int pinCode = 0;

                    if (pin.getDirection() == Pin.Direction.PIN_DIRECTION_OUTPUT) {
                        var outputPin = (Pin.Output) pin;
                        pinCode = outputPin.getPeer().hashCode();
                    } else if (pin.getDirection() == Pin.Direction.PIN_DIRECTION_INPUT) {
                        var inputPin = (Pin.Input) pin;
                        pinCode = inputPin.getPeer().hashCode();
                    }

                    connectedPins.add(pinCode);
                }
            }
        }

        // excludes the graph itself and pins linked to this node or having a consumer
        @Override
        public final boolean matches(Object o) {
            if (o == graph) {
                return true;
            }else if(o instanceof Pin){
                // The test is by hashCode, so a pin is excluded whenever its hash equals a
                // recorded peer hash, even if it is a different object.
                if(connectedPins.contains(o.hashCode())){
                    return true;
                }else if(((Pin) o).hasConsumer()){
                    return true;
                }else {
                    return false;
                }
            }

            return false;
        }
    }

    public final NodeGraph graph;

    public EngineDumper(NodeGraph graph, String tag) {
        this.graph = graph;
    }

    /**
     * Collects the name, id, state and stack trace of each thread in the caller's own thread group
     * whose upper-cased name contains the marker string; threads in other groups are never seen.
     */
    public static JSONArray dumpThreads() {
        JSONArray result = new JSONArray();
        ThreadGroup threadGroup = Thread.currentThread().getThreadGroup();
        if (threadGroup == null) {
            return result;
        }
        // enumerate silently drops threads that do not fit, so the array gets twice the active
        // count to leave room for threads started in between. For example, 10 active threads give
        // 20 slots, and numIndex is how many were actually filled.
        Thread[] threadArr = new Thread[threadGroup.activeCount() << 1];
        int numIndex = threadGroup.enumerate(threadArr);
        for (int i = 0; i < numIndex; i++) {
            Thread thread = threadArr[i];
            // Upper-casing with Locale.ROOT keeps the match independent of the device locale.
            if (thread.getName().toUpperCase(Locale.ROOT).contains(AppUtils.stripNoiseChars("M_"))) {
                JSONObject threadJson = new JSONObject();
                try {
                    threadJson.put(AppUtils.stripNoiseChars("nam$e"), thread.getName());
                    threadJson.put(AppUtils.stripNoiseChars("id"), thread.getId());
                    threadJson.put(AppUtils.stripNoiseChars("sta$te"), thread.getState());
                    StackTraceElement[] stackTrace = thread.getStackTrace();
                    JSONArray traceJson = new JSONArray();
                    for (int frame = 0; frame < stackTrace.length; frame++) {
                        traceJson.put(frame, stackTrace[frame].toString());
                    }
                    threadJson.put(AppUtils.stripNoiseChars("sta$ck_%tra&ce"), traceJson);
                    // Stored at the enumeration index i rather than appended, so a thread's
                    // position matches the enumerate order, and org.json fills the positions of
                    // unmatched threads with null.
                    result.put(i, threadJson);
                } catch (Exception e) {
                    e.printStackTrace();
                    Logger.error(AppUtils.stripNoiseChars("Eng$ine%Inf&oDu'mpe(r"), AppUtils.stripNoiseChars("Dum$p t%hre&ad 'err(or:) ") + e.toString());
                }
            }
        }
        return result;
    }

    /**
     * Lists each partition in a fixed order: all sources, then processors, then renderers. A node
     * whose description throws is skipped, and the loop goes on with the rest.
     */
    public final JSONArray dumpAllNodes() {
        var nodes = graph.nodes;
        JSONArray result = new JSONArray();
        ArrayList<NamedNode> sourceNodes = (ArrayList<NamedNode>) GraphPartitions.sources(nodes);
        for (NamedNode node : sourceNodes) {
            try {
                JSONObject base = NodeDescriber.describeNode(node);
                result.put(base);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        ArrayList<NamedNode> processorNodes = (ArrayList<NamedNode>) GraphPartitions.processors(nodes);
        for (NamedNode node : processorNodes) {
            try {
                JSONObject base = NodeDescriber.describeNode(node);
                result.put(base);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        ArrayList<NamedNode> rendererNodes = (ArrayList<NamedNode>) GraphPartitions.renderers(nodes);
        for (NamedNode node : rendererNodes) {
            try {
                JSONObject base = NodeDescriber.describeNode(node);
                result.put(base);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return result;
    }

    /**
     * Deep-dumps each node through ObjectDumper, adds the node's name on top, and stores the
     * record at the node's index in graph.nodes.
     */
    public final JSONArray dumpNodes() {
        var nodes = graph.nodes;
        JSONArray result = new JSONArray();
        for (int i = 0; i < nodes.size(); i++) {
            NamedNode node = nodes.get(i);
            // The filter is built from this node's own pins, so the set of excluded pins differs
            // from node to node.
            ObjectDumper dumper = new ObjectDumper(new EngineDumper.ConnectedNodeFilter(graph, node));
            JSONObject nodeJson = dumper.dump(node);
            try {
                nodeJson.put(AppUtils.stripNoiseChars("nam$e"), node.getName());
                result.put(i, nodeJson);
            } catch (Exception e) {
                e.printStackTrace();
                Logger.error(AppUtils.stripNoiseChars("Eng$ine%Inf&oDu'mpe(r"), AppUtils.stripNoiseChars("Dum$p n%ode& er'ror(: ") + e.toString());
            }
        }
        return result;
    }
}
