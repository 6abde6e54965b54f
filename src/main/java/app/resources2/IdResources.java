package app.resources2;

import com.core.adslib.R;

/**
 * View ids of the ads library's layouts, taken from com.core.adslib.R.
 */
public final class IdResources {
    public static final int btnCrossBack = R.id.btnCrossBack;
    public static final int crossBanner = R.id.crossBanner;
    public static final int crossExitView = R.id.crossExitView;
    public static final int crossIconView = R.id.crossIconView;
    public static final int crossMoreView = R.id.crossMoreView;
    public static final int crossNative = R.id.crossNative;
    public static final int crossPopupView = R.id.crossPopupView;
    public static final int crossViewParent = R.id.crossViewParent;
    public static final int ivCrossClose = R.id.ivCrossClose;
    public static final int ivLogo = R.id.ivLogo;
    public static final int ivPromotion = R.id.ivPromotion;
    public static final int prLoadingAds = R.id.prLoadingAds;
    public static final int rlDetailCustom = R.id.rlDetailCustom;
    public static final int rvCrossIcon = R.id.rvCrossIcon;
    public static final int rvCrossMore = R.id.rvCrossMore;
    public static final int showCrossExit = R.id.showCrossExit;
    public static final int showCrossMore = R.id.showCrossMore;
    public static final int showCrossPopup = R.id.showCrossPopup;
    public static final int tvActionCall = R.id.tvActionCall;
    public static final int tvAdvertiser = R.id.tvAdvertiser;
    public static final int tvCrossIconSeeAll = R.id.tvCrossIconSeeAll;
    public static final int tvCrossIconTitle = R.id.tvCrossIconTitle;
    public static final int tvDesc = R.id.tvDesc;
    public static final int tvHeadline = R.id.tvHeadline;
}
