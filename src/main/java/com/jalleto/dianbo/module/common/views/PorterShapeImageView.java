/*
 * Masks the image's drawing with a shape drawable. The picture is drawn into an offscreen layer,
 * then the mask is drawn into a second layer whose paint uses DST_IN. On restore, the picture
 * stays only where the mask has alpha. Without a mask, or before the view has a size, it falls
 * back to the plain ImageView drawing.
 */
package com.jalleto.dianbo.module.common.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.jalleto.dianbo.module.common.R;

/**
 * ImageView whose picture is cut to the shape of a mask drawable (psiv_shape); only where the
 * mask is opaque is the picture seen. Without a mask it is a plain ImageView.
 */
public class PorterShapeImageView extends AppCompatImageView {

    private final Drawable mShape;
    /**
     * This is the paint the mask layer is composited with. Its DST_IN mode, set in the
     * constructor, keeps the layer below only where this layer is opaque.
     */
    private final Paint mMaskPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public PorterShapeImageView(Context context) {
        this(context, null);
    }

    public PorterShapeImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PorterShapeImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.PorterShapeImageView, defStyleAttr, 0);
        mShape = ta.getDrawable(R.styleable.PorterShapeImageView_psiv_shape);
        ta.recycle();
        mMaskPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_IN));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // A zero width or height would make an empty layer, so the plain drawing is used until the
        // view is laid out.
        if (mShape == null || getWidth() == 0 || getHeight() == 0) {
            super.onDraw(canvas);
            return;
        }
        int layer = canvas.saveLayer(0, 0, getWidth(), getHeight(), null);
        super.onDraw(canvas);
        // Restoring this layer later blends the mask onto the picture through mMaskPaint.
        int maskLayer = canvas.saveLayer(0, 0, getWidth(), getHeight(), mMaskPaint);
        mShape.setBounds(0, 0, getWidth(), getHeight());
        mShape.draw(canvas);
        // The order is needed. The mask layer must be restored first so that it cuts the picture,
        // and only then does the outer layer put the cut picture onto the real canvas.
        canvas.restoreToCount(maskLayer);
        canvas.restoreToCount(layer);
    }
}
