/*
 * Custom view that paints an orange circular cap across the lower part of a width-sized square and
 * centers a white label in that band. Each onDraw renders a fresh bitmap in onDrawCanvas. That
 * step also creates the shared paint and sets the band top, which drawText then reuses, so the two
 * must run in that order. setText swaps the label and requests a redraw.
 */
package cn.garteno.retailersoverborder.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import cn.garteno.retailersoverborder.R;

public class BanCircle extends View {
    private String text = "内容1";
    /**
     * Text size in pixels, read once from the dimension resource at construction.
     */
    private float size;
    private Paint paint;
    /**
     * Y of the band's upper edge, written by onDrawCanvas and read by drawText to center the text
     * vertically.
     */
    private int top;

    public BanCircle(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }


    public BanCircle(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        size = context.getResources().getDimension(R.dimen.text_12);
    }
    /**
     * 绘制
     */
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        Bitmap bitmap = onDrawCanvas();
        //绘制获取到背景图
        canvas.drawBitmap(bitmap, 0, 0, null);
        drawText(canvas);
    }

    private void drawText(Canvas canvas) {
        paint.setColor(Color.WHITE);
        paint.setTextSize(size);
        // The baseline sits halfway between the band top and its bottom (the view width), pushed
        // down by half the text size. For a width of 120 and a size of 24, top is 75, h is 97 and
        // the baseline is 109.
        int h = (top + getWidth()) / 2;
        float w = paint.measureText(text) / 2;
        float hh = size / 2;
        canvas.drawText(text, getWidth() / 2 - w, h + hh, paint);
    }

    private Bitmap onDrawCanvas() {
        int width = getWidth();
        int radius = width / 2;
        paint = new Paint();

        //创建一个透明的图层
        Bitmap mBitmap = Bitmap.createBitmap(getWidth(), getHeight(),
                Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(mBitmap);
        //绘制一个纯色矩形的图像
        paint.setColor(Color.WHITE);
        RectF rectF = new RectF();
        // The band starts at 75/120 of the width using integer math, so a width of 120 gives 75
        // and a width of 200 gives 125.
        top = width * 75 / 120;
        rectF.top = top;
        rectF.right = width;
        rectF.bottom = width;
        rectF.left = 0;
        canvas.drawRect(rectF, paint);

        //设置成前后两个图形取交集，并显示上层
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_ATOP));
        paint.setColor(getResources().getColor(R.color.color_orange));
        //绘制一个圆形的图形
        canvas.drawCircle(radius, radius, radius, paint);
        paint.setDither(true);  // 获取更清晰的图像采样
        return mBitmap;
    }

    private Bitmap createBitmap() {
        return Bitmap.createBitmap(getWidth(), getHeight(),
                Bitmap.Config.ARGB_8888);
    }

    /**
     * 测量
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int mode = MeasureSpec.getMode(widthMeasureSpec);
    }

    public void setText(String text){
        this.text=text;
        invalidate();
    }

}
