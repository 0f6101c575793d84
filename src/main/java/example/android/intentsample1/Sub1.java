/*
 * Builds a screen in code on top of the sub1 layout: a header button, a row of two square buttons,
 * and a WebView showing a bundled HTML asset, appended to the lini1 LinearLayout in that order.
 * Sizes come from the default display's pixel width, so the views scale with the screen. Each row
 * button opens a web address through an ACTION_VIEW intent, letting the system choose the app that
 * handles it.
 */
package example.android.intentsample1;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.Gallery;
import android.widget.ImageView;
import android.widget.LinearLayout;

public class Sub1 extends Activity {

	private LinearLayout layout1;
	private final int FP = ViewGroup.LayoutParams.FILL_PARENT;
	private final int WC = ViewGroup.LayoutParams.WRAP_CONTENT;

	private ImageView imageView;

	private Gallery gallery;
	
	Bitmap item;
	int count = 1;
	
	// リソースを取得
	static int[] imgs = {
		R.drawable.icon_dril,
		R.drawable.icon_katu,
		R.drawable.icon_katu_free,
		R.drawable.icon_majic,
		R.drawable.icon_ame,
		R.drawable.icon_osaka,
		R.drawable.icon_linev,
		R.drawable.icon_iam,
		R.drawable.icon_aniradi,
		};

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
 
		// noタイトルintent
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);

		// 他レイアウトの呼び出し
		setContentView(R.layout.sub1);

		
		// All later views are appended here, so sub1 must contain a LinearLayout with id lini1;
		// otherwise this is null and the first addView throws.
		layout1 = (LinearLayout) this.findViewById(R.id.lini1);
		
	
		//解像度動的取得
		WindowManager windowManager = (WindowManager) this.getSystemService(WINDOW_SERVICE);
		
		// Displayオブジェクトの取得
		Display display = windowManager.getDefaultDisplay();
		// Width and height are in pixels; only the width drives the sizes below, and the height is
		// just logged.
		int width = display.getWidth();
		int height = display.getHeight();
		
		Log.d("MyApp", "width=" + width);
		Log.d("MyApp", "height=" + height);
		//画面幅からの比率計算
		int layoutHeader = ((width*139)/640);
		int layoutinit = (width * 63)/640;
		int layoutbanner = (width * 138)/640;
		int layoutbannerright = (width * 53)/640;
		int layoutbannerleft = (width * 99)/668;
		
		//調整後のヘッダー横幅
		int oldHeader = ((width/4)*39)/139;
	
		
		// ヘッダーボタン
		Button headder = new Button(this);
		headder.setBackgroundResource(R.drawable.headder);
		// Header height is width*139/640, keeping a 640:139 shape; at width 480 that is 66720/640
		// = 104 px after integer division.
		ViewGroup.LayoutParams lp1 = new ViewGroup.LayoutParams(width, layoutHeader);
		layout1.addView(headder, lp1);
		
		// ボタンview用レイアウト
		LinearLayout banner = new LinearLayout(this);
		banner.setOrientation(LinearLayout.HORIZONTAL);
		
		
		 //整数値に変更
		int changeleft = (width/2);
		
		// ボタンビュー左用
		Button btn1 = new Button(this);
		btn1.setBackgroundResource(R.drawable.btn1);
		// Each button is a square of half the screen width, so two of them fill the row; at width
		// 480 each is 240x240. btn2 reuses these same params.
		ViewGroup.LayoutParams lp2 = new ViewGroup.LayoutParams(changeleft, changeleft);
		banner.addView(btn1,lp2);
		
		// ボタンビュー右用
		Button btn2 = new Button(this);
		btn2.setBackgroundResource(R.drawable.btn2);
        banner.addView(btn2,lp2);
		
		// The row fills the parent's width, and its height wraps the square buttons.
		layout1.addView(banner,new LinearLayout.LayoutParams(FP, WC));
		
		// Webviewの追加
		WebView mWebView = new WebView(this);
		// JavaScript is enabled so scripts in the asset page run.
		mWebView.getSettings().setJavaScriptEnabled(true); 
		mWebView.loadUrl("file:///android_asset/exam.html");
		ViewGroup.LayoutParams lp3 = new ViewGroup.LayoutParams(width,WC);
		layout1.addView(mWebView,lp3);
	
		// ボタンのインテント呼び出し(左)
		btn1.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				
				Uri uri = Uri.parse("http://shop.example/");  
                // An http URI with ACTION_VIEW goes to whatever app the system resolves, usually a
                // browser.
                Intent intent = new Intent(Intent.ACTION_VIEW,uri);  
                startActivity(intent);  
				
			}
		});
		
		btn2.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				
				
				 Uri uri = Uri.parse("http://contact.example/sm/form.php");  
	             Intent intent = new Intent(Intent.ACTION_VIEW,uri);  
	                startActivity(intent);  
				
			}
		});		
	
	}
	
	
}
