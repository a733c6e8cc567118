/*
 * Shows one lesson page, picked by the number the caller puts in the intent extra "key_number", by
 * loading a bundled HTML asset into a WebView. Cpanel sends list positions unchanged, WHM adds 101
 * and Other adds 201, so the ranges 0–28, 101–112 and 201–206 each map to their own asset folder,
 * and 1000 opens the about page. Two default shared preferences shape the display: "screen" keeps
 * the screen on and "fontsize" sets the WebView's starting zoom. The number arrives as a string
 * and is parsed here.
 */
package ir.obrotix.cpanellearning;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.v7.app.ActionBarActivity;
import android.view.Menu;
import android.view.WindowManager;
import android.webkit.WebView;

public class Content extends ActionBarActivity {
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.content);
		
		SharedPreferences settings = PreferenceManager.getDefaultSharedPreferences(this);
		// Defaults to false, so the keep-screen-on flag is added only when the preference has been
		// set to true.
		boolean screen = settings.getBoolean("screen", false);
		if (screen) {
			// The flag belongs to this activity's window, so it holds only while this page is
			// showing.
			getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		}
		
		Bundle extras = getIntent().getExtras();
		// With no extras nothing is loaded and the layout's WebView stays empty.
		if(extras != null){
			// Read with getString, so senders must store the key as a String extra, as the three
			// list screens do with String.valueOf.
			final String my_key_number = extras.getString("key_number");
			final WebView webView =(WebView)findViewById(R.id.webViewContent);
			// JavaScript is enabled so scripts inside the asset pages can run.
			webView.getSettings().setJavaScriptEnabled(true);
			// The preference is stored as a string and read as a percentage, so the default "165"
			// gives an initial scale of 165 percent.
			String myZoomScale = settings.getString("fontsize", "165");
			webView.setInitialScale(Integer.parseInt(myZoomScale));
			// Built-in zoom is off, so the scale set just above stays the page's zoom.
			webView.getSettings().setBuiltInZoomControls(false);
			// The parsed key selects one asset file; a number with no case matches nothing and the
			// WebView shows no page. Example: key "105" parses to 105 and loads whm/105.html.
			switch (Integer.parseInt(my_key_number)) {
			//cpanel
			case 0:
				// The cpanel file names pad the key to two digits, so key 3 loads 03.html and key
				// 12 loads 12.html.
				webView.loadUrl("file:///android_asset/cpanel/00.html");
				break;
			case 1:
				webView.loadUrl("file:///android_asset/cpanel/01.html");
				break;
			case 2:
				webView.loadUrl("file:///android_asset/cpanel/02.html");
				break;
			case 3:
				webView.loadUrl("file:///android_asset/cpanel/03.html");
				break;
			case 4:
				webView.loadUrl("file:///android_asset/cpanel/04.html");
				break;
			case 5:
				webView.loadUrl("file:///android_asset/cpanel/05.html");
				break;
			case 6:
				webView.loadUrl("file:///android_asset/cpanel/06.html");
				break;
			case 7:
				webView.loadUrl("file:///android_asset/cpanel/07.html");
				break;
			case 8:
				webView.loadUrl("file:///android_asset/cpanel/08.html");
				break;
			case 9:
				webView.loadUrl("file:///android_asset/cpanel/09.html");
				break;
			case 10:
				webView.loadUrl("file:///android_asset/cpanel/10.html");
				break;
			case 11:
				webView.loadUrl("file:///android_asset/cpanel/11.html");
				break;
			case 12:
				webView.loadUrl("file:///android_asset/cpanel/12.html");
				break;
			case 13:
				webView.loadUrl("file:///android_asset/cpanel/13.html");
				break;
			case 14:
				webView.loadUrl("file:///android_asset/cpanel/14.html");
				break;
			case 15:
				webView.loadUrl("file:///android_asset/cpanel/15.html");
				break;
			case 16:
				webView.loadUrl("file:///android_asset/cpanel/16.html");
				break;
			case 17:
				webView.loadUrl("file:///android_asset/cpanel/17.html");
				break;
			case 18:
				webView.loadUrl("file:///android_asset/cpanel/18.html");
				break;
			case 19:
				webView.loadUrl("file:///android_asset/cpanel/19.html");
				break;
			case 20:
				webView.loadUrl("file:///android_asset/cpanel/20.html");
				break;
			case 21:
				webView.loadUrl("file:///android_asset/cpanel/21.html");
				break;
			case 22:
				webView.loadUrl("file:///android_asset/cpanel/22.html");
				break;
			case 23:
				webView.loadUrl("file:///android_asset/cpanel/23.html");
				break;
			case 24:
				webView.loadUrl("file:///android_asset/cpanel/24.html");
				break;
			case 25:
				webView.loadUrl("file:///android_asset/cpanel/25.html");
				break;
			case 26:
				webView.loadUrl("file:///android_asset/cpanel/26.html");
				break;
			case 27:
				webView.loadUrl("file:///android_asset/cpanel/27.html");
				break;
			case 28:
				webView.loadUrl("file:///android_asset/cpanel/28.html");
				break;
				
//WHM
			case 101:
				// The whm file names use the full key, so WHM's offset of 101 carries straight
				// into the name.
				webView.loadUrl("file:///android_asset/whm/101.html");
				break;
			case 102:
				webView.loadUrl("file:///android_asset/whm/102.html");
				break;
			case 103:
				webView.loadUrl("file:///android_asset/whm/103.html");
				break;
			case 104:
				webView.loadUrl("file:///android_asset/whm/104.html");
				break;
			case 105:
				webView.loadUrl("file:///android_asset/whm/105.html");
				break;
			case 106:
				webView.loadUrl("file:///android_asset/whm/106.html");
				break;
			case 107:
				webView.loadUrl("file:///android_asset/whm/107.html");
				break;
			case 108:
				webView.loadUrl("file:///android_asset/whm/108.html");
				break;
			case 109:
				webView.loadUrl("file:///android_asset/whm/109.html");
				break;
			case 110:
				webView.loadUrl("file:///android_asset/whm/110.html");
				break;
			case 111:
				webView.loadUrl("file:///android_asset/whm/111.html");
				break;
			case 112:
				webView.loadUrl("file:///android_asset/whm/112.html");
				break;
				
//other
			case 201:
				// The other file names likewise use the full key, starting at 201.
				webView.loadUrl("file:///android_asset/other/201.html");
				break;
			case 202:
				webView.loadUrl("file:///android_asset/other/202.html");
				break;
			case 203:
				webView.loadUrl("file:///android_asset/other/203.html");
				break;
			case 204:
				webView.loadUrl("file:///android_asset/other/204.html");
				break;
			case 205:
				webView.loadUrl("file:///android_asset/other/205.html");
				break;
			case 206:
				webView.loadUrl("file:///android_asset/other/206.html");
				break;
			//About
			case 1000:
				// The about page sits at the asset root, outside the section folders.
				webView.loadUrl("file:///android_asset/about.html");
				break;
		}
	}
}
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.content, menu);
		// Returning true lets the inflated menu be shown.
		return true;
	}

}
