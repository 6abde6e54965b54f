/*
 * Drives the cross-promotion screens ActivityCrossHomeTest and ActivityCrossMoreList on the saved
 * config from AdsFixtures. Setup saves the config before the home activity is built, then idles
 * the looper so the views are bound before any check. Checks read headlines through the tvHeadline
 * view that each ad layout contains. Started activities are read back from the home activity's
 * shadow. The adapter test binds CrossIconAdapter and CrossMoreAdapter rows directly, without a
 * RecyclerView, to see which address a tap opens.
 */
package com.core.adslib.sdk.crossads;

import static com.core.adslib.sdk.AdsFixtures.ad;
import static com.core.adslib.sdk.AdsFixtures.config;
import static com.core.adslib.sdk.AdsFixtures.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.core.adslib.R;
import com.core.adslib.sdk.AdsFixtures;

import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The cross-promotion home and more screens show the saved ads, dialogs and links. */
@RunWith(RobolectricTestRunner.class)
public class CrossScreensTest {
    private ActivityCrossHomeTest home;

    @Before
    public void setUp() {
        AdsFixtures.resetStatics();
        // Saved before the activity and its new manager exist, so they start from this config.
        CrossAdsHelper.saveAds(RuntimeEnvironment.getApplication(), config());
        home = Robolectric.buildActivity(ActivityCrossHomeTest.class).setup().get();
        // Runs posted work so the native, banner and icon views are filled before the tests read
        // them.
        idle();
    }

    private static String headline(View view) {
        return ((TextView) view.findViewById(R.id.tvHeadline)).getText().toString();
    }

    private Intent nextStarted() {
        return shadowOf(home).getNextStartedActivity();
    }

    @Test
    public void homeShowsAdsExitAndPopupDialogs() {
        View nativeView = home.findViewById(R.id.crossNative);
        View bannerView = home.findViewById(R.id.crossBanner);
        RecyclerView icons = home.findViewById(R.id.rvCrossIcon);
        assertEquals(View.VISIBLE, nativeView.getVisibility());
        assertEquals("App 1", headline(nativeView));
        assertEquals(View.VISIBLE, bannerView.getVisibility());
        assertEquals("App 2", headline(bannerView));
        assertEquals(View.VISIBLE, home.findViewById(R.id.crossIconView).getVisibility());
        // config() lists icon ids 1, 9 and 2, and id 9 has no ad, so only 2 icons show.
        assertEquals(2, icons.getAdapter().getItemCount());

        // Back shows the exit dialog with ad 1, the only exit id, and leaves the activity running.
        home.onBackPressed();
        Dialog exit = ShadowDialog.getLatestDialog();
        assertTrue(exit.isShowing());
        assertEquals("App 1", headline(exit.findViewById(R.id.crossExitView)));
        assertFalse(home.isFinishing());
        exit.dismiss();

        // The popup shows ad 3, config's popupAdId, and its close control dismisses it.
        home.findViewById(R.id.showCrossPopup).performClick();
        Dialog popup = ShadowDialog.getLatestDialog();
        assertTrue(popup.isShowing());
        assertEquals("App 3", headline(popup.findViewById(R.id.crossPopupView)));
        popup.findViewById(R.id.ivCrossClose).performClick();
        assertFalse(popup.isShowing());
    }

    @Test
    public void moreButtonOpensListOfMoreAds() {
        View more = home.findViewById(R.id.showCrossMore);
        assertEquals(View.VISIBLE, more.getVisibility());
        more.performClick();
        Intent next = nextStarted();
        assertEquals(ActivityCrossMoreList.class.getName(), next.getComponent().getClassName());
        ActivityCrossMoreList list = Robolectric.buildActivity(ActivityCrossMoreList.class, next).setup().get();
        idle();
        RecyclerView rows = list.findViewById(R.id.rvCrossMore);
        // moreAdIds 2 and 3 give two rows in that order, "App 2" then "App 3".
        assertEquals(2, rows.getAdapter().getItemCount());
        assertEquals("App 2", headline(rows.getChildAt(0)));
        assertEquals("App 3", headline(rows.getChildAt(1)));
    }

    /** Binds the adapter's first row, taps its control and returns the opened address. */
    private String openedBy(RecyclerView.Adapter<?> adapter, int control) {
        // A detached parent is enough for createViewHolder to inflate the row.
        FrameLayout parent = new FrameLayout(home);
        // The wildcard adapter type cannot accept a ViewHolder, so it is cast in order to call
        // createViewHolder and bindViewHolder, which run the adapter's own create and bind.
        @SuppressWarnings("unchecked")
        RecyclerView.Adapter<RecyclerView.ViewHolder> rows = (RecyclerView.Adapter<RecyclerView.ViewHolder>) adapter;
        RecyclerView.ViewHolder holder = rows.createViewHolder(parent, 0);
        rows.bindViewHolder(holder, 0);
        holder.itemView.findViewById(control).performClick();
        // Read from the home shadow because the adapter was given home as its context.
        Intent open = nextStarted();
        assertEquals(Intent.ACTION_VIEW, open.getAction());
        return open.getDataString();
    }

    @Test
    public void adapterClicksRouteToClickUrlThenStoreThenFallback() {
        CrossAd click = ad(5, "abc", "");
        CrossAd store = ad(6, "ab", "a.b");
        CrossAd fallback = ad(7, "ab", "ab");
        // ivPromotion is tapped in CrossIconAdapter rows and tvActionCall in CrossMoreAdapter
        // rows, so both adapters are held to the same order.
        for (int control : new int[]{R.id.ivPromotion, R.id.tvActionCall}) {
            for (CrossAd ad : Arrays.asList(click, store, fallback)) {
                List<CrossAd> one = Arrays.asList(ad);
                RecyclerView.Adapter<?> adapter = control == R.id.ivPromotion
                        ? new CrossIconAdapter(home, one) : new CrossMoreAdapter(home, one);
                String opened = openedBy(adapter, control);
                if (ad == click) {
                    assertEquals("abc", opened);
                } else if (ad == store) {
                    assertTrue(opened, opened.endsWith("details?id=a.b"));
                } else {
                    assertEquals("https://fallback.test/7", opened);
                }
            }
        }
    }
}
