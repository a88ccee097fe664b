/*
 * Starts the launcher and checks that the menu lists its three entries and that the home fragment
 * is shown first. Picking News swaps in the news fragment, sets the title and fills the list from
 * the local feed server. Stopping the activity leaves exactly one start and one stop log.
 */
package com.mibeno.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.ListView;

import com.mibeno.android.activity.MainActivity;
import com.mibeno.android.fragments.NewsFragment_;
import com.mibeno.android.fragments.WorldCupFragment;
import com.wc.brasil.fifa.app.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import java.util.Arrays;
import java.util.stream.Collectors;

@RunWith(RobolectricTestRunner.class)
public class LauncherTest extends FeedTestSupport {

	@Test
	public void launcherShowsMenuAndTheChosenScreen() {
		ActivityController<MainActivity> launcher = Robolectric.buildActivity(MainActivity.class).setup();
		MainActivity main = launcher.get();
		ListView menu = (ListView) main.findViewById(R.id.left_drawer);
		// Menu rows are laid out only after the main looper runs, so the test waits for them.
		waitFor(() -> menu.getChildCount() == 3);
		assertEquals(Arrays.asList("World Cup", "Match Centre", "News"), texts(menu));
		assertTrue(main.getSupportFragmentManager().findFragmentById(R.id.content_frame) instanceof WorldCupFragment);

		// Position 2 is News, because the menu order is set in onCreate.
		shadowOf(menu).performItemClick(2);
		waitFor(() -> main.getSupportFragmentManager().findFragmentById(R.id.content_frame) instanceof NewsFragment_);
		assertEquals("News", main.getSupportActionBar().getTitle());
		// The headline comes from the sample feed that FeedTestSupport serves.
		waitFor(() -> texts(main.findViewById(R.id.lvNewsList)).contains("Brazil name their squad"));

		// Pausing and then stopping drives onStop, which logs the stop line.
		launcher.pause().stop();
		assertEquals(Arrays.asList("screen start: " + MainActivity.class.getName(), "screen stop: " + MainActivity.class.getName()),
				ShadowLog.getLogsForTag("TrackerManager").stream().map(log -> log.msg).collect(Collectors.toList()));
	}
}
