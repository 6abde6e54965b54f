/*
 * Horizontal strip of ad icons with a see-all button. On each call, bindAds builds a new
 * CrossIconAdapter for the list, passes it the listener if one is set, and then reports a single
 * display event with no ad id. The see-all button starts ActivityCrossMoreList from the Context
 * given to the constructor.
 */
package com.core.adslib.sdk.crossads.widget;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.core.adslib.R;

import com.core.adslib.sdk.crossads.ActivityCrossMoreList;
import com.core.adslib.sdk.crossads.CrossAd;
import com.core.adslib.sdk.crossads.CrossEventListener;
import com.core.adslib.sdk.crossads.CrossIconAdapter;

import java.util.ArrayList;

public class CrossIconView extends FrameLayout {

    private ImageView seeAllButton;
    private RecyclerView recyclerView;
    private CrossIconAdapter adapter;
    private CrossEventListener listener;
    /**
     * Kept from the constructor so the see-all click can start the activity from it.
     */
    private Context context;

    public CrossIconView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initViews(attrs, 0);
    }

    private void initViews(AttributeSet attrs, int defStyleAttr) {
        LayoutInflater inflater = LayoutInflater.from(getContext());
        View view = inflater.inflate(R.layout.cross_icon_view, this);
        TextView title = view.findViewById(R.id.tvCrossIconTitle);
        seeAllButton = view.findViewById(R.id.tvCrossIconSeeAll);
        recyclerView = view.findViewById(R.id.rvCrossIcon);
        // Horizontal and not reversed, so the first ad in the list is at the left.
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));

        seeAllButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, ActivityCrossMoreList.class);
                context.startActivity(intent);
            }
        });
    }

    /**
     * A null or empty list leaves any earlier adapter in place. The listener reaches the adapter
     * only if it was set before this call.
     */
    public void bindAds(ArrayList<CrossAd> listAds) {
        if (listAds == null || listAds.size() <= 0) {
            return;
        }
        try {
            adapter = new CrossIconAdapter(getContext(), listAds);
            if (listener != null) {
                adapter.setListener(listener);
            }
            recyclerView.setAdapter(adapter);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Runs even when building the adapter threw, because it sits outside that try block.
        if (listener != null) {
            try {
                listener.onAdDisplayed("CROSS_ICON_DISPLAY_");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public void setListenner(CrossEventListener listener) {
        this.listener = listener;

    }
}
