/*
 * Builds the main screen: a banner ad, an interstitial ad request, a list of ten fixed mod entries
 * shown through ListViewAdapter, a search box that filters that list by name, and two icons that
 * open the same rate dialog. The entries are built into modList. The adapter then displays that
 * list and, on each search edit, clears and refills it from the full copy it took when it was
 * constructed. onCreate wires all of this up in order, so the list has to be filled before the
 * adapter is created.
 */
package com.rennorio.new1animalsoft;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.util.ArrayList;
import java.util.Locale;

public class MainActivity extends Activity {


	ListView list;
	ListViewAdapter adapter;
	EditText editsearch;
	String[] country;
	int[] modImg;
	String[] rank;
	String[] downloadLink;
	String[] population;
	String[] description;

	int[] flag;
	/**
	 * Shared with the adapter rather than copied: after construction the adapter's filter rewrites
	 * this same list, so it holds only the entries that currently match.
	 */
	ArrayList<ModClass> modList = new ArrayList<ModClass>();
	ImageView imvlike;
	ImageView imvheart;
	private InterstitialAd interstitial;
	@Override
	public void onCreate(Bundle savedInstanceState) {
		
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
		imvlike = findViewById(R.id.imageView2);
		imvheart = findViewById(R.id.imageView3);
		// Prepare the Interstitial Ad
		interstitial = new InterstitialAd(MainActivity.this);
		interstitial.setAdUnitId(getResources().getString(R.string.interstitialAds));
		AdView adView = findViewById(R.id.adView);
		// One request object serves both the banner load here and the interstitial load below.
		AdRequest adRequest = new AdRequest.Builder().build();
		adView.loadAd(adRequest);

		// Load ad from the adRequest we built up above.

		interstitial.loadAd(adRequest);

		// Prepare an Interstitial Ad Listener
		interstitial.setAdListener(new AdListener() {
			public void onAdLoaded() {
			 if (interstitial.isLoaded()) {
			    } 

			}
		});
		
		list = findViewById(R.id.listview);
		// Must run before the adapter is built, because the adapter copies the entries it sees at
		// construction as its full unfiltered set; filling the list later would leave that set
		// empty, so any search would clear the list.
		ADD_Data_into_Arraylist();
		adapter = new ListViewAdapter(this, modList);
		list.setAdapter(adapter);
		editsearch = findViewById(R.id.search);


		editsearch.addTextChangedListener(new TextWatcher() {


			@Override
			public void afterTextChanged(Editable s) {
				// The text is lowercased here and again inside filter; an empty box restores every
				// entry, while "mod" keeps names such as "Ocelots Mod" and "Ride Any Animal Mob
				// Mod" but drops "Wild Animals".
				String text = editsearch.getText().toString().toLowerCase(Locale.getDefault());
				adapter.filter(text);
			}

			@Override
			public void beforeTextChanged(CharSequence s, int start,
					int count, int after) {
			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before,
					int count) {
			}
		});


		imvheart.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

				AlertDialog.Builder alert = new AlertDialog.Builder(MainActivity.this);
				alert.setTitle("Rate My App");
				// Not cancelable, so back presses and outside taps don't close it; with only a
				// positive button set, pressing that button is the way out.
				alert.setCancelable(false);

				// Set the positive button text and onclick listener
				alert.setPositiveButton("Rate Now",   new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int whichButton) {

						// The store page address is built by appending the app_url string resource
						// as the id parameter.
						String url = "http://market.android.com/details?id=" +MainActivity.this.getResources().getString(R.string.app_url);

						Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
						startActivity(intent);

					}
				});

				// Show the alert dialog

			alert.show();


	    }
			
			});
		// Shows the same dialog as the heart icon, built anew on each tap.
		imvlike.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

				AlertDialog.Builder alert = new AlertDialog.Builder(MainActivity.this);
				alert.setTitle("Rate My App");
				alert.setCancelable(false);

				// Set the positive button text and onclick listener
				alert.setPositiveButton("Rate Now", new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int whichButton) {

						String url = "http://market.android.com/details?id=" +MainActivity.this.getResources().getString(R.string.app_url);

						Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
						startActivity(intent);
						
					}
				});

				// Show the alert dialog

			alert.show();

	    }
			
			});

	}
	
	/**
	 * Appends ten entries in display order, each with a small and a large drawable, a name, a
	 * description resource and a download link; it does not clear the list first, so a second call
	 * would add duplicates.
	 */
	public void ADD_Data_into_Arraylist(){

		// Argument order follows the constructor: list image, details image, name, description,
		// link.
		ModClass mod = new ModClass(R.drawable.one,R.drawable.bigone,"Mo Animals Mod",getResources().getString(R.string.description1),"http://xxxyedhd.com/uploadmcpe/uploads/37539-mo-animals-mod.zip");
		modList.add(mod);


	    mod = new ModClass(R.drawable.two,R.drawable.bigtwo,"Pocket Creatures Mod",getResources().getString(R.string.description2),"http://xxxyedhd.com/uploadmcpe/uploads/80631-pocket-creatures.zip");
		modList.add(mod);

 mod = new ModClass(R.drawable.three,R.drawable.bigthree,"Craftable Mobs Mod",getResources().getString(R.string.description3),"http://xxxyedhd.com/uploadmcpe/uploads/98674-[0.11]craftable-mobs-1.0.2.zip");
		modList.add(mod);


 mod = new ModClass(R.drawable.four,R.drawable.bigfour,"Ocelots Mod",getResources().getString(R.string.description4),"http://xxxyedhd.com/uploadmcpe/uploads/17821-ocelots-mod-by-gona.zip");
		modList.add(mod);

 mod = new ModClass(R.drawable.five,R.drawable.bigfive,"Monster Egg Mod",getResources().getString(R.string.description5),"http://xxxyedhd.com/uploadmcpe/uploads/46499-monsteregg.js.zip");
		modList.add(mod);

 mod = new ModClass(R.drawable.six,R.drawable.bigsix,"Wild Animals",getResources().getString(R.string.description6),"http://xxxyedhd.com/uploadmcpe/uploads/53828-wild.jar.zip");modList.add(mod);


 mod = new ModClass(R.drawable.seven,R.drawable.bigseven,"AnimalistiCraft",getResources().getString(R.string.description6),"http://xxxyedhd.com/uploadmcpe/uploads/95369-animalisticraft-v5.zip");modList.add(mod);

 mod = new ModClass(R.drawable.eight,R.drawable.bigeight,"Animalworks Mod",getResources().getString(R.string.description6),"http://xxxyedhd.com/uploadmcpe/uploads/89088-animalworks.js.zip");modList.add(mod);

 mod = new ModClass(R.drawable.nine,R.drawable.bignine,"Ride Any Animal Mob Mod",getResources().getString(R.string.description6),"http://xxxyedhd.com/uploadmcpe/uploads/16971-ride-any-animal-mod.js");modList.add(mod);
 mod = new ModClass(R.drawable.ten,R.drawable.bigten,"Animal Mod Pack Mod",getResources().getString(R.string.description6),"http://xxxyedhd.com/uploadmcpe/uploads/22528-texturaargllmod-10.0.zip");modList.add(mod);

	}

	@Override
	protected void onPause() {
		super.onPause();
	}


}
