/*
 * A ViewFlipper that cycles one-line notices. The constructor sets a 3-second flip interval and
 * in/out animations that slide by the view's own height, so the new line rises from below while
 * the old one leaves through the top. startWithList rebuilds every child from the given list each
 * time it is called and restarts flipping.
 */
package com.jalleto.dianbo.module.goods.views.noticeview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.animation.TranslateAnimation;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import com.jalleto.dianbo.module.common.bindingconfig.BindingConfig;

import java.util.List;

/**
 * The home page's notice ticker: one line per notice (avatar and title), flipped upwards in turn.
 */
public class MarqueeView extends ViewFlipper {

    private static final int FLIP_INTERVAL = 3000;
    private static final int ANIM_DURATION = 500;

    public MarqueeView(Context context) {
        this(context, null);
    }

    public MarqueeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFlipInterval(FLIP_INTERVAL);
        setInAnimation(slide(1f, 0f));
        setOutAnimation(slide(0f, -1f));
    }

    /**
     * Offsets are fractions of the view's own height: slide(1, 0) starts one height below and ends
     * in place, and slide(0, -1) ends one height above, each taking 500 ms.
     */
    private static Animation slide(float fromY, float toY) {
        Animation animation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, fromY, Animation.RELATIVE_TO_SELF, toY);
        animation.setDuration(ANIM_DURATION);
        return animation;
    }

    /**
     * Replaces the lines with the given notices and starts flipping when there is more than one.
     */
    public void startWithList(List<? extends NoticeModelImp> notices) {
        // Flipping is stopped before the children are removed, so it never runs over the old
        // lines.
        stopFlipping();
        removeAllViews();
        // A null list leaves the ticker empty and stopped, and an empty list ends the same way
        // after the loop.
        if (notices == null) {
            return;
        }
        float density = getResources().getDisplayMetrics().density;
        for (NoticeModelImp notice : notices) {
            LinearLayout line = new LinearLayout(getContext());
            line.setGravity(Gravity.CENTER_VERTICAL);
            ImageView avatar = new ImageView(getContext());
            // The avatar is a 20dp square, e.g. 40px at density 2.
            int size = (int) (20 * density);
            line.addView(avatar, new LinearLayout.LayoutParams(size, size));
            BindingConfig.loadImage(avatar, notice.getAvatar());
            TextView title = new TextView(getContext());
            title.setSingleLine(true);
            title.setPadding((int) (6 * density), 0, 0, 0);
            title.setText(notice.getNoticeTitle());
            line.addView(title);
            addView(line);
        }
        // A single notice is shown without flipping.
        if (notices.size() > 1) {
            startFlipping();
        }
    }
}
