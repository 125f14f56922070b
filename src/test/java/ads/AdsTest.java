/*
 * Runs MainActivity under Robolectric and drives its interstitial, house-ad and native-ad paths by
 * writing ad configuration straight into AdsPreferences. Each test then checks what the
 * interstitial callback received, which dialog or views appear, and which counters the preferences
 * hold. Every test starts with a cleared preferences instance and a newly built activity.
 * showInterstitial appends each callback result to results, so a test reads its outcomes in call
 * order. Sections are stored under a key built from their class name, and the round-trip test
 * reads the same form back through the loaders.
 */
package ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import adsmanager.AdManager;
import adsmanager.MaxAdHandler;
import ads2.AppAdsLoader;
import ads2.NetworkInfoSaver;
import ads2.TopAppAdLoader;
import app.binding.NativeAdBinding;
import app.home.adapter.NativeAdBinder;

import com.applovin.mediation.ads.MaxInterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.ixbevia.nextlibabc.data.api.model.ads.AdsModel;
import com.ixbevia.nextlibabc.data.api.model.ads.AppForOtherModel;
import com.ixbevia.nextlibabc.data.api.model.ads.CampaignModel;
import com.ixbevia.nextlibabc.data.model.AdType;
import com.ixbevia.nextlibabc.data.model.sub.Gg;
import com.ixbevia.nextlibabc.data.model.sub.InitInfo;
import com.ixbevia.nextlibabc.data.model.sub.MaxBid;
import com.ixbevia.nextlibabc.data.model.sub.MyAss;
import com.ixbevia.nextlibabc.data.model.sub.NetworkModel;
import com.ixbevia.nextlibabc.data.model.sub.among.AmongModel;
import com.ixbevia.nextlibabc.data.model.sub.among.AppAmong;
import com.ixbevia.nextlibabc.data.model.sub.refresh.DurationModel;
import com.ixbevia.nextlibabc.data.model.sub.refresh.ShowDuration;
import com.jalmelia.fakeimess.ui.MainActivity;
import com.text.message.conversation.prank.R;

import extensions.BindingAdapters;

import kotlin.Unit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import prefs.AdsPreferences;

/** The app's own ad logic, through MainActivity and the ad preferences, on the stand-in SDKs. */
@RunWith(RobolectricTestRunner.class)
public class AdsTest {
    private MainActivity activity;
    private AdsPreferences prefs;
    /**
     * Collects the interstitial callback results in call order: true once a house ad is closed,
     * false when nothing is shown.
     */
    private final List<Boolean> results = new ArrayList<>();

    @Before
    public void start() {
        // The preferences are one shared instance; each test's app starts with its own.
        AdsPreferences.instance = null;
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Fetched after the activity is built, so prefs is whatever instance the activity's
        // startup left in place.
        prefs = AdsPreferences.getInstance(activity);
    }

    private void idle() {
        // Advances the main looper clock by one second and runs what falls due, so posted
        // callbacks and fragment transactions finish before assertions.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    private void store(Object section) {
        // Serialises the section with the preferences' own gson wrapper and stores it under
        // KEY_AD_NETWORK_ followed by the section's fully qualified class name.
        prefs.put("KEY_AD_NETWORK_" + section.getClass().getName(), prefs.gson.g(section));
    }

    private void showInterstitial() {
        // The callback is a Kotlin function type, so the lambda must return Unit.INSTANCE. Idling
        // afterwards lets a posted result arrive.
        activity.showInterstitial(result -> {
            results.add(result);
            return Unit.INSTANCE;
        });
        idle();
    }

