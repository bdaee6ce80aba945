/*
 * Checks through HostExample how VlcObject places players and answers the page. A load adds a
 * centred full-width player at the given margins and plays its path. A reload adds another player
 * beside it, and close removes the last one added. Bad params place nothing.
 */
package com.zalsavia.mediaroom;

import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.zalsavia.mediaroom.app.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.videolan.vlc.VlcVideoView;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class VlcObjectTest {
	/**
	 * top and height are quoted numbers; only left contains 10, so the replace below changes left
	 * alone.
	 */
	static final String A = "{'width':320,'height':'240','left':10,'top':'20','urlPath':'a'}";
	static final String B = A.replace("'a'", "'b'");
	/**
	 * A fresh host per test, set up by its own start so page and feature are ready.
	 */
	final HostExample host = new HostExample();

	@Before
	public void start() {
		host.start();
	}

	/**
	 * Fails unless the i-th player is playing, then returns its path.
	 */
	String playing(int i) {
		VlcVideoView player = host.player(i);
		assertTrue(player.isPlaying());
		return shadowOf(player).getVideoPath();
	}

	@Test
	public void appStartsWithNoContent() {
		MainActivity activity = Robolectric.setupActivity(MainActivity.class);
		// The activity adds no content itself, so every player in the other tests comes from the
		// feature.
		assertEquals(0, ((ViewGroup) activity.findViewById(android.R.id.content)).getChildCount());
	}

	@Test
	public void load() throws Exception {
		host.call("load", A);
		FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) host.page.getChildAt(0).getLayoutParams();
		assertEquals(List.of(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER, 10, 20),
				List.of(lp.width, lp.height, lp.gravity, lp.leftMargin, lp.topMargin));
		assertEquals("a", playing(0));
		// One answer with id cb1, a null message, status 1 and keepCallback false.
		assertEquals(List.of("callback(\"cb1\",null,1,false);"), host.scripts);
	}

	@Test
	public void reloadAddsPlayerBeside() throws Exception {
		host.call("load", A);
		host.call("reload", B);
		assertEquals("a", playing(0));
		assertEquals("b", playing(1));
		assertEquals(2, host.scripts.size());
	}

	@Test
	public void closeTakesLastPlayerOff() throws Exception {
		host.call("load", A);
		host.call("load", B);
		host.call("reload", "{bad");
		host.call("close", "");
		// One player remains, and it plays a, so the failed reload placed nothing and close
		// removed B's player.
		assertEquals(1, host.page.getChildCount());
		assertEquals("a", playing(0));
		assertEquals(3, host.scripts.size());
	}

	@Test
	public void badInputPlacesNoPlayer() throws Exception {
		host.call("load", "{bad");
		host.call("load", "{'width':1}");
		assertEquals(2, host.scripts.size());
		// A non-numeric left sends no answer, unlike the two bad inputs before it.
		host.call("load", A.replace("10", "'ten'"));
		assertEquals(2, host.scripts.size());
		assertEquals(0, host.page.getChildCount());

		LinearLayout other = new LinearLayout(host.activity);
		// With a LinearLayout as content, load still answers as cb4 but places no player there.
		host.activity.setContentView(other);
		host.call("load", A);
		assertEquals(0, other.getChildCount());
		assertEquals("callback(\"cb4\",null,1,false);", host.scripts.get(2));
	}
}
