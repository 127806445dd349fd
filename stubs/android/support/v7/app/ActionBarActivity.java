/*
 * Stand-in for the support library's ActionBarActivity (appcompat is not served here):
 * a plain Activity, as the app calls nothing more on it.
 */
package android.support.v7.app;

import android.app.Activity;

/**
 * Unlike appcompat's, this has no support action bar.
 */
public class ActionBarActivity extends Activity {
}
