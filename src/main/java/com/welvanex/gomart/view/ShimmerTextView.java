/*
 * Draws the text with a horizontal gradient (text color, white, text color) that slides across the
 * view, so a bright band moves over the text. onMeasure rebuilds the gradient to the measured
 * width and puts it on the text paint. Each onDraw then shifts the gradient by a tenth of that
 * width and schedules another redraw after frameDelay milliseconds, so the sweep repeats while
 * isAnimating is true. onDraw depends on onMeasure having created the shader first.
 */
package com.welvanex.gomart.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Shader;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.welvanex.gomart.R;

/**
 * 显示闪动效果的textview
 * 在绘制过程中，设置闪动效果
 */
public class ShimmerTextView extends androidx.appcompat.widget.AppCompatTextView {

    // 渐变，颜色，时间轴，控制
    private LinearGradient shader;
    private int viewWidth = 0; //组件宽度
    /**
     * Gradient offset in pixels. It cycles from -viewWidth up to just past 2 * viewWidth, so the
     * white band enters from the left and leaves past the right edge.
     */
    private int translateX = 0; //X轴方向移动坐标偏移量
    private boolean isAnimating = true; //是否可以闪动
    private int frameDelay = 50; //执行每一步之间的时间间隔，用来调节运行速度
    // 设置画笔
    private Paint paint;
    private Matrix matrix;
    private Context context;

    public ShimmerTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        paint = this.getPaint();
        matrix = new Matrix();
    }


    /**
     * @param canvas 画布
     */
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        if (isAnimating && matrix != null) {
            //在这里需要我们自定义初始化的Matrix，设置偏移量
            translateX += viewWidth / 10;
            // Example with width 200: the offset grows by 200 / 10 = 20 per frame, and at 420 it
            // exceeds 400 and resets to -200. With a width under 10 pixels the integer step is 0,
            // so the gradient stays still.
            if (translateX > viewWidth * 2) { //循环闪动
                translateX = -viewWidth;
            }
            //设置初始移动坐标，然后不断偏移打到循环效果
            matrix.setTranslate(translateX, 0);
            shader.setLocalMatrix(matrix);
            //每隔frameDelay时间，重绘view，使形成动画
            postInvalidateDelayed(frameDelay);
        }
    }


    @SuppressLint("DrawAllocation")
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // The gradient spans exactly the measured width, so it is recreated on each measure pass
        // to follow size changes.
        viewWidth = this.getMeasuredWidth();
        //进行初始渐变设置，一般设置第一个颜色和最后一个颜色相等，然后中间高亮度颜色，达到闪动效果
        shader = new LinearGradient(0, 0, viewWidth, 0,
                new int[]{context.getResources().getColor(R.color.text_color), Color.WHITE, context.getResources().getColor(R.color.text_color)},
                null, Shader.TileMode.CLAMP);
        paint.setShader(shader);
    }

    /**
     * @param w    新组件的宽度
     * @param h    新组件的高度
     * @param oldw 旧组件的宽度
     * @param oldh 旧组件的高度
     */
    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
    }

}
