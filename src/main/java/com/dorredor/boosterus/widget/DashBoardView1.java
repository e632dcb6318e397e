/*
 * Draws a 270-degree dial that opens at the bottom, running clockwise from 135° (minimum) to 45°
 * (maximum), and animates its reading toward values passed to setData. applyConfig sets the range,
 * thresholds, band colours and labels. onDraw rebuilds the geometry when the size changes, then
 * calls the draw helpers in a fixed order: drawSegmentLabels fills segmentAngles, which
 * getCurrentValueColor reads later for the ticks and the number. The target is kept in value and
 * the shown reading in displayValue, which a PointAnimator moves frame by frame.
 */
package com.dorredor.boosterus.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.PaintFlagsDrawFilter;
import android.graphics.Path;
import android.graphics.RadialGradient;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

import androidx.databinding.BindingAdapter;

/**
 * 自定义半圆仪表盘View
 */

public class DashBoardView1 extends View {
    /**
     * 半圆最右侧为原点 0 顺时针方向 角度范围0-360
     */
    private Paint paint;
    private int width, height, centerX, centerY, radius;
    private float textSize = 14;
    /**
     * Each constructor overwrites these limits through initDefaults; applyConfig compares new
     * limits against the current ones to decide whether to clear the reading.
     */
    private float maxValue = -30;         //量表刻度线最大值
    private float minValue = -110;        //量表刻度线最小值
    private int segmentCount = 8;       //量表刻度线的数目
    private float valueStep = 10;         //量表刻度线之间的数值差
    private float displayValue;         //仪表显示的指针值，当data更新，从当前指针位置changeValue到data
    private float value;        //目标数据值
    private String titleText = "Output Power";
    private String unitText = "dBm";
    private float tickAngle = 7;            //刻度盘刻度范围角度
    private float outerRadius;
    private float middleRadius;
    private float innerRadius;        //同心圆半径
    private float degreesPerUnit;
    PointAnimator animator;
    private float valueDelta;
    private boolean segmented;
    private int[] segmentColors;
    /**
     * End angle of each band except the last, one per threshold; drawSegmentLabels refills it on
     * every draw and getCurrentValueColor scans it.
     */
    private float[] segmentAngles;
    private String[] labels;
    private float[] thresholds;
    float ratio = .8f;
    /**
     * Value units per millisecond of animation (range/1500), so a move across the whole range
     * takes 1500 ms.
     */
    float animationUnit;
    /**
     * Sentinel for no reading: while value or displayValue holds it the number shows "--", and an
     * unset displayValue puts the needle at 135°.
     */
    public static int unsetValue= -111111111;

    public DashBoardView1(Context context) {
        super(context);
        displayValue = value=unsetValue;
        initDefaults();
    }

    public DashBoardView1(Context context, AttributeSet attrs) {
        super(context, attrs);
        displayValue = value=unsetValue;
        initDefaults();
    }

    public DashBoardView1(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        displayValue = value=unsetValue;
        initDefaults();
    }

