/*
 * The run is not checked by assertions: it prints each adapter item as name and description, then
 * draws the decor view into a bitmap and writes it as a PNG file.
 */
package com.rennorio.new1animalsoft;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.ListView;

import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** Starts MainActivity as the system would, prints its list and saves a picture of the screen. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

	@Test
	public void start() throws Exception {
		MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
		ListAdapter adapter = ((ListView) activity.findViewById(R.id.listview)).getAdapter();
		for (int i = 0; i < adapter.getCount(); i++) {
			ModClass mod = (ModClass) adapter.getItem(i);
			System.out.println(mod.getName() + " - " + mod.getDescription());
		}
		// The NATIVE graphics mode set on the class is what makes draw render real pixels into the
		// bitmap.
		View screen = activity.getWindow().getDecorView();
		// The size comes from the layout done by setup(); createBitmap rejects a width or height
		// of 0.
		Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
		screen.draw(new Canvas(bitmap));
		// The relative path resolves against the working directory; the target folder must already
		// exist, or the stream fails to open. Try-with-resources closes the stream.
		try (FileOutputStream out = new FileOutputStream("target/main-screen.png")) {
			// PNG is lossless, so the quality value 100 is ignored.
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		System.out.println("Screen saved to target/main-screen.png");
	}
}
