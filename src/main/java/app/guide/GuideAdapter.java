/*
 * Feeds a RecyclerView from one static list of guide items, shared by every instance, and turns
 * each item's view type into a guide row, an ad row whose holder requests an ad when created, or a
 * progress row. A guide row's button sets MainActivity.adState to "1", starts the activity
 * matching the item's type with its position in the list, then shows an interstitial from
 * whichever network AdConfig names. Tapping the category text writes it to the static
 * GuideAdapterBase.label and then starts CategoryActivity with a bare Intent. Every ad call casts
 * the context to Activity, so the adapter needs an Activity context.
 */
package app.guide;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;

import com.dormerex.amharictranslationsfull.ui.CategoryActivity;
import com.dormerex.amharictranslationsfull.ui.DetailsActivity;
import com.dormerex.amharictranslationsfull.ui.MainActivity;
import com.dormerex.amharictranslationsfull.ui.PDFActivity;
import com.dormerex.amharictranslationsfull.ui.VideoActivity;
import com.dormerex.amharictranslationsfull.ui.YoutubeActivity;
import com.diycreative.papercraftdiy.R;

import java.util.ArrayList;

import ads.BannerAdLoader;
import ads.AdNetworkLoader;
import ads.NativeAds;
import config.AdConfig;
import model.GuideItem;

/**
 * No Filter works on this adapter; it shows exactly the list last given to a constructor.
 */
public final class GuideAdapter extends RecyclerView.Adapter {
    public Context context;
    /**
     * Static, so any new GuideAdapter replaces the list for every instance and for any code
     * reading GuideAdapter.items; the position extra sent on a tap indexes into it.
     */
    public static ArrayList<GuideItem> items;

    /**
     * Keeps the caller's list object itself, without copying, so later changes to it appear once
     * RecyclerView is notified or lays out again.
     */
    public GuideAdapter(ArrayList<GuideItem> items, Context context) {
        this.context = context;
        GuideAdapter.items = items;
    }