    /**
     * Paints a black disc of outerRadius as the face, then two thin rings, one midway between
     * innerRadius and outerRadius (115 for radius 150) and one at 0.7 × middleRadius.
     */
    private void drawRings(Canvas canvas) {
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(0xFF000000);
        paint.setStrokeWidth(0);
        canvas.drawCircle(centerX,centerY,outerRadius,paint);
        //绘制外环
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(2);
        float ringRadius=innerRadius + (outerRadius - innerRadius) / 2;
        double xx=Math.cos(3*Math.PI/4)*ringRadius;
        double yy=Math.sin(3*Math.PI/4)*ringRadius;
        double xx2=Math.cos(7*Math.PI/4)*ringRadius;
        double yy2=Math.sin(7*Math.PI/4)*ringRadius;
        // The gradient runs from the ring point at 135° (lower left) to the one at 315° (upper
        // right): bright at both ends, faint in the middle.
        paint.setShader(new LinearGradient((float) (centerX+xx),(float)(centerY+yy),(float) (centerX+xx2),(float)(centerY+yy2), new int[]{0xFFFFFFFF,0x20FFFFFF, 0xFFFFFFFF}, null, Shader.TileMode.CLAMP));
        RectF ringBounds = new RectF(centerX - ringRadius, centerY - ringRadius, centerX + ringRadius, centerY + ringRadius);
        canvas.drawArc(ringBounds, 0, 360, false, paint);
        //绘制内环
        float innerRingRadius=middleRadius * .7f;
        double xx3=Math.cos(3*Math.PI/4)*innerRingRadius;
        double yy3=Math.sin(3*Math.PI/4)*innerRingRadius;
        double xx4=Math.cos(7*Math.PI/4)*innerRingRadius;
        double yy4=Math.sin(7*Math.PI/4)*innerRingRadius;
        paint.setShader(new LinearGradient((float) (centerX+xx3),(float)(centerY+yy3),(float) (centerX+xx4),(float)(centerY+yy4), new int[]{0xFFFFFFFF,0x20FFFFFF, 0xFFFFFFFF}, null, Shader.TileMode.CLAMP));
        RectF innerRingBounds = new RectF(centerX - innerRingRadius, centerY - innerRingRadius, centerX + innerRingRadius, centerY + innerRingRadius);
        canvas.drawArc(innerRingBounds, 0, 360, false, paint);
        paint.setShader(null);
    }

    /**
     * Draws the title just above the centre and the reading below it, each centred from its
     * measured bounds; the reading takes the colour of the lit ticks.
     */
    private void drawLabels(Canvas canvas) {
        String text = (titleText);
        //取得字符串矩形高度
        Rect rect = new Rect();
        paint.setTextSize(textSize);
        paint.setStyle(Paint.Style.FILL);
        paint.getTextBounds(text, 0, text.length(), rect);
        float textHeight = rect.height();
        float textWidth = rect.width();

        paint.setColor(0xFFFFFFFF);
        //在画直径处绘制文字
        canvas.drawText(text, centerX - textWidth / 2, centerY - textHeight / 5, paint);

        //绘制指针值
        if (displayValue != unsetValue&&value != unsetValue) {
            text = (String.format("%d%s", (int) displayValue, unitText));
        } else {
            text = ("-- " + unitText);
        }
        rect = new Rect();
        //修改字体大小，设置字体颜色
        paint.setTextSize(textSize * 1.5f);
        paint.setStyle(Paint.Style.FILL);
        paint.getTextBounds(text, 0, text.length(), rect);
        textHeight = rect.height();
        textWidth = rect.width();
        paint.setColor(getCurrentValueColor());
        canvas.drawText(text, centerX - textWidth / 2, centerY + textHeight * 6 / 5, paint);
    }

