/*
 * Rounds the sharp corners of a path by a radius driven by a keyframe animation. The constructor
 * takes that animation from the shape value, attaches it to the layer and listens to it, so each
 * radius change invalidates the drawable and the next draw calls modifyShape again. modifyShape
 * turns each qualifying corner into two vertices joined by a curve and copies every other vertex's
 * points. The result is written into one cached ShapeData, which is reused while the vertex count
 * stays the same.
 */
package app.shape;

import android.graphics.PointF;

import animation.BaseKeyframeAnimation;

import com.airbnb.lottie.LottieDrawable;

import curve.CubicCurveData;

import layer.BaseLayer;

import model.AnimatableShape;
import model.ShapeData;

import util.MathUtils;

import java.util.ArrayList;
import java.util.List;

public final class RoundedCornersContent implements BillingListener, BaseKeyframeAnimation.AnimationListener {
   public final LottieDrawable drawable;
   public final BaseKeyframeAnimation<Float, Float> radiusAnimation;
   /**
    * Output path reused across calls; it is rebuilt only when the needed vertex count changes, so
    * callers receive the same mutable instance each time.
    */
   public ShapeData cachedPath;

   /**
    * The animation must be added to the layer and given this listener here, or radius changes
    * would never trigger a redraw.
    */
   public RoundedCornersContent(LottieDrawable drawable, BaseLayer layer, AnimatableShape roundedCorners) {
      this.drawable = drawable;
      this.radiusAnimation = roundedCorners.shapeValue.createAnimation();
      layer.addAnimation(this.radiusAnimation);
      this.radiusAnimation.addUpdateListener(this);
   }
   
   /**
    * Called on each radius update; invalidating the drawable makes it redraw and reapply
    * modifyShape with the new value.
    */
   @Override
   public final void onValueChanged() {
      this.drawable.invalidateSelf();
   }
   
   /**
    * Neighbouring contents are not needed for rounding, so the call is ignored.
    */
   @Override
   public final void setContents(List<Content> contentsBefore, List<Content> contentsAfter) {
   }

