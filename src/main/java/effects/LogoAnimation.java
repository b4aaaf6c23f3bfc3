/*
 * Draws a texture region partly revealed by a sweep that turns about the region's middle, starting
 * at the top centre. setProgress or setOrigin rebuilds the vertex array, and render hands it to
 * SpriteBatch. Before either call, vertexCount is 0 and nothing is drawn.
 */
package effects;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Intersector;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.math.Vector2;

public class LogoAnimation {

   /**
    * The unit square's border, clockwise from the top middle back to it; each consecutive triple
    * covers one quarter of the square.
    */
   public static final Vector2[] PERIMETER_POINTS = new Vector2[]{
         new Vector2(0.5f, 1f),
         new Vector2(1f, 1f),
         new Vector2(1f, 0.5f),
         new Vector2(1f, 0),
         new Vector2(0.5f, 0),
         new Vector2(0, 0),
         new Vector2(0, 0.5f),
         new Vector2(0, 1f),
         new Vector2(0.5f, 1f)
   };

   private TextureRegion textureRegion;
   private float originX;
   private float originY;
   private float scaleX;
   private float scaleY;
   private float minU;
   private float minV;
   private float maxU;
   private float maxV;
   private float regionWidth;
   private float regionHeight;
   public float progress;
   private Vector2 center;
   private Vector2 pointer;
   private float[] vertices;
   private int vertexCount = 0;
   private float currentAngle;
   private boolean clockwise;
   private float startAngle;

   public LogoAnimation(TextureRegion textureRegion, float originX, float originY, float scaleX, float scaleY, boolean clockwise) {
      this.textureRegion = textureRegion;
      this.originX = originX;
      this.originY = originY;
      this.scaleX = scaleX;
      this.scaleY = scaleY;
      minU = textureRegion.getU();
      minV = textureRegion.getV();
      maxU = textureRegion.getU2();
      maxV = textureRegion.getV2();
      regionWidth = maxU - minU;
      regionHeight = maxV - minV;
      progress = 0f;
      // Holds at most four quads of four vertices each, with five floats per vertex: x, y, packed
      // colour, u and v.
      vertices = new float[16 * 5];
      this.clockwise = clockwise;
      // 90 degrees points straight up, at PERIMETER_POINTS[0].
      startAngle = 90f;

   }

   // Adds one fan triangle from the centre; returns true once the pointer ray cuts the given edges
   private boolean clipTriangle(Vector2 point1, Vector2 point2, Vector2 point3, Vector2 point4) {
      Vector2 endPoint = new Vector2();
      center = new Vector2(0.5f, 0.5f);
      float fullColor = Color.WHITE.toFloatBits();
      addPoint(center, fullColor);
      addPoint(point1, fullColor);
      // The ray from the centre to point4 is tested against point1-point2 first. When it cuts
      // there, the cut point is added twice, so the quad collapses to a triangle.
      if (Intersector.intersectSegments(center, point4, point1, point2, endPoint)) {
         addPoint(endPoint, fullColor);
         addPoint(endPoint, fullColor);
         return true;
      } else if (Intersector.intersectSegments(center, point4, point2, point3, endPoint)) {
         addPoint(point2, fullColor);
         addPoint(endPoint, fullColor);
         return true;
      } else {
         // With no cut, the whole quarter from point1 through point2 to point3 is added and the
         // caller moves on.
         addPoint(point2, fullColor);
         addPoint(point3, fullColor);
         return false;
      }
   }

   private void buildVertices() {
      boolean done = false;
      vertexCount = 0;
      float angle;
      if (clockwise) {
         // Clockwise at progress 0.1, the angle is 54 and the pointer is about (1.09, 1.31). Its
         // ray cuts the top edge near (0.86, 1), so one quad is built and vertexCount ends at 20.
         angle = startAngle - (progress * 360f) % 360f;
      } else {
         angle = startAngle + (progress * 360f) % 360f;
      }

      currentAngle = angle;
      // Full progress keeps the pointer on the centre, so no edge is cut and all four steps are drawn.
      pointer = progress >= 1f ? new Vector2(0.5f, 0.5f) : new Vector2(0.5f + MathUtils.cosDeg(angle), 0.5f + MathUtils.sinDeg(angle));
      if (clockwise) {
         // corner advances by two per quad, reading triples 0-2, 2-4, 4-6 and 6-8. The pointer
         // lies 1 from the centre, past every border point, so a partial sweep stops in its
         // quarter.
         for (int corner = 0; !done && corner < PERIMETER_POINTS.length - 1; ) {
            done = clipTriangle(PERIMETER_POINTS[corner++], PERIMETER_POINTS[corner++], PERIMETER_POINTS[corner], pointer);
         }
      } else {
         for (int corner = 8; !done && corner > 0; ) {
            done = clipTriangle(PERIMETER_POINTS[corner--], PERIMETER_POINTS[corner--], PERIMETER_POINTS[corner], pointer);
         }
      }
   }

   private void addVertex(float x, float y, float color, float u, float v) {
      vertices[vertexCount++] = x;
      vertices[vertexCount++] = y;
      vertices[vertexCount++] = color;
      vertices[vertexCount++] = u;
      vertices[vertexCount++] = v;
   }

   /**
    * Maps a unit-square point to screen space through origin and scale, and to texture space
    * within the region's u/v bounds.
    */
   private void addPoint(Vector2 point, float color) {
      float vertexX = originX + scaleX * point.x;
      float vertexY = originY + scaleY * point.y;
      float u = minU + regionWidth * point.x;
      float v = minV + regionHeight * point.y;
      addVertex(vertexX, vertexY, color, u, v);
   }

   public void render(SpriteBatch spriteBatch) {
      spriteBatch.draw(textureRegion.getTexture(), vertices, 0, vertexCount);
   }

   public TextureRegion currentFrame() {
      return textureRegion;
   }

   public void setProgress(float progress) {
      this.progress = progress;
      buildVertices();
   }

   public void setOrigin(float originX, float originY) {
      this.originX = originX;
      this.originY = originY;
      // Moving the logo also resets progress to 1, so it is redrawn whole.
      setProgress(1f);
   }

}