    /**
     * Draws a ring of short arcs, one per tickAngle step from 135° to 45°, colours the first num
     * of them and greys the rest, then draws a glowing dot on the last lit one.
     */
    private void drawProgress(Canvas canvas) {
        float pointDegrees = getPointDegrees();
        // Tick count across the sweep: (45 − 131.5 + 360) % 360 = 273.5, then 273.5 / 7 + 1 → 40.
        int count = (int) ((((45.f - (135 - tickAngle / 2) + 360) % 360) / tickAngle) + 1) ;
        // Lit ticks from the needle angle: 135° gives 3.5/7 + 1 → 1, 45° gives 40, and a reading
        // of 0 on the default −20..20 range (270°) gives 138.5/7 + 1 → 20.
        int num = (int) ((((pointDegrees - (135 - tickAngle / 2) + 360) % 360) / tickAngle) + 1);
        // In segmented mode num follows the band of the target value rather than the animated
        // needle. These bands read thresholds[0] to thresholds[2], so that mode needs at least
        // three thresholds.
        if(segmented) {
            if (value >= maxValue) {
                num = (int) ((((pointDegrees - (135 - tickAngle / 2) + 360) % 360) / tickAngle) + 1);
            } else if (value <= minValue) {
                num = 1;
            } else if ((value>minValue&&value < thresholds[0])||(value<=minValue&&value<thresholds[0])) {
                num = (int) (value / (thresholds[0]/10)) + 1;
            } else if (value >= thresholds[0] && value < thresholds[1]) {
                num = (int) (value - (int) thresholds[0]) + 10;
            } else if (value > thresholds[1] && value <= thresholds[2]) {
                num = ((int) value - (int) thresholds[1]) * (10 / ((int) thresholds[2] - (int) thresholds[1])) + 20;
            } else if (value > thresholds[2] && value <= maxValue) {
                num = ((int) value - (int) thresholds[2]) * (10 / ((int) maxValue - (int) thresholds[2])) + 30;
            }
        }
        //画进度背景
        float start = 135 - tickAngle / 2;
        paint.setStyle(Paint.Style.STROKE);
        float segmentWidth = outerRadius * (1 / 6f);       //扇形宽度
        paint.setStrokeWidth(segmentWidth);
        // With radius 150 (outer 120, inner 110) the stroke is 20 wide and this radius is 110 − 60
        // − 10 = 40.
        float r_p_p = innerRadius - outerRadius / 2 - segmentWidth / 2;//扇形的半径
        int currentColor = getCurrentValueColor();
        float x, y, angle, pointAngle = 0;
        for (int i = 0; i < count; i++) {
            angle = (start + tickAngle / 2) % 360;
            // Each tick is an arc on its own small circle of radius r_p_p, centred outerRadius/2
            // out along the tick's middle angle. In the example its midpoint lies 60 + 40 = 100
            // from the centre, and the stroke covers 90..110.
            x = (float) (centerX + outerRadius / 2 * Math.cos(angle * Math.PI / 180));
            y = (float) (centerY + outerRadius / 2 * Math.sin(angle * Math.PI / 180));
            RectF i_p = new RectF(x - r_p_p, y - r_p_p, x + r_p_p, y + r_p_p);
            //画进度的圆形
            if(i<num){
                paint.setColor(currentColor);
                pointAngle = angle;
            }else{
                paint.setColor(0xFF666666);
            }

            canvas.drawArc(i_p, start, tickAngle, false, paint);
            start += tickAngle;
        }

        //在进度最前端画一个小点
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(currentColor);
        // Dot centre: (120 + 40)/2 + 20 = 100 from the centre in the example, the middle of the
        // tick stroke.
        x = (float) (centerX + ((outerRadius+r_p_p)/2+segmentWidth) * Math.cos(pointAngle * Math.PI / 180));
        y = (float) (centerY + ((outerRadius+r_p_p)/2+segmentWidth )* Math.sin(pointAngle * Math.PI / 180));
        // The outer stop keeps the colour's RGB but masks its alpha with 0x30, so an opaque colour
        // fades to alpha 0x30 at the dot's edge.
        paint.setShader(new RadialGradient(x,y,segmentWidth,new int[]{paint.getColor(),0x30FFFFFF&paint.getColor()},null, Shader.TileMode.CLAMP));
        canvas.drawCircle(x, y, segmentWidth, paint);
        paint.setShader(null);
    }

