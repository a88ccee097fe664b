/*
 * Checks small rules of the app directly. Covered are the CommonUtils date helpers on a feed
 * timestamp and on null or unparsable input, and row recycling in the news and city adapters. Also
 * covered are ValidationUtils.isSuccessResponse and WebService.get, which is run against a good
 * answer, a missing path, a non-JSON body and a stopped server.
 */
package com.mibeno.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.mibeno.android.adapter.CityAdapter;
import com.mibeno.android.adapter.NewsAdapter;
import com.mibeno.android.model.Cities;
import com.mibeno.android.model.News;
import com.mibeno.android.model.NewsImages;
import com.mibeno.android.utils.CommonUtils;
import com.mibeno.android.utils.ValidationUtils;
import com.mibeno.android.webservices.WebService;
import com.mibeno.android.webservices.responsebean.BaseResponse;
import com.mibeno.android.webservices.responsebean.NewsResponse;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Locale;

@RunWith(RobolectricTestRunner.class)
public class RulesTest extends FeedTestSupport {

	@Test
	public void feedDatesGiveDayHourAndMinuteAndAnUnparsableOneGivesNone() throws Exception {
		// Feed timestamps have the form yyyy-MM-ddTHH:mm:ss; this one gives the date "12 Jun
		// 2014", the hour "17" and the minute "05".
		String kickOff = "2014-06-12T17:05:00";
		assertEquals("12 Jun 2014", CommonUtils.getFormateDate(kickOff));
		assertEquals("17", CommonUtils.getHours(kickOff));
		assertEquals("05", CommonUtils.getMinitus(kickOff));
		// The expiry is compared with a Date parsed in the JVM's default time zone, so both sides
		// mean the same local minute.
		assertEquals(new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.US).parse("2014-06-12 17:05"),
				CommonUtils.getExpireFormateDate(kickOff));

		// Both null and a slash-separated date yield empty strings. The expiry instead falls back
		// to the current time, checked within 60 seconds.
		for (String bad : new String[] { null, "12/06/2014" }) {
			assertEquals("", CommonUtils.getFormateDate(bad));
			assertEquals("", CommonUtils.getHours(bad));
			assertEquals("", CommonUtils.getMinitus(bad));
			assertTrue(Math.abs(CommonUtils.getExpireFormateDate(bad).getTime() - System.currentTimeMillis()) < 60000);
		}
	}

	@Test
	public void aRecycledRowShowsAnItemWithoutPicturesInPlaceOfTheOldOne() {
		Context context = RuntimeEnvironment.getApplication();
		News oldNews = new News(), news = new News();
		oldNews.Headline = "Old";
		oldNews.images = Arrays.asList(new NewsImages());
		news.Headline = "New";
		news.images = new ArrayList<NewsImages>();
		NewsAdapter newsAdapter = new NewsAdapter(context, Arrays.asList(oldNews, news));
		// The row built for item 0, which has one picture, is passed back as convertView for item
		// 1, which has none. The reused row must show only the new headline.
		assertEquals(Arrays.asList("New"), texts(newsAdapter.getView(1, newsAdapter.getView(0, null, null), null)));

		Cities oldCity = new Cities(), city = new Cities();
		oldCity.Headline = "Old";
		oldCity.images = oldNews.images;
		city.Headline = "Natal";
		city.Roofline = "Arena das Dunas";
		city.images = news.images;
		CityAdapter cityAdapter = new CityAdapter(context, Arrays.asList(oldCity, city));
		// A city row joins the headline and the roofline with a comma and no space.
		assertEquals(Arrays.asList("Natal,Arena das Dunas"), texts(cityAdapter.getView(1, cityAdapter.getView(0, null, null), null)));
	}

	@Test
	public void onlyAResponseWhoseSuccessIsTrueSucceeds() {
		// A fresh response with success left unset fails, as do null and false; only true passes.
		BaseResponse response = new BaseResponse();
		assertFalse(ValidationUtils.isSuccessResponse(null));
		assertFalse(ValidationUtils.isSuccessResponse(response));
		response.success = false;
		assertFalse(ValidationUtils.isSuccessResponse(response));
		response.success = true;
		assertTrue(ValidationUtils.isSuccessResponse(response));
	}

	@Test
	public void webServiceReadsTheBodyAndGivesNullForAnyFailure() throws Exception {
		WebService ws = WebService.getInstance(RuntimeEnvironment.getApplication());
		// Answered from the sample feed data for this host and path.
		String news = "http://sportsfeed.example/api/news/en";
		NewsResponse response = (NewsResponse) ws.get(news, NewsResponse.class);
		assertEquals("Brazil name their squad", response.data.get(0).Headline);
		assertEquals("http://media.example/img/photo.png", response.data.get(0).images.get(0).SquareImage);

		// A path with no data gets a 404 from the feed, and get gives null.
		assertNull(ws.get("http://sportsfeed.example/api/missing", NewsResponse.class));
		// An HTML body cannot be read as JSON, so get again gives null.
		serveOnly("news/en", "<html>busy</html>");
		assertNull(ws.get(news, NewsResponse.class));
		// With the server stopped the connection itself fails, and get still gives null instead of
		// throwing.
		feed.stop();
		assertNull(ws.get(news, NewsResponse.class));
	}
}
