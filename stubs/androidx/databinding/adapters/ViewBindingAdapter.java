// Stand-in for the data-binding adapters library (not served by any registry): the setters that the
// generated bindings call.
package androidx.databinding.adapters;

import android.graphics.drawable.Drawable;
import android.view.View;

public class ViewBindingAdapter {
    public static void setBackground(View view, Drawable drawable) {
        view.setBackground(drawable);
    }

    /**
     * Rounds with Math.round, unlike the library, which turns a small nonzero padding such as 0.3
     * into 1 rather than 0. The same holds for the top and right setters below.
     */
    public static void setPaddingLeft(View view, float padding) {
        view.setPadding(Math.round(padding), view.getPaddingTop(), view.getPaddingRight(), view.getPaddingBottom());
    }

    public static void setPaddingTop(View view, float padding) {
        view.setPadding(view.getPaddingLeft(), Math.round(padding), view.getPaddingRight(), view.getPaddingBottom());
    }

    public static void setPaddingRight(View view, float padding) {
        view.setPadding(view.getPaddingLeft(), view.getPaddingTop(), Math.round(padding), view.getPaddingBottom());
    }

    public static void setOnClick(View view, View.OnClickListener clickListener, boolean clickable) {
        view.setOnClickListener(clickListener);
        view.setClickable(clickable);
    }
}
