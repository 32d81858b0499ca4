/*
 * Shows the details of one mod, filled from the extras of the intent that started it. A button
 * opens the mod's download link in another app. All views are looked up once in onCreate, after
 * the layout is set.
 */
package com.rennorio.new1animalsoft;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

public class ModDescription extends Activity {

	TextView name;
	ImageView image;
	TextView description;
	Button download;

	@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_mod_description);
		name = findViewById(R.id.name);
		image = findViewById(R.id.image);
		description = findViewById(R.id.description);
		download = findViewById(R.id.download);

		// The extras are the ones that ListViewAdapter puts on a tapped row's intent.
		final Intent i = getIntent();
		name.setText(i.getStringExtra("name"));
		// The image extra is a drawable resource id, not a link, and defaults to 0 when the extra
		// is absent.
		image.setImageResource(i.getIntExtra("image_link", 0));
		description.setText(i.getStringExtra("description"));

		download.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

				// The anonymous listener captures the final intent i, so the link is read from the
				// launching intent on each tap, and ACTION_VIEW lets the system choose an app to
				// open it.
				Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(i.getStringExtra("download_link")));
				startActivity(intent);
			}
		});
	}
}
