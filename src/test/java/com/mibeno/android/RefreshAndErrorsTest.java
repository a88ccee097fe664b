/*
 * Tests how the app's lists reload and how it reports failures, under Robolectric. Each test sets
 * the feed's answers with serveOnly, then drives a screen with clicks, menu items or synthetic
 * touch gestures. It then waits on, or asserts, the list texts, the latest dialog and the latest
 * toast. The helpers open the groups screen from home, wait for the latest progress dialog to
 * close, drag a list downward, and remove the active network.
 */
package com.mibeno.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.ListView;

import com.mibeno.android.activity.GroupActivity_;
import com.mibeno.android.activity.MainActivity;
import com.mibeno.android.activity.MatchListActivity_;
import com.mibeno.android.activity.MatchSheduleActivity_;
import com.mibeno.android.fragments.FifaRankingFragment_;
import com.mibeno.android.localstorage.UserSharedPreferences;
import com.wc.brasil.fifa.app.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class RefreshAndErrorsTest extends FeedTestSupport {

	/**
	 * A one-team answer in group H; the %s is filled with a different team name before each
	 * reload, so the test can tell which load the list is showing.
	 */
	private static final String TEAMS = "{\"success\":true,\"data\":[{\"c_Group\":\"H\",\"c_Team_en\":\"%s\"}]}";

	private static GroupActivity_ groups() {
		MainActivity main = launch();
		main.findViewById(R.id.tvGroup).performClick();
		return follow(main, GroupActivity_.class);
	}

	/**
	 * Needs a dialog to have been shown already: getLatestDialog returns null before any dialog
	 * exists, and this check would then throw a NullPointerException.
	 */
	private static void waitForProgressToClose() {
		waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
	}

	/**
	 * One gesture in three events sharing the same down time, all at x=10: down at y=5, a move 50
	 * ms later, and an up 100 ms later. The move and up are both at y=5+distance, so a distance of
	 * 400 ends the drag at y=405.
	 */
	private static void pull(ListView list, float distance) {
		long now = SystemClock.uptimeMillis();
		list.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, 5, 0));
		list.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_MOVE, 10, 5 + distance, 0));
		list.dispatchTouchEvent(MotionEvent.obtain(now, now + 100, MotionEvent.ACTION_UP, 10, 5 + distance, 0));
	}

	@Test
	public void actionBarRefreshAndALongPullReloadTheList() throws Exception {
		serveOnly("wc/teams", String.format(TEAMS, "Belgium"));
		GroupActivity_ groups = groups();
		// The first row is the pull header, followed by the team and its group from the served
		// answer.
		assertEquals(Arrays.asList("Pull down to refresh", "Belgium", "H"), rows(groups, R.id.lvGroup));

		serveOnly("wc/teams", String.format(TEAMS, "Algeria"));
		// Clicks the options item whose id is 1; the list must then show the newly served name, so
		// this item reloads the groups.
		shadowOf(groups).clickMenuItem(1);
		waitFor(() -> texts(groups.findViewById(R.id.lvGroup)).contains("Algeria"));

		serveOnly("wc/teams", String.format(TEAMS, "Russia"));
		ListView list = (ListView) groups.findViewById(R.id.lvGroup);
		// A short 5-pixel drag must not start a load; the check reads the dialog left over from
		// the first load.
		pull(list, 5);
		assertFalse(ShadowDialog.getLatestDialog().isShowing());
		// A 400-pixel drag does reload, and the list picks up the third served name.
		pull(list, 400);
		waitFor(() -> texts(list).contains("Russia"));
	}

	private static void goOffline() {
		ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication()
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		// With no active network info, the app sees the device as offline.
		shadowOf(connectivity).setActiveNetworkInfo(null);
	}

	@Test
	public void aPullThatFailsPutsTheHeaderBack() throws Exception {
		MainActivity main = launch();
		main.findViewById(R.id.tvMatchShedule).performClick();
		MatchSheduleActivity_ schedule = follow(main, MatchSheduleActivity_.class);
		ListView list = (ListView) schedule.findViewById(R.id.lvMAtchShedule);
		// Read before serveOnly() so the schedule's first load uses the usual feed; the returned
		// rows are not checked.
		rows(schedule, R.id.lvMAtchShedule);
		// With no arguments, nothing is served, so the next pull's request fails.
		serveOnly();
		pull(list, 400);
		waitForProgressToClose();
		// After the failed reload the header row is back at the top, reading its idle text.
		assertEquals("Pull down to refresh", texts(list).get(0));
		goOffline();
		pull(list, 400);
		// When offline, the pull leaves the header in place just as a failed request does.
		assertEquals("Pull down to refresh", texts(list).get(0));

		// A ranking tab redraws the last ranking, and there is none when the load did not run.
		main.findViewById(R.id.tvRanking).performClick();
		// Carries no assertion: the test passes as long as this pull on the men's ranking list
		// throws nothing.
		pull((ListView) follow(main, FifaRankingFragment_.class).findViewById(R.id.lvMenRanking), 400);
	}

	@Test
	public void noNetworkShowsTheNetworkError() {
		goOffline();
		groups();
		// The network check happens before any request, so the toast shows the network message
		// rather than the server one.
		assertEquals("No network connection. Please try again.", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void aResponseWithoutSuccessShowsTheServerError() throws Exception {
		// A well-formed answer whose success is false counts as a failed load, the same as no
		// answer at all.
		serveOnly("wc/teams", "{\"success\":false}");
		groups();
		waitForProgressToClose();
		assertEquals("The server did not answer. Please try again.", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void aSuccessfulResponseStoresItsExpiry() {
		MainActivity main = launch();
		// Drawer entry 2 opens the news list.
		shadowOf((ListView) main.findViewById(R.id.left_drawer)).performItemClick(2);
		// Reads the rows so the news load has finished before the stored preference is checked.
		rows(main, R.id.lvNewsList);
		assertEquals("2014-06-01T12:00:00", UserSharedPreferences.getInstance(main).getString("exspire_date"));
	}

	@Test
	public void newsClosesItsProgressAndShowsTheServerErrorWhenTheRequestFails() throws Exception {
		serveOnly();
		MainActivity main = launch();
		shadowOf((ListView) main.findViewById(R.id.left_drawer)).performItemClick(2);
		// Waits for the progress dialog to exist first, because waitForProgressToClose would
		// otherwise hit a null dialog.
		waitFor(() -> ShadowDialog.getLatestDialog() != null);
		waitForProgressToClose();
		assertEquals("The server did not answer. Please try again.", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void matchListWithoutACompetitionLoadsNothing() {
		// Built directly with no extras, so no competition is named; the test expects the network
		// toast and no dialog at all, meaning no request is started.
		Robolectric.buildActivity(MatchListActivity_.class).setup();
		assertEquals("No network connection. Please try again.", ShadowToast.getTextOfLatestToast());
		assertEquals(null, ShadowDialog.getLatestDialog());
	}
}
