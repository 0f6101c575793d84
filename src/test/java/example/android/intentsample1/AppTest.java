/*
 * Launches the recommended-apps tab as its tab intent would and checks that the screen is a
 * Gallery whose ImageAdapter yields nine fixed-size image views, each drawing the icon at its
 * position in the listed order.
 */
package example.android.intentsample1;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.view.ViewGroup;
import android.widget.Gallery;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AppTest {

	@Test
	public void recommendedAppsTabShowsTheNineIconsInAGallery() throws Exception {
		App app = MainActivityTest.startTab("tab4");
		ViewGroup content = app.findViewById(android.R.id.content);
		Gallery gallery = (Gallery) content.getChildAt(0);
		assertTrue(gallery.getAdapter() instanceof ImageAdapter);
		assertEquals(9, gallery.getAdapter().getCount());
		int[] icons = {R.drawable.icon_dril, R.drawable.icon_katu, R.drawable.icon_katu_free,
				R.drawable.icon_majic, R.drawable.icon_ame, R.drawable.icon_osaka,
				R.drawable.icon_linev, R.drawable.icon_iam, R.drawable.icon_aniradi};
		for (int i = 0; i < icons.length; i++) {
			// A null recycled view makes the adapter build a fresh view for every position, so
			// each position's params and bitmap are checked on their own.
			ImageView view = (ImageView) gallery.getAdapter().getView(i, null, gallery);
			assertEquals(150, view.getLayoutParams().width);
			assertEquals(217, view.getLayoutParams().height);
			assertEquals(ImageView.ScaleType.FIT_XY, view.getScaleType());
			Bitmap shown = ((BitmapDrawable) view.getDrawable()).getBitmap();
			// sameAs compares size, config and pixels, so position i must show exactly the
			// resource icons[i]; swapping two icons in the adapter fails here.
			assertTrue(shown.sameAs(BitmapFactory.decodeResource(app.getResources(), icons[i])));
		}
	}
}
