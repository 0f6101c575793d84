/*
 * Starts the application tab and checks that its content view is a WebView with JavaScript enabled
 * that loaded the form URL, the same one Sub1Test expects from the home tab's second button.
 */
package example.android.intentsample1;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.ViewGroup;
import android.webkit.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class Sub4Test {

	@Test
	public void applicationTabLoadsTheForm() throws Exception {
		Sub4 sub4 = MainActivityTest.startTab("tab3");
		ViewGroup content = sub4.findViewById(android.R.id.content);
		WebView webView = (WebView) content.getChildAt(0);
		assertTrue(webView.getSettings().getJavaScriptEnabled());
		assertEquals("http://contact.example/sm/form.php", shadowOf(webView).getLastLoadedUrl());
	}
}
