/*
 * Finds the launcher activity through the package manager's launch intent, so whatever class the
 * manifest names is the one started. It then clicks each drawer entry in turn. For entries 1 and 2
 * it waits until their list holds more than the header row, then pauses a second for pictures.
 * Finally it prints the action bar title with the content's texts and saves a PNG of the window.
 * NATIVE graphics mode lets the views actually draw into the bitmap.
 */
package com.mibeno.android;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.ListView;

import com.actionbarsherlock.app.SherlockFragmentActivity;
import com.wc.brasil.fifa.app.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Starts the app as Android would, on the sample feed of the stand-in, and prints what each entry
 * of its menu shows; it also writes a picture of each under target/.
 * Run: mvn -B test -Dtest=RunApp
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class RunApp extends FeedTestSupport {

	@Test
	public void run() throws Exception {
		Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
				.getLaunchIntentForPackage("com.wc.brasil.fifa.app");
		// asSubclass makes the launch fail at once if the named class is not an Activity; the
		// launch intent is passed so the activity starts as it would from the launcher.
		Activity main = Robolectric.buildActivity(
				Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch)
				.setup().get();
		ListView menu = (ListView) main.findViewById(R.id.left_drawer);
		// The drawer's rows exist as children only after layout, so the loop bound is read once at
		// least one row is present.
		waitFor(() -> menu.getChildCount() > 0);
		System.out.println("Menu: " + texts(menu));
		// Indexed by drawer entry: entry 0 has no list to wait for, while entries 1 and 2 wait on
		// the named list. The array needs one slot per drawer child.
		String[] lists = { null, "lvMAtchCenter", "lvNewsList" };
		for (int entry = 0; entry < menu.getChildCount(); entry++) {
			shadowOf(menu).performItemClick(entry);
			if (lists[entry] != null) {
				int list = main.getResources().getIdentifier(lists[entry], "id", main.getPackageName());
				// More than one row is required because row 0 is the pull header; for example, a
				// count of 3 means two loaded items.
				waitFor(() -> main.findViewById(list) != null
						&& ((ListView) main.findViewById(list)).getCount() > 1);
			}
			// Gives the pictures a moment to arrive.
			long pictures = System.currentTimeMillis() + 1000;
			// A fixed wall-clock pause: the condition turns true 1000 ms after it is set.
			waitFor(() -> System.currentTimeMillis() > pictures);
			View content = main.findViewById(R.id.content_frame);
			// The cast assumes the launched activity is a SherlockFragmentActivity, which gives
			// the support action bar's title.
			System.out.println(((SherlockFragmentActivity) main).getSupportActionBar().getTitle() + ": " + texts(content));
			// Entries are numbered from 0, so the files are target/app-0.png, app-1.png and so on;
			// the target directory must already exist.
			screenshot(main.getWindow().getDecorView(), "target/app-" + entry + ".png");
		}
	}

	private static void screenshot(View view, String file) throws IOException {
		// Width and height come from the laid-out view; a zero size would make createBitmap throw
		// IllegalArgumentException.
		Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
		view.draw(new Canvas(bitmap));
		try (FileOutputStream out = new FileOutputStream(file)) {
			// PNG is lossless, so the quality value of 100 does not change the output.
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		System.out.println("Picture: " + file);
	}
}
