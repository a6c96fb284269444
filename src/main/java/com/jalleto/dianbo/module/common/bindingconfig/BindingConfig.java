/*
 * Static data binding adapters and image helpers used from layouts. The text adapters wrap the
 * bound string in a SpannableStringBuilder, place size, color and bold spans at positions found by
 * searching for '¥' and '/', or hand the span building to SpannableTextViewUtils, and then set the
 * result on the TextView. The image helpers either pass an ImageConfigImpl to ImageLoader or call
 * Glide directly with RequestOptions for placeholder, circle crop and rounded corners. The layout
 * adapters change one layout or padding value and then set the params back on the view so it lays
 * out again. Where requireAll is false, an unbound int or boolean arrives as 0 or false.
 */
package com.jalleto.dianbo.module.common.bindingconfig;

import android.graphics.Paint;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.core.content.ContextCompat;
import androidx.databinding.BindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.GranularRoundedCorners;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.jalleto.dianbo.module.common.R;
import com.jalleto.dianbo.module.common.utils.SpannableTextViewUtils;
import com.jalleto.dianbo.module.common.utils.StringUtils;
import com.jalleto.dianbo.module.common.utils.UIUtil;
import com.jalleto.dianbo.module.common.views.drawable.RoundButtonDrawable;
import com.jalleto.dianbo.plugin.imageloader.ImageConfigImpl;
import com.jalleto.dianbo.plugin.imageloader.ImageLoader;

/**
 * 设置binding属性的地方
 */
public class BindingConfig {

    public static final String POINT = ".";
    public static final int POINT_SIZE = 10;

    /**
     * 设置字符串内包含数字，其他红色高亮
     *
     * @param tv
     * @param value
     */
    @BindingAdapter("textIntNumberRedColorStyle")
    public static void textIntNumberRedColorStyle(TextView tv, String value) {
        // The red comes from R.color.red_bg, so this color is fixed here. setIntegerColor does the
        // same styling with a color taken from the layout.
        int color = ContextCompat.getColor(tv.getContext(), R.color.red_bg);


        SpannableStringBuilder stringBuilder = SpannableTextViewUtils.getIntNumberHighLightStyle(
                value, color);

        tv.setText(stringBuilder);
    }

    /**
     * 字符串包含，高亮
     */
    @BindingAdapter(value = {"lightValue", "label", "lightColor"}, requireAll = false)
    public static void changeMoneyColor(TextView tv, String content, String light, int color) {

        // Both the text and the part to highlight must be non-empty; otherwise the TextView keeps
        // what it showed before. When lightColor is unbound, color arrives as 0.
        if (!TextUtils.isEmpty(content) && !TextUtils.isEmpty(light)) {
            SpannableString message = SpannableTextViewUtils.getHighlightStyle(content,
                    light, color);
            tv.setText(message);
        }
    }

