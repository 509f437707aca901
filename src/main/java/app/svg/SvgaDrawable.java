package app.svg;

import com.opensource.svgaplayer.SVGADrawable;
import com.opensource.svgaplayer.SVGAVideoEntity;

/**
 * The app's SVGA drawable: the player's drawable over a video entity, optionally with the dynamic
 * items (replacement bitmaps, texts, hidden keys and drawers keyed by image key) that a caller
 * fills for it. The player stand-in draws the entity's own images; dynamicItem is kept for the
 * drawing that honours it.
 */
public class SvgaDrawable extends SVGADrawable {

    private final TextLayoutCache dynamicItem;

    public SvgaDrawable(SVGAVideoEntity videoItem) {
        this(videoItem, new TextLayoutCache());
    }

    public SvgaDrawable(SVGAVideoEntity videoItem, TextLayoutCache dynamicItem) {
        super(videoItem);
        this.dynamicItem = dynamicItem;
    }

    public TextLayoutCache getDynamicItem() {
        return dynamicItem;
    }
}
