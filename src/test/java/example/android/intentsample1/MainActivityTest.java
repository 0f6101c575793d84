/*
 * Gives the other tests a way to reach each tab's activity and checks the tab host itself. launch
 * builds the main activity from a launcher intent; startTab reads a tab's content intent through
 * the Robolectric shadow and builds that activity on its own, outside the tab host, with the same
 * intent. The test walks all four tabs for label, icon and target class, then delivers a new
 * intent.
 */
package example.android.intentsample1;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.widget.TabHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowTabHost;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	static ActivityController<MainActivity> launch() {
		// The explicit component plus MAIN and LAUNCHER mirrors a home-screen start, and setup()
		// drives the lifecycle through to resumed.
		Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
				.setComponent(new ComponentName("example.android.intentsample1", MainActivity.class.getName()));
		return Robolectric.buildActivity(MainActivity.class, launcher).setup();
	}

	/** Starts the activity that the tab's intent names, as the tab would. */
	@SuppressWarnings("unchecked")
	static <T extends Activity> T startTab(String tag) throws ClassNotFoundException {
		TabHost.TabSpec spec = shadowOf(launch().get().getTabHost()).getSpecByTag(tag);
		Intent intent = shadowOf(spec).getContentAsIntent();
		// The cast is unchecked: a caller whose T differs from the tag's activity class fails with
		// ClassCastException on assignment, and an unknown class name throws
		// ClassNotFoundException.
		Class<T> type = (Class<T>) Class.forName(intent.getComponent().getClassName());
		return Robolectric.buildActivity(type, intent).setup().get();
	}

	@Test
	public void startShowsFourTabsInOrderAndKeepsTheNewestIntent() {
		ActivityController<MainActivity> controller = launch();
		TabHost tabHost = controller.get().getTabHost();
		ShadowTabHost shadow = shadowOf(tabHost);
		String[] labels = {"ホーム", "サンプル問題", "申込み", "お勧めアプリ"};
		Class<?>[] activities = {Sub1.class, Quize.class, Sub4.class, App.class};
		int[] icons = {R.drawable.home2, R.drawable.checkmark, R.drawable.enter, R.drawable.info};
		assertEquals("tab1", tabHost.getCurrentTabTag());
		for (int i = 0; i < 4; i++) {
			tabHost.setCurrentTab(i);
			ShadowTabHost.ShadowTabSpec spec = shadowOf(shadow.getCurrentTabSpec());
			assertEquals(labels[i], spec.getIndicatorLabel());
			assertEquals(icons[i], shadowOf(spec.getIndicatorIcon()).getCreatedFromResId());
			assertEquals(activities[i].getName(), spec.getContentAsIntent().getComponent().getClassName());
		}

		Intent newer = new Intent(controller.get(), MainActivity.class);
		controller.newIntent(newer);
		// After newIntent, getIntent must return that very intent, not the launcher one.
		assertSame(newer, controller.get().getIntent());
	}
}
