package quatano.whatsapp.inspiration;

import android.app.Activity;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

/**
 * Shows the about text in the shared script font, with a banner ad that stays hidden until it
 * loads, and may show an interstitial on open.
 */
public class AboutActivity extends Activity{
    TextView txtDescription;
    private AdView adView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_about);

        txtDescription = (TextView)findViewById(R.id.txtDescription);
        // The shared font is loaded here too, as the grid that also loads it may not have opened yet.
        CommonUtilites.segoe_printFont = Typeface.createFromAsset(getAssets(), "fonts/segoe_print.ttf");
        txtDescription.setTypeface(CommonUtilites.segoe_printFont);

        try{
            CommonUtilites.CreateAd(this);
            adView = (AdView) this.findViewById(R.id.adView);
            adView.setAdListener(new AdListener() {
                @Override
                public void onAdLoaded() {
                    adView.setVisibility(View.VISIBLE);
                    super.onAdLoaded();
                }
            });

            AdRequest adRequest = new AdRequest.Builder().build();
            adView.loadAd(adRequest);
            // Shows the interstitial only if one has already loaded, so a first open usually shows
            // nothing; the request above completes later.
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
