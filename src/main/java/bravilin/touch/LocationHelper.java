package bravilin.touch;

import android.view.View;
import android.view.ViewGroup;

import app.game.GameHelper;

import common.Pair2;

/**
 * Where a floating window stands in its parent: its current position, the parent's size (taken
 * when a touch starts) and the place it snaps to when let go with edge adsorb on: the left or right
 * edge (less the helper's edge offset), its height kept inside the parent.
 */
public final class LocationHelper {
    public final GameHelper helper;
    public final View view;
    public float parentWidth;
    public float parentHeight;

    public LocationHelper(GameHelper helper, View view) {
        this.helper = helper;
        this.view = view;
    }

    public float currentX() {
        return view.getX();
    }

    public float currentY() {
        return view.getY();
    }

    /** Takes the parent's size, so edge places are measured against it. */
    public void updateParentSize() {
        if (view.getParent() instanceof ViewGroup) {
            ViewGroup parent = (ViewGroup) view.getParent();
            parentWidth = parent.getWidth();
            parentHeight = parent.getHeight();
        }
    }

    /**
     * The snap place: the left edge when isLeft, else the right one; y stays, kept inside the
     * parent. isTop is taken as the library passes it; side edges only, so it moves nothing.
     */
    public Pair2<Float, Float> edgeLocation(boolean isLeft, boolean isTop) {
        float x = isLeft ? helper.edgeOffset : parentWidth - view.getWidth() - helper.edgeOffset;
        float maxY = Math.max(0f, parentHeight - view.getHeight());
        float y = Math.min(Math.max(view.getY(), 0f), maxY);
        return new Pair2<>(x, y);
    }
}
