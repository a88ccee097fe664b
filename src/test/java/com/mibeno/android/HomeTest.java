/*
 * Checks the home screen. The countdown is driven only by the stored expiry value. Each label
 * starts its screen. The qualifiers page shows static text and closes on up.
 */
package com.mibeno.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.mibeno.android.activity.DestinationActivity_;
import com.mibeno.android.activity.GroupActivity_;
import com.mibeno.android.activity.MainActivity;
import com.mibeno.android.activity.MatchSheduleActivity_;
import com.mibeno.android.activity.QualifiersActivity_;
import com.mibeno.android.fragments.FifaRankingFragment_;
import com.mibeno.android.localstorage.UserSharedPreferences;
import com.wc.brasil.fifa.app.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

@RunWith(RobolectricTestRunner.class)
public class HomeTest extends FeedTestSupport {

	/**
	 * Writes the same key that MatchListActivity saves after a response, so the countdown counts
	 * from this value and not from the device clock.
	 */
	private static void store(String expiry) {
		UserSharedPreferences.getInstance(RuntimeEnvironment.getApplication()).putString("exspire_date", expiry);
	}

	@Test
	public void countdownRunsFromTheStoredExpiryToTheOpeningDay() {
		// A stored time 11 days before the opening gives the text asserted below.
		store("2014-06-01T00:00:00");
		View countdown = launch().findViewById(R.id.iddateDiff);
		assertEquals("Coming Soon...\n11 Days To Go..", ((android.widget.TextView) countdown).getText().toString());

		// A stored time after the opening hides the countdown entirely.
		store("2014-06-13T00:00:00");
		assertEquals(View.GONE, launch().findViewById(R.id.iddateDiff).getVisibility());
	}

	@Test
	public void eachLabelOpensItsScreen() {
		MainActivity main = launch();
		// Labels and screens are paired by index.
		int[] labels = { R.id.tvGroup, R.id.tvMatchShedule, R.id.tvDestination, R.id.tvRanking, R.id.tvQualifiers };
		Class<?>[] screens = { GroupActivity_.class, MatchSheduleActivity_.class, DestinationActivity_.class,
				FifaRankingFragment_.class, QualifiersActivity_.class };
		for (int i = 0; i < labels.length; i++) {
			main.findViewById(labels[i]).performClick();
			// Only the class named by the started intent is checked; the screen itself is not
			// created.
			assertEquals(screens[i].getName(), Shadows.shadowOf(main).getNextStartedActivity().getComponent().getClassName());
		}
	}

	@Test
	public void qualifiersIsAStaticPageWithUpNavigation() {
		MainActivity main = launch();
		main.findViewById(R.id.tvQualifiers).performClick();
		// follow checks the intent's class and then starts that screen.
		QualifiersActivity_ qualifiers = follow(main, QualifiersActivity_.class);
		assertTrue(texts(qualifiers.findViewById(android.R.id.content)).get(0).startsWith("Brazil qualified as host"));
		// Up must finish the page.
		Shadows.shadowOf(qualifiers).clickMenuItem(android.R.id.home);
		assertTrue(qualifiers.isFinishing());
	}
}
