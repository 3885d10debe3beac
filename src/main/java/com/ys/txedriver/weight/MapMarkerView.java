package com.ys.txedriver.weight;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.View;

/**
 * Marker icon: the image resource drawn scaled to w x h (dp).
 */
public class MapMarkerView extends View {

    private Bitmap bitmap;
    private int width;
    private int height;

    public MapMarkerView(Context context, int w, int h, int res) {
        super(context);
        float density = context.getResources().getDisplayMetrics().density;
        width = (int) (w * density);
        height = (int) (h * density);
        bitmap = BitmapFactory.decodeResource(context.getResources(), res);
        // Size is known up front so the view can be drawn to a bitmap without a parent layout.
        measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
        layout(0, 0, width, height);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (bitmap != null) {
            canvas.drawBitmap(bitmap, null, new Rect(0, 0, getWidth(), getHeight()), null);
        }
    }
}
