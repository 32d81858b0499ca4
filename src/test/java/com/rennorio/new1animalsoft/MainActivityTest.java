/*
 * Robolectric tests that drive MainActivity through its list of ten mods, its search box, its two
 * rate icons and the ad-gated tap that opens ModDescription. A fresh activity is built before each
 * test. tapRow is the shared path from a click to the intent that gets started. Because an
 * interstitial load finishes through a task posted on the main looper, the tests idle that looper
 * at set points. Each idle releases the work that the next assertion depends on.
 */
package com.rennorio.new1animalsoft;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import com.google.android.gms.ads.InterstitialAd;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	MainActivity activity;
	ListView list;

	@Before
	public void start() {
		// setup() runs the activity through create, start, resume and visible, so the list can be
		// laid out and has child rows to click.
		activity = Robolectric.buildActivity(MainActivity.class).setup().get();
		list = activity.findViewById(R.id.listview);
	}

	/** Taps a row of the list as a user would and lets the interstitial finish loading. */
	Intent tapRow(int position) {
		// Runs the pending main-looper work, such as layout, so that getChildAt finds a row view.
		shadowOf(Looper.getMainLooper()).idle();
		list.getChildAt(position).performClick();
		AlertDialog loading = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(loading.isShowing());
		assertEquals("Loading", shadowOf(loading).getTitle());
		// The ad load is still queued here, so nothing has started yet; the activity waits behind
		// the Loading dialog.
		assertNull(shadowOf(activity).getNextStartedActivity());
		// Runs the posted load, which calls onAdLoaded, or onAdFailedToLoad when noFill is set;
		// after either one the dialog is gone and the details intent has been started.
		shadowOf(Looper.getMainLooper()).idle();
		assertFalse(loading.isShowing());
		return shadowOf(activity).getNextStartedActivity();
	}

	@Test
	public void browseShowsTheTenMods() {
		assertNotNull(activity.findViewById(R.id.imageView2));
		assertNotNull(activity.findViewById(R.id.imageView3));
		assertNotNull(activity.findViewById(R.id.adView));
		// The adapter count needs no layout, but the idle that follows is needed before row views
		// can be read.
		assertEquals(10, list.getAdapter().getCount());
		shadowOf(Looper.getMainLooper()).idle();
		View row = list.getChildAt(0);
		assertEquals("Mo Animals Mod", ((TextView) row.findViewById(R.id.textView1)).getText().toString());
		assertEquals(activity.getString(R.string.description1),
				((TextView) row.findViewById(R.id.textView2)).getText().toString());
		// getCreatedFromResId shows which drawable resource the row image was built from.
		assertEquals(R.drawable.one,
				shadowOf(((ImageView) row.findViewById(R.id.imageView1)).getDrawable()).getCreatedFromResId());
	}

	@Test
	public void searchFiltersByNameInAnyCase() {
		EditText search = activity.findViewById(R.id.search);
		// "OCEL" matches only "Ocelots Mod", which shows the filter works on names and ignores
		// case. The counts are checked right after setText, so the filter is applied at once.
		search.setText("OCEL");
		assertEquals(1, list.getAdapter().getCount());
		assertEquals("Ocelots Mod", ((ModClass) list.getAdapter().getItem(0)).getName());
		search.setText("no such mod");
		assertEquals(0, list.getAdapter().getCount());
		search.setText("");
		assertEquals(10, list.getAdapter().getCount());
	}

	@Test
	public void heartAndLikeOpenTheRateDialog() {
		// Both icons run the same body, so each must open an identical dialog;
		// getLatestAlertDialog picks up the one just shown.
		for (int id : new int[] { R.id.imageView3, R.id.imageView2 }) {
			activity.findViewById(id).performClick();
			AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
			assertEquals("Rate My App", shadowOf(dialog).getTitle());
			// The dialog is not cancelable, so only its buttons can close it.
			assertFalse(shadowOf(dialog).isCancelable());
			dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
			shadowOf(Looper.getMainLooper()).idle();
			Intent intent = shadowOf(activity).getNextStartedActivity();
			assertEquals(Intent.ACTION_VIEW, intent.getAction());
			assertEquals("http://market.android.com/details?id=com.rennorio.new1animalsoft",
					intent.getDataString());
		}
	}

	@Test
	public void tappedRowOpensItsDetailsOnceTheAdLoads() {
		// Row 1 holds the second mod; the extras checked here are the ones ModDescription reads.
		Intent intent = tapRow(1);
		assertEquals(ModDescription.class.getName(), intent.getComponent().getClassName());
		assertEquals("Pocket Creatures Mod", intent.getStringExtra("name"));
		assertEquals(R.drawable.bigtwo, intent.getIntExtra("image_link", 0));
		assertEquals("http://xxxyedhd.com/uploadmcpe/uploads/80631-pocket-creatures.zip",
				intent.getStringExtra("download_link"));
		assertEquals(activity.getString(R.string.description2), intent.getStringExtra("description"));
		// noFill is static, so the finally block resets it so that later tests still get
		// successful loads; this path proves a failed ad load still opens the details.
		InterstitialAd.noFill = true;
		try {
			assertEquals("Mo Animals Mod", tapRow(0).getStringExtra("name"));
		} finally {
			InterstitialAd.noFill = false;
		}
	}

	@Test
	public void detailsShowTheModAndDownloadOpensItsLink() {
		// Passing the intent from tapRow(2) gives the details activity exactly the extras
		// MainActivity sent for the third mod.
		ModDescription details = Robolectric.buildActivity(ModDescription.class, tapRow(2)).setup().get();
		assertEquals("Craftable Mobs Mod", ((TextView) details.findViewById(R.id.name)).getText().toString());
		assertEquals(activity.getString(R.string.description3),
				((TextView) details.findViewById(R.id.description)).getText().toString());
		assertEquals(R.drawable.bigthree,
				shadowOf(((ImageView) details.findViewById(R.id.image)).getDrawable()).getCreatedFromResId());
		details.findViewById(R.id.download).performClick();
		// The click runs the listener at once, and the started intent is recorded on the details
		// activity's shadow, not the main one's.
		Intent intent = shadowOf(details).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, intent.getAction());
		assertEquals("http://xxxyedhd.com/uploadmcpe/uploads/98674-[0.11]craftable-mobs-1.0.2.zip",
				intent.getDataString());
	}
}
