// Stand-in for BasePopup's BaseLazyPopupWindow (razerdp.basepopup), which the served 3.x
// artifact lacks: only the members the app calls, over android.widget.PopupWindow. The content
// view is made on the first show.
package razerdp.basepopup;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

public abstract class BaseLazyPopupWindow {

    private final Context mContext;
    private PopupWindow mPopupWindow;
    private int mGravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;

    public BaseLazyPopupWindow(Context context) {
        mContext = context;
    }

    public Context getContext() {
        return mContext;
    }

    public abstract View onCreateContentView();

    public void onViewCreated(View contentView) {
    }

    protected View createPopupById(int layoutId) {
        return LayoutInflater.from(mContext).inflate(layoutId, null, false);
    }

    /**
     * Where the popup shows against its anchor: TOP above it, otherwise below; LEFT, RIGHT or
     * CENTER_HORIZONTAL aligned with it.
     */
    public void setPopupGravity(int gravity) {
        mGravity = gravity;
    }

    public void showPopupWindow(View anchor) {
        if (mPopupWindow == null) {
            View content = onCreateContentView();
            mPopupWindow = new PopupWindow(content, ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT, true);
            // Unlike BasePopup, which dims the screen behind its popups by default, this stub
            // shows the popup over a transparent background with no dimming.
            mPopupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            mPopupWindow.setOutsideTouchable(true);
            onViewCreated(content);
        }
        View content = mPopupWindow.getContentView();
        content.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        int width = content.getMeasuredWidth();
        int height = content.getMeasuredHeight();
        int horizontal = mGravity & Gravity.HORIZONTAL_GRAVITY_MASK;
        int x = horizontal == Gravity.CENTER_HORIZONTAL ? (anchor.getWidth() - width) / 2
                : horizontal == Gravity.RIGHT ? anchor.getWidth() - width : 0;
        int y = (mGravity & Gravity.VERTICAL_GRAVITY_MASK) == Gravity.TOP ? -(anchor.getHeight() + height) : 0;
        mPopupWindow.showAsDropDown(anchor, x, y);
    }

    public boolean isShowing() {
        return mPopupWindow != null && mPopupWindow.isShowing();
    }

    public void dismiss() {
        if (mPopupWindow != null) {
            mPopupWindow.dismiss();
        }
    }
}
