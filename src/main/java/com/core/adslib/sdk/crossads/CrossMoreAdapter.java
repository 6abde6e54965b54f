/*
 * RecyclerView adapter for the "more" list. Each row shows a large image, a rounded logo, the
 * headline, the advertiser and an action button labelled by packageName length. The button, image
 * and logo all route to handleAdClick, which opens the click URL, a store page or the fallback
 * URL, then reports a click event. The list passed in is kept by reference.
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
 * More Adapter List
 */
public class CrossMoreAdapter extends RecyclerView.Adapter<CrossMoreAdapter.MoreViewHolder> {
    private List<CrossAd> ads;
    protected Context context;
    private CrossEventListener listener;

    public CrossMoreAdapter(Context context, List<CrossAd> ads) {
        this.ads = ads;
        this.context = context;
    }

    public void setListener(CrossEventListener listener) {
        this.listener = listener;
    }


    @Override
    public void onBindViewHolder(MoreViewHolder holder, int position) {
        CrossAd ad = ads.get(position);

        // Hide Loading
        try {
            holder.progress.setVisibility(View.GONE);

            // Image
            CrossAdsHelper.loadImage(context, ad.imageUrl, holder.image);

            // Logo
            CrossAdsHelper.loadRoundedImage(context, ad.logoUrl, holder.logo);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Title
        holder.headline.setText(ad.headline);

        // Advertiser
        holder.advertiser.setText(ad.advertiser);

        // Action Button => Detail & Install
        if (ad.packageName.length() < 3) {
            holder.actionButton.setText("Visit Site");
        } else {
            holder.actionButton.setText("Install");
        }

        // Button Action Route Ad
        holder.actionButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                handleAdClick(ad);
            }
        });

        // Custom Action Route Ad
        holder.image.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                handleAdClick(ad);
            }
        });

        // Custom Action Route Ad
        holder.logo.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                handleAdClick(ad);
            }
        });
    }

    @Override
    public MoreViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View itemView = LayoutInflater.from(context).inflate(R.layout.cross_more_view_child, viewGroup, false);
        MoreViewHolder viewHolder = new MoreViewHolder(itemView);
        viewHolder.image = itemView.findViewById(R.id.ivPromotion);
        viewHolder.logo = itemView.findViewById(R.id.ivLogo);
        viewHolder.progress = itemView.findViewById(R.id.prLoadingAds);
        viewHolder.headline = itemView.findViewById(R.id.tvHeadline);
        viewHolder.advertiser = itemView.findViewById(R.id.tvAdvertiser);
        viewHolder.actionButton = itemView.findViewById(R.id.tvActionCall);
        viewHolder.customLayout = itemView.findViewById(R.id.rlDetailCustom);
        return viewHolder;
    }

    class MoreViewHolder extends RecyclerView.ViewHolder {
        private ProgressBar progress;
        private ImageView image;
        private ImageView logo;
        private TextView headline, advertiser;
        private TextView actionButton;
        private View customLayout;

        public MoreViewHolder(View view) {
            super(view);
        }
    }

    /**
     * Same order as the icon list: a clickUrl of 3 or more characters wins, then a packageName
     * under 3 opens fallbackUrl, otherwise the store opens. clickUrl and packageName must be
     * non-null.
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

        // Reported after routing, for example "CROSS_MORE_CLICK_12". Listener exceptions are
        // caught.
        if (listener != null) {
            try {
                String detect = "CROSS_MORE_CLICK_" + ad.id;
                listener.onAdClicked(detect);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public int getItemCount() {
        // A null list shows zero rows.
        if (ads == null) return 0;
        return ads.size();
    }
}
