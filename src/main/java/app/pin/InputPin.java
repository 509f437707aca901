package app.pin;

import app.audio.mix.BaseProcessor;
import app.audio.mix.Port;

/**
 * The input pin of a video frame stage (app.audio.mix.DeliverySink): the stage's input port. Its
 * agreed format (format, with the picture size as format.size) is what the transcode reads once the
 * pin is connected, to set the stage's scaling.
 */
public class InputPin extends BaseProcessor.ProcessorEvent {

    public InputPin(Port owner, int index) {
        super(owner, index);
    }
}
