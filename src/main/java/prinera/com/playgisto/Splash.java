/*
 * Decides at launch whether to continue. checkNetwork either starts HomeScreen and finishes this
 * activity, or reveals the error icon, message and retry button. The retry click runs the same
 * check again.
 */
package prinera.com.playgisto;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import net.steamcrafted.materialiconlib.MaterialIconView;

import prinera.com.playgisto.utils.Network;
import prinera.com.playgisto.utils.SPref;

/**
 * The launcher: goes on to HomeScreen when online, otherwise shows the error and a retry button.
 */
public class Splash extends AppCompatActivity {
    @BindView(R.id.nicon)
    MaterialIconView nicon;
    @BindView(R.id.micon)
    MaterialIconView micon;
    @BindView(R.id.title_l)
    TextView titleL;
    @BindView(R.id.net_err)
    TextView netErr;
    @BindView(R.id.retry)
    Button retry;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The stored theme is applied before the layout is inflated.
        setTheme(SPref.getThemeStyle(this));
        setContentView(R.layout.splash);
        ButterKnife.bind(this);
        checkNetwork();
    }

    private void checkNetwork() {
        if (Network.isNetworkAvailable()) {
            startActivity(new Intent(this, HomeScreen.class));
            // finish removes the splash, so going back from HomeScreen does not return to it.
            finish();
        } else {
            // These views are only ever made visible here. A later failed retry finds them already
            // shown, and a successful one leaves them as the activity finishes.
            nicon.setVisibility(View.VISIBLE);
            netErr.setVisibility(View.VISIBLE);
            retry.setVisibility(View.VISIBLE);
        }
    }

    @OnClick(R.id.retry)
    public void onViewClicked() {
        checkNetwork();
    }
}
