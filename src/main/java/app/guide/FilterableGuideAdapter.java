/*
 * Feeds a RecyclerView from a static list of guide items in which visibleItems is what is shown
 * and allItems is the full set; GuideFilter searches allItems and swaps its result into
 * visibleItems. Each item's view type picks a holder: guide rows get text and a Picasso image, ad
 * rows request an ad when their holder is created, and any other type shows a progress layout.
 * Tapping a guide row's button sets MainActivity.adState to "0", starts the activity for the
 * item's type with its list position, then asks the configured ad network for an interstitial.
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
 * The context given to the constructor must be an Activity, because every ad call below casts it
 * and the cast throws ClassCastException otherwise.
 */
public final class FilterableGuideAdapter extends RecyclerView.Adapter {
    public Context context;
    /**
     * Static, so every instance and GuideFilter, which reaches it through an instance reference,
     * share one pair of lists; constructing another adapter replaces both for all of them.
     */
    public static ArrayList<GuideItem> visibleItems;
    /**
     * The unfiltered source that GuideFilter scans; an empty query puts this same reference back
     * into visibleItems.
     */
    public static ArrayList<GuideItem> allItems;

    /**
     * Both statics start as the same list object, not copies, so until a filter runs the adapter
     * shows every item passed in.
     */
    public FilterableGuideAdapter(ArrayList<GuideItem> items, Context context) {
        visibleItems = items;
        allItems = items;
        this.context = context;
    }

    /**
     * View type 0 inflates a guide row, 1 an ad row, and any other value, negatives included, a
     * progress row; attachToRoot false takes layout params from parent and leaves attaching to
     * RecyclerView.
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
     * Only type-0 rows are bound; ad and progress holders do their work in their constructors, so
     * a recycled ad row keeps the ad it already loaded and is not asked again.
     */
    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        // position indexes visibleItems as it stands at bind time, so after filtering it is a
        // place in the filtered list: with three matches, position 2 is the third match, not the
        // third item overall.
        if (visibleItems.get(position).getViewType() == 0) {
            final GuideItem item = visibleItems.get(position);
            ((GuideHolder) holder).title.setText(item.title);
            ((GuideHolder) holder).category.setText(item.category);
            ((GuideHolder) holder).description.setText(item.description);
            // Picasso loads in the background and fills the ImageView when the image arrives; with
            // a null callback, success or failure goes unobserved here.
            Picasso.get().load(item.image).into(((GuideHolder) holder).image, null);
            ((GuideHolder) holder).button.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View v) {
                    // The listener re-reads visibleItems with the captured bind-time position; a
                    // null type makes the String switch throw NullPointerException, and a type
                    // matching none of the four cases starts nothing but still reaches the
                    // interstitial switch.
                    switch (visibleItems.get(position).type) {
                        case "YOUTUBE":
                            // GuideAdapter writes "1" on the same path, so the value left here
                            // differs by which adapter handled the tap.
                            MainActivity.adState = "0";
                            Intent youtubeIntent = new Intent(context, YoutubeActivity.class);
                            youtubeIntent.putExtra("position",position);
                            context.startActivity(youtubeIntent);
                            break;
                        case "PDF":
                            MainActivity.adState = "0";
                            Intent pdfIntent = new Intent(context, PDFActivity.class);
                            pdfIntent.putExtra("position",position);
                            context.startActivity(pdfIntent);
                            break;
                        case "HTML":
                            MainActivity.adState = "0";
                            Intent htmlIntent = new Intent(context, DetailsActivity.class);
                            htmlIntent.putExtra("position",position);
                            context.startActivity(htmlIntent);
                            break;
                        case "VIDEO":
                            MainActivity.adState = "0";
                            Intent videoIntent = new Intent(context, VideoActivity.class);
                            videoIntent.putExtra("position",position);
                            context.startActivity(videoIntent);
                            break;
                    }

                    // The ad request follows the startActivity call on every tap, whatever the
                    // item type; the network string from AdConfig picks the loader, the two
                    // block-bodied cases call nothing, and an unlisted string matches no case.
                    switch (AdConfig.adNetwork) {
                        case "ADMOB":
                            // The one branch that also passes the five admobExtra values; the rest
                            // pass only mode, the two unit ids and the interval.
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
                        // Makes the same call with the same arguments as the case without the -NB
                        // suffix.
                        case "APPLOVIN-M-NB":
                            AdNetworkLoader.showApplovinMInterstitial((Activity) context,
                                    AdConfig.adMode,
                                    AdConfig.interstitialId,
                                    AdConfig.interstitialBackupId,
                                    AdConfig.interstitialInterval);
                            break;
                        // Same interstitial as the case without the suffix, though NativeAdHolder
                        // requests nothing for this value.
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
        }
    }

    /**
     * A null list counts as zero rows, so RecyclerView never calls the two position-based methods,
     * which have no null check.
     */
    @Override
    public int getItemCount() {
        return visibleItems == null ? 0 : visibleItems.size();
    }

    /**
     * Each item's own type places the ad and progress rows: types 0, 0, 1, 2 give two guide rows,
     * one ad row and one progress row.
     */
    @Override
    public final int getItemViewType(int position) {
        return visibleItems.get(position).getViewType();
    }

    /**
     * Views are looked up once per created holder, not on each bind; an id missing from item_guide
     * leaves its field null and binding then throws.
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
     * Non-static so the constructor can cast the adapter's context; native loaders fill
     * fl_adplaceholder and banner loaders fill layBanner, so which container is used depends on
     * the network.
     */
    public final class NativeAdHolder extends RecyclerView.ViewHolder {
        public NativeAdHolder(View view) {
            super(view);
            RelativeLayout FrameAd = view.findViewById(R.id.fl_adplaceholder);
            RelativeLayout bannerLayout = view.findViewById(R.id.layBanner);

            // The eight hex digits read as #AARRGGBB, so the leading 05 is an alpha of 5 out of
            // 255, about 2 percent opacity, a faint tint behind the ad.
            FrameAd.setBackgroundColor(Color.parseColor("#05eccc68"));

            // The two block-bodied cases and the last -NB case make no request, and one network
            // handled by the click switch has no case here, leaving those rows without an ad.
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
     * Static because it needs nothing from the adapter; it wraps layout_progressbar for any view
     * type other than 0 or 1.
     */
    public static final class ProgressHolder extends RecyclerView.ViewHolder {
        public ProgressHolder(View view) {
            super(view);
        }
    }
}
