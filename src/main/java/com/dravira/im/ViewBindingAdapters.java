/*
 * Data-binding adapters that let layout XML set custom attributes on chat views: image loading,
 * animated visibility, RelativeLayout alignment rules, margins, padding and tint. Most adapters
 * cast getLayoutParams() to RelativeLayout.LayoutParams, so a bound view must sit in a
 * RelativeLayout or binding throws ClassCastException; gravity needs a LinearLayout instead. The
 * later attributes are aliases that delegate to the earlier methods.
 */
package com.dravira.im;

import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.ColorInt;
import androidx.annotation.IdRes;
import androidx.databinding.BindingAdapter;

import com.brinolin.common.imageloader.ImageLoader;
import com.dorredor.boosterus.R;

public class ViewBindingAdapters {
    @BindingAdapter("IM_imageUrl")
    public static void loadImage(ImageView view, String url) {
        // Hands the URL to ImageLoader.loadSizedImage together with the view's Context.
        ImageLoader.loadSizedImage(view.getContext(), url, view);
    }

    @BindingAdapter("visibility")
    public static void setVisibility(View view, int visible) {
        // Returning when the state is unchanged keeps a rebind from replaying the animation;
        // binding GONE to a view that is already GONE does nothing.
        if (view.getVisibility() == visible)
            return;

        view.setVisibility(visible);

        // Both INVISIBLE and GONE play the exit animation.
        if (visible == View.VISIBLE)
            view.startAnimation(AnimationUtils.loadAnimation(view.getContext(), R.anim.im_enter_anim));
        else
            view.startAnimation(AnimationUtils.loadAnimation(view.getContext(), R.anim.im_exit_anim));

    }


    @BindingAdapter("alignParentLeft")
    public static void alignParentLeft(View view, Boolean alignLeft) {
        // The Boolean is unboxed, so a null binding value throws NullPointerException. The
        // opposite rule is removed so that a recycled view switches sides instead of holding both
        // rules.
        if (alignLeft) {
            ((RelativeLayout.LayoutParams) view.getLayoutParams()).addRule(RelativeLayout.ALIGN_PARENT_LEFT);
            ((RelativeLayout.LayoutParams) view.getLayoutParams()).removeRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        } else {
            ((RelativeLayout.LayoutParams) view.getLayoutParams()).addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
            ((RelativeLayout.LayoutParams) view.getLayoutParams()).removeRule(RelativeLayout.ALIGN_PARENT_LEFT);
        }
    }


    /**
     * The float cast truncates, so 12.7 becomes 12; the existing params object is changed in
     * place.
     */
    @BindingAdapter("marginLeft")
    public static void setMarginLeft(View view, float marginLeft) {
        ((RelativeLayout.LayoutParams) view.getLayoutParams()).leftMargin = (int) marginLeft;
    }

    @BindingAdapter("marginRight")
    public static void setMarginRight(View view, float marginRight) {
        ((RelativeLayout.LayoutParams) view.getLayoutParams()).rightMargin = (int) marginRight;
    }

    /**
     * Unlike the other layout adapters, this cast requires a LinearLayout parent.
     */
    @BindingAdapter("gravity")
    public static void setGravity(View view, int gravity) {
        ((LinearLayout.LayoutParams) view.getLayoutParams()).gravity = gravity;
    }

    @BindingAdapter("alignParentRight")
    public static void alignParentRight(View view, Boolean alignRight) {
        // Mirror of alignParentLeft: alignParentRight(view, true) leaves the same rules as
        // alignParentLeft(view, false).
        if (alignRight) {
            ((RelativeLayout.LayoutParams) view.getLayoutParams()).addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
            ((RelativeLayout.LayoutParams) view.getLayoutParams()).removeRule(RelativeLayout.ALIGN_PARENT_LEFT);
        } else {
            ((RelativeLayout.LayoutParams) view.getLayoutParams()).addRule(RelativeLayout.ALIGN_PARENT_LEFT);
            ((RelativeLayout.LayoutParams) view.getLayoutParams()).removeRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        }
    }

