// Stand-in for the slider's TextSliderView with the constructor that the app calls,
// TextSliderView(Context, int colourRes), which the served slider 1.1.5 lacks (its own
// TextSliderView is left off the class path). It shows the picture with the description over a
// band of the given colour.
package com.daimajia.slider.library.SliderTypes;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.daimajia.slider.library.R;

public class TextSliderView extends BaseSliderView {
    private final int colourRes;

    public TextSliderView(Context context, int colourRes) {
        super(context);
        this.colourRes = colourRes;
    }

    @Override
    public View getView() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.render_type_text, null);
        ImageView target = view.findViewById(R.id.daimajia_slider_image);
        TextView description = view.findViewById(R.id.description);
        description.setText(getDescription());
        view.findViewById(R.id.description_layout).setBackgroundColor(ContextCompat.getColor(getContext(), colourRes));
        bindEventAndShow(view, target);
        return view;
    }
}