    /**
     * Draws each band's label centred along the outer circle within the band's angular span and
     * records the band end angles. There are thresholds.length + 1 bands, so segmentColors and
     * labels need that many entries.
     */
    private void drawSegmentLabels(Canvas canvas) {
        // Both branches reduce to centerX − outerRadius (and centerY − outerRadius below), so
        // arcBounds is the outer circle.
        float l=radius-outerRadius+(centerX==radius?0:centerX-radius);
        float t=radius-outerRadius+(centerY==radius?0:centerY-radius);
        RectF arcBounds=new RectF(l,t,l+outerRadius*2,t+outerRadius*2);
        float start=135;
        float angle;
        for (int i = 0; i < thresholds.length + 1; i++) {
            if(segmented){
                if(i==0){
                    // 270/segmentCount is integer division: 8 segments give 33° bands, and the
                    // last band is fixed at 67°.
                    angle=270/segmentCount;
                }else if(i==thresholds.length){
                    start=270/segmentCount*i+135;
                    angle=67;
                }else{
                    start=270/segmentCount*i+135;
                    angle=270/segmentCount;
                }
            }else{
                if(i==0) {
                    // On the defaults (6.75° per unit, thresholds −7.5 and 7.5) the bands span
                    // 135→219.375, 219.375→320.625 and 320.625→405.
                    angle=degreesPerUnit*(thresholds[i]-minValue);
                }else if(i==thresholds.length){
                    start=degreesPerUnit*(thresholds[i-1]-minValue)+135;
                    angle=degreesPerUnit*(maxValue-thresholds[i-1]);
                }else{
                    start=degreesPerUnit*(thresholds[i-1]-minValue)+135;
                    angle=degreesPerUnit*(thresholds[i]-thresholds[i-1]);
                }
            }
            if(i<segmentAngles.length) {
                segmentAngles[i] = start + angle;
            }
            paint.setStyle(Paint.Style.FILL);
            paint.setTextSize(textSize * (4 / 3f));
            paint.setColor(segmentColors[i]);

            String text=labels[i];
            // extent is the band's arc length on the outer circle and offsetangle is the angle the
            // text covers, so the path is exactly the text width, centred in the band.
            float extent = (float) (outerRadius/180*Math.PI*angle);
            float offsetangle=paint.measureText(text)/extent*angle;
            Path labelPath = new Path();
            labelPath.arcTo(arcBounds,start+(angle-offsetangle)/2, offsetangle,false);
            // A negative offset lifts the text off the path away from the centre by a fifth of the
            // margin outside the outer circle, −6 px when radius is 150.
            float h=-((radius-outerRadius)/5);
            canvas.drawTextOnPath(text,labelPath,0,h,paint);
        }
    }

    /**
     * Writes segmentCount + 1 scale numbers on middleRadius, from the maximum at 45° back to the
     * minimum at 135°, shifting each by its position on the circle so it sits inside the circle.
     */
    private void drawScale(Canvas canvas) {
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(0xFFFFFFFF);
        float v = 270.f / segmentCount;
        paint.setTextSize(textSize);
        for (int i = 0; i < segmentCount + 1; i++) {
            float angle = (45.f - i * v + 360) % 360;
            float x = (float) (centerX + middleRadius * Math.cos(angle * Math.PI / 180));
            float y = (float) (centerY + middleRadius * Math.sin(angle * Math.PI / 180));

            paint.setStrokeWidth(2);

            String text;
            if(segmented) {
                if (i == 0) {
                    text = String.format("%d", (int) maxValue);
                } else if (i > 0 && i < segmentCount) {
                    // Thresholds are written in reverse between the maximum and the minimum,
                    // reading index thresholds.length − i for i up to segmentCount − 1, so
                    // segmented mode needs at least segmentCount − 1 thresholds.
                    text = String.format("%d", (int) thresholds[thresholds.length - i]);
                } else {
                    text = String.format("%d", (int) minValue);
                }
            }else{
                text = String.format("%d", (int) (maxValue - i * valueStep));
            }
            //取得字符串矩形长度
            Rect rect = new Rect();
            paint.getTextBounds(text, 0, text.length(), rect);
            float textHeight = rect.height();
            float textWidth = rect.width();

            // At the top (270°, i = 4 of 8) x moves left by half the width, which centres the
            // number, and y drops one text height.
            if (angle > 225 && angle < 315) {
                x -= textWidth * (angle - 225) / 90;
                y += textHeight;
            } else if (angle > 45 && angle < 135) {
                x -= textWidth - textWidth * (angle - 45) / 90;
                y -= textHeight;
            } else if (angle >= 135 && angle <= 225) {
                y += textHeight * (angle - 135) / 90;
            } else {
                x -= textWidth;
                y += textHeight - textHeight * ((angle - 315 + 360) % 360) / 90;
            }
            //绘制刻度值
            canvas.drawText(text, x, y, paint);
        }
    }

