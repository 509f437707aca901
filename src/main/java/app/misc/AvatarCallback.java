package app.misc;

import com.opensource.svgaplayer.SVGAParser;

/** The SVGA parse callback that the stream task (app.svg.SvgStreamTask) hands to the parser. */
public interface AvatarCallback extends SVGAParser.cx {
}
