/*
 * Launcher activity that shows the main layout and, for whichever button was tapped, starts
 * Cpanel, WHM, Other, Content or Settings; only the intent for Content carries a key_number extra.
 */
package ir.obrotix.cpanellearning;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.ActionBarActivity;
import android.view.View;

/**
 * The launcher screen: one button for each list, the about page and the settings.
 */
public class Main extends ActionBarActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main);
	}

	//every button of the main layout calls this through android:onClick
	public void open(View button) {
		// Settings is the default, so any button id that the switch does not match, such as the
		// settings button, opens Settings.
		Class<?> screen = Settings.class;
		switch (button.getId()) {
		case R.id.buttonCpanel:
			screen = Cpanel.class;
			break;
		case R.id.buttonWHM:
			screen = WHM.class;
			break;
		case R.id.buttonOther:
			screen = Other.class;
			break;
		case R.id.buttonAbout:
			screen = Content.class;
			break;
		}
		Intent myIntent = new Intent(getApplicationContext(), screen);
		// Content opens the about page for key_number 1000.
		if (screen == Content.class) {
			myIntent.putExtra("key_number", "1000");
		}
		startActivity(myIntent);
	}
}
