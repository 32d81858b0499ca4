package com.rennorio.new1animalsoft;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class ListViewAdapter extends BaseAdapter {

	// Declare Variables
	Context mContext;
	LayoutInflater inflater;
	/**
	 * This list is what the view shows, and filter() clears and refills it in place, so the list
	 * passed in by the caller changes too.
	 */
	private List<ModClass> modList = null;
	private ArrayList<ModClass> allMods;

	public ListViewAdapter(Context context,
			List<ModClass> modList) {
		mContext = context;
		this.modList = modList;
		inflater = LayoutInflater.from(mContext);
		// This copy keeps every item so that filter() can rebuild the shown list from it; items
		// added later to the shown list never reach this copy.
		this.allMods = new ArrayList<ModClass>();
		this.allMods.addAll(modList);
	}

	/**
	 * Kept as the row view's tag so a recycled row skips the findViewById lookups.
	 */
	public class ViewHolder {
		TextView name;
		TextView description;
		ImageView image;
		TextView population;
	}

	@Override
	public int getCount() {
		return modList.size();
	}

	@Override
	public ModClass getItem(int position) {
		return modList.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(final int position, View view, ViewGroup parent) {
		final ViewHolder holder;
		// A null view means no row can be recycled, so a new one is inflated and its holder
		// attached; otherwise the holder stored earlier is reused.
		if (view == null) {
			holder = new ViewHolder();
			view = inflater.inflate(R.layout.listview_item, null);
			// Locate the TextViews in listview_item.xml
			holder.name = view.findViewById(R.id.textView1);
			holder.description = view.findViewById(R.id.textView2);
			holder.population = view.findViewById(R.id.textView3);
			// Locate the ImageView in listview_item.xml
			holder.image = view.findViewById(R.id.imageView1);
			view.setTag(holder);
		} else {
			holder = (ViewHolder) view.getTag();
		}
		// Set the results into TextViews
		holder.name.setText(modList.get(position).getName());
		holder.description.setText(modList.get(position)
				.getDescription());
		// Set the results into ImageView
		holder.image
				.setImageResource(modList.get(position).getImg());
		// Listen for ListView Item Click
		view.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				final ProgressDialog progressDialog = new ProgressDialog(mContext);
				progressDialog.setTitle("Loading");
				progressDialog.setMessage("Please Wait..");
				progressDialog.show();
				// Each click makes its own ad and progress dialog, so a second click before the first
				// load ends leaves the first with its own dialog to close.
				final InterstitialAd interstitial = new InterstitialAd(mContext);
				interstitial.setAdUnitId(mContext.getResources().getString(R.string.interstitialAds));
				AdRequest adRequest = new AdRequest.Builder().build();
				interstitial.loadAd(adRequest);
				// The item is taken at the click, so a filter run during loading can't change it.
				final ModClass mod = modList.get(position);
				// Open the details screen once the interstitial is ready
				interstitial.setAdListener(new AdListener() {
					// The details screen opens after the ad loads; if loading fails, it opens
					// without the ad.
					public void onAdLoaded() {
						progressDialog.dismiss();
						Intent i = new Intent(mContext, ModDescription.class);
						i.putExtra("name", mod.getName());
						i.putExtra("image_link", mod.getBigImg());
						i.putExtra("download_link", mod.getDownloadLink());
						i.putExtra("description", mod.getDescription());
						mContext.startActivity(i);
						// The details activity is started before the ad is shown, so the ad
						// appears over it.
						if (interstitial.isLoaded()) {
							interstitial.show();
						}
					}

					public void onAdFailedToLoad(int errorCode) {
						onAdLoaded();
					}
				});
			}
		});
		return view;
	}

	// Filter the list by name
	public void filter(String charText) {
		charText = charText.toLowerCase(Locale.getDefault());
		modList.clear();
		if (charText.length() == 0) {
			modList.addAll(allMods);
		} else {
			for (ModClass mod : allMods) {
				if (mod.getName().toLowerCase(Locale.getDefault())
						.contains(charText)) {
					modList.add(mod);
				}
			}
		}
		// Needed so the ListView redraws after the list changes in place.
		notifyDataSetChanged();
	}

}
