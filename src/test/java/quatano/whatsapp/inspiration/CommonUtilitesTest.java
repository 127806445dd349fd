/*
 * Robolectric tests for the CommonUtilites helpers: quote loading, SMS sending with its toasts,
 * the connectivity check and the interstitial ad flow. setOnline switches the network state
 * through the shadow ConnectivityManager. The ad tests rely on the InterstitialAd in this build,
 * which loads only while an active network is connected and reports itself closed when shown.
 */
package quatano.whatsapp.inspiration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.SmsManager;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class CommonUtilitesTest {

    private final Application context = RuntimeEnvironment.getApplication();

    private final ConnectivityManager connectivity = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
    /**
     * Captured before any test changes them, so setOnline(true) can put back the original networks
     * and active network.
     */
    private final NetworkInfo[] networks = connectivity.getAllNetworkInfo();
    private final NetworkInfo active = connectivity.getActiveNetworkInfo();

    private void setOnline(boolean online) {
        // Going offline replaces each network type with a DISCONNECTED copy; going online restores
        // the saved original. A null active network makes the InterstitialAd's load fail.
        for (NetworkInfo network : networks) {
            shadowOf(connectivity).setNetworkInfo(network.getType(), online ? network : ShadowNetworkInfo.newInstance(
                    NetworkInfo.DetailedState.DISCONNECTED, network.getType(), 0, true, NetworkInfo.State.DISCONNECTED));
        }
        shadowOf(connectivity).setActiveNetworkInfo(online ? active : null);
    }

    @Test
    public void loadQuotesGivesTheHundredQuotesWithoutId85() {
        List<QuoteListAdapter.Item> quotes = CommonUtilites.loadQuotes();
        Set<Integer> ids = new HashSet<Integer>();
        for (QuoteListAdapter.Item quote : quotes) {
            ids.add(quote.getID());
        }
        // Together these mean 100 distinct IDs, with 85 absent and 101 present, so the numbering
        // skips 85 rather than ending at 100.
        assertEquals(100, quotes.size());
        assertEquals(100, ids.size());
        assertFalse(ids.contains(85));
        assertTrue(ids.contains(101));
    }

    @Test
    public void sendSmsSendsToTheNumberWithIndiasCode() {
        CommonUtilites.SendSMS("9876543210", "Keep going", context);
        assertEquals("+919876543210", shadowOf(SmsManager.getDefault()).getLastSentTextMessageParams().getDestinationAddress());
        assertEquals("Keep going", shadowOf(SmsManager.getDefault()).getLastSentTextMessageParams().getText());
        assertEquals("SMS sent.", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void sendSmsThatFailsSaysSo() {
        // The test expects an empty message to take the failure path and show the failure toast
        // instead of "SMS sent.".
        CommonUtilites.SendSMS("9876543210", "", context);
        assertEquals("SMS faild, please try again.", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void isConnectingToInternetTellsWhetherAnyNetworkIsConnected() {
        assertTrue(CommonUtilites.isConnectingToInternet(context));
        setOnline(false);
        assertFalse(CommonUtilites.isConnectingToInternet(context));
    }

    @Test
    public void anInterstitialShowsOnceLoadedAndTheNextLoadsWhenItCloses() {
        CommonUtilites.CreateAd(context);
        // Created while online, the first ad is loaded. A second true straight after means a fresh
        // ad was available once the first had closed.
        assertTrue(CommonUtilites.DisplayInterstitialAdd());
        assertTrue(CommonUtilites.DisplayInterstitialAdd());
    }

    @Test
    public void adCounterShowsOnTheTenthCountedCallAndStartsAgain() {
        CommonUtilites.CreateAd(context);
        // Trace: starting at 1, nine counted calls reach 10, and the next call shows the ad and
        // resets the counter to 1.
        CommonUtilites.AdCounter = 1;
        for (int call = 1; call <= 9; call++) {
            CommonUtilites.DisplayAsAdCounter();
        }
        assertEquals(10, CommonUtilites.AdCounter);
        CommonUtilites.DisplayAsAdCounter();
        assertEquals(1, CommonUtilites.AdCounter);
    }

    @Test
    public void adCounterCountsNothingOffline() {
        CommonUtilites.CreateAd(context);
        // Offline, a call at the count that would otherwise show the ad leaves the counter at 10.
        CommonUtilites.AdCounter = 10;
        setOnline(false);
        CommonUtilites.DisplayAsAdCounter();
        assertEquals(10, CommonUtilites.AdCounter);
    }

    @Test
    public void adCounterRetriesALoadThatFailed() {
        CommonUtilites.CreateAd(context);
        // The ad loaded while online, so the first display succeeds. The reload that follows fails
        // offline, so the second display reports false until the counter call retries the load
        // online.
        setOnline(false);
        assertTrue(CommonUtilites.DisplayInterstitialAdd());
        assertFalse(CommonUtilites.DisplayInterstitialAdd());

        setOnline(true);
        CommonUtilites.DisplayAsAdCounter();
        assertTrue(CommonUtilites.DisplayInterstitialAdd());
    }
}
