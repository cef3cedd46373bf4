package com.GarsaVel.Poppy.PlayGame.UI;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * The image buttons of the app's screens.
 */
public class ImageViews extends AppCompatImageView {

    public ImageViews(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
