// Stand-in for the material icon library (not served by any registry reachable here). It draws
// no glyph: it shows which IconValue is set as a plain shape, filled for an icon and outlined for
// its _OUTLINE form, and names the icon in its content description. The layout attribute
// app:materialIcon takes the icon's name.
package net.steamcrafted.materialiconlib;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.widget.ImageView;

import prinera.com.playgisto.R;

public class MaterialIconView extends ImageView {
    public MaterialIconView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.MaterialIconView);
        String name = a.getString(R.styleable.MaterialIconView_materialIcon);
        a.recycle();
        if (name != null) {
            setIcon(MaterialDrawableBuilder.IconValue.valueOf(name.toUpperCase()));
        }
    }

    public void setIcon(MaterialDrawableBuilder.IconValue icon) {
        GradientDrawable shape = new GradientDrawable();
        shape.setShape(GradientDrawable.OVAL);
        shape.setSize(48, 48);
        int colour = Color.rgb(200, 30, 40);
        if (icon.name().endsWith("_OUTLINE")) {
            shape.setStroke(4, colour);
        } else {
            shape.setColor(colour);
        }
        setImageDrawable(shape);
        setContentDescription(icon.name());
    }
}
