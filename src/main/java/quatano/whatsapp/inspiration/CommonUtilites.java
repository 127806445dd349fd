/*
 * Static helpers shared by the screens: a quote list builder, a network check, an SMS sender, and
 * one interstitial ad for the whole process, with a call counter that paces how often that ad is
 * shown. Screens call CreateAd first. It records the calling context, creates the interstitial
 * once, and requests a load. DisplayInterstitialAdd and DisplayAsAdCounter both depend on that
 * step, since they read the interstitial and mContext. The interstitial's listener keeps adError
 * in step with the last load result and requests a new ad whenever one is closed. All state lives
 * in static fields that every screen shares.
 */
package quatano.whatsapp.inspiration;

import android.content.Context;
import android.graphics.Typeface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.SmsManager;
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import java.util.ArrayList;
import java.util.List;

import quatano.whatsapp.inspiration.QuoteListAdapter.Item;

public class CommonUtilites {
    /**
     * Typeface that the screens load from assets before use (AboutActivity sets it in onCreate);
     * it stays null until a screen has assigned it.
     */
    public static  Typeface segoe_printFont;
    /**
     * Context from the latest CreateAd call, replaced on each call; createAd and
     * DisplayAsAdCounter both read it, so CreateAd must have run at least once before either is
     * used.
     */
    public static  Context mContext;

    /**
     * Screen size in pixels as stored here by other code; PageViewActivity sizes its buttons from
     * screenHeight, and both fields hold 0 until assigned.
     */
    public static int screenHeight;
    public static int screenWidth;
    public static String pref_Name = "helth_monitor";
    /**
     * Result of the interstitial's last load: onAdFailedToLoad sets it, onAdLoaded clears it, and
     * DisplayAsAdCounter reads it to decide whether to request another load.
     */
    private static boolean adError = false;
    /**
     * Holds the page position that PageViewActivity receives through its currentIndex extra; that
     * screen copies the extra here when it opens.
     */
    public static int currentIndex = 0;

    // counts calls since the last interstitial was shown
    static int AdCounter  = 2;

    /**
     * The single interstitial for the process, created lazily by createAd; it is null until the
     * first CreateAd call, and DisplayInterstitialAdd reads it without a null check.
     */
    private static InterstitialAd interstitial;

    /**
     * Entry point the screens call from onCreate. It stores the context for the other helpers,
     * then creates the interstitial if needed and requests an ad, so each screen opening starts
     * one more load whether or not an ad is already loaded.
     */
    public static void CreateAd(Context context){
        mContext = context;
        createAd();
    }

    /**
     * Sends the message to number through the default SmsManager, with the fixed "+91" prefix put
     * in front of number. No sent or delivery intents are passed, so the "SMS sent." toast means
     * only that sendTextMessage returned without throwing. Any exception from getDefault or
     * sendTextMessage leads to the failure toast and a printed stack trace instead.
     */
    public static void SendSMS(String number,String message,Context context){
        try

        {
            SmsManager smsManager = SmsManager.getDefault();
            smsManager.sendTextMessage("+91" + number, null, message, null, null);
            Toast.makeText(context, "SMS sent.", Toast.LENGTH_LONG).show();

        }

        catch (Exception e)
        {
            Toast.makeText(context,"SMS faild, please try again.",
                    Toast.LENGTH_LONG).show();
            e.printStackTrace();
        }
    }

