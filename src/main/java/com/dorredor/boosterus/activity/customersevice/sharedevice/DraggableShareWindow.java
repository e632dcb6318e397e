/*
 * Floating overlay window that holds a single draggable icon above other apps. The constructor
 * prepares the layout params and inflates the container once. show() adds the container to the
 * WindowManager and attaches touch and click handling, hide() removes it, and the showing flag
 * records which of the two happened last. Dragging moves the window by the finger's deltas, and
 * releasing after a real drag snaps it horizontally to the nearer screen edge with a
 * ValueAnimator.
 */
package com.dorredor.boosterus.activity.customersevice.sharedevice;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.PixelFormat;
import android.os.Build;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.LinearInterpolator;
import android.widget.LinearLayout;

import app.util.DisplayUtil;
import app.util.Logger;

import com.dorredor.boosterus.R;

public class DraggableShareWindow {
    private static final String TAG = "ShareDeviceWindow";

    int statusBarHeight;
    int screenWidth;
    /**
     * Pixels per millisecond for snap animations. It equals screenWidth / 500, so crossing the
     * full screen width always takes 500 ms.
     */
    float scale;

    WindowManager.LayoutParams layoutParams;
    LinearLayout container;
    WindowManager windowManager;
    /**
     * At most one snap animation runs at a time, because animateTo cancels the previous one first.
     */
    ValueAnimator snapAnimator;
    View iconView;

    /**
     * Changed only by show(), hide() and setShowing(). hide() relies on it to avoid removing a
     * view that was never added.
     */
    private boolean showing = false;

