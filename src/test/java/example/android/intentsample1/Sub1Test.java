/*
 * Starts the home tab and checks its layout against the display width: a header, a row of two
 * square buttons and a JavaScript-enabled WebView of a bundled page, then checks the URL each
 * button opens.
 */
package example.android.intentsample1;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.LinearLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class Sub1Test {

	@Test
	public void homeShowsHeaderButtonsAndExamPageAndButtonsOpenTheirLinks() throws Exception {
		Sub1 sub1 = MainActivityTest.startTab("tab1");
		int width = sub1.getWindowManager().getDefaultDisplay().getWidth();
		LinearLayout lini1 = sub1.findViewById(R.id.lini1);
		assertEquals(3, lini1.getChildCount());

		View header = lini1.getChildAt(0);
		assertEquals(width, header.getLayoutParams().width);
		// Integer arithmetic, multiplied before divided: a 480-pixel width gives 66720 / 640 =
		// 104, the fraction dropped.
		assertEquals(width * 139 / 640, header.getLayoutParams().height);

		LinearLayout banner = (LinearLayout) lini1.getChildAt(1);
		Button btn1 = (Button) banner.getChildAt(0);
		Button btn2 = (Button) banner.getChildAt(1);
		for (Button button : new Button[] {btn1, btn2}) {
			ViewGroup.LayoutParams lp = button.getLayoutParams();
			// Each button is a square half the width wide; an odd width such as 481 gives 240.
			assertEquals(width / 2, lp.width);
			assertEquals(width / 2, lp.height);
		}

		WebView webView = (WebView) lini1.getChildAt(2);
		assertTrue(webView.getSettings().getJavaScriptEnabled());
		assertEquals("file:///android_asset/exam.html", shadowOf(webView).getLastLoadedUrl());

		btn1.performClick();
		// getNextStartedActivity removes the intent it returns, so the second call sees only the
		// intent from btn2.
		Intent shop = shadowOf(sub1).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, shop.getAction());
		assertEquals(Uri.parse("http://shop.example/"), shop.getData());
		btn2.performClick();
		assertEquals(Uri.parse("http://contact.example/sm/form.php"),
				shadowOf(sub1).getNextStartedActivity().getData());
	}
}
