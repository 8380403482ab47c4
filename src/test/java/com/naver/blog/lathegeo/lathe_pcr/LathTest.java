/*
 * Builds Lath with Robolectric, types into its fields and clicks its controls, then checks what
 * the listeners wrote on TaperPoints and TaperView. setup() runs the whole start-up, so the view
 * has its size before a test acts.
 */
package com.naver.blog.lathegeo.lathe_pcr;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.google.ads.h;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * Starts Lath as Android would and drives its real controls.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LathTest {

	Lath lath;

	@Before
	public void start() {
		lath = Robolectric.buildActivity(Lath.class).setup().get();
	}

	/**
	 * setText fires the attached TextWatchers at once, so a check right after it sees their
	 * result.
	 */
	void type(int id, String text) {
		((EditText) lath.findViewById(id)).setText(text);
	}

	@Test
	public void heightFieldSetsTaperHeightAndFlags() {
		type(R.id.taper_height, "40");
		assertEquals(40, lath.taperPoints.taperHeight, 0);
		assertTrue(lath.taperView.drawHeightOnly);

		// With a width but an empty height, the height reads as 0 and only the width-only flag
		// stays set.
		type(R.id.taper_width, "8");
		type(R.id.taper_height, "");
		assertEquals(0, lath.taperPoints.taperHeight, 0);
		assertTrue(lath.taperView.drawWidthOnly);
		assertFalse(lath.taperView.drawHeightOnly || lath.taperView.drawWidthAndHeight);
	}

	@Test
	public void widthFieldSetsTaperWidthAndFlags() {
		type(R.id.taper_height, "40");
		type(R.id.taper_width, "8");
		assertEquals(8, lath.taperPoints.taperWidth, 0);
		assertTrue(lath.taperView.drawWidthAndHeight);
		assertFalse(lath.taperView.drawHeightOnly || lath.taperView.drawWidthOnly);

		// A lone "." is expected to count as width 0, which falls back to the height-only drawing.
		type(R.id.taper_width, ".");
		assertEquals(0, lath.taperPoints.taperWidth, 0);
		assertTrue(lath.taperView.drawHeightOnly);
	}

	@Test
	public void strokeFieldSetsStrokeWidthAndFlag() {
		type(R.id.stroke_width, "3");
		assertEquals(3, lath.taperPoints.strokeWidth, 0);
		assertTrue(lath.taperView.drawStroke);

		type(R.id.stroke_width, "");
		assertEquals(0, lath.taperPoints.strokeWidth, 0);
		assertFalse(lath.taperView.drawStroke);
	}

	/**
	 * The mode click is expected to lay the tip out again: 102 puts it at origin.x - height and
	 * 101 at origin.x + height.
	 */
	void clickMode(int id, int taperMode, int arrowFlag, float tipFromOrigin) {
		lath.findViewById(id).performClick();
		assertEquals(taperMode, lath.taperPoints.taperMode);
		assertEquals(arrowFlag, lath.taperView.arrowFlag);
		assertEquals(lath.taperView.origin.x + tipFromOrigin, lath.taperPoints.tipX, 0);
	}

	@Test
	public void rightModeMirrorsTheTaper() {
		type(R.id.taper_height, "40");
		clickMode(R.id.right_mode, 102, 2, -40);
	}

	@Test
	public void leftModeTurnsTheTaperBack() {
		type(R.id.taper_height, "40");
		// Switches to 102 first, so the left click has a change to undo.
		lath.findViewById(R.id.right_mode).performClick();
		clickMode(R.id.left_mode, 101, 3, 40);
	}

	@Test
	public void redrawLaysTheTaperOutFromTheOrigin() {
		type(R.id.taper_height, "40");
		lath.findViewById(R.id.redraw).performClick();
		// A positive origin.y shows that the view was sized, so the tip sits 40 above a real
		// origin.
		assertTrue(lath.taperView.origin.y > 0);
		assertEquals(lath.taperView.origin.x, lath.taperPoints.cx, 0);
		assertEquals(lath.taperView.origin.y - 40, lath.taperPoints.tipY, 0);
	}

	@Test
	public void showToggleHidesAndShowsTheTaper() {
		View show = lath.findViewById(R.id.show_taper);
		// Each click toggles the button, so two clicks must bring the view back to VISIBLE.
		show.performClick();
		assertEquals(View.INVISIBLE, lath.taperView.getVisibility());
		show.performClick();
		assertEquals(View.VISIBLE, lath.taperView.getVisibility());
	}

	@Test
	public void bannerTakesThePlaceholdersPlaceAndIsShownWhenAnAdArrives() {
		// create() alone stops right after onCreate, where the banner is expected to have replaced
		// the for_ads placeholder as m_view's last child.
		Lath created = Robolectric.buildActivity(Lath.class).create().get();
		LinearLayout layout = created.findViewById(R.id.m_view);
		View banner = layout.getChildAt(layout.getChildCount() - 1);
		assertTrue(banner instanceof h);
		assertNull(created.findViewById(R.id.for_ads));

		// h.a() posts its report to the main looper, so the listener runs only at idle(); hiding
		// the banner first shows that the listener made it visible, not its starting state.
		banner.setVisibility(View.GONE);
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(View.VISIBLE, banner.getVisibility());
	}
}
