/*
 * Vertical list of ads backed by CrossMoreAdapter. On every call with a non-empty list, bindAds
 * replaces the adapter, passes it the listener if one is set, and then reports one
 * "CROSS_MORE_DISPLAY_" event with no ad id.
 */
package com.core.adslib.sdk.crossads.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.core.adslib.R;

import com.core.adslib.sdk.crossads.CrossAd;
import com.core.adslib.sdk.crossads.CrossEventListener;
import com.core.adslib.sdk.crossads.CrossMoreAdapter;

import java.util.ArrayList;

public class CrossMoreView extends FrameLayout {

    private RecyclerView recyclerView;
    private CrossMoreAdapter adapter;
    private CrossEventListener listener;

    public CrossMoreView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initViews(attrs, 0);
    }

    private void initViews(AttributeSet attrs, int defStyleAttr) {
        LayoutInflater inflater = LayoutInflater.from(getContext());
        View view = inflater.inflate(R.layout.cross_more_view, this);
        recyclerView = view.findViewById(R.id.rvCrossMore);
        // Vertical and not reversed, so ads appear top to bottom in list order.
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
    }

    public void setListenner(CrossEventListener listener) {
        this.listener = listener;

    }

    /**
     * A null or empty list returns early and keeps the previous adapter. A listener set after this
     * call does not reach the adapter already in place.
     */
    public void bindAds(ArrayList<CrossAd> listAds) {
        if (listAds == null || listAds.size() <= 0) {
            return;
        }
        try {
            adapter = new CrossMoreAdapter(getContext(), listAds);
            if (listener != null) {
                adapter.setListener(listener);
            }
            recyclerView.setAdapter(adapter);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Reported even if adapter setup failed, since this block is outside the try above.
        if (listener != null) {
            try {
                listener.onAdDisplayed("CROSS_MORE_DISPLAY_");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

}