    /**
     * Stops a running animation; if a reading is set, value is moved to where the needle stopped,
     * so the target matches what is shown.
     */
    private void cancelAnimation() {
        if (animator != null) {
            animator.cancel();
            animator = null;
            if(value!=unsetValue) {
                value = displayValue;
            }
        }
    }

    public void configure(float maxValue, float minValue, int segmentCount, float[] thresholds, int[] segmentColors, String[] labels) {
        applyConfig(false,null,null,maxValue,minValue,segmentCount,thresholds,segmentColors,labels);
    }

    private void initDefaults() {
        configure(20,-20,8,new float[]{-7.5f,7.5f},new int[]{0xFFFD9408,0xFF00CC65,0xFF00952F},new String[]{"信号差","信号正常","非常好"});
    }

    /**
     * Replaces the whole configuration. A null or empty title or unit keeps the current text, and
     * any running animation is stopped first.
     */
    public void applyConfig(boolean segmented, String titleText, String unitText, float maxValue, float minValue, int segmentCount, float[] thresholds, int[] segmentColors, String[] labels) {

        this.segmented = segmented;
        if (!TextUtils.isEmpty(titleText)) {
            this.titleText = titleText;
        }
        if (!TextUtils.isEmpty(unitText)) {
            this.unitText = unitText;
        }
        cancelAnimation();

        // A change of range or segment count clears both the target and the reading, so "--" shows
        // until the next setData.
        if (this.maxValue != maxValue || this.minValue != minValue || this.segmentCount != segmentCount) {
            displayValue = value=unsetValue;
        }
        this.maxValue = maxValue;
        this.minValue = minValue;
        float rangeDelta = maxValue - minValue;
        this.animationUnit=rangeDelta/1500;
        this.segmentCount = segmentCount;
        // On the defaults, −20..20 over 8 segments gives a step of 5 and 270/40 = 6.75° per unit.
        this.valueStep = rangeDelta / segmentCount;
        this.segmentColors = segmentColors;
        this.thresholds = thresholds;
        this.segmentAngles = new float[thresholds.length];
        this.labels = labels;
        degreesPerUnit = 270f / rangeDelta;
    }

    @Override
    protected void onDetachedFromWindow() {
        cancelAnimation();
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.setDrawFilter(new PaintFlagsDrawFilter(0, Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG));
        // Geometry and the Paint are built on the first draw with a nonzero size and rebuilt
        // when the size changes; the helpers below rely on them.
        if (width == 0 || height == 0 || width != getWidth() || height != getHeight()) {
            width = getWidth();
            height = getHeight();
            centerX = width / 2;
            centerY = height / 2;
            // For a 300×300 view: centre 150, radius 150, outer 120, scale 80, inner 110, text
            // size 15.
            radius = Math.min(centerX, centerY);
            outerRadius = radius * 4/5f;       //外圆弧的半径
            middleRadius = radius * 8/15f;      // 各个刻度的位置的半径
            innerRadius = radius * 11/15f;
            textSize = radius / 10f;
            paint = new Paint();
        }

        //画同心圆
        drawRings(canvas);
        //画线段文字和刻度
        drawSegmentLabels(canvas);
        drawScale(canvas);

        //画进度背景和完成的进度
        drawProgress(canvas);

        //画文字说明
        drawLabels(canvas);
    }

