/*
 * Lists the WHM lesson titles from whm_list_array and opens Content for the tapped one. Each
 * position is shifted by 101 and sent as a decimal string under "key_number", so the keys fall
 * into Content's WHM range rather than the cPanel one. Rows are drawn by the inner adapter with
 * their title and a fixed icon.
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

public class WHM extends ActionBarActivity {
	/**
	 * Holds the key of the last tapped row; it is overwritten on each click.
	 */
	public String number_of_keys;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.whm);
		
		//set font in WHM
		TextView tvfont = (TextView)findViewById(R.id.textViewWHMTitle);
		Typeface broya = Typeface.createFromAsset(getAssets(),"fonts/broya.ttf");
		tvfont.setTypeface(broya);
		
		final ListView lvwhm = (ListView)findViewById(R.id.listViewWHM);
		// The layout id passed here only serves the superclass; getView supplies custom_lv rows.
		final ArrayAdapter<String> adapter = new WHMListAdapter<String>(this, android.R.layout.simple_list_item_1, getResources().getStringArray(R.array.whm_list_array));
		lvwhm.setAdapter(adapter);
		lvwhm.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				Intent myIntent = new Intent(getApplicationContext(), Content.class);
				// Example: position 0 becomes "101" and position 11 becomes "112", the first and
				// last of Content's WHM cases.
				number_of_keys = String.valueOf(position + 101);
				myIntent.putExtra("key_number", number_of_keys);
				startActivity(myIntent);
			}
		});
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.whm, menu);
		return true;
	}
	//custom listview
	public class WHMListAdapter<T> extends ArrayAdapter<T> {    
		public WHMListAdapter(Context context, int textViewResourceId, T[] objects) {
			super(context, textViewResourceId, objects);
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			// getSystemService and getResources belong to the enclosing activity, since this inner
			// class is not static.
			LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			// A fresh row is inflated every call; convertView is not reused.
			View row = inflater.inflate(R.layout.custom_lv, parent, false);

			ImageView iv = (ImageView) row.findViewById(R.id.imageViewCustom);
			TextView tv = (TextView) row.findViewById(R.id.textViewCustom);
			String[] whm_list_array = getResources().getStringArray(R.array.whm_list_array);
			// The title is looked up by position in the same resource array given to the
			// constructor.
			tv.setText(whm_list_array[position]);
			iv.setImageResource(R.drawable.ic_list);
			return row;
		}
	}
}
