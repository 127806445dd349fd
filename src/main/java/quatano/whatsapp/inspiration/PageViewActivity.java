/*
 * Full-screen pager of quotes with buttons that send, copy or share the quote on the current page,
 * plus a banner ad and an interstitial ad. onCreate builds the pager with PageViewAdapter, jumps
 * to the page named by the currentIndex extra, and fades pages as they slide. Each button handler
 * later reads mViewPager's current item and takes the quote at that position from
 * QuoteListAdapter.items, so the pager and that list must stay in the same order. The ads are set
 * up last through CommonUtilites.
 */
package quatano.whatsapp.inspiration;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.ActionBarActivity;
import android.text.ClipboardManager;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.widget.Button;
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class PageViewActivity extends ActionBarActivity {

    Button btnWhatsapp;
    Button btnShare;
    Button btnCopy;
    private AdView adView;

    /**
     * The button handlers read the current page from it.
     */
    ViewPager mViewPager;
    static int index = 0;
    PagerAdapter adapter;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.viewpager_main);

        mViewPager = (ViewPager) findViewById(R.id.pager);
        adapter = new PageViewAdapter(PageViewActivity.this);
        mViewPager.setAdapter(adapter);

        // Without a currentIndex extra, the pager stays on page 0 and CommonUtilites.currentIndex
        // keeps its previous value.
        Bundle bundle = getIntent().getExtras();
        if(bundle != null && bundle.containsKey("currentIndex")){
            CommonUtilites.currentIndex = bundle.getInt("currentIndex");
            mViewPager.setCurrentItem(CommonUtilites.currentIndex);
        }

        // Fades each page by its distance from the centre. Position 0 is fully opaque, 0.25 or
        // -0.25 gives alpha 0.75, and any page at or beyond one page away is transparent. setAlpha
        // needs API 11, so older devices get plain sliding with no fade.
        mViewPager.setPageTransformer(false, new ViewPager.PageTransformer() {
            @TargetApi(Build.VERSION_CODES.HONEYCOMB) @SuppressLint("NewApi")
            @Override
            public void transformPage(View page, float position) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
                    if (position <= -1.0f || position >= 1.0f) {
                        page.setAlpha(0.0f);
                    } else if (position == 0.0f) {
                        page.setAlpha(1.0f);
                    } else {
                        page.setAlpha(1.0f - Math.abs(position));
                    }
                }
            }
        });

        btnCopy = (Button)findViewById(R.id.btnCopy);
        btnShare = (Button)findViewById(R.id.btnShare);
        btnWhatsapp = (Button)findViewById(R.id.btnWhatsapp);

        // Each button is one twelfth of the stored screen height, for example 160 pixels on a
        // 1920-pixel screen.
        btnCopy.getLayoutParams().height = CommonUtilites.screenHeight/12;
        btnShare.getLayoutParams().height = CommonUtilites.screenHeight/12;
        btnWhatsapp.getLayoutParams().height = CommonUtilites.screenHeight/12;

        btnWhatsapp.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                try{
                    String shareBody = QuoteListAdapter.items.get(mViewPager.getCurrentItem()).getQuote();
                    // An explicit component intent aimed at one app's contact picker. If that app
                    // is absent, startActivity throws, and any exception in this block shows the
                    // not-installed toast.
                    ComponentName com = new ComponentName("com.whatsapp", "com.whatsapp.ContactPicker");
                    Intent oShareIntent = new Intent();
                    oShareIntent.setComponent(com);
                    oShareIntent.setType("text/plain");
                    oShareIntent.putExtra(Intent.EXTRA_TEXT, shareBody);
                    startActivity(oShareIntent);
                }catch (Exception e){
                    Toast.makeText(getApplicationContext(),"No Whatsapp Installed in the phone",Toast.LENGTH_SHORT).show();
                }
            }
        });

        btnCopy.setOnClickListener(new OnClickListener() {
            @SuppressLint("NewApi")
            @Override
            public void onClick(View v) {
                String shareBody = QuoteListAdapter.items.get(mViewPager.getCurrentItem()).getQuote();

                try{
                    // The clipboard API changed at API 11. Older devices use the text-only
                    // ClipboardManager imported above; newer ones get a ClipData with a plain-text
                    // label.
                    if(Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB) {
                        android.text.ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                        clipboard.setText(shareBody);
                    } else {
                        android.content.ClipboardManager clipboard = (android.content.ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                        android.content.ClipData clip = android.content.ClipData.newPlainText("msg text", shareBody);
                        clipboard.setPrimaryClip(clip);
                    }
                    Toast.makeText(getApplicationContext(),"Quote Copy to Clipborad", Toast.LENGTH_SHORT).show();
                }catch(Exception e){
                    e.printStackTrace();
                }
            }
        });

        btnShare.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                String shareBody = QuoteListAdapter.items.get(mViewPager.getCurrentItem()).getQuote();
                // Opens the system chooser so the user can pick any app that accepts plain text;
                // the quote goes in both the subject and the body.
                Intent sharingIntent = new Intent(Intent.ACTION_SEND);
                sharingIntent.setType("text/plain");
                sharingIntent.putExtra(Intent.EXTRA_SUBJECT, shareBody);
                sharingIntent.putExtra(Intent.EXTRA_TEXT, shareBody);
                startActivity(Intent.createChooser(sharingIntent, "Share With"));
            }
        });

        try{
            // CreateAd must run before DisplayInterstitialAdd, which reads the interstitial that
            // CreateAd creates. Because loads finish asynchronously, an interstitial is shown here
            // only if an earlier load has already completed.
            CommonUtilites.CreateAd(this);
            adView = (AdView) this.findViewById(R.id.adView);
            adView.setAdListener(new AdListener() {
                @Override
                public void onAdLoaded() {
                    // The banner is made visible only once an ad has arrived.
                    adView.setVisibility(View.VISIBLE);
                    super.onAdLoaded();
                }
            });

            AdRequest adRequest = new AdRequest.Builder().build();
            adView.loadAd(adRequest);
            CommonUtilites.DisplayInterstitialAdd();
        }catch(Exception e){
            e.printStackTrace();
        }

    }

    @Override
    protected void onDestroy() {
        // The banner is released with its screen, so it and its listener do not keep the screen.
        if (adView != null) {
            adView.destroy();
        }
        super.onDestroy();
    }
}
