/*
 * A custom view that shows the selected side-bar letter as text over a bitmap. All sizes come from
 * the measured width: onMeasure sets a square item size and a corner radius. setText uses those
 * sizes to compute where the text starts, then requests a redraw. onDraw paints the bitmap, scaled
 * and shifted by the text's Y coordinate, and then the text. setText therefore places text as
 * intended only after a measure pass has set mWidth. Two static helpers, independent of the view,
 * extend a rectangle downward and move a rectangle by rotating its center around a point.
 */
package com.bratalin.dymicticket.weight.quicksidebar.tipsview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import com.bratalin.dymicticket.R;

/**
 * 提示View
 *
 */
public class QuickSideBarTipsItemView extends View {

    // 文本
    private String mText;
    // 文本画笔
    private Paint mTextPaint;
    // 背景画笔
    private Paint mBackgroundPaint;
    // 文本大小
    private float mTextSize;
    // 文本颜色
    private int mTextColor;
    // 背景颜色
    private int mBackgroundColor;
    // 默认Item高度
    private int mItemHeight;
    // 默认Item宽度
    private int mWidth;
    // 背景Path
    private Path mBackgroundPath = new Path();
    // 背景矩形
    private RectF mBackgroundRect = new RectF();
    // 圆角值
    private int mCornerRadius;
    // 文本坐标
    private int mCenterTextStartX, mCenterTextStartY;
    /**
     * Decoded once in init from a drawable resource and drawn beneath the text on every frame that
     * has text.
     */
    private Bitmap mBitmap;

    public QuickSideBarTipsItemView(Context context) {
        this(context, null);
    }

    public QuickSideBarTipsItemView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public QuickSideBarTipsItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // 初始化画笔
        mText = "";
        // mText starts empty, so onDraw draws nothing until setText supplies a value.
        init(context, attrs);
    }

    /**
     * 初始化画笔
     *
     * @param context 上下文
     * @param attrs   属性
     */
    private void init(Context context, AttributeSet attrs) {
        // Decoding here keeps onDraw from reading the resource on every frame.
        mBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.ic_wx_contact_drop);
        mTextColor = context.getResources().getColor(android.R.color.white);
        mBackgroundColor = context.getResources().getColor(android.R.color.darker_gray);
        mTextSize = context.getResources().getDimension(R.dimen.textSize_quicksidebartips);

        // 背景画笔
        mBackgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // 文本画笔
        mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mTextPaint.setColor(mTextColor);
        // Color and size go on the paint now because setText measures text bounds with this same
        // paint.
        mTextPaint.setTextSize(mTextSize);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        // 以View的宽度作为Item的宽高
        mWidth = getMeasuredWidth();
        // The item is a square whose side is the measured width, and the radius is half of it; an
        // 80px width gives an 80x80 item with radius 40.
        mItemHeight = mWidth;
        mCornerRadius = (int) (0.5 * mWidth);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // TextUtils.isEmpty covers both null and "", so nothing is painted before setText or after
        // clearing the text.
        if (TextUtils.isEmpty(mText)) {
            return;
        }

        canvas.drawColor(getResources().getColor(android.R.color.transparent));

        Rect org = new Rect(0, 0, mWidth, mItemHeight);
        Rect dest = new Rect(0, 0, mWidth, mItemHeight);
        mBackgroundRect.set(0, 0, mWidth, mItemHeight);
        isRtl();
        mBackgroundRect.offset(0, 100);
        mBackgroundPath.addRect(mBackgroundRect, Path.Direction.CW);
        Matrix matrix = new Matrix();
        // Scale is applied first and the translation after it, so the 20px and Y offsets are in
        // view pixels, not scaled ones. The Y offset follows the baseline from setText; a baseline
        // of 102 gives 51 + 35 = 86.
        matrix.setScale(0.6f,0.6f);
        matrix.postTranslate(20,mCenterTextStartY/2+35);
        canvas.drawBitmap(mBitmap,matrix,mBackgroundPaint);
        // 绘制文本
        canvas.drawText(mText, mCenterTextStartX, mCenterTextStartY, mTextPaint);

    }

    /**
     * Text must be non-null because length() is called on it. X centers the text bounds across the
     * width, and Y puts the baseline below the square item at item height + half the font line
     * height + 10. For width 80, bounds width 20, top -19 and bottom 5: X = 30, dy = 24, Y = 80 +
     * 12 + 10 = 102. invalidate() then triggers onDraw.
     */
    public void setText(String text) {
        mText = text;

        Paint.FontMetricsInt fontMetricsInt = mTextPaint.getFontMetricsInt();
        int dy = fontMetricsInt.bottom - fontMetricsInt.top;
        Rect rect = new Rect();
        mTextPaint.getTextBounds(mText, 0, mText.length(), rect);

        // 计算绘制文本的起点坐标
        mCenterTextStartX = (int) ((mWidth - rect.width()) * 0.5);
        mCenterTextStartY = (int) (mItemHeight + dy * 0.5+10);
        invalidate();
    }
    /**
     * True only on API 17 or later with a right-to-left layout direction. The version test comes
     * first so getLayoutDirection is not reached on older releases.
     */
    public boolean isRtl() {

        return android.os.Build.VERSION.SDK_INT >= 17 &&
                getContext().getResources().getConfiguration().getLayoutDirection() == View.LAYOUT_DIRECTION_RTL;
    }
    /**
     * 竖直方向叠加两个矩形 重新组成新的矩形
     * @param src 源矩形（ small）
     * @param add 增加的矩形（big ）
     * @param dy  两矩形之间的间距
     */
    public static void rectAddV(final RectF src, final  RectF add,int dy){
        if (src == null || add == null)
            return ;
        float l=src.left;
        float t=src.top;
        float r=src.right;
        float b=src.bottom;
        //保证左右对齐
        if (src.width() <= add.width())
            r=src.left+add.width();
        b=b+(dy+add.height());
        src.set(l,t,r,b);
    }
    /**
     * Only the rectangle's position changes, not its size or shape. The center is rotated by the
     * angle in degrees around (center_x, center_y), and the rectangle is offset by the center's
     * shift. A center at (10,0) rotated 90° about (0,0) gives x = 10·cos90 ≈ 0 and y = 10·sin90 =
     * 10, so the rectangle moves by (-10, 10).
     */
    public static void rotateRect(RectF rect, float center_x,float center_y,float roatetAngle) {

        final float ox = rect.centerX();
        final float oy = rect.centerY();
        final float dy = (float) Math.sin(Math.toRadians(roatetAngle));
        final float dx = (float) Math.cos(Math.toRadians(roatetAngle));
        float x = ox-center_x;
        float y = oy-center_y;

        // 将矩形中点绕指定中心旋转后平移矩形
        float rotatedX = center_x + x * dx - y * dy;
        float rotatedY = center_y + y * dx + x * dy;
        rect.offset(rotatedX - ox, rotatedY - oy);

    }
}
