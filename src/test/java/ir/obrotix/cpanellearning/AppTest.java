/*
 * Robolectric tests that drive the real activities end to end. They cover each list screen's rows
 * and the key_number each row sends, and the HTML asset that Content loads for each key. They also
 * cover the about and empty-intent cases, the keep-screen-on preference, the launcher's buttons,
 * and the settings screen writing the values Content reads. The helpers chain as open, tap,
 * content, loaded and asset, so one row tap is followed from the list all the way to the page
 * text.
 */
package ir.obrotix.cpanellearning;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import java.io.IOException;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
	// Each list screen: activity, title string, title view, list view, array, key of its first row.
	private static final Object[][] LISTS = {
		{Cpanel.class, R.string.cpanel, R.id.textViewCpanelTitle, R.id.listViewCpanel, R.array.cpanel_list_array, 0},
		{WHM.class, R.string.whm, R.id.textViewWHMTitle, R.id.listViewWHM, R.array.whm_list_array, 101},
		{Other.class, R.string.other, R.id.textViewOtherTitle, R.id.listViewOther, R.array.other_list_array, 201},
	};

	@SuppressWarnings("unchecked")
	private static Activity open(Object[] list) {
		// setup() runs the lifecycle through resume, so views and adapters exist before the test
		// touches them.
		return Robolectric.buildActivity((Class<Activity>) list[0]).setup().get();
	}

	/**
	 * Clicks a row through the list's shadow and returns the next intent the activity started,
	 * which is the one the row's click handler produced.
	 */
	private static Intent tap(Activity activity, int listId, int position) {
		shadowOf((ListView) activity.findViewById(listId)).performItemClick(position);
		return shadowOf(activity).getNextStartedActivity();
	}

	private static Content content(Intent intent) {
		return Robolectric.buildActivity(Content.class, intent).setup().get();
	}

	/**
	 * Returns the URL last loaded into the content WebView, or null when Content loaded nothing.
	 */
	private static String loaded(Content content) {
		return shadowOf((WebView) content.findViewById(R.id.webViewContent)).getLastLoadedUrl();
	}

	private static String asset(String url) throws IOException {
		// Expects an asset URL; stripping the prefix leaves the path inside the assets folder, for
		// example about.html.
		String path = url.substring("file:///android_asset/".length());
		return new String(RuntimeEnvironment.getApplication().getAssets().open(path).readAllBytes(), UTF_8);
	}

	@Test
	public void listScreensShowTheirRowsAndSendTheirKeys() {
		for (Object[] list : LISTS) {
			Activity activity = open(list);
			String[] items = activity.getResources().getStringArray((int) list[4]);
			assertEquals(activity.getString((int) list[1]), ((TextView) activity.findViewById((int) list[2])).getText().toString());
			ListView listView = activity.findViewById((int) list[3]);
			assertEquals(items.length, listView.getAdapter().getCount());
			for (int i = 0; i < items.length; i++) {
				View row = listView.getAdapter().getView(i, null, listView);
				assertEquals(items[i], ((TextView) row.findViewById(R.id.textViewCustom)).getText().toString());
				assertNotNull(((ImageView) row.findViewById(R.id.imageViewCustom)).getDrawable());
			}
			// Only the first, middle and last rows are tapped; with 11 rows, that is positions 0,
			// 5 and 10.
			for (int i : new int[] {0, items.length / 2, items.length - 1}) {
				Intent intent = tap(activity, (int) list[3], i);
				assertEquals(Content.class.getName(), intent.getComponent().getClassName());
				assertEquals(String.valueOf(i + (int) list[5]), intent.getStringExtra("key_number"));
			}
		}
	}

	@Test
	public void everyRowOpensAPageWithItsTitle() throws IOException {
		for (Object[] list : LISTS) {
			Activity activity = open(list);
			String[] items = activity.getResources().getStringArray((int) list[4]);
			for (int i = 0; i < items.length; i++) {
				// The row title is the failure message, so a page that lacks its title names the
				// row.
				assertTrue(items[i], asset(loaded(content(tap(activity, (int) list[3], i)))).contains(items[i]));
			}
		}
	}

	@Test
	public void aboutKeyLoadsTheAboutPage() throws IOException {
		String url = loaded(content(new Intent().putExtra("key_number", "1000")));
		assertEquals("file:///android_asset/about.html", url);
		assertTrue(asset(url).contains(RuntimeEnvironment.getApplication().getString(R.string.app_name)));
	}

	@Test
	public void noExtrasLoadNothing() {
		assertNull(loaded(content(new Intent())));
	}

	@Test
	public void keepScreenOnFollowsThePreference() {
		int flag = WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON;
		// This is checked before the preference is written, because the default SharedPreferences
		// keep the value for the rest of the test.
		assertEquals(0, content(new Intent()).getWindow().getAttributes().flags & flag);
		// commit() writes synchronously, so the next Content that is built already sees the value.
		PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit().putBoolean("screen", true).commit();
		assertEquals(flag, content(new Intent()).getWindow().getAttributes().flags & flag);
	}

	@Test
	public void launcherStartsMainWhoseButtonsOpenTheScreens() throws Exception {
		// The launcher activity is resolved from the manifest instead of being named, so the test
		// follows whatever activity the manifest declares as the launcher.
		Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
				.setPackage(RuntimeEnvironment.getApplication().getPackageName());
		ResolveInfo launcher = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(launch, 0);
		@SuppressWarnings("unchecked")
		Class<Activity> start = (Class<Activity>) Class.forName(launcher.activityInfo.name);
		Activity main = Robolectric.buildActivity(start, launch).setup().get();
		Object[][] buttons = {{R.id.buttonCpanel, Cpanel.class}, {R.id.buttonWHM, WHM.class},
				{R.id.buttonOther, Other.class}, {R.id.buttonAbout, Content.class}, {R.id.buttonSettings, Settings.class}};
		for (Object[] button : buttons) {
			main.findViewById((int) button[0]).performClick();
			Intent intent = shadowOf(main).getNextStartedActivity();
			assertEquals(((Class<?>) button[1]).getName(), intent.getComponent().getClassName());
			// Only the about button is expected to carry key_number "1000"; every other button
			// sends no extra.
			assertEquals(button[1] == Content.class ? "1000" : null, intent.getStringExtra("key_number"));
		}
	}

	@Test
	public void settingsWriteWhatContentReads() {
		Settings settings = Robolectric.buildActivity(Settings.class).setup().get();
		// Judging by the assertions below, row 0 is expected to toggle "screen" and row 1 to open
		// the font size list.
		shadowOf(settings.getListView()).performItemClick(0);
		shadowOf(settings.getListView()).performItemClick(1);
		// The zoom dialog is tapped once it is drawn, as a person would.
		shadowOf(Looper.getMainLooper()).idle();
		// Position 4 of that list is expected to store "200" as fontsize.
		shadowOf(((AlertDialog) ShadowDialog.getLatestDialog()).getListView()).performItemClick(4);
		// Idling again lets the dialog's click handling finish before the preferences are read.
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(PreferenceManager.getDefaultSharedPreferences(settings).getBoolean("screen", false));
		assertEquals("200", PreferenceManager.getDefaultSharedPreferences(settings).getString("fontsize", null));
	}
}
