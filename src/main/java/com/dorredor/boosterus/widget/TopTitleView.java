/*
 * Builds the app's top title bar from the title_bar layout. The bar holds a back button or custom
 * left image, a title, and optional right-hand text, images and a count badge. XML attributes can
 * set the title and show a back button wired to the host activity. onMeasure keeps the title clear
 * of the side actions by switching between true centring and centring in the free space. Setters
 * change the visibility, content and listeners of the inflated views, which every constructor
 * looks up through init first.
 */
package com.dorredor.boosterus.widget;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.text.SpannableString;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;

import app.util.DisplayUtil;

import com.dorredor.boosterus.R;

public class TopTitleView extends LinearLayout
    implements View.OnClickListener{

    /**
     * Called only from setTopTitle, not when the title comes from XML in init.
     */
    public interface OnTitleChangeListener {
        void onTitleChanged(String title);
    }


    protected TextView rightTitle;
    private TextView redPoint;
    protected ImageView rightImage;
    protected View backButton;
    protected TextView titleText;
    protected ImageView headLogo;
    protected ImageView right1Image;
    protected View titleBar;
    /**
     * Last value given to setTopRightPointCount, kept even when the badge is hidden.
     */
    private int topRightPointCount =0;
    private OnTitleChangeListener titleListener;
    private ImageView leftImage;
    private LinearLayout leftTitleLayout;
    private View rightLayout;

    public  TopTitleView(Context context) {
        super(context);
        init(null);
    }
    public TopTitleView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }
    public TopTitleView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs);
    }


    /**
     * INVISIBLE keeps the badge's space in the layout.
     */
    public void hideRedPoint(){
        redPoint.setVisibility(INVISIBLE);
    }

    public void clearTitleBackground() {
        titleBar.setBackground(null);
    }

    public void hideBackButton() {
        backButton.setVisibility(GONE);
    }

    public void hideRightImage() {
        rightImage.setVisibility(GONE);
    }

    public void setRightVisibility(int visibility) {
        rightImage.setVisibility(visibility);
    }

    public void init(@Nullable AttributeSet attrs) {
        // Inflates into this view, so the lookups below search its new children.
        LayoutInflater.from(getContext()).inflate(R.layout.title_bar,this);
        titleBar = findViewById(R.id.title_bar);
        backButton = findViewById(R.id.iv_top_back);
        titleText = findViewById(R.id.tv_top_title);
        headLogo = findViewById(R.id.iv_top_head_logo);
        rightTitle = findViewById(R.id.tv_top_right_title);
        right1Image = findViewById(R.id.iv_top_right1);
        rightImage = findViewById(R.id.iv_top_right);
        leftTitleLayout = findViewById(R.id.ll_left_title);
        rightLayout = findViewById(R.id.ll_top_right);
        leftImage = findViewById(R.id.iv_left);
        redPoint = findViewById(R.id.tv_top_right_red_point);

        // Pushes the bar's content down by the status bar height, so its items start below that
        // strip.
        titleBar.setPadding(0, DisplayUtil.getStatusBarHeight(getContext()),0,0);

        if(attrs!=null){

            // If the title attribute is absent, getString returns null and the title is set empty.
            // The back button is shown only when the context is itself an Activity, so a wrapped
            // context skips it. The array is recycled as obtainStyledAttributes requires.
            TypedArray arry = getContext().obtainStyledAttributes(attrs, R.styleable.TopTitleView);
            String title = arry.getString(R.styleable.TopTitleView_ttvTitle);
            boolean isShowBack = arry.getBoolean(R.styleable.TopTitleView_ttvShowBack,false);

            if(isShowBack && getContext() instanceof  Activity){
                setBackButton((Activity)getContext());
            }
            titleText.setText(title);
            arry.recycle();
        }
    }

    /**
     * The title is centred on the bar when it fits between the actions on both sides; otherwise it is centred in the
     * room between them, cut short (ellipsized) if it is still too long, so it never runs over an action.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Takes the wider of the back button and the left title area, skipping GONE views.
        // INVISIBLE views still take room.
        int left = Math.max(backButton.getVisibility() == GONE ? 0 : backButton.getMeasuredWidth(),
                leftTitleLayout.getVisibility() == GONE ? 0 : leftTitleLayout.getMeasuredWidth());
        int right = rightLayout.getMeasuredWidth();
        int room = Math.max(0, titleBar.getMeasuredWidth() - left - right);
        // The full single-line text width plus compound paddings, which is what the title needs to
        // show unclipped.
        int text = (int) Math.ceil(titleText.getPaint().measureText(String.valueOf(titleText.getText())))
                + titleText.getTotalPaddingLeft() + titleText.getTotalPaddingRight();
        // A centred title needs the same clearance on both sides, so the wider side is subtracted
        // twice. Example with bar 1000, left 120 and right 200: a title of at most 600 is centred.
        // Text 650 gives room 680, start 120 + 15 = 135 and max width 680. Text 700 gives start
        // 120 and is ellipsized to 680.
        boolean centred = text <= titleBar.getMeasuredWidth() - 2 * Math.max(left, right);
        int start = centred ? 0 : left + Math.max(0, (room - text) / 2);
        int maxWidth = centred ? Integer.MAX_VALUE : room;
        // The cast requires the title's parent in title_bar to be a RelativeLayout.
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) titleText.getLayoutParams();
        // Params are changed and measured again only when something differs. Once the values
        // settle, no further layout request is made.
        if (params.getMarginStart() != start || titleText.getMaxWidth() != maxWidth
                || (params.getRule(RelativeLayout.CENTER_HORIZONTAL) != 0) != centred) {
            params.addRule(RelativeLayout.CENTER_HORIZONTAL, centred ? RelativeLayout.TRUE : 0);
            params.setMarginStart(start);
            titleText.setLayoutParams(params);
            titleText.setMaxWidth(maxWidth);
            // Measures again so the new rule, margin and max width take effect in this same pass.
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }

    /**
     * Swaps the back button for the left title area. With the back button GONE, onMeasure counts
     * only this area on the left.
     */
    public void setLeftImage(int leftRes, OnClickListener onLeftImageClick) {
        hideBackButton();
        leftTitleLayout.setVisibility(VISIBLE);
        leftImage.setImageResource(leftRes);
        leftImage.setOnClickListener(onLeftImageClick);
    }

    public void setRight1Image(int resId,OnClickListener listener){
        right1Image.setVisibility(VISIBLE);
        right1Image.setImageResource(resId);
        right1Image.setOnClickListener(listener);
    }

    public int getTopRightPointCounts(){
        return topRightPointCount;
    }

    public void setRightImage(int resId, OnClickListener listener) {
        rightImage.setVisibility(VISIBLE);
        rightImage.setImageResource(resId);
        rightImage.setOnClickListener(listener);
    }

    public void setRightTitle(SpannableString titleStrings, OnClickListener listener) {
        rightTitle.setVisibility(VISIBLE);
        rightTitle.setText(titleStrings);
        rightTitle.setOnClickListener(listener);
    }

    public void setRightTitle(String titleStrings, OnClickListener listener) {
        rightTitle.setVisibility(VISIBLE);
        rightTitle.setText(titleStrings);
        rightTitle.setOnClickListener(listener);
    }

    public void setTitleAndColor(int resId,int color){
        setTopTitleTextColor(color);
        setTopTitle(resId);
    }

    public void setTitleAndColor(String title,int color){
        setTopTitleTextColor(color);
        setTopTitle(title);
    }

    /**
     * The activity is kept as the button's tag, and onClick reads it back to call onBackPressed.
     */
    public void setBackButton(Activity activity) {
        backButton.setVisibility(VISIBLE);
        backButton.setTag(activity);
        backButton.setOnClickListener(this);
    }

    /**
     * The background is set first; delegating then makes the button visible and wires the click.
     */
    public void setBackButton(Activity activity,int resId) {
        backButton.setVisibility(VISIBLE);
        backButton.setBackgroundResource(resId);
        setBackButton(activity);
    }

    public void setHeadLogo(int resId){
        headLogo.setVisibility(VISIBLE);
        headLogo.setImageResource(resId);
    }

    @Override
    public void onClick(View v) {
        // Within this class, only the back button is given this view as its click listener.
        if(v.getId() == R.id.iv_top_back){
            if(backButton.getTag() != null && backButton.getTag() instanceof  Activity){
                ((Activity)backButton.getTag()).onBackPressed();
            }
        }
    }

    /**
     * 0 or less hides the badge, 1 to 99 shows the number, and anything above 99 (for example 150)
     * shows "99+".
     */
    public void setTopRightPointCount(int pointCount){
        this.topRightPointCount = pointCount;
        if (pointCount <=0){
            this.hideRedPoint();
        }else {
            this.redPoint.setVisibility(VISIBLE);
            if (pointCount > 99){
                this.redPoint.setText("99+");
            }else {
                this.redPoint.setText(pointCount +"");
            }
        }
    }

    public void setOnTopTitleChangeCallBack(OnTitleChangeListener callBack){
        this.titleListener = callBack;
    }

    public void setRight1ImageColorFilter(int color){
        right1Image.setColorFilter(color);
    }

    public void setRightImageColorFilter(int color){
        rightImage.setColorFilter(color);
    }

    /**
     * Goes through the String overload so the title listener fires here too.
     */
    public void setTopTitle(int titleResId){
        setTopTitle(getContext().getString(titleResId));
    }

    public void setTopTitle(String title){
        titleText.setText(title);
        if(titleListener!=null){
            titleListener.onTitleChanged(title);
        }
    }

    /**
     * color is a color resource id, not an ARGB value. The same holds for both setTitleAndColor
     * overloads.
     */
    public void setTopTitleTextColor(int color){
        titleText.setTextColor(getResources().getColor(color));
    }

    /**
     * Makes this view's own background transparent so only the bar's background shows.
     */
    public void setbgRes(@DrawableRes int bgRes){
        this.setBackgroundColor(0x00FFFFFF);
        titleBar.setBackgroundResource(bgRes);
    }

    /**
     * colorRes must be a color resource id. This view's own background is cleared as in setbgRes.
     */
    public void setbgResColor(@ColorRes int colorRes){
        this.setBackgroundColor(0x00FFFFFF);
        titleBar.setBackgroundColor(getResources().getColor(colorRes));
    }
}
