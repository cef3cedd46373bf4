package com.GarsaVel.Poppy.PlayGame.UI;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import java.util.Random;

/**
 * Background particles that rise slowly once start() is called. Positions are fractions of the
 * view's size; a particle that leaves the top comes back at the bottom.
 */
public class Particles extends View {

    private static final int COUNT = 30;

    public final float[] x = new float[COUNT], y = new float[COUNT], speed = new float[COUNT];
    public boolean running;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public Particles(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(0x66FFFFFF);
        Random random = new Random();
        for (int i = 0; i < COUNT; i++) {
            x[i] = random.nextFloat();
            y[i] = random.nextFloat();
            speed[i] = 0.001f + random.nextFloat() * 0.003f;
        }
    }

    public void start() {
        running = true;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        for (int i = 0; i < COUNT; i++) {
            if (running) {
                y[i] -= speed[i];
                if (y[i] < 0) y[i] += 1;
            }
            canvas.drawCircle(x[i] * getWidth(), y[i] * getHeight(), 4 + i % 4, paint);
        }
        if (running) postInvalidateOnAnimation();
    }
}
