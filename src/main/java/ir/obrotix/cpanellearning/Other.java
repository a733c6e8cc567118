/*
 * Lists the other lesson titles from other_list_array and opens Content for the tapped one. Each
 * position is shifted by 201 before being sent as a decimal string under "key_number", keeping
 * these keys apart from the cPanel and WHM ranges. The inner adapter draws every row with its
 * title and the same icon.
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

public class Other extends ActionBarActivity {
	/**
	 * Holds the key of the last tapped row; each click overwrites it before it fills the intent.
	 */
	public String number_of_keys;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.other);
		
		//set font in other
		TextView tvfont = (TextView)findViewById(R.id.textViewOtherTitle);
		Typeface broya = Typeface.createFromAsset(getAssets(),"fonts/broya.ttf");
		tvfont.setTypeface(broya);
		
		final ListView lvother = (ListView)findViewById(R.id.listViewOther);
		// The layout id given here is only for the superclass; getView below inflates custom_lv
		// for each row.
		final ArrayAdapter<String> adapter = new OtherListAdapter<String>(this, android.R.layout.simple_list_item_1, getResources().getStringArray(R.array.other_list_array));
		lvother.setAdapter(adapter);
		lvother.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				Intent myIntent = new Intent(getApplicationContext(), Content.class);
				// Example: position 0 becomes "201" and position 5 becomes "206", matching
				// Content's other cases.
				number_of_keys = String.valueOf(position + 201);
				myIntent.putExtra("key_number", number_of_keys);
				startActivity(myIntent);
			}
		});
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.other, menu);
		return true;
	}
	//custom listview
	public class OtherListAdapter<T> extends ArrayAdapter<T> {    
		public OtherListAdapter(Context context, int textViewResourceId, T[] objects) {
			super(context, textViewResourceId, objects);
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			// getSystemService and getResources come from the enclosing activity, as this inner
			// class is not static.
			LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			// Each call inflates a fresh row and ignores convertView.
			View row = inflater.inflate(R.layout.custom_lv, parent, false);

			ImageView iv = (ImageView) row.findViewById(R.id.imageViewCustom);
			TextView tv = (TextView) row.findViewById(R.id.textViewCustom);
			String[] other_list_array = getResources().getStringArray(R.array.other_list_array);
			// The text comes from the resource array by position, so it must be the same array the
			// adapter was built with.
			tv.setText(other_list_array[position]);
			iv.setImageResource(R.drawable.ic_list);
			return row;
		}
	}
}