    @BindingAdapter("toRightOf")
    public static void setToRightOf(View view, @IdRes int id) {
        RelativeLayout.LayoutParams params = ((RelativeLayout.LayoutParams) view.getLayoutParams());
        // Zero means no anchor and removes RIGHT_OF; any other value is taken as a sibling view
        // id.
        if (id == 0) {
            params.removeRule(RelativeLayout.RIGHT_OF);
        } else {
            params.addRule(RelativeLayout.RIGHT_OF, id);
        }
    }

    @BindingAdapter("toLeftOf")
    public static void setToLeftOf(View view, @IdRes int id) {
        RelativeLayout.LayoutParams params = ((RelativeLayout.LayoutParams) view.getLayoutParams());
        // Zero clears the rule here as in toRightOf, but for LEFT_OF.
        if (id == 0) {
            params.removeRule(RelativeLayout.LEFT_OF);
        } else {
            params.addRule(RelativeLayout.LEFT_OF, id);
        }
    }

    @BindingAdapter("colorFilter")
    public static void setColorFilter(ImageView view, @ColorInt int color) {
        view.setColorFilter(color);
    }

    @BindingAdapter("enabledState")
    public static void setEnabledState(ImageView view, boolean enabled) {
        view.setEnabled(enabled);
    }

    @BindingAdapter("paddingStart")
    public static void setPaddingStart(View view, float paddingStart) {
        // Reads the current top, end and bottom padding so only the start side changes. Relative
        // padding follows layout direction, with start on the left in left-to-right layouts.
        view.setPaddingRelative((int) paddingStart, view.getPaddingTop(), view.getPaddingEnd(), view.getPaddingBottom());
    }

    @BindingAdapter("paddingEnd")
    public static void setPaddingEnd(View view, float paddingEnd) {
        view.setPaddingRelative(view.getPaddingStart(), view.getPaddingTop(), (int) paddingEnd, view.getPaddingBottom());
    }

    /**
     * The view starts after the target (RIGHT_OF), as toRightOf.
     */
    @BindingAdapter("startAlignTarget")
    public static void setStartAlignTarget(View view, @IdRes int id) {
        setToRightOf(view, id);
    }

    /**
     * The view ends before the target (LEFT_OF), as toLeftOf.
     */
    @BindingAdapter("endAlignTarget")
    public static void setEndAlignTarget(View view, @IdRes int id) {
        setToLeftOf(view, id);
    }

    /**
     * True puts the view on the right side of its row, false on the left.
     */
    @BindingAdapter("horizontalGravity")
    public static void BindingHorizontalGravity(View view, boolean right) {
        // Delegates to the alignParentRight rules, not to a gravity value.
        alignParentRight(view, right);
    }

    @BindingAdapter("marginStart")
    public static void BindingMarginStart(View view, float marginStart) {
        // Writes leftMargin through setMarginLeft, with the same truncation.
        setMarginLeft(view, marginStart);
    }

    @BindingAdapter("marginEnd")
    public static void BindingMarginEnd(View view, float marginEnd) {
        // Writes rightMargin through setMarginRight.
        setMarginRight(view, marginEnd);
    }

    /**
     * The message body's start rule id (RIGHT_OF the avatar), as toRightOf.
     */
    @BindingAdapter("bodyStartRule")
    public static void BindingBackground(View view, @IdRes int id) {
        // A zero id removes RIGHT_OF, as in toRightOf.
        setToRightOf(view, id);
    }

    /**
     * The message body's end rule id (LEFT_OF the avatar), as toLeftOf.
     */
    @BindingAdapter("bodyEndRule")
    public static void BindingMinimumHeight(View view, @IdRes int id) {
        setToLeftOf(view, id);
    }
}
