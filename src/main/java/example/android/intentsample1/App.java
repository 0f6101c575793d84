package example.android.intentsample1;

import android.app.Activity;
import android.os.Bundle;
import android.view.Window;
import android.widget.Gallery;

/**
 * お勧めアプリタブ: a Gallery of the recommended apps' icons, Sub1's imgs.
 */
public class App extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// noタイトルintent
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);

		Gallery gallery = new Gallery(this);
		gallery.setAdapter(new ImageAdapter(this, Sub1.imgs));
		setContentView(gallery);
	}
}
