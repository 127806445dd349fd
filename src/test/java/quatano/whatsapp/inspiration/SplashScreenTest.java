/*
 * Checks the splash in real time. The logo layout runs an AlphaAnimation, and the activity
 * finishes within ten seconds but no sooner than three after the test began, having started
 * MainActivity.
 */
package quatano.whatsapp.inspiration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.animation.AlphaAnimation;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SplashScreenTest {

    @Test
    public void opensHomeAfterItsWaitAndFinishes() throws Exception {
        long start = System.currentTimeMillis();
        SplashScreen splash = Robolectric.setupActivity(SplashScreen.class);
        assertTrue(shadowOf(splash.layoutLogo).getAnimations().get(0) instanceof AlphaAnimation);

        // Polls real time in 20 ms steps. The ten-second cap makes a splash that never finishes
        // fail the test instead of hanging it.
        while (!splash.isFinishing() && System.currentTimeMillis() - start < 10000) {
            Thread.sleep(20);
        }
        assertTrue(splash.isFinishing());
        assertTrue(System.currentTimeMillis() - start >= 3000);
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
    }
}
