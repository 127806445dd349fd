package quatano.whatsapp.inspiration;

public final class BuildConfig {
    public final static boolean DEBUG = true;
}
