/*
 * Adds a mandatory name to the silent lifecycle: a null or empty name throws NullPointerException.
 * Every do step succeeds without doing anything, ready for subclasses to override. The running
 * flag is set when a stop begins and cleared when it completes or a prepare begins, so it reads
 * true while a stop is underway, and stays true if doStop fails. The owning host given to setOwner
 * is kept in childProvider.
 */
package app.lifecycle3;

import android.text.TextUtils;

import app.codec.api.ComponentHost;
import app.codec.api.NamedNode;
import app.codec.api.StatusCode2;
import app.media.status.AdsHandler;
import app.text.StringDecoder;
import app.time.CountDownGate;

import java.util.concurrent.atomic.AtomicBoolean;

public abstract class NamedComponent extends SilentLifecycle implements NamedNode, app.codec.api.MediaNode, app.audio.mix.SinkNode
{
    public final String name;
    public ComponentHost childProvider;
    public final AtomicBoolean running;
    
    public NamedComponent(final String name) {
        super();
        this.running = new AtomicBoolean(false);
        // TextUtils.isEmpty treats null and "" alike, so both are rejected.
        if (TextUtils.isEmpty((CharSequence)name)) {
            throw new NullPointerException(StringDecoder.decode("nod$e n%ame& is' in(val)id"));
        }
        this.name = name;
    }
    
    @Override
    public StatusCode2 doRelease() {
        return AdsHandler.SUCCESS;
    }
    
    @Override
    public StatusCode2 doPrepare() {
        return AdsHandler.SUCCESS;
    }
    
    @Override
    public final String getDisplayName() {
        return this.name;
    }
    
    @Override
    public StatusCode2 doStart(final CountDownGate countDownGate) {
        return AdsHandler.SUCCESS;
    }
    
    @Override
    public final void onStopComplete() {
        // Final, like the other hooks here, so subclasses cannot change how running is tracked.
        this.running.set(false);
    }
    
    @Override
    public StatusCode2 doStop(final CountDownGate countDownGate) {
        return AdsHandler.SUCCESS;
    }
    
    @Override
    public final void onStopStart() {
        this.running.set(true);
    }
    
    @Override
    public final void onPrepareStart() {
        this.running.set(false);
    }
    
    @Override
    public final String getName() {
        return this.name;
    }
    
    @Override
    public final void setOwner(final ComponentHost childProvider) {
        this.childProvider = childProvider;
    }
}
