/*
 * Reaches the about screen the way a user would: it clicks the home screen's About button and lets
 * Screens create the started activity from its intent. It then checks that screen's text, typeface
 * and banner.
 */
package quatano.whatsapp.inspiration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AboutActivityTest {

    @Test
    public void showsTheAboutTextInTheScriptFontAndItsBannerOnceLoaded() throws Exception {
        MainActivity home = Robolectric.setupActivity(MainActivity.class);
        home.btnAbout.performClick();
        AboutActivity about = (AboutActivity) Screens.next(home);

        assertEquals(about.getString(R.string.about_text), about.txtDescription.getText().toString());
        // Checked first so that the typeface comparison below cannot pass merely because both
        // sides are null.
        assertNotNull(CommonUtilites.segoe_printFont);
        assertEquals(CommonUtilites.segoe_printFont, about.txtDescription.getTypeface());
        assertEquals(View.VISIBLE, about.findViewById(R.id.adView).getVisibility());
    }
}
