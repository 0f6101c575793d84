/*
 * Builds a title-less screen of four tabs, each with a label and icon, whose content is a separate
 * activity (Sub1, Quize, Sub4, App) started from an explicit intent and hosted inside the TabHost.
 * onNewIntent stores any intent delivered to the running activity so that later getIntent calls
 * see it.
 */
package example.android.intentsample1;

import android.app.TabActivity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Window;
import android.widget.TabHost;

public class MainActivity extends TabActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features must be requested before setContentView, otherwise Android throws at
        // runtime.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_top);

        // TabActivity throws if the inflated layout has no TabHost with the id android:id/tabhost.
        TabHost tabHost = getTabHost();

        // 第1のタブ設定
        TabHost.TabSpec tabSpec1 = tabHost.newTabSpec("tab1");
        tabSpec1.setIndicator("ホーム", getResources().getDrawable(R.drawable.home2));
        Intent intent1 = new Intent(this, Sub1.class);
        tabSpec1.setContent(intent1);
        // Tabs show in the order they are added, and the first tab added becomes the current one.
        tabHost.addTab(tabSpec1);

        // 第2のタブ設定
        TabHost.TabSpec tabSpec2 = tabHost.newTabSpec("tab2");
        tabSpec2.setIndicator("サンプル問題", getResources().getDrawable(R.drawable.checkmark));
        Intent intent2 = new Intent(this, Quize.class);
        tabSpec2.setContent(intent2);
        tabHost.addTab(tabSpec2);
        
        // 第3のタブ設定
        TabHost.TabSpec tabSpec3 = tabHost.newTabSpec("tab3");
        tabSpec3.setIndicator("申込み", getResources().getDrawable(R.drawable.enter));
        Intent intent3 = new Intent(this, Sub4.class);
        tabSpec3.setContent(intent3);
        tabHost.addTab(tabSpec3);
        
        // 第4のタブ設定
        TabHost.TabSpec tabSpec4= tabHost.newTabSpec("tab4");
        tabSpec4.setIndicator("お勧めアプリ", getResources().getDrawable(R.drawable.info));
        Intent intent4 = new Intent(this, App.class);
        tabSpec4.setContent(intent4);
        tabHost.addTab(tabSpec4);
    }

    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Without this, getIntent keeps returning the intent that first launched the activity.
        setIntent(intent);
    }
}
