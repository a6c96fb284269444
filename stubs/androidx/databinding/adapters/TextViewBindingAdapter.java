// Stand-in for the data-binding adapters library (not served by any registry): the setters that the
// generated bindings call.
package androidx.databinding.adapters;

import android.graphics.drawable.Drawable;
import android.text.Spanned;
import android.widget.TextView;

public class TextViewBindingAdapter {
    /** Sets the text unless it is already shown, so a rebind does not move the cursor. */
    public static void setText(TextView view, CharSequence text) {
        CharSequence old = view.getText();
        if (text == old || (text == null && old.length() == 0)) {
            return;
        }
        if (text instanceof Spanned || text == null || !text.toString().contentEquals(old)) {
            view.setText(text);
        }
    }

    public static void setDrawableLeft(TextView view, Drawable drawable) {
        Drawable[] drawables = view.getCompoundDrawables();
        setBounds(drawable);
        view.setCompoundDrawables(drawable, drawables[1], drawables[2], drawables[3]);
    }

    public static void setDrawableRight(TextView view, Drawable drawable) {
        Drawable[] drawables = view.getCompoundDrawables();
        setBounds(drawable);
        view.setCompoundDrawables(drawables[0], drawables[1], drawable, drawables[3]);
    }

    private static void setBounds(Drawable drawable) {
        if (drawable != null) {
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        }
    }
}