    /**
     * Finds num as drawProgress does, then returns the colour of the first band whose end angle
     * lies past the middle of the last lit tick, or the last colour if none does.
     */
    private int getCurrentValueColor() {
        float pointDegrees = getPointDegrees();
        int num = (int) ((((pointDegrees - (135 - tickAngle / 2) + 360) % 360) / tickAngle) + 1);
        if(segmented) {
            if (value >= maxValue) {
                num = (int) ((((pointDegrees - (135 - tickAngle / 2) + 360) % 360) / tickAngle) + 1);
            } else if (value <= minValue) {
                num = 1;
            } else if ((value > minValue && value < thresholds[0]) || (value <= minValue && value < thresholds[0])) {
                num = (int) (value / (thresholds[0] / 10)) + 1;
            } else if (value >= thresholds[0] && value < thresholds[1]) {
                num = (int) (value - (int) thresholds[0]) + 10;
            } else if (value > thresholds[1] && value <= thresholds[2]) {
                num = ((int) value - (int) thresholds[1]) * (10 / ((int) thresholds[2] - (int) thresholds[1])) + 20;
            } else if (value > thresholds[2] && value <= maxValue) {
                num = ((int) value - (int) thresholds[2]) * (10 / ((int) maxValue - (int) thresholds[2])) + 30;
            }
        }
        float start = 135 - tickAngle / 2;
        for (int i = 0; i < segmentAngles.length; i++) {
            // A tick's middle is 131.5 + 7(num − 1) + 3.5. A reading of 0 on the defaults lights
            // 20 ticks, giving 268°: past 219.375 but before 320.625, so the second colour.
            if(start+tickAngle*(num-1)+tickAngle/2 < segmentAngles[i]){
                return segmentColors[i];
            }
        }
        return segmentColors[segmentColors.length - 1];
    }

    /**
     * Maps displayValue to a needle angle: unset or below the range gives 135°, above it gives
     * 45°, otherwise 135 plus degrees per unit. For example, 10 on the defaults gives 30 × 6.75 +
     * 135 = 337.5°.
     */
    private float getPointDegrees() {
        if (displayValue == unsetValue) {
            return 135;
        } else if (displayValue > maxValue) {
            return 45;
        } else if (displayValue < minValue) {
            return 135;
        } else {
            return (displayValue - minValue) * degreesPerUnit + 135;
        }
    }

    /**
     * Sets a new target and animates toward it from the current reading, or from the minimum when
     * there is none; a target equal to the current one is ignored.
     */
    public void setData(int value) {
        //数据更新，开始动画
        if(this.value==(float)value) return;
        cancelAnimation();
        this.value =(float) value;
        // Passing unsetValue animates the needle down to the minimum while the number shows "--".
        float newValue=this.value==unsetValue?minValue:this.value;
        float oldValue=displayValue==unsetValue?minValue:displayValue;
        valueDelta = newValue-oldValue;
        if(valueDelta==0) return;
        startAnimation();
    }

    @BindingAdapter("dataValue")
    public static void bindDataValue(DashBoardView1 v, int value) {
        v.setData(value);
    }

    /**
     * Runs a linear 0→1 fraction; updateFromAnimator turns it into start + delta × fraction, with
     * the start stored in the PointAnimator.
     */
    private void startAnimation() {
        cancelAnimation();

        animator = PointAnimator.create(0f, 1f);
        animator.setValue(displayValue==unsetValue?minValue:displayValue);
        // Duration is distance divided by animationUnit, capped at 2000 ms. On the defaults a move
        // of 20 takes 750 ms, and a jump from −20 to 100 would take 4500 ms, so it is cut to 2000.
        long t=(long) (Math.abs(valueDelta)/animationUnit);
        animator.setDuration(t>2000?2000:t);
        animator.setInterpolator(new LinearInterpolator());
        animator.addUpdateListener(animation -> updateFromAnimator(animation));
        animator.start();
    }

    /**
     * Each frame recomputes displayValue from the stored start and requests a redraw;
     * postInvalidate may be called from any thread.
     */
    private void updateFromAnimator(ValueAnimator valueAnimator) {
        displayValue = animator.getValue() + valueDelta * (float) valueAnimator.getAnimatedValue();
        this.postInvalidate();
    }

    static class PointAnimator extends ValueAnimator {
        private float value;

        public static PointAnimator create(float... values) {
            PointAnimator animator = new PointAnimator();
            animator.setFloatValues(values);
            return animator;
        }

        public float getValue() {
            return value;
        }

        public void setValue(float value) {
            this.value = value;
        }
    }

    public float getValue() {
        return value;
    }
}
