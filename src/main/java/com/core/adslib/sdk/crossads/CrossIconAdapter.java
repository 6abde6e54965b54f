/*
 * RecyclerView adapter that draws one icon cell per ad: the headline as title, a rounded icon
 * loaded through CrossAdsHelper, and the progress bar hidden on bind. Tapping the icon goes to
 * handleAdClick, which opens the click URL, a store page or the fallback URL, then reports a click
 * event. The list passed in is kept by reference, not copied.
 */
package com.core.adslib.sdk.crossads;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.core.adslib.R;

import java.util.List;

/**
 * Icon Adapter List
 */
public class CrossIconAdapter extends RecyclerView.Adapter<CrossIconAdapter.IconViewHolder> {
    private List<CrossAd> ads;
    protected Context context;
    private CrossEventListener listener;

    /**
     * No listener is set here; clicks report nothing until setListener is called.
     */
    public CrossIconAdapter(Context context, List<CrossAd> ads) {
        this.ads = ads;
        this.context = context;
    }

    public void setListener(CrossEventListener listener) {
        this.listener = listener;
    }


    @Override
    public void onBindViewHolder(IconViewHolder holder, int position) {
        CrossAd ad = ads.get(position);

        // Hide Loading
        holder.progress.setVisibility(View.GONE);

        holder.title.setText(ad.headline);

        // Icon image
        CrossAdsHelper.loadRoundedImage(context, ad.iconUrl, holder.icon);

        // Custom Action Route Ad
        holder.icon.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                // Ad Click
                handleAdClick(ad);
            }
        });

    }

    @Override
    public IconViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View itemView = LayoutInflater.from(context).inflate(R.layout.cross_icon_view_child, viewGroup, false);
        IconViewHolder viewHolder = new IconViewHolder(itemView);
        viewHolder.icon = itemView.findViewById(R.id.ivPromotion);
        viewHolder.title = itemView.findViewById(R.id.tvCrossIconTitle);
        viewHolder.progress = itemView.findViewById(R.id.prLoadingAds);
        viewHolder.customLayout = itemView.findViewById(R.id.rlDetailCustom);
        return viewHolder;
    }

    class IconViewHolder extends RecyclerView.ViewHolder {
        ImageView icon;
        ProgressBar progress;
        TextView title;
        View customLayout;

        public IconViewHolder(View view) {
            super(view);
        }
    }

    /**
     * clickUrl takes priority when it has at least 3 characters. Otherwise a packageName shorter
     * than 3 opens fallbackUrl and a longer one opens the store. Example: clickUrl "" and
     * packageName "com.x" open the store page. clickUrl and packageName must be non-null, since
     * length() is called on them.
     */
    private void handleAdClick(CrossAd ad) {
        if (ad == null) return;
        // Check Click Url
        if (ad.clickUrl.length() >= 3) {
            CrossAdLinkOpener.openUrl(context, ad.clickUrl);
        } else {
            // Check Store Install
            if (ad.packageName.length() < 3) {
                // Fallback Url
                CrossAdLinkOpener.openUrl(context, ad.fallbackUrl);
            } else {
                // Install PackageName Store
                CrossAdLinkOpener.openStore(context, ad.packageName);
            }
        }

        // Reported after the link is opened, for example "CROSS_ICON_CLICK_12". Listener
        // exceptions are caught.
        if (listener != null) {
            try {
                String detect = "CROSS_ICON_CLICK_" + ad.id;
                listener.onAdClicked(detect);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public int getItemCount() {
        // A null list shows zero rows instead of failing.
        if (ads == null) return 0;
        return ads.size();
    }
}
