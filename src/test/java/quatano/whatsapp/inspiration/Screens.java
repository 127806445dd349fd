package quatano.whatsapp.inspiration;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import org.robolectric.Robolectric;

/**
 * Plays Android's part between screens: creates the activity that a screen started, from its intent.
 */
class Screens {

    static Activity next(Activity from) throws ClassNotFoundException {
        // Takes the next started intent off the queue. If none was started, the next step throws a
        // NullPointerException.
        return open(shadowOf(from).getNextStartedActivity());
    }

    static Activity open(Intent intent) throws ClassNotFoundException {
        // The intent must name its component; an implicit intent fails here.
        Class<? extends Activity> screen = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(screen, intent).setup().get();
    }
}
