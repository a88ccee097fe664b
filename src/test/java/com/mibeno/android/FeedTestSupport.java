package com.mibeno.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.mibeno.android.activity.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import stubs.feed.FeedServer;

/**
 * Serves the shipped sample feed through the feed stand-in, reached as the system's proxy, and
 * waits for the screens' loads.
 */
public abstract class FeedTestSupport {

	protected FeedServer feed;

	@Before
	public void startFeed() throws IOException {
		serve(Paths.get("stubs/feed/data"));
	}

	@After
	public void stopFeed() {
		feed.stop();
	}

	/** Serves dir instead of the sample data. */
	protected void serve(Path dir) throws IOException {
		if (feed != null) {
			feed.stop();
		}
		feed = new FeedServer(0, dir);
		System.setProperty("http.proxyHost", "127.0.0.1");
		System.setProperty("http.proxyPort", String.valueOf(feed.getPort()));
	}

	/** Serves only the given feed documents, each a path under sportsfeed.example/api/ and its body. */
	protected void serveOnly(String... pathsAndBodies) throws IOException {
		Path dir = Files.createTempDirectory("feed");
		for (int i = 0; i < pathsAndBodies.length; i += 2) {
			Path file = dir.resolve("sportsfeed.example/api/" + pathsAndBodies[i] + ".json");
			Files.createDirectories(file.getParent());
			Files.write(file, pathsAndBodies[i + 1].getBytes(StandardCharsets.UTF_8));
		}
		serve(dir);
	}

	/** Runs the main looper until the condition holds. */
	protected static void waitFor(BooleanSupplier condition) {
		long end = System.currentTimeMillis() + 15000;
		while (true) {
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
			if (condition.getAsBoolean()) {
				return;
			}
			assertTrue("timed out", System.currentTimeMillis() < end);
			try {
				Thread.sleep(20);
			} catch (InterruptedException e) {
				throw new AssertionError(e);
			}
		}
	}

	/** The texts of the text views under view, in layout order. */
	protected static List<String> texts(View view) {
		List<String> texts = new ArrayList<String>();
		if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
			texts.add(((TextView) view).getText().toString());
		}
		if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
			}
		}
		return texts;
	}

	protected static String text(View root, int id) {
		return ((TextView) root.findViewById(id)).getText().toString();
	}

	/** The launcher, started as Android starts it. */
	protected static MainActivity launch() {
		return Robolectric.buildActivity(MainActivity.class).setup().get();
	}

	/** The activity that from asked to start, which must be of the expected class, started. */
	protected static <T extends Activity> T follow(Activity from, Class<T> expected) {
		Intent intent = shadowOf(from).getNextStartedActivity();
		assertEquals(expected.getName(), intent.getComponent().getClassName());
		return Robolectric.buildActivity(expected, intent).setup().get();
	}

	/** The texts of the rows of the list id once it is filled, its header first. */
	protected static List<String> rows(Activity activity, int id) {
		waitFor(() -> activity.findViewById(id) != null && ((ListView) activity.findViewById(id)).getCount() > 1);
		waitFor(() -> ((ListView) activity.findViewById(id)).getChildCount() > 1);
		return texts(activity.findViewById(id));
	}
}
