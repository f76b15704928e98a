// Stand-in for Toasty (not served by any registry reachable here): info toasts are real Toasts
// with the text; Config keeps the colour and typeface that the app sets.
package es.dmoral.toasty;

import android.content.Context;
import android.graphics.Typeface;
import android.widget.Toast;

public class Toasty {
    private static int infoColor;
    private static Typeface typeface;

    public static Toast info(Context context, CharSequence message) {
        return info(context, message, Toast.LENGTH_SHORT, true);
    }

    public static Toast info(Context context, CharSequence message, int duration, boolean withIcon) {
        return Toast.makeText(context, message, duration);
    }

    public static class Config {
        private int infoColor = Toasty.infoColor;
        private Typeface typeface = Toasty.typeface;

        public static Config getInstance() {
            return new Config();
        }

        public Config setInfoColor(int color) {
            infoColor = color;
            return this;
        }

        public Config setToastTypeface(Typeface toastTypeface) {
            typeface = toastTypeface;
            return this;
        }

        public void apply() {
            Toasty.infoColor = infoColor;
            Toasty.typeface = typeface;
        }
    }
}
