/*
 * Preference screen built from the settings XML resource, with no code of its own beyond loading
 * that resource.
 */
package ir.obrotix.cpanellearning;

import android.os.Bundle;
import android.preference.PreferenceActivity;

/**
 * Writes the default SharedPreferences that Content reads: "screen" and "fontsize".
 */
public class Settings extends PreferenceActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		addPreferencesFromResource(R.xml.settings);
	}
}
