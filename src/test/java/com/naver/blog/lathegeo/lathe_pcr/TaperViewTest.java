/*
 * Checks TaperView in two ways. One renders it into a bitmap and counts pixels of its exact paint
 * colours. The other checks the point arrays of TaperPoints and CornerArc directly, with no view.
 */
package com.naver.blog.lathegeo.lathe_pcr;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.PointF;
import android.widget.EditText;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * What TaperView draws for the flags, and the geometry that the drawing rests on.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class TaperViewTest {

	/**
	 * Only exact colour matches count, and the view's paints have no anti-aliasing, so their
	 * pixels keep the pure colour; the view needs a non-zero size, because createBitmap rejects
	 * zero.
	 */
	static int count(TaperView view, int color) {
		Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
		view.draw(new Canvas(bitmap));
		int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
		bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
		return (int) Arrays.stream(pixels).filter(pixel -> pixel == color).count();
	}

	@Test
	public void drawsTheCurvedTaperAndItsStrokeOnlyWhileTheFlagsSelectThem() {
		Lath lath = Robolectric.buildActivity(Lath.class).setup().get();
		((EditText) lath.findViewById(R.id.taper_height)).setText("60");
		((EditText) lath.findViewById(R.id.taper_width)).setText("12");
		((EditText) lath.findViewById(R.id.stroke_width)).setText("4");
		// Places the points from the sized view's origin before they are drawn.
		lath.findViewById(R.id.redraw).performClick();
		assertTrue(count(lath.taperView, Color.BLUE) > 0);
		assertTrue(count(lath.taperView, Color.GREEN) > 0);

		((EditText) lath.findViewById(R.id.taper_height)).setText("");
		((EditText) lath.findViewById(R.id.taper_width)).setText("");
		// The "4" still sets drawStroke, but green is drawn only inside the taper-flag branches,
		// so once all three flags are cleared neither colour appears.
		assertEquals(0, count(lath.taperView, Color.BLUE));
		assertEquals(0, count(lath.taperView, Color.GREEN));
	}

	static float[][] allPoints(TaperPoints points) {
		return new float[][] { points.basePoints(), points.lowerPoints(), points.curvePoints(),
				points.tipPoints(), points.extendedPoints() };
	}

	@Test
	public void mode102MirrorsEveryXOfMode101AndAnotherModeGivesNoPoints() {
		TaperPoints points = new TaperPoints();
		points.cx = points.tipX = 100;
		points.cy = 200;
		points.tipY = 140;
		points.taperWidth = 10;
		points.strokeWidth = 3;
		float[][] left = allPoints(points);
		assertEquals(80, left[0][0], 0);

		points.taperMode = 102;
		float[][] right = allPoints(points);
		// The curve rows match drawCubic's indices: 4 and 6 for curvePoints, 5 and 7 for
		// extendedPoints.
		int[][] xIndices = { { 0, 2 }, { 0, 2 }, { 0, 2, 4, 6 }, { 0, 2 }, { 0, 2, 5, 7 } };
		for (int m = 0; m < left.length; m++) {
			assertEquals(left[m].length, right[m].length);
			for (int i = 0; i < left[m].length; i++) {
				boolean isX = Arrays.binarySearch(xIndices[m], i) >= 0;
				// Mirroring about cx = 100 maps x to 200 - x, so the base's 80 becomes 120 while y
				// values stay.
				assertEquals(isX ? 200 - left[m][i] : left[m][i], right[m][i], 1e-3);
			}
		}

		// Mode 103 yields empty arrays, which each TaperView draw helper skips.
		points.taperMode = 103;
		for (float[] none : allPoints(points)) {
			assertEquals(0, none.length);
		}
	}

	@Test
	public void cornerArcPointsForARightAngle() {
		// Arguments follow drawCorner's order of angle, taperHeight and taperWidth; point i is
		// checked against pair 2i, 2i + 1.
		PointF[] points = new CornerArc(90, 10, 10).computePoints();
		float[] expected = { 10, -10, 10, 0, 10, 0, 0, -10, 0, -10 }; // A1, B1, B2, A2, C1
		for (int i = 0; i < points.length; i++) {
			assertEquals(expected[2 * i], points[i].x, 1e-3);
			assertEquals(expected[2 * i + 1], points[i].y, 1e-3);
		}
	}
}