    private DialogFragment houseAd() {
        // The house ad is added under the tag ShowAds, so null means no house ad is on screen.
        return (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("ShowAds");
    }

    private static AdsModel ad(String title) {
        AdsModel ad = new AdsModel();
        ad.setUrl("https://play.google.com/store/apps/details?id=house.app");
        ad.setTitle(Collections.singletonList(title));
        ad.setShortDes(Collections.singletonList("A house app"));
        ad.setActionButton("Install");
        ad.setRate(4.5f);
        return ad;
    }

    @Test
    public void withNoAdConfigNoAdShowsAndTheCallerGoesOn() {
        // With no section stored there is nothing to show: the caller gets false and no dialog is
        // added.
        showInterstitial();
        assertEquals(Collections.singletonList(false), results);
        assertNull(houseAd());
    }

    @Test
    public void theHouseAdShowsOnceThenTheCooldownRefuses() {
        store(new AppAmong(1, 0, 0, 1));
        store(new MyAss(1, 0));
        store(new ShowDuration(0, 60));
        CampaignModel campaign = new CampaignModel(Collections.singletonList(ad("Best App")), "s1", 4);
        // The campaign JSON is encoded with BindingAdapters.encode before storing, the form
        // TopAppAdLoader reads back in the round-trip test.
        prefs.putString("key_Ads_TopApp", BindingAdapters.encode(prefs.gson.g(campaign)));

        showInterstitial();
        DialogFragment dialog = houseAd();
        assertNotNull(dialog);
        // The dialog's root view is reached through its close button, so every TextView in the
        // dialog can be searched for the title.
        View content = dialog.getDialog().findViewById(R.id.btClose).getRootView();
        assertTrue(texts(content).contains("Best App"));
        View close = dialog.getDialog().findViewById(R.id.btClose);
        assertEquals(View.VISIBLE, close.getVisibility());
        // The callback has not fired while the dialog is open; closing it is what delivers true.
        assertTrue(results.isEmpty());

        close.performClick();
        idle();
        assertEquals(Collections.singletonList(true), results);

        // A second request straight after the first is refused: false is appended and no dialog
        // appears.
        showInterstitial();
        assertEquals(List.of(true, false), results);
        assertNull(houseAd());
    }

    @Test
    public void afterSixShowsTheNetworkShownLeastPerWeightGoesFirst() {
        store(new AppAmong(1, 1, 1, 0));
        store(new Gg(1, false, false, null, null));
        store(new MaxBid(1, false, false, null, null));
        AdManager adManager = activity.nextGenApp().getAdManager();
        List<String> shown = new ArrayList<>();
        // Each network's interstitial is replaced by an object that only records its name, so the
        // order of shows can be read from shown.
        adManager.getAdHandler().setInterstitialAd(new InterstitialAd() {
            @Override
            public void show(Activity activity) {
                shown.add("Admob");
            }
        });
        MaxAdHandler maxHandler = adManager.getMaxHandlers().get(activity);
        maxHandler.setMaxInterstitialAd(new MaxInterstitialAd("unit", activity) {
            @Override
            public boolean isReady() {
                return true;
            }

            @Override
            public void showAd() {
                shown.add("Max");
            }
        });

        // Admob at 6 shows against Max at 0 puts Max first; then Admob at 3 against Max at 9 puts
        // Admob first, giving the expected Max, Admob.
        prefs.setShowCount(AdType.Admob, 6);
        prefs.setShowCount(AdType.Max, 0);
        showInterstitial();
        prefs.setShowCount(AdType.Admob, 3);
        prefs.setShowCount(AdType.Max, 9);
        showInterstitial();

        assertEquals(List.of("Max", "Admob"), shown);
    }

    @Test
    public void aNativeSlotWithNoSourceEnabledHides() {
        NativeAdBinding binding = NativeAdBinding.inflate(LayoutInflater.from(activity), null, false);
        // Creating the binder attaches it to the binding. With no network section stored, the load
        // call leaves the slot gone, empty, and marked AdType.Empty.
        new NativeAdBinder(binding);
        binding.adView.b();
        idle();
        assertEquals(View.GONE, binding.nativeAdLayout.getVisibility());
        assertEquals(0, binding.nativeAdLayout.getAdContainerLayout().getChildCount());
        assertEquals(AdType.Empty.ordinal(), binding.nativeAdLayout.adTypeIndex);
    }

    @Test
    public void aSourceThatFailedThreeTimesWaitsFiveMinutes() {
        store(new MaxBid(1, true, true, "max-native", "max-banner"));
        String retries = "key_Count_Retry_Native_Max";
        // Three failures plus a load just now keep the first request from starting, so the counter
        // stays at three.
        prefs.sharedPreferences.edit().putInt(retries, 3).apply();
        prefs.setLoadTime(AdType.Max, true, System.currentTimeMillis());
        NativeAdBinding binding = NativeAdBinding.inflate(LayoutInflater.from(activity), null, false);
        new NativeAdBinder(binding);

        binding.adView.b();
        idle();
        assertEquals(3, prefs.preferences.getInt(retries, 0));

        // Moving the last load six minutes back passes the five-minute wait, so the request runs
        // again and the counter restarts.
        prefs.setLoadTime(AdType.Max, true, System.currentTimeMillis() - 6 * 60 * 1000L);
        binding.adView.b();
        idle();
        // The count starts again after the wait; the stand-in SDK's failure makes it 1.
        assertEquals(1, prefs.preferences.getInt(retries, 0));
        assertEquals(View.GONE, binding.nativeAdLayout.getVisibility());
    }

    @Test
    public void storedConfigRoundTripsThroughTheLoaders() throws Exception {
        Gg gg = new Gg(1, true, false, "native-unit", "banner-unit");
        InitInfo info = new InitInfo(new NetworkModel(gg, null, new MyAss(1, 1)), null,
                new DurationModel(new ShowDuration(30, 45)), new AmongModel(new AppAmong(1, 2, 3, 4), null));
        // NetworkInfoSaver writes each section of the InitInfo; the MaxBid section it lacks reads
        // back as null.
        new NetworkInfoSaver(activity, info, null).invoke(null, null);
        assertEquals(gg, prefs.getGg());
        assertNull(prefs.getMaxBid());
        assertEquals(new MyAss(1, 1), prefs.getMyAss());
        assertEquals(new ShowDuration(30, 45), prefs.getSection(ShowDuration.class));
        assertEquals(new AppAmong(1, 2, 3, 4), prefs.getSection(AppAmong.class));

        AdsModel only = ad("Top App");
        prefs.putString("key_Ads_TopApp", BindingAdapters.encode(prefs.gson.g(new CampaignModel(List.of(only), "s", 4))));
        // With one ad in the campaign, the top-app loader returns exactly that ad.
        assertEquals(only, new TopAppAdLoader(activity, null).invoke(null, null));

        List<AdsModel> forApp = List.of(ad("One"), ad("Two"));
        prefs.putString("key_Ads_For_App", BindingAdapters.encode(prefs.gson.g(new AppForOtherModel(forApp))));
        assertEquals(forApp, new AppAdsLoader(activity, null).invoke(null, null));
    }

    private static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        collect(view, texts);
        return texts;
    }

    /**
     * Adds the view's own text if it is a TextView, then recurses into each child, so nested text
     * at any depth is found.
     */
    private static void collect(View view, List<String> out) {
        if (view instanceof TextView) {
            out.add(String.valueOf(((TextView) view).getText()));
        }
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), out);
            }
        }
    }
}
