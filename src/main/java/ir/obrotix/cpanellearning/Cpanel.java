/*
 * Lists the cPanel lesson titles from the string array cpanel_list_array and opens Content for the
 * tapped one. The row's position is sent unchanged, as a decimal string under "key_number", so
 * position 0 opens cpanel/00.html and position 12 opens cpanel/12.html. The inner adapter draws
 * each row with its title and a fixed icon.
 */
package ir.obrotix.cpanellearning;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v7.app.ActionBarActivity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

public class Cpanel extends ActionBarActivity {
	/**
	 * Holds the key of the last tapped row; it is rewritten on each click and only used to fill
	 * the intent.
	 */
	public String number_of_keys;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.cpanel);

		//set font in cpanel
		TextView tvfont = (TextView)findViewById(R.id.textViewCpanelTitle);
		Typeface broya = Typeface.createFromAsset(getAssets(),"fonts/broya.ttf");
		tvfont.setTypeface(broya);
		//load custom list
		final ListView lvcpanel = (ListView)findViewById(R.id.listViewCpanel);
		// simple_list_item_1 only satisfies the superclass constructor; getView inflates its own
		// row layout instead.
		final ArrayAdapter<String> adapter = new CpanelListAdapter<String>(this, android.R.layout.simple_list_item_1, getResources().getStringArray(R.array.cpanel_list_array));
		lvcpanel.setAdapter(adapter);
		//click item
		lvcpanel.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				Intent myIntent = new Intent(getApplicationContext(), Content.class);
				// No offset is added, so positions line up with Content's cpanel cases from 0.
				number_of_keys = String.valueOf(position);
				myIntent.putExtra("key_number", number_of_keys);
				startActivity(myIntent);
			}
		});



	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.cpanel, menu);
		return true;
	}
	//custom listview
	public class CpanelListAdapter<T> extends ArrayAdapter<T> {    
		public CpanelListAdapter(Context context, int textViewResourceId, T[] objects) {
			super(context, textViewResourceId, objects);
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			// getSystemService and getResources resolve to the enclosing activity, since this
			// inner class is not static.
			LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			// A new row is inflated on every call and convertView is not reused; passing parent
			// with false gives the row its layout params without attaching it.
			View row = inflater.inflate(R.layout.custom_lv, parent, false);

			ImageView iv = (ImageView) row.findViewById(R.id.imageViewCustom);
			TextView tv = (TextView) row.findViewById(R.id.textViewCustom);
			String[] cpanel_list_array = getResources().getStringArray(R.array.cpanel_list_array);
			// The title is read again from the resource array by position, not from the adapter's
			// items, so both must be the same array.
			tv.setText(cpanel_list_array[position]);
			iv.setImageResource(R.drawable.ic_list);
			return row;
		}
	}
}