    /**
     * 设置文字多种格式
     *
     * @param tv
     * @param content       展示内容
     * @param smallTextSize 需要变小的字体大小(dp)
     * @param isBold        是否加粗
     * @param pointSize     小数点大小（0时为正常）
     */
    @BindingAdapter(requireAll = false, value = {"sizeSpan", "smallTextSize", "isBold",
            "pointSize"})
    public static void textSizeSpan(TextView tv, String content, int smallTextSize, boolean
            isBold, int pointSize) {

        if (content == null || content.length() == 0) {
            return;
        }
        int pos = -1;
        StringBuilder sb = new StringBuilder();
        sb.append(content);

        pos = sb.indexOf("¥");
        pos = pos < 0 ? -1 : pos;

        // The sign span runs from index 0 through the first '¥', so any text before the sign
        // shrinks with it. With no '¥', pos + 1 is 0 and the span is empty. The true flag makes
        // every size here a dp value.
        SpannableStringBuilder span = new SpannableStringBuilder(sb.toString());

        //设置人民币符号的大小
        span.setSpan(new AbsoluteSizeSpan(smallTextSize, true), 0, pos + 1,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        //设置 / 及之后文字的大小
        int slashIndex = sb.indexOf("/");
        // slashIndex > 0 skips a string that starts with '/'. Example: "¥12.50/月" gives pos 0 and
        // slashIndex 6, so "¥" and "/月" take smallTextSize while "12.50" keeps the view's size.
        if (slashIndex > 0) {
            span.setSpan(new AbsoluteSizeSpan(smallTextSize, true), slashIndex, content.length(),
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        // Bold covers the whole string, not only the digits.
        if (isBold) {
            span.setSpan(new StyleSpan(android.graphics.Typeface.BOLD), 0, content.length(),
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        // A pointSize of 0 or below skips setCentSpannableSize.
        if (pointSize > 0) {
            //设置小数点大小
            SpannableTextViewUtils.setCentSpannableSize(span, pointSize);
        }
        tv.setText(span);
    }

    /**
     * 金额处理
     *
     * @param tv
     * @param price
     * @param size
     */
    @BindingAdapter(value = {"textValue", "moneySignSize"})
    public static void changeMoneySignSize(TextView tv, String price, int size) {

        // requireAll is left at its default here, so this adapter runs only when both attributes
        // are bound.
        if (TextUtils.isEmpty(price)) {
            return;
        }
        // Example: "12.5" becomes "¥12.5". A price that already has the sign anywhere is left
        // unchanged.
        if (!price.contains("¥")) {
            price = "¥" + price;
        }

        SpannableStringBuilder builder = new SpannableStringBuilder(price);

        // Every '¥' in the string gets the size, not only the first one.
        for (int i = 0; i < price.length(); i++) {
            if (price.substring(i, i + 1).equals("¥")) {
                builder.setSpan(new AbsoluteSizeSpan(size, true), i, i + 1, Spanned
                        .SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        tv.setText(builder);

    }

    /**
     * 改变字体的颜色与大小和样式
     *
     * @param tv
     * @param normalColor   整个字体的颜色
     * @param intNumberSize 数字的大小
     * @param isBold        数字是否加粗
     * @param moneySignSize ¥的改变大小（这里默认，¥符号与文字的大小相同）
     * @param pointSize     小数点大小
     */
    @BindingAdapter(requireAll = false, value = {"textValue", "moneyColor", "moneySize",
            "moneySignColor", "isMoneyBold", "moneySignAfterTextColor", "moneySignSize",
            "pointSize"})
    public static void changeMoneySizeAndColor(TextView tv, String content,
                                               int normalColor, int intNumberSize, int moneySignColor,
                                               boolean isBold, int moneySignAfterTextColor, int moneySignSize, int pointSize) {

        if (TextUtils.isEmpty(content)) {
            return;
        }

        // Span ranges here use pos. With no '¥', pos is -1, so the sign color, after-text color
        // and sign size are skipped.
        try {
            // getIntNumberSpecStyle builds the base styling from normalColor, intNumberSize and
            // isBold, and the spans below are added on top of that result.
            SpannableStringBuilder style = SpannableTextViewUtils.getIntNumberSpecStyle(content,
                    normalColor, intNumberSize, isBold);
            int pos = content.indexOf("¥");
            pos = pos < 0 ? -1 : pos;

            // Without a '¥' the base style is shown at once, and the text is set again at the end
            // after any point sizing.
            if (pos < 0) {
                tv.setText(style);
            }

            if (pos >= 0 && moneySignColor != 0) {
                //设置人民币符号的颜色
                style.setSpan(new ForegroundColorSpan(moneySignColor), pos, pos + 1, Spannable
                        .SPAN_INCLUSIVE_EXCLUSIVE);

            }

            // This color spans from the sign to the end of the text. Example: for "¥9.90" all five
            // characters take it.
            if (pos >= 0 && moneySignAfterTextColor != 0) {
                style.setSpan(new ForegroundColorSpan(moneySignAfterTextColor), pos, content
                        .length(), Spannable
                        .SPAN_INCLUSIVE_EXCLUSIVE);
            }

            if (pos >= 0 && moneySignSize != 0) {
                //设置人民币符号的大小
                style.setSpan(new AbsoluteSizeSpan(moneySignSize, true), pos, pos + 1, Spanned
                        .SPAN_EXCLUSIVE_EXCLUSIVE);
            }

            // Unlike the sign spans, this step runs whether or not the text has a '¥'.
            if (pointSize != 0) {
                //设置小数点的大小
                SpannableTextViewUtils.setCentSpannableSize(style, pointSize);
            }
            tv.setText(style);

        } catch (IndexOutOfBoundsException e) {
            // A span index outside the text ends up here, and the view falls back to the plain
            // string.
            e.fillInStackTrace();
            tv.setText(content);
        }
    }

    /**
     * 加载普通图片
     */
    @BindingAdapter(value = {"imageUrl", "defaultImage", "isCircle"}, requireAll = false)
    public static void loadImage(ImageView view, final String url, @DrawableRes int defAndErr,
                                 boolean isCircle) {
        // The load is skipped only when there is neither a URL nor a default image. With a default
        // and no URL, the loader still gets a request that carries the default as both placeholder
        // and error picture.
        if (TextUtils.isEmpty(url) && defAndErr == 0) {
            return;
        }
        ImageLoader.instance().loadImage(view.getContext(), ImageConfigImpl.builder()
                .placeholder(defAndErr)
                .isCircle(isCircle)
                .errorPic(defAndErr)
                .url(url)
                .imageView(view)
                .build());
    }

    /**
     * 加载本地图片资源
     */
    public static void loadImage(ImageView view, Integer resId, @DrawableRes int defAndErr,
                                 boolean isCircle) {
        // A null or 0 resId does nothing. isCircle picks Glide's circle crop options instead of
        // empty ones.
        if (resId == null || resId == 0) {
            return;
        }
        RequestOptions options = isCircle ? RequestOptions.circleCropTransform() : new RequestOptions();
        // Only a positive resource id is set as placeholder and error; 0 or a negative id sets
        // neither.
        if (defAndErr > 0) {
            options = options.placeholder(defAndErr).error(defAndErr);
        }
        Glide.with(view.getContext()).load(resId).apply(options).into(view);
    }

    /**
     * 加载圆角图片，四角同一半径(dp)
     */
    public static void loadRadiuImage(ImageView view, String url, @DrawableRes int defAndErr,
                                      float radius) {
        if (TextUtils.isEmpty(url) && defAndErr == 0) {
            return;
        }
        // CenterCrop runs before rounding, so the corners are cut from the cropped image. The dp
        // radius is converted and held at no less than 1 px, so a radius of 0 still gives 1.
        RequestOptions options = new RequestOptions().transform(new CenterCrop(),
                new RoundedCorners(Math.max(1, UIUtil.dip2px(radius))));
        if (defAndErr > 0) {
            options = options.placeholder(defAndErr).error(defAndErr);
        }
        Glide.with(view.getContext()).load(url).apply(options).into(view);
    }

    /**
     * 加载部分圆角图片：只有为true的角带半径(dp)
     */
    public static void loadPartRadiusImage(ImageView view, String url, float radius,
                                           boolean topLeft, boolean topRight, boolean bottomLeft,
                                           boolean bottomRight) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        float px = UIUtil.dip2px(radius);
        // GranularRoundedCorners takes top-left, top-right, bottom-right, bottom-left, which is
        // why bottomRight comes before bottomLeft here. A false flag gives that corner a radius of
        // 0.
        RequestOptions options = new RequestOptions().transform(new CenterCrop(),
                new GranularRoundedCorners(topLeft ? px : 0, topRight ? px : 0,
                        bottomRight ? px : 0, bottomLeft ? px : 0));
        Glide.with(view.getContext()).load(url).apply(options).into(view);
    }

    public static void loadImage(ImageView view, final String url, @DrawableRes int defAndErr) {
        loadImage(view, url, defAndErr, false);
    }

    public static void loadImageWithIcDefault(ImageView view, final String url) {
        // Uses loading_pic_dark as both the placeholder and the error image.
        loadImage(view, url, R.drawable.loading_pic_dark);
    }

    public static void loadImage(ImageView view, final String url) {
        // -1 is not 0, so an empty URL still passes the check in the four-argument loadImage, and
        // a request reaches ImageLoader with -1 as the placeholder and error id.
        loadImage(view, url, -1);
    }

    /**
     * 添加点击事件
     *
     * @param view     添加点击事件的view
     * @param listener
     */
    @BindingAdapter({"addOnViewClickListener"})
    public static void addOnViewClickListener(View view, View.OnClickListener listener) {
        view.setOnClickListener(listener);
    }

    @BindingAdapter("addItemDecoration")
    public static void addItemDecoration(RecyclerView recyclerView, RecyclerView
            .ItemDecoration itemDecoration) {
        // A null decoration is ignored. Each call appends to the decorations the RecyclerView
        // already has.
        if (itemDecoration != null) {
            recyclerView.addItemDecoration(itemDecoration);
        }
    }

    /**
     * linearLayout权重属性赋值
     *
     * @param view
     * @param weight
     */
    @BindingAdapter("layout_weight")
    public static void setWeight(View view, float weight) {
        // The cast needs the view's params to be LinearLayout.LayoutParams, that is, a
        // LinearLayout parent; any other params type throws ClassCastException.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) view.getLayoutParams();
        layoutParams.weight = weight;
        view.setLayoutParams(layoutParams);
    }

    /**
     * 设置view宽度
     *
     * @param view  要设置宽度的视图
     * @param width 宽度int 值
     */
    @BindingAdapter("layout_width")
    public static void setWidth(View view, int width) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        // The value goes straight into the params, so it is read as pixels or as a LayoutParams
        // constant such as MATCH_PARENT.
        params.width = width;
        view.setLayoutParams(params);
    }

    /**
     * 设置view高度
     *
     * @param view   要设置高度的视图
     * @param height 高度int 值
     */
    @BindingAdapter("layout_height")
    public static void setHeight(View view, int height) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        params.height = height;
        view.setLayoutParams(params);
    }

    /**
     * 设置view宽度
     *
     * @param view  要设置宽度的视图
     * @param width 宽度int 值
     */
    @BindingAdapter("layout_width")
    public static void setLayoutWidth(View view, int width) {
        // Same steps as setWidth, bound to the same attribute name.
        ViewGroup.LayoutParams params = view.getLayoutParams();
        params.width = width;
        view.setLayoutParams(params);
    }

    @BindingAdapter(value = {"addBetweenLine", "isSign"}, requireAll = false)
    public static void addBetweenLine(TextView view, String text, boolean isSign) {
        // setFlags replaces the whole flag set with strike-through only, which drops
        // anti-aliasing, so the next line turns it back on.
        view.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        view.getPaint().setAntiAlias(true);
        if (isSign) {
            // Example: with isSign true, "99" shows as "¥99".
            view.setText("¥" + text);
        } else {
            view.setText(text);
        }
    }

    @BindingAdapter("htmlText")
    public static void setHtmlText(TextView view, String text) {
        // Empty text leaves the view's current content in place.
        if (!StringUtils.isEmpty(text)) {
            view.setText(Html.fromHtml(text));
        }
    }

    @BindingAdapter({"text", "integerColor"})
    public static void setIntegerColor(TextView view, String text, int color) {
        if (!StringUtils.isEmpty(text)) {
            // Same styling as textIntNumberRedColorStyle, with the color taken from the layout;
            // both attributes must be bound.
            SpannableStringBuilder stringBuilder = SpannableTextViewUtils.getIntNumberHighLightStyle(
                    text, color);
            view.setText(stringBuilder);
        }
    }

    @BindingAdapter("android:layout_marginTop")
    public static void setTopMargin(View view, float topMargin) {
        // The params must be MarginLayoutParams. The float is rounded, so 12.6 becomes 13, and the
        // other three margins are kept.
        final ViewGroup.MarginLayoutParams layoutParams =
                (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        layoutParams.setMargins(layoutParams.leftMargin, Math.round(topMargin),
                layoutParams.rightMargin, layoutParams.bottomMargin);
        view.setLayoutParams(layoutParams);
    }

    @BindingAdapter("android:paddingRight")
    public static void setPaddingRight(View view, int right) {
        // Only the right padding changes; the other three sides are read back from the view.
        view.setPadding(view.getPaddingLeft(), view.getPaddingTop(), right, view.getPaddingBottom());
    }

    @BindingAdapter("android:layout_marginBottom")
    public static void setBottomMargin(View view, float bottomMargin) {
        final ViewGroup.MarginLayoutParams layoutParams =
                (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        layoutParams.setMargins(layoutParams.leftMargin, layoutParams.topMargin,
                layoutParams.rightMargin, Math.round(bottomMargin));
        view.setLayoutParams(layoutParams);
    }

    @BindingAdapter("android:layout_marginRight")
    public static void setRightMargin(View view, float rightMargin) {
        final ViewGroup.MarginLayoutParams layoutParams =
                (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        layoutParams.setMargins(layoutParams.leftMargin, layoutParams.topMargin,
                Math.round(rightMargin), layoutParams.bottomMargin);
        view.setLayoutParams(layoutParams);
    }

    @BindingAdapter("android:layout_marginLeft")
    public static void setLeftMargin(View view, float leftMargin) {
        final ViewGroup.MarginLayoutParams layoutParams =
                (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        layoutParams.setMargins(Math.round(leftMargin), layoutParams.topMargin,
                layoutParams.rightMargin, layoutParams.bottomMargin);
        view.setLayoutParams(layoutParams);
    }

    @BindingAdapter(value = {"radiusTopLeft", "radiusTopRight", "radiusBottomLeft",
            "radiusBottomRight"}, requireAll = false)
    public static void setViewRadius(View view, int radiusTopLeft, int radiusTopRight, int
            radiusBottomLeft, int radiusBottomRight) {

        // The cast requires the background to be a RoundButtonDrawable.
        RoundButtonDrawable background =
                (RoundButtonDrawable) view.getBackground();
        // If all four radii are 0 or below, the background is left untouched.
        if (radiusTopLeft > 0 || radiusTopRight > 0 || radiusBottomLeft > 0 || radiusBottomRight >
                0) {
            // Each radius is written twice, as an x and a y value, in the order top-left,
            // top-right, bottom-right, bottom-left. Example: topLeft 8 and bottomLeft 8 with the
            // others at 0 gives {8,8,0,0,0,0,8,8}, which rounds only the left side.
            float[] cornerRadii = {radiusTopLeft, radiusTopLeft, radiusTopRight, radiusTopRight,
                    radiusBottomRight, radiusBottomRight, radiusBottomLeft, radiusBottomLeft};
            background.setCornerRadii(cornerRadii);
            UIUtil.setBackgroundKeepingPadding(view, background);
        }
    }
}
