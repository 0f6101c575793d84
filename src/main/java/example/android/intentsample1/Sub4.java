package example.android.intentsample1;

import android.app.Activity;
import android.os.Bundle;
import android.view.Window;
import android.webkit.WebView;

/**
 * 申込みタブ: shows the application form, the same one that Sub1's right-hand button opens.
 */
public class Sub4 extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// noタイトルintent
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);

		// 申込みフォームの表示
		WebView mWebView = new WebView(this);
		mWebView.getSettings().setJavaScriptEnabled(true);
		mWebView.loadUrl("http://contact.example/sm/form.php");
		setContentView(mWebView);
	}
}