    /**
     * Builds a fresh list on every call, so nothing is cached and each caller owns the copy it
     * gets. Each Item takes a quote text and the number passed beside it. These numbers are not
     * list positions: the item at index 0 carries 1. Code that looks quotes up by pager position
     * must therefore use the list order, not these numbers.
     */
    public static  List<Item> loadQuotes(){
        List<Item> items = new ArrayList<Item>();
        items.add(new Item("Start by doing what's necessary; then do what's possible; and suddenly you are doing the impossible.", 1));
        items.add(new Item("The best and most beautiful things in the world cannot be seen or even touched - they must be felt with the heart.", 2));
        items.add(new Item("I can't change the direction of the wind, but I can adjust my sails to always reach my destination.", 3));
        items.add(new Item("If opportunity doesn't knock, build a door.", 4));
        items.add(new Item("Perfection is not attainable, but if we chase perfection we can catch excellence.", 5));
        items.add(new Item("We know what we are, but know not what we may be.", 6));
        items.add(new Item("Nothing is impossible, the word itself says 'I'm possible'!", 7));
        items.add(new Item("Love the moment and the energy of that moment will spread beyond all boundaries.", 8));
        items.add(new Item("It is during our darkest moments that we must focus to see the light.", 9));
        items.add(new Item("Put your heart, mind, and soul into even your smallest acts. This is the secret of success.", 10));
        items.add(new Item("As we express our gratitude, we must never forget that the highest appreciation is not to utter words, but to live by them.", 11));
        items.add(new Item("My mission in life is not merely to survive, but to thrive; and to do so with some passion, some compassion, some humor, and some style.", 12));
        items.add(new Item("Health is the greatest gift, contentment the greatest wealth, faithfulness the best relationship.", 13));
        items.add(new Item("I hated every minute of training, but I said, 'Don't quit. Suffer now and live the rest of your life as a champion.'", 14));
        items.add(new Item("If you believe in yourself and have dedication and pride - and never quit, you'll be a winner. The price of victory is high but so are the rewards.", 15));
        items.add(new Item("The best preparation for tomorrow is doing your best today.", 16));
        items.add(new Item("Tears of joy are like the summer rain drops pierced by sunbeams.", 17));
        items.add(new Item("When the sun is shining I can do anything; no mountain is too high, no trouble too difficult to overcome.", 18));
        items.add(new Item("We must let go of the life we have planned, so as to accept the one that is waiting for us.", 19));
        items.add(new Item("Thousands of candles can be lighted from a single candle, and the life of the candle will not be shortened. Happiness never decreases by being shared.", 20));
        items.add(new Item("I will love the light for it shows me the way, yet I will endure the darkness because it shows me the stars.", 21));
        items.add(new Item("What lies behind you and what lies in front of you, pales in comparison to what lies inside of you.", 22));
        items.add(new Item("Even if I knew that tomorrow the world would go to pieces, I would still plant my apple tree.", 23));
        items.add(new Item("Happiness resides not in possessions, and not in gold, happiness dwells in the soul.", 24));
        items.add(new Item("Someone is sitting in the shade today because someone planted a tree a long time ago.", 25));
        items.add(new Item("It is in your moments of decision that your destiny is shaped.", 26));
        items.add(new Item("With self-discipline most anything is possible.", 27));
        items.add(new Item("Let us remember: One book, one pen, one child, and one teacher can change the world.", 28));
        items.add(new Item("Everyone here has the sense that right now is one of those moments when we are influencing the future.", 29));
        items.add(new Item("How wonderful it is that nobody need wait a single moment before starting to improve the world.", 30));
        items.add(new Item("All you need is the plan, the road map, and the courage to press on to your destination.", 31));
        items.add(new Item("Let us dream of tomorrow where we can truly love from the soul, and know love as the ultimate truth at the heart of all creation.", 32));
        items.add(new Item("Accept the things to which fate binds you, and love the people with whom fate brings you together, but do so with all your heart.", 33));
        items.add(new Item("Let your life lightly dance on the edges of Time like dew on the tip of a leaf.", 34));
        items.add(new Item("Two roads diverged in a wood and I - I took the one less traveled by, and that has made all the difference.", 35));
        items.add(new Item("Your present circumstances don't determine where you can go; they merely determine where you start.", 36));
        items.add(new Item("Follow your bliss and the universe will open doors where there were only walls.", 37));
        items.add(new Item("Be brave enough to live life creatively. The creative place where no one else has ever been.", 38));
        items.add(new Item("What we need is more people who specialize in the impossible.", 39));
        items.add(new Item("Thought is the wind, knowledge the sail, and mankind the vessel.", 40));
        items.add(new Item("Just don't give up trying to do what you really want to do. Where there is love and inspiration, I don't think you can go wrong.", 41));
        items.add(new Item("Let us make our future now, and let us make our dreams tomorrow's reality.", 42));
        items.add(new Item("If you accept the expectations of others, especially negative ones, then you never will change the outcome.", 43));
        items.add(new Item("Only those who have learned the power of sincere and selfless contribution experience life's deepest joy: true fulfillment.", 44));
        items.add(new Item("Every moment and every event of every man's life on earth plants something in his soul.", 45));
        items.add(new Item("When we seek to discover the best in others, we somehow bring out the best in ourselves.", 46));
        items.add(new Item("Happiness is not something you postpone for the future; it is something you design for the present.", 47));
        items.add(new Item("I have looked into your eyes with my eyes. I have put my heart near your heart.", 48));
        items.add(new Item("Look within. Within is the fountain of good, and it will ever bubble up, if thou wilt ever dig.", 49));
        items.add(new Item("Man never made any material as resilient as the human spirit.", 50));
        items.add(new Item("As people are walking all the time, in the same spot, a path appears.", 51));
        items.add(new Item("Do your little bit of good where you are; its those little bits of good put together that overwhelm the world.", 52));
        items.add(new Item("It is only in sorrow bad weather masters us; in joy we face the storm and defy it.", 53));
        items.add(new Item("Nurture your minds with great thoughts. To believe in the heroic makes heroes.", 54));
        items.add(new Item("The only way to discover the limits of the possible is to go beyond them into the impossible.", 55));
        items.add(new Item("What makes the desert beautiful is that somewhere it hides a well.", 56));
        items.add(new Item("When you have a dream, you've got to grab it and never let go.", 57));
        items.add(new Item("It is not ignorance but knowledge which is the mother of wonder.", 58));
        items.add(new Item("There is a loftier ambition than merely to stand high in the world. It is to stoop down and lift mankind a little higher.", 59));
        items.add(new Item("Your ordinary acts of love and hope point to the extraordinary promise that every human life is of inestimable value.", 60));
        items.add(new Item("Miracles are a retelling in small letters of the very same story which is written across the whole world in letters too large for some of us to see.", 61));
        items.add(new Item("I've been absolutely terrified every moment of my life - and I've never let it keep me from doing a single thing I wanted to do.", 62));
        items.add(new Item("Yesterday we obeyed kings and bent our necks before emperors. But today we kneel only to truth, follow only beauty, and obey only love.", 63));
        items.add(new Item("Do your little bit of good where you are; its those little bits of good put together that overwhelm the world.", 64));
        items.add(new Item("It is only in sorrow bad weather masters us; in joy we face the storm and defy it.", 65));
        items.add(new Item("Nurture your minds with great thoughts. To believe in the heroic makes heroes.", 66));
        items.add(new Item("The only way to discover the limits of the possible is to go beyond them into the impossible.", 67));
        items.add(new Item("We relish news of our heroes, forgetting that we are extraordinary to somebody too.", 68));
        items.add(new Item("There is a loftier ambition than merely to stand high in the world. It is to stoop down and lift mankind a little higher.", 69));
        items.add(new Item("Our time here is magic! It's the only space you have to realize whatever it is that is beautiful, whatever is true, whatever is great, whatever is potential, whatever is rare, whatever is unique, in. It's the only space.", 70));
        items.add(new Item("Your ordinary acts of love and hope point to the extraordinary promise that every human life is of inestimable value.", 71));
        items.add(new Item("Miracles are a retelling in small letters of the very same story which is written across the whole world in letters too large for some of us to see.", 72));
        items.add(new Item("I've been absolutely terrified every moment of my life - and I've never let it keep me from doing a single thing I wanted to do.", 73));
        items.add(new Item("Yesterday we obeyed kings and bent our necks before emperors. But today we kneel only to truth, follow only beauty, and obey only love.", 74));
        items.add(new Item("Do your little bit of good where you are; its those little bits of good put together that overwhelm the world.", 75));
        items.add(new Item("It is only in sorrow bad weather masters us; in joy we face the storm and defy it.", 76));
        items.add(new Item("Nurture your minds with great thoughts. To believe in the heroic makes heroes.", 77));
        items.add(new Item("The only way to discover the limits of the possible is to go beyond them into the impossible.", 78));
        items.add(new Item("It is not ignorance but knowledge which is the mother of wonder.", 79));
        items.add(new Item("There is a loftier ambition than merely to stand high in the world. It is to stoop down and lift mankind a little higher.", 80));
        items.add(new Item("Your ordinary acts of love and hope point to the extraordinary promise that every human life is of inestimable value.", 81));
        items.add(new Item("Miracles are a retelling in small letters of the very same story which is written across the whole world in letters too large for some of us to see.", 82));
        items.add(new Item("I've been absolutely terrified every moment of my life - and I've never let it keep me from doing a single thing I wanted to do.", 83));
        items.add(new Item("Yesterday we obeyed kings and bent our necks before emperors. But today we kneel only to truth, follow only beauty, and obey only love.", 84));
        items.add(new Item("Every heart that has beat strongly and cheerfully has left a hopeful impulse behind it in the world, and bettered the tradition of mankind.", 86));
        items.add(new Item("God sleeps in the minerals, awakens in plants, walks in animals, and thinks in man.", 87));
        items.add(new Item("Joy descends gently upon us like the evening dew, and does not patter down like a hailstorm.", 88));
        items.add(new Item("Whatever you vividly imagine, ardently desire, sincerely believe, and enthusiastically act upon... must inevitably come to pass!", 89));
        items.add(new Item("You are always free to change your mind and choose a different future, or a different past.", 90));
        items.add(new Item("Show me your hands. Do they have scars from giving? Show me your feet. Are they wounded in service? Show me your heart. Have you left a place for divine love?", 91));
        items.add(new Item("The Wright brothers flew right through the smoke screen of impossibility.", 92));
        items.add(new Item("I arise full of eagerness and energy, knowing well what achievement lies ahead of me.", 93));
        items.add(new Item("Every heart that has beat strongly and cheerfully has left a hopeful impulse behind it in the world, and bettered the tradition of mankind.", 94));
        items.add(new Item("Joy descends gently upon us like the evening dew, and does not patter down like a hailstorm.", 95));
        items.add(new Item("Whatever you vividly imagine, ardently desire, sincerely believe, and enthusiastically act upon... must inevitably come to pass!", 96));
        items.add(new Item("It seems to me we can never give up longing and wishing while we are thoroughly alive. There are certain things we feel to be beautiful and good, and we must hunger after them.", 97));
        items.add(new Item("Show me your hands. Do they have scars from giving? Show me your feet. Are they wounded in service? Show me your heart. Have you left a place for divine love?", 98));
        items.add(new Item("The meaning I picked, the one that changed my life: Overcome fear, behold wonder.", 99));
        items.add(new Item("I arise full of eagerness and energy, knowing well what achievement lies ahead of me.", 100));
        items.add(new Item("The only thing that ultimately matters is to eat an ice-cream cone, play a slide trombone, plant a small tree, good God, now you're free.", 101));
        return items;
    }