    public DraggableShareWindow(Context context) {
        Resources resources = context.getResources();
        // Looks up the system status bar height resource by name in the framework package.
        int id = resources.getIdentifier("status_bar_height", "dimen", "android");
        statusBarHeight = resources.getDimensionPixelSize(id);

        screenWidth = DisplayUtil.getInstance(context).getScreenWidth();
        scale = screenWidth / 500f;

        layoutParams = new WindowManager.LayoutParams();
        windowManager = (WindowManager) context.getApplicationContext().getSystemService(Context.WINDOW_SERVICE);
        Logger.debug(TAG, "mWindowManager--->" + windowManager);
        // Window type depends on the API level: TYPE_TOAST on 19 to 22, TYPE_PHONE on every other
        // level below 26 (including 23 to 25 and below 19), and TYPE_APPLICATION_OVERLAY from 26
        // on.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT && Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            // 设置window type
            layoutParams.type = WindowManager.LayoutParams.TYPE_TOAST;
        } else if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            // 设置window type
            layoutParams.type = WindowManager.LayoutParams.TYPE_PHONE;
        } else {
            //8.0新特性
            layoutParams.type= WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
        }

        // 设置图片格式，效果为背景透明
        layoutParams.format = PixelFormat.RGBA_8888;

        // 设置浮动窗口不可聚焦（实现操作除浮动窗口外的其他可见窗口的操作）
        layoutParams.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;

        // 调整悬浮窗显示的停靠位置为左侧垂直居中
        layoutParams.gravity = Gravity.LEFT| Gravity.CENTER_VERTICAL;
        // 设置x、y初始值，相对于gravity
        layoutParams.x = 0;
        // Offset from the vertical centre. On a 1080 px wide screen y is -720, placing the window
        // 720 px above the centre.
        layoutParams.y = 0 - (screenWidth * 2 / 3);

        // 设置悬浮窗口长宽数据
        layoutParams.width = WindowManager.LayoutParams.WRAP_CONTENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        // Inflated once with a null parent. The same container is added and removed on every show
        // and hide.
        container = (LinearLayout) LayoutInflater.from(context.getApplicationContext())
                .inflate(R.layout.layout_share_device_popdialog, null);
        iconView = container.findViewById(R.id.iv_share_device);
    }

    private void cancelAnimation() {
        if (snapAnimator != null) {
            snapAnimator.cancel();
            snapAnimator = null;
        }
    }

    private void updatePosition() {
        windowManager.updateViewLayout(container, layoutParams);
    }

    private void applyAnimatedX(ValueAnimator animation) {
        layoutParams.x = (int) animation.getAnimatedValue();
        // The WindowManager update is posted to the container's message queue instead of running
        // inside the animator callback.
        container.post(() -> updatePosition());
    }

    private void animateTo(int startX, int endX) {
        cancelAnimation();
        snapAnimator = ValueAnimator.ofInt(startX, endX);
        // Duration scales with distance. On a 1080 px screen scale is 2.16, so a 540 px snap lasts
        // 250 ms, and zero distance gives zero duration.
        long duration = (long) (Math.abs(endX - startX) / scale);
        snapAnimator.setDuration(duration);
        snapAnimator.setInterpolator(new LinearInterpolator());
        snapAnimator.addUpdateListener(animation -> applyAnimatedX(animation));
        snapAnimator.start();
    }

    public WindowManager.LayoutParams getLayoutParams() {
        return layoutParams;
    }

    public boolean isShowing() {
        return showing;
    }

    public void hide() {
        // Does nothing unless the window is marked showing, so calling it twice is harmless.
        if(container  != null && showing) {
            windowManager.removeView(container);
            showing = false;
        }
    }

    public void setShowing(boolean showing) {
        // Changes only the flag, not the window. The next hide() uses the flag to decide whether
        // to call removeView.
        this.showing = showing;
    }

    public boolean show(View.OnClickListener listener) {
        // Removing any earlier instance first keeps addView from being called on a container that
        // is already attached.
        hide();
        windowManager.addView(container, layoutParams);
        container.measure(View.MeasureSpec.makeMeasureSpec(0,
                View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0,
                View.MeasureSpec.UNSPECIFIED));
        iconView.setOnTouchListener(new View.OnTouchListener() {
            long downTime = 0;
            float lastY = 0;
            float lastX = 0;
            int dy = 0;
            int dx = 0;
            boolean isMove = false;
            @Override
            public boolean onTouch(View view, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        downTime = System.currentTimeMillis();
                        lastX = event.getRawX();
                        lastY = event.getRawY();
                        isMove = false;
                        // Returns false so the view still receives the event and can report a
                        // click.
                        return false;
                    // 抬起
                    case MotionEvent.ACTION_UP:
                    case MotionEvent.ACTION_CANCEL:
                        // A release without movement, or within 100 ms of the press, is not
                        // treated as a drag. It falls through to the view's normal handling, where
                        // the click listener can fire.
                        if(!isMove || (System.currentTimeMillis() - downTime) <= 100) {
                            return false;
                        }
                        isMove = false;
                        //如果大于半个屏幕，划向右边缘  如果小于半个屏幕，划向左边缘
                        if (lastX < screenWidth / 2) {
                            animateTo(layoutParams.x, 0);
                        } else {
                            // The right edge is screenWidth minus the container width, so the
                            // whole window stays on screen. With LEFT gravity, x counts from the
                            // left edge.
                            animateTo(layoutParams.x, screenWidth - container.getWidth());
                        }

                        // Consuming the release after a drag stops the click listener from firing.
                        return true;
                    // 拖动
                    case MotionEvent.ACTION_MOVE:
                        // Deltas are measured from the previous event, not from the press, so each
                        // move adds only the new displacement.
                        dx = (int) (event.getRawX() - lastX);
                        dy = (int) (event.getRawY() - lastY);
                        // 容错情况
                        if (dy == 0 && dx == 0) {
                            return false;
                        }

                        isMove = true;

                        // 改变坐标
                        layoutParams.y += dy;
                        layoutParams.x += dx;

                        // 更新悬浮窗口位置
                        windowManager.updateViewLayout(container, layoutParams);

                        // 记录当前坐标作为下一次计算的上一次移动的位置坐标
                        lastX = event.getRawX();
                        lastY = event.getRawY();
                        return false;
                }
                return false;
            }
        });
        iconView.setOnClickListener(listener);
        showing = true;
        return true;
    }
}
