/*
 * Shows every quote in a grid and opens the pager screen for the tapped one. onCreate first stores
 * the screen size, this activity as context and the shared font in CommonUtilites, then loads the
 * quotes into QuoteListAdapter.items before attaching the adapter, since both adapters read these
 * statics when they build views. On return from the pager the grid scrolls to the position the
 * pager last recorded. Ad setup runs last, and a failure there is only printed.
 */
package quatano.whatsapp.inspiration;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.GridView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import static quatano.whatsapp.inspiration.CommonUtilites.CreateAd;
import static quatano.whatsapp.inspiration.CommonUtilites.DisplayInterstitialAdd;
import static quatano.whatsapp.inspiration.CommonUtilites.currentIndex;
import static quatano.whatsapp.inspiration.CommonUtilites.loadQuotes;
import static quatano.whatsapp.inspiration.CommonUtilites.mContext;
import static quatano.whatsapp.inspiration.CommonUtilites.screenHeight;
import static quatano.whatsapp.inspiration.CommonUtilites.screenWidth;
import static quatano.whatsapp.inspiration.CommonUtilites.segoe_printFont;

/**
 * This class shows all the quotes in a grid
 */
public class QuoteActivity extends Activity {

    GridView gridView;
    public static QuoteListAdapter adapter;

    private AdView adView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.list);


        WindowManager windowManager = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics metrics = new DisplayMetrics();
        windowManager.getDefaultDisplay().getMetrics(metrics);
        // Pixel sizes for the views: the grid badge width and the pager text and badge sizes are
        // fractions of these.
        screenHeight = metrics.heightPixels;
        screenWidth = metrics.widthPixels;
        mContext = this;

        segoe_printFont = Typeface.createFromAsset(getAssets(), "fonts/segoe_print.ttf");

        gridView = (GridView) findViewById(R.id.gridview);
        adapter = new QuoteListAdapter(getApplicationContext());

        // Replaces the list read by both adapters; getCount reads it on each call, so filling it
        // after the adapter is made but before setAdapter is enough.
        QuoteListAdapter.items = loadQuotes();

        gridView.setAdapter(adapter);
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view,
                                    int position, long id) {

                Intent i = new Intent(QuoteActivity.this, PageViewActivity.class);
                i.putExtra("currentIndex", position);
                // Started for a result so that onActivityResult runs on return; the request code
                // 100 is not checked there.
                startActivityForResult(i, 100);
            }
        });

        try {
            CreateAd(this);
            adView = (AdView) findViewById(R.id.adView);
            // The banner is made visible only once an ad has actually loaded.
            adView.setAdListener(new AdListener(){
                public void onAdLoaded() {
                    adView.setVisibility(View.VISIBLE);
                    super.onAdLoaded();
                }
            });
            AdRequest adRequest = new AdRequest.Builder().build();
            adView.loadAd(adRequest);

            DisplayInterstitialAdd();
        } catch (Exception e) {
            // Any failure during ad setup is printed and swallowed, so the grid still works
            // without ads.
            e.printStackTrace();
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The request code, result code and intent are ignored; the position comes from the shared
        // currentIndex set by PageViewAdapter.
        gridView.smoothScrollToPosition(currentIndex);
        super.onActivityResult(requestCode, resultCode, data);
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
