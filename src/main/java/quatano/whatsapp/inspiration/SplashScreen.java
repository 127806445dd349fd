package quatano.whatsapp.inspiration;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import static quatano.whatsapp.inspiration.CommonUtilites.mContext;

/**
 * This class provides the splash screen
 */
public class SplashScreen extends Activity {

    TextView txtName;
    ImageView imgLogo;
    RelativeLayout layoutLogo;
    Thread background;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash_screen);

        // The shared context points at this activity until a later activity replaces it.
        mContext = this;

        txtName = (TextView) findViewById(R.id.txtName);

        imgLogo = (ImageView) findViewById(R.id.imgLogo);
        layoutLogo = (RelativeLayout) findViewById(R.id.layoutLogo);

        // The fade-in starts here, on the main thread, which alone may touch the views.
        Animation animation = AnimationUtils.loadAnimation(SplashScreen.this, R.anim.fade_in);
        layoutLogo.startAnimation(animation);

        background = new Thread() {
            public void run() {
                try {
                    // This runs off the main thread, so the wait never blocks the UI.
                    sleep(3000);
                    Intent intent = new Intent(SplashScreen.this, MainActivity.class);
                    startActivity(intent);
                    // Finishing removes the splash from the back stack, so pressing back never
                    // returns to it.
                    finish();
                } catch (InterruptedException e) {
                    // onDestroy cut the wait short: the splash was closed, so no main screen opens.
                }
            }
        };
        background.start();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        background.interrupt();
    }
}
