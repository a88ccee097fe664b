/*
 * Opens each screen of the app against the sample feed and compares the texts of its list rows,
 * header row included, with fixed expected lists. fromHome clicks a label on the home screen and
 * follows the screen it starts. matchCentre picks drawer entry 1. openFirstCompetition picks list
 * row 1, because row 0 is the pull header. openMatch picks a match row and waits until the detail
 * screen has filled in.
 */
package com.mibeno.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;

import com.mibeno.android.activity.DestinationActivity_;
import com.mibeno.android.activity.GroupActivity_;
import com.mibeno.android.activity.MainActivity;
import com.mibeno.android.activity.MatchDetailActivity_;
import com.mibeno.android.activity.MatchListActivity_;
import com.mibeno.android.activity.MatchSheduleActivity_;
import com.mibeno.android.activity.NewsDetailsActivity_;
import com.mibeno.android.fragments.FifaRankingFragment_;
import com.wc.brasil.fifa.app.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest extends FeedTestSupport {

	private static <T extends android.app.Activity> T fromHome(int label, Class<T> screen) {
		MainActivity main = launch();
		main.findViewById(label).performClick();
		return follow(main, screen);
	}

	@Test
	public void groupsAreSortedByGroupName() {
		GroupActivity_ groups = fromHome(R.id.tvGroup, GroupActivity_.class);
		// The expected order is A, a, B; a case-sensitive sort would put "a" after "B", so the
		// group names are compared ignoring case.
		assertEquals(Arrays.asList("Pull down to refresh", "Brazil", "A", "Croatia", "a", "Spain", "B"),
				rows(groups, R.id.lvGroup));
	}

	@Test
	public void scheduleIsOrderedByMatchNumberWithScoreOrKickOff() {
		MatchSheduleActivity_ schedule = fromHome(R.id.tvMatchShedule, MatchSheduleActivity_.class);
		// Each match lists its date and home team, then either the score of a played match (3 : 1)
		// or the kick-off hour and minute (13 : 00), then the away team.
		assertEquals(Arrays.asList("Pull down to refresh",
				"12 Jun 2014", "Brazil", "3", " : ", "1", "Croatia",
				"13 Jun 2014", "Mexico", "13", " : ", "00", "Cameroon",
				"13 Jun 2014", "Spain", "16", " : ", "00", "Netherlands"), rows(schedule, R.id.lvMAtchShedule));
	}

	@Test
	public void destinationPagesTheCountryAndItsHostCities() {
		DestinationActivity_ destination = fromHome(R.id.tvDestination, DestinationActivity_.class);
		View country = destination.findViewById(R.id.tvHeadline);
		// The country text arrives after the load, so the test waits for it to be non-empty before
		// reading it.
		waitFor(() -> text(country.getRootView(), R.id.tvcountryDetail).length() > 0);
		assertEquals("Welcome to Brazil", text(country.getRootView(), R.id.tvHeadline));
		assertEquals("Twelve host cities from Manaus to Porto Alegre.", text(country.getRootView(), R.id.tvcountryDetail).trim());

		ViewGroup tabs = (ViewGroup) destination.findViewById(R.id.viewpager_swipey_tabs);
		assertEquals(Arrays.asList("COUNTRY", "HOST CITY"), texts(tabs));
		tabs.getChildAt(1).performClick();
		// Clicking the second tab moves the pager to page index 1, which is the host city list.
		assertEquals(1, ((ViewPager) destination.findViewById(R.id.viewpager_swiepy_pager)).getCurrentItem());
		assertEquals(Arrays.asList("Rio de Janeiro,Maracana", "Sao Paulo,Arena de Sao Paulo"), rows(destination, R.id.lvCity));
	}

	@Test
	public void rankingShowsEachTableUnderItsOwnUpdateDate() {
		FifaRankingFragment_ ranking = fromHome(R.id.tvRanking, FifaRankingFragment_.class);
		List<String> men = rows(ranking, R.id.lvMenRanking);
		// Each team takes four texts: position, team, points and a signed number, for example "0"
		// or "-3".
		assertEquals(Arrays.asList("Pull down to refresh", "1", "Spain", "1460", "0", "2", "Germany", "1340", "4"), men);
		assertEquals("Last update: 15 May 2014", text(ranking.findViewById(R.id.lvMenRanking).getRootView(), R.id.rnkLastUpdate));

		List<String> women = rows(ranking, R.id.lvWomenRanking);
		assertEquals(Arrays.asList("Pull down to refresh", "1", "USA", "2197", "-3", "2", "Germany", "2158", "2"), women);
		// Both pages hold an rnkLastUpdate view; searching from the women list's parent finds that
		// page's own label instead of the first one in the window.
		View womenPage = (View) ranking.findViewById(R.id.lvWomenRanking).getParent();
		assertEquals("Last update: 21 Mar 2014", text(womenPage, R.id.rnkLastUpdate));
	}

	private static MainActivity matchCentre() {
		MainActivity main = launch();
		shadowOf((ListView) main.findViewById(R.id.left_drawer)).performItemClick(1);
		return main;
	}

	private static MatchListActivity_ openFirstCompetition(MainActivity main) {
		rows(main, R.id.lvMAtchCenter);
		shadowOf((ListView) main.findViewById(R.id.lvMAtchCenter)).performItemClick(1);
		return follow(main, MatchListActivity_.class);
	}

	/** The detail of the match in the given row, once it is shown. */
	private static MatchDetailActivity_ openMatch(MatchListActivity_ matches, int row) {
		rows(matches, R.id.lvMatchList);
		shadowOf((ListView) matches.findViewById(R.id.lvMatchList)).performItemClick(row);
		MatchDetailActivity_ match = follow(matches, MatchDetailActivity_.class);
		// The detail screen fills in after its own load, so the home team name is awaited before
		// the screen is returned.
		waitFor(() -> text(match.getWindow().getDecorView(), R.id.tv_md_HomeTeamName).length() > 0);
		return match;
	}

	@Test
	public void matchCentreOpensACompetitionsMatchesAndAMatchsDetail() {
		MainActivity main = matchCentre();
		assertEquals(Arrays.asList("Pull down to refresh", "FIFA World Cup™", "International Friendly"),
				rows(main, R.id.lvMAtchCenter));
		MatchListActivity_ matches = openFirstCompetition(main);
		assertEquals("FIFA World Cup™", matches.getSupportActionBar().getTitle());
		assertEquals(Arrays.asList("Pull down to refresh",
				"12 Jun 2014", "Brazil", "3", " : ", "1", "Croatia",
				"13 Jun 2014", "Spain", "16", " : ", "00", "Netherlands"), rows(matches, R.id.lvMatchList));

		MatchDetailActivity_ match = openMatch(matches, 1);
		List<String> detail = Arrays.asList("12 Jun 2014", "FIFA World Cup", "Group A", "Brazil", "3", " : ", "1", "Croatia",
				"3:1 (1:1)", "29'-NEYMAR", "11'MARCELO", "71'NEYMAR\n90'+1OSCAR");
		// The goal events are split by team: the home team's two goals sit in one text with a
		// newline between them.
		assertEquals(detail, texts(match.findViewById(android.R.id.content)));
		// Options item 1 reloads the match; the same texts afterwards show that the reload
		// replaces the detail rather than adding to it.
		shadowOf(match).clickMenuItem(1);
		waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
		assertEquals(detail, texts(match.findViewById(android.R.id.content)));
	}

	@Test
	public void matchWithoutGoalsShowsItsKickOffTime() {
		// Row 2 is the unplayed Spain v Netherlands match. Its score fields show the kick-off
		// time, 16 and 00, and the full score and event views are GONE.
		View screen = openMatch(openFirstCompetition(matchCentre()), 2).getWindow().getDecorView();
		assertEquals("16", text(screen, R.id.tv_md_hometeamScore));
		assertEquals("00", text(screen, R.id.tv_md_awayTeamScore));
		assertEquals(View.GONE, screen.findViewById(R.id.tv_match_full_score).getVisibility());
		assertEquals(View.GONE, screen.findViewById(R.id.match_event_layout).getVisibility());
	}

	@Test
	public void newsOpensItsStory() {
		MainActivity main = launch();
		shadowOf((ListView) main.findViewById(R.id.left_drawer)).performItemClick(2);
		assertEquals(Arrays.asList("Pull down to refresh", "Brazil name their squad", "Arena de Sao Paulo is ready"),
				rows(main, R.id.lvNewsList));
		// Row 2 is the second story, because row 0 is the header.
		shadowOf((ListView) main.findViewById(R.id.lvNewsList)).performItemClick(2);
		NewsDetailsActivity_ story = follow(main, NewsDetailsActivity_.class);
		View screen = story.getWindow().getDecorView();
		waitFor(() -> text(screen, R.id.tvNewsDetailHeader).length() > 0);
		assertEquals("Arena de Sao Paulo is ready", text(screen, R.id.tvNewsDetailHeader));
		// The category and the date are joined by " -".
		assertEquals("Stadiums -18 May 2014", text(screen, R.id.tvNewsDate));
		assertEquals("The opening match venue held its last test event.", text(screen, R.id.tvNewsDetail).trim());
	}

	@Test
	public void aStoryWithoutPicturesShowsThePlaceholder() throws Exception {
		// Serves story 7 with an empty picture list and an empty body. The detail screen is then
		// built directly with that newsId, skipping the news list.
		serveOnly("news/en/story/7", "{\"success\":true,\"data\":{\"c_Headline\":\"Squad named\",\"c_HTML\":\"\",\"images\":[]}}");
		NewsDetailsActivity_ story = Robolectric.buildActivity(NewsDetailsActivity_.class,
				new Intent().putExtra("newsId", "7")).setup().get();
		waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
		assertEquals("Squad named", text(story.getWindow().getDecorView(), R.id.tvNewsDetailHeader));
		// With no image in the answer, the image view must still hold a drawable, the placeholder.
		assertNotNull(((ImageView) story.findViewById(R.id.imgnewsDetailImage)).getDrawable());
	}
}