    /**
     * 0 inflates item_guide, 1 inflates item_native_admob and any other value inflates
     * layout_progressbar; passing parent with attachToRoot false yields the right layout params
     * while RecyclerView does the attaching.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == 0) {
            return new GuideHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_guide, parent, false));
        } else if (viewType == 1) {
            return new NativeAdHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_native_admob, parent, false));
        } else {
            return new ProgressHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_progressbar, parent, false));
        }
    }

    /**
     * Ad and progress rows are left as created, since their holders keep no per-item data; the
     * SuppressLint covers the listeners below, which keep the bind-time position instead of asking
     * the holder at click time.
     */
    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        // Reads the same field as getItemViewType, so a type-0 item here arrives with the
        // GuideHolder that onCreateViewHolder built for type 0, which the casts below depend on.
        if (items.get(position).getViewType() == 0) {
            final GuideItem item = items.get(position);
            ((GuideHolder) holder).title.setText(item.title);
            ((GuideHolder) holder).category.setText(item.category);
            ((GuideHolder) holder).description.setText(item.description);
            // Picasso ties each request to its ImageView, so rebinding a recycled row replaces
            // that view's earlier request rather than adding a second.
            Picasso.get().load(item.image).into(((GuideHolder) holder).image, null);
            ((GuideHolder) holder).button.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View v) {
                    // Matching is exact and case-sensitive; a type outside the four cases opens
                    // nothing yet still reaches the interstitial switch, and a null type throws
                    // NullPointerException.
                    switch (items.get(position).type) {
                        case "YOUTUBE":
                            // FilterableGuideAdapter writes "0" at this point, so the value left
                            // in MainActivity.adState depends on which adapter took the tap.
                            MainActivity.adState = "1";
                            Intent youtubeIntent = new Intent(context, YoutubeActivity.class);
                            // The index into GuideAdapter.items at bind time, not a value carried
                            // by the item itself.
                            youtubeIntent.putExtra("position",position);
                            context.startActivity(youtubeIntent);
                            break;
                        case "PDF":
                            MainActivity.adState = "1";
                            Intent pdfIntent = new Intent(context, PDFActivity.class);
                            pdfIntent.putExtra("position",position);
                            context.startActivity(pdfIntent);
                            break;
                        case "HTML":
                            MainActivity.adState = "1";
                            Intent htmlIntent = new Intent(context, DetailsActivity.class);
                            htmlIntent.putExtra("position",position);
                            context.startActivity(htmlIntent);
                            break;
                        case "VIDEO":
                            MainActivity.adState = "1";
                            Intent videoIntent = new Intent(context, VideoActivity.class);
                            videoIntent.putExtra("position",position);
                            context.startActivity(videoIntent);
                            break;
                    }

                    // Runs on every tap, after the activity start is requested and whatever the
                    // type; the two block-bodied cases match but call nothing, and a network
                    // string with no case shows no ad.
                    switch (AdConfig.adNetwork) {
                        case "ADMOB":
                            // The only network given the five admobExtra values on top of mode,
                            // both unit ids and interval.
                            AdNetworkLoader.showAdmobInterstitial((Activity) context,
                                    AdConfig.adMode,
                                    AdConfig.interstitialId,
                                    AdConfig.interstitialBackupId,
                                    AdConfig.interstitialInterval,
                                    AdConfig.admobExtra1,
                                    AdConfig.admobExtra2,
                                    AdConfig.admobExtra3,
                                    AdConfig.admobExtra4,
                                    AdConfig.admobExtra5);
                            break;
                        case "STARTAPP":
                            AdNetworkLoader.showStartAppInterstitial((Activity) context,
                                    AdConfig.adMode,
                                    AdConfig.interstitialId,
                                    AdConfig.interstitialBackupId,
                                    AdConfig.interstitialInterval);
                            break;
                        case "FACEBOOK":
                            AdNetworkLoader.showFacebookInterstitial((Activity) context,
                                    AdConfig.adMode,
                                    AdConfig.interstitialId,
                                    AdConfig.interstitialBackupId,
                                    AdConfig.interstitialInterval);
                            break;
                        case "GOOGLE-ADS":
                            AdNetworkLoader.showGoogleAdsInterstitial((Activity) context,
                                    AdConfig.adMode,
                                    AdConfig.interstitialId,
                                    AdConfig.interstitialBackupId,
                                    AdConfig.interstitialInterval);
                            break;
                        case "UNITY": {
                            break;
                        }
                        case "IRON":
                            AdNetworkLoader.showIronInterstitial((Activity) context,
                                    AdConfig.adMode,
                                    AdConfig.interstitialId,
                                    AdConfig.interstitialBackupId,
                                    AdConfig.interstitialInterval);
                            break;
                        case "MOPUB": {
                            break;
                        }
                        case "APPLOVIN-M":
                            AdNetworkLoader.showApplovinMInterstitial((Activity) context,
                                    AdConfig.adMode,
                                    AdConfig.interstitialId,
                                    AdConfig.interstitialBackupId,
                                    AdConfig.interstitialInterval);
                            break;
                        case "APPLOVIN-D":
                            AdNetworkLoader.showApplovinDInterstitial((Activity) context,
                                    AdConfig.adMode,
                                    AdConfig.interstitialId,
                                    AdConfig.interstitialBackupId,
                                    AdConfig.interstitialInterval);
                            break;
                        // Identical call and arguments to the case without -NB; the suffix changes
                        // nothing for interstitials.
                        case "APPLOVIN-M-NB":
                            AdNetworkLoader.showApplovinMInterstitial((Activity) context,
                                    AdConfig.adMode,
                                    AdConfig.interstitialId,
                                    AdConfig.interstitialBackupId,
                                    AdConfig.interstitialInterval);
                            break;
                        // Same interstitial as the unsuffixed case, though NativeAdHolder requests
                        // no ad at all for this string.
                        case "APPLOVIN-D-NB":
                            AdNetworkLoader.showApplovinDInterstitial((Activity) context,
                                    AdConfig.adMode,
                                    AdConfig.interstitialId,
                                    AdConfig.interstitialBackupId,
                                    AdConfig.interstitialInterval);
                            break;
                    }
                }
            });
            // The category text opens the list of that category.
            ((GuideHolder) holder).category.setOnClickListener(new View.OnClickListener() {
                // Uses the item captured at bind time, not the position, so the category opened is
                // the one this row showed when it was bound.
                @Override
                public final void onClick(View v) {
                    // The static must be written before startActivity, because the Intent carries
                    // no extras; a later tap on another row overwrites it.
                    GuideAdapterBase.label = item.category;
                    context.startActivity(new Intent(context, CategoryActivity.class));
                }
            });
        }
    }

    /**
     * Treating a null list as empty keeps RecyclerView from calling the position-based methods,
     * which do no null check.
     */
    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    /**
     * The list itself decides where ads and spinners appear: types 0, 1, 0, 2 render a guide row,
     * an ad row, a guide row and a progress row.
     */
    @Override
    public final int getItemViewType(int position) {
        return items.get(position).getViewType();
    }

    /**
     * Created once per inflated row so the lookups run at creation, not on each bind; an id
     * missing from item_guide leaves its field null and binding throws.
     */
    public final class GuideHolder extends RecyclerView.ViewHolder {
        public TextView title, description, category;
        public ImageView image;
        public ImageButton button;

        public GuideHolder(View view) {
            super(view);
            title = view.findViewById(R.id.txtTitle);
            description = view.findViewById(R.id.txtDescription);
            image = view.findViewById(R.id.imgGuide);
            category = view.findViewById(R.id.txtCategory);
            button = view.findViewById(R.id.imgBguide);
        }
    }

    /**
     * Non-static so it can use the outer adapter's context; the ad is requested once per created
     * holder, and because binding skips type 1, a recycled ad row keeps its earlier ad.
     */
    public final class NativeAdHolder extends RecyclerView.ViewHolder {
        public NativeAdHolder(View view) {
            super(view);
            // Native loaders fill fl_adplaceholder and banner loaders fill layBanner, so which of
            // the two ends up used depends on the network branch.
            RelativeLayout FrameAd = view.findViewById(R.id.fl_adplaceholder);
            RelativeLayout bannerLayout = view.findViewById(R.id.layBanner);

            // The string is #AARRGGBB, giving alpha 0x05, about 2 percent opacity, so the
            // placeholder is only faintly tinted.
            FrameAd.setBackgroundColor(Color.parseColor("#05eccc68"));

            // The two block-bodied cases and the final -NB case load nothing, and one network
            // handled by the click switch has no case here, so those rows get no ad request.
            switch (AdConfig.adNetwork) {
                case "ADMOB":
                    NativeAds.loadAdmobNative((Activity) context,
                            FrameAd,
                            AdConfig.adMode,
                            AdConfig.nativeId,
                            AdConfig.backupUnitId,
                            AdConfig.admobExtra1,
                            AdConfig.admobExtra2,
                            AdConfig.admobExtra3,
                            AdConfig.admobExtra4,
                            AdConfig.admobExtra5);
                    break;
                case "STARTAPP":
                    BannerAdLoader.loadStartAppBanner((Activity) context,
                            bannerLayout,
                            AdConfig.adMode,
                            AdConfig.backupUnitId);
                    break;
                case "FACEBOOK":
                    BannerAdLoader.loadFacebookBanner((Activity) context,
                            bannerLayout,
                            AdConfig.adMode,
                            AdConfig.bannerId,
                            AdConfig.backupUnitId);
                    break;
                case "GOOGLE-ADS":
                    BannerAdLoader.loadGoogleAdsBanner((Activity) context,
                            bannerLayout,
                            AdConfig.adMode,
                            AdConfig.bannerId,
                            AdConfig.backupUnitId);
                    break;
                case "UNITY": {
                    break;
                }
                case "IRON":
                    BannerAdLoader.loadIronBanner((Activity) context,
                            bannerLayout,
                            AdConfig.adMode,
                            AdConfig.bannerId,
                            AdConfig.backupUnitId);
                    break;
                case "APPLOVIN-M":
                    NativeAds.loadApplovinMNative((Activity) context,
                            FrameAd,
                            AdConfig.adMode,
                            AdConfig.nativeId,
                            AdConfig.backupUnitId);
                    break;
                case "APPLOVIN-M-NB":
                    NativeAds.loadApplovinMNative((Activity) context,
                            FrameAd,
                            AdConfig.adMode,
                            AdConfig.nativeId,
                            AdConfig.backupUnitId);
                    break;
                case "APPLOVIN-D":
                    BannerAdLoader.loadApplovinDBanner((Activity) context,
                            bannerLayout,
                            AdConfig.adMode,
                            AdConfig.bannerId,
                            AdConfig.backupUnitId);
                    break;
                case "APPLOVIN-D-NB":
                    break;
            }
        }
    }

    /**
     * Holds no fields or lookups; any view type other than 0 or 1 lands here and onBindViewHolder
     * leaves it untouched.
     */
    public static final class ProgressHolder extends RecyclerView.ViewHolder {
        public ProgressHolder(View view) {
            super(view);
        }
    }
}