   /**
    * Makes two passes over the input: the first counts output vertices and the second fills them.
    * Both passes must apply the same corner test, or the writes go past the sized output list.
    */
   @Override
   public final ShapeData modifyShape(ShapeData originalPath) {
      ArrayList<CubicCurveData> vertices = originalPath.vertices;
      int points = vertices.size();
      // Paths of two or fewer vertices, and a radius of exactly zero, are returned unchanged with
      // no output allocated.
      if (points <= 2) {
         return originalPath;
      }
      float radius = this.radiusAnimation.getValue();
      if (radius == 0.0F) {
         return originalPath;
      }
      ArrayList<CubicCurveData> originalPoints = originalPath.vertices;
      boolean originalPathClosed = originalPath.closed;
      int indicesBlockSize = 0;

      // Count the vertices of the new path: every rounded corner takes two.
      for(int i = originalPoints.size() - 1; i >= 0; --i) {
         CubicCurveData cc = originalPoints.get(i);
         int indexBack = floorMod(i - 1, originalPoints.size());
         CubicCurveData ccb = originalPoints.get(indexBack);
         PointF outPrev = !originalPath.closed && i == 0 ? originalPath.initialPoint : ccb.outTangent;
         PointF vertexPrev = i == 0 && !originalPath.closed ? outPrev : ccb.vertex;
         PointF vertexCurrent = cc.inTangent;
         // True only for an open path that has a single vertex. That case is never rounded.
         boolean invertedFirstPointInClosedPath = !originalPath.closed && i == 0 && i == originalPoints.size() - 1;
         // A corner qualifies when the previous outTangent, the previous vertex and the current
         // inTangent are the same point. For an open path at i == 0, initialPoint is used for the
         // first two. A closed square of four such corners needs 4 × 2 = 8 output vertices.
         if (outPrev.equals(vertexPrev) && vertexCurrent.equals(vertexPrev) && !invertedFirstPointInClosedPath) {
            indicesBlockSize += 2;
         } else {
            ++indicesBlockSize;
         }
      }

      // A fresh list of blank CubicCurveData is made only when there is no cache or the size
      // differs. Otherwise the old entries are overwritten in place.
      if (this.cachedPath == null || this.cachedPath.vertices.size() != indicesBlockSize) {
         ArrayList<CubicCurveData> newVertices = new ArrayList(indicesBlockSize);

         for(int i = 0; i < indicesBlockSize; ++i) {
            newVertices.add(new CubicCurveData());
         }

         this.cachedPath = new ShapeData(new PointF(0.0F, 0.0F), false, newVertices);
      }

      ShapeData newPath = this.cachedPath;
      // Closed flag and initial point are copied every call, because the cached path may still
      // hold values from an earlier input.
      newPath.closed = originalPathClosed;
      PointF initialPoint = originalPath.initialPoint;
      newPath.setInitialPoint(initialPoint.x, initialPoint.y);
      ArrayList<CubicCurveData> newPathPoints = newPath.vertices;
      // Write position in the output; it advances by 2 for a rounded corner and by 1 otherwise,
      // ending at indicesBlockSize.
      int blockStartAdd = 0;

      for(int i = 0; i < originalPoints.size(); ++i) {
         CubicCurveData cc = originalPoints.get(i);
         int indexBack = floorMod(i - 1, originalPoints.size());
         CubicCurveData ccb = originalPoints.get(indexBack);
         CubicCurveData ccbb = originalPoints.get(floorMod(i - 2, originalPoints.size()));
         PointF outPrev = !originalPath.closed && i == 0 ? originalPath.initialPoint : ccb.outTangent;
         PointF vertexPrev = i == 0 && !originalPath.closed ? outPrev : ccb.vertex;
         PointF vertexCurrent = cc.inTangent;
         PointF inBack = ccbb.outTangent;
         boolean invertedFirstPointInClosedPath = !originalPath.closed && i == 0 && i == originalPoints.size() - 1;
         // Rounded case: cuts the corner at one point on the incoming edge and one on the outgoing
         // edge, then joins them with a cubic curve.
         if (outPrev.equals(vertexPrev) && vertexCurrent.equals(vertexPrev) && !invertedFirstPointInClosedPath) {
            float distanceBack = (float)Math.hypot(outPrev.x - inBack.x, outPrev.y - inBack.y);
            float distanceForward = (float)Math.hypot(cc.outTangent.x - vertexCurrent.x, cc.outTangent.y - vertexCurrent.y);
            // The fraction is the radius over the edge length, capped at 0.5. With radius 10 on an
            // edge of 100 it is 0.1. With radius 80 it would be 0.8, so 0.5 is used and cuts from
            // the two ends of one edge meet at most at its middle.
            float backDist = Math.min(radius / distanceBack, 0.5F);
            float forwardDist = Math.min(radius / distanceForward, 0.5F);
            float backX = MathUtils.interpolate(inBack.x, outPrev.x, backDist, outPrev.x);
            float backY = MathUtils.interpolate(inBack.y, outPrev.y, backDist, outPrev.y);
            float forwardX = MathUtils.interpolate(cc.outTangent.x, outPrev.x, forwardDist, outPrev.x);
            float forwardY = MathUtils.interpolate(cc.outTangent.y, outPrev.y, forwardDist, outPrev.y);
            // Each control point lies 0.5519 of the way from a cut point towards the corner point
            // outPrev.
            float forwardBackX = backX - (backX - outPrev.x) * 0.5519F;
            float forwardBackY = backY - (backY - outPrev.y) * 0.5519F;
            float backForwardX = forwardX - (forwardX - outPrev.x) * 0.5519F;
            float backForwardY = forwardY - (forwardY - outPrev.y) * 0.5519F;
            // At blockStartAdd 0 this wraps to the last output entry; floorMod(-1, 8) is 7. The
            // cut on the incoming edge then closes the previous segment.
            CubicCurveData newCcb = newPathPoints.get(floorMod(blockStartAdd - 1, newPathPoints.size()));
            CubicCurveData newCc = newPathPoints.get(blockStartAdd);
            newCcb.vertex.set(backX, backY);
            newCcb.outTangent.set(backX, backY);
            // For the first corner the initial point moves to the incoming cut, so the path starts
            // on the curve, not at the removed corner.
            if (i == 0) {
               newPath.setInitialPoint(backX, backY);
            }

            newCc.inTangent.set(forwardBackX, forwardBackY);
            // The next entry's inTangent is set to the outgoing cut so that the following segment
            // starts there.
            CubicCurveData newCcNext = (CubicCurveData)newPathPoints.get(blockStartAdd + 1);
            newCc.vertex.set(backForwardX, backForwardY);
            newCc.outTangent.set(forwardX, forwardY);
            newCcNext.inTangent.set(forwardX, forwardY);
            blockStartAdd += 2;
         } else {
            // Non-rounded case: copies the previous vertex and its outTangent into the previous
            // output entry, and the current inTangent into this one, so the points are kept.
            PointF p5 = ccb.vertex;
            CubicCurveData newCcb = newPathPoints.get(floorMod(blockStartAdd - 1, newPathPoints.size()));
            CubicCurveData newCc = newPathPoints.get(blockStartAdd);
            newCcb.vertex.set(p5.x, p5.y);
            PointF p5l = ccb.outTangent;
            newCcb.outTangent.set(p5l.x, p5l.y);
            PointF p6l = cc.inTangent;
            newCc.inTangent.set(p6l.x, p6l.y);
            ++blockStartAdd;
         }
      }

      // The returned object is the shared cachedPath, so a later call overwrites what this one
      // returned.
      return newPath;
   }

   // Floor modulo: the result takes the sign of y.
   public static int floorMod(int x, int y) {
      // Java's % keeps the sign of x, so the result is corrected when the signs differ. For
      // floorMod(-1, 4): -1 % 4 is -1, the signs differ, so -1 + 4 = 3. For floorMod(-4, 4), mod
      // is 0 and stays 0.
      int mod = x % y;
      return (x ^ y) < 0 && mod != 0 ? mod + y : mod;
   }
}