    /**
     * Returns true as soon as any network reported by getAllNetworkInfo is in the CONNECTED state.
     * It returns false when the connectivity service is unavailable, when the list is null or
     * empty, or when no entry is connected. The check covers only link state, not whether a given
     * server can be reached.
     */
    public static boolean  isConnectingToInternet(Context _context){
        ConnectivityManager connectivity = (ConnectivityManager) _context
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivity != null)
        {
            NetworkInfo[] info = connectivity.getAllNetworkInfo();
            if (info != null)
                for (int i = 0; i < info.length; i++)
                    if (info[i].getState() == NetworkInfo.State.CONNECTED)
                    {
                        return true;
                    }

        }
        return false;
    }

    /**
     * Creates the interstitial on first use and requests a new ad on every call, including calls
     * where the ad already exists or is loaded. It reads mContext, so it relies on CreateAd having
     * set that field.
     */
    private static void createAd(){
        if(interstitial == null){
            // Created at first use only, so later CreateAd calls with other contexts do not rebuild
            // it; it lives for the whole process, so it takes the application's context, not the
            // calling screen's.
            interstitial = new InterstitialAd(mContext.getApplicationContext());
            // The ad unit id is read from the app's string resources through whichever context was
            // passed to the first CreateAd call.
            interstitial.setAdUnitId(mContext.getResources().getString(R.string.ad_unit_id_interstitial));
            interstitial.setAdListener(new AdListener() {
                @Override
                public void onAdLoaded() {
                    adError = false;
                }

                // Requests the next ad as soon as one is dismissed, so a later
                // DisplayInterstitialAdd can find an ad loaded without another CreateAd call.
                @Override
                public void onAdClosed() {
                    AdRequest adRequest = new AdRequest.Builder().build();
                    interstitial.loadAd(adRequest);
                }

                @Override
                public void onAdFailedToLoad(int errorCode) {
                    // Stays true until a later load succeeds; while it is true, each counted call
                    // made online sends one more load request.
                    adError = true;
                    super.onAdFailedToLoad(errorCode);
                }
            });
        }

        // Runs on every call, so a retry started by DisplayAsAdCounter reuses the same object and
        // listener rather than building new ones.
        AdRequest adRequest = new AdRequest.Builder().build();
        interstitial.loadAd(adRequest);
    }

    /**
     * Shows the interstitial only when a load has finished, and returns whether it was shown. When
     * no ad is loaded it does nothing, starts no load, and returns false. Loads finish
     * asynchronously, so a load requested moments earlier in CreateAd may not show up here yet.
     */
    public static boolean DisplayInterstitialAdd(){
        boolean res = false;
        if (interstitial.isLoaded()) {
            interstitial.show();
            res = true;
        }
        return res;
    }
    /**
     * Paces interstitials by counting only the calls made while online; offline calls change
     * nothing. AdCounter starts at 2, so eight counted calls raise it to 10 and the ninth call
     * tries to show an ad. If the ad is shown, the counter is reset to 0 and then incremented to
     * 1, so the tenth counted call after that is the next attempt. If no ad was loaded, the
     * counter keeps climbing and every further counted call tries again.
     */
    public static void DisplayAsAdCounter(){
        if(isConnectingToInternet(mContext)){
            if(AdCounter >=10){
                if(DisplayInterstitialAdd()){
                    AdCounter = 0;
                }
            }
            // A failed last load is retried here, only on counted calls. The new load cannot be
            // shown by this same call, because the show check has already run.
            if(adError){
                createAd();
            }
            AdCounter ++;
        }
    }
}
