package prinera.com.playgisto;

import android.app.Application;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.onesignal.OneSignal;

import prinera.com.playgisto.request.RequestCall;
import prinera.com.playgisto.utils.Network;

/**
 * Starts the image loader that ExtendNotification uses and OneSignal, whose app id comes from
 * the manifest's onesignal_app_id, and hands the application context to Network and RequestCall.
 */
public class App extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        Network.init(this);
        RequestCall.init(this);
        ImageLoader.getInstance().init(ImageLoaderConfiguration.createDefault(this));
        OneSignal.startInit(this).init();
    }
}
