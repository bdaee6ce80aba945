/*
 * Runs VlcObject under Robolectric with this class as the page handle, recording every script the
 * feature evaluates. start must run before any call, because it builds the activity, installs an
 * empty FrameLayout page and passes the activity to the feature. run invokes each listed method by
 * reflection, then prints every player's margins, gravity, path and play state.
 */
package com.zalsavia.mediaroom;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.zalsavia.mediaroom.app.MainActivity;
import com.zalsavia.mediaroom.callbacks.VlcObject;

import io.dcloud.common.DHInterface.IWebview;

import org.json.JSONArray;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.videolan.vlc.VlcVideoView;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;

import static org.robolectric.Shadows.shadowOf;

/**
 * Does the 5+ runtime's part: starts MainActivity with a FrameLayout as its page, and calls
 * VlcObject by method name for each line "method params" of the file named by -Dcalls.
 */
@RunWith(RobolectricTestRunner.class)
public class HostExample implements IWebview {
	Activity activity;
	FrameLayout page;
	final VlcObject feature = new VlcObject();
	/**
	 * Every script passed to evalJS, in order; tests count and compare these as the feature's
	 * answers.
	 */
	final List<String> scripts = new ArrayList<>();
	/**
	 * Each call pre-increments this, so the first callback id is cb1.
	 */
	int calls;

	@Before
	public void start() {
		activity = Robolectric.setupActivity(MainActivity.class);
		page = new FrameLayout(activity);
		activity.setContentView(page);
		feature.onStart(activity, null, new String[0]);
	}

	@Override
	public Activity getActivity() {
		return activity;
	}

	@Override
	public void evalJS(String script) {
		scripts.add(script);
		System.out.println("page runs " + script);
	}

	void call(String method, String params) throws Exception {
		// For example, a third call with params {bad passes ["cb3","{bad"].
		JSONArray array = new JSONArray().put("cb" + ++calls).put(params);
		// A name with no public (IWebview, JSONArray) method throws NoSuchMethodException.
		VlcObject.class.getMethod(method, IWebview.class, JSONArray.class).invoke(feature, this, array);
	}

	VlcVideoView player(int i) {
		// Assumes each page child is a container whose first child is the player.
		return (VlcVideoView) ((ViewGroup) page.getChildAt(i)).getChildAt(0);
	}

	@Test
	public void run() throws Exception {
		for (String line : Files.readAllLines(Paths.get(System.getProperty("calls")))) {
			if (line.isBlank()) {
				continue;
			}
			System.out.println(line);
			// Limit 2 keeps everything after the first whitespace run as params, so a bare close
			// gets an empty string.
			String[] words = line.trim().split("\\s+", 2);
			call(words[0], words.length > 1 ? words[1] : "");
			for (int i = 0; i < page.getChildCount(); i++) {
				FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) page.getChildAt(i).getLayoutParams();
				VlcVideoView player = player(i);
				System.out.println("  player: left " + lp.leftMargin + ", top " + lp.topMargin + ", gravity " + lp.gravity
						+ ", path " + shadowOf(player).getVideoPath() + ", playing " + player.isPlaying());
			}
		}
	}
}
