/*
 * Horizontal bottom navigation bar that builds one icon-over-title item per entry once the caller
 * has supplied its lists and calls confirmAdd. Each item gets an equal share of the screen width
 * and a click listener, and the first item is clicked while it is being built, so it starts
 * selected. A click passes through the optional Interceptor. It then swaps the icon and title
 * color of the previous and new items using shared last-item state, and reports the position to
 * the BottomItemClickListener.
 */
package cn.garteno.retailersoverborder.widget.bottomview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.garteno.retailersoverborder.R;
import cn.garteno.retailersoverborder.widget.bottomview.BottomItemClickListener.Interceptor;

import java.util.List;

public class BottomView extends LinearLayout {

    /**
     * Parallel lists indexed by item position; normalPicList sets the item count, so the title and
     * selected icon lists need at least as many entries.
     */
    private List<Integer> normalPicList, selectedPicList;
    private List<String> titleList;
    private Context context;
    private int normalTitleColor = Color.BLACK;
    private int selectedTitleColor = Color.RED;
    private float defaultPadding = 5;
    private float topDimen = 5f;
    private float bottomDimen = 5f;
    /**
     * Single shared instances handed to every item, so all items end up with the same margins.
     */
    LinearLayout.LayoutParams textLayoutParams;
    LinearLayout.LayoutParams imageLayoutParams;
    /**
     * Position and views of the selected item, used to restore its normal icon and color when
     * another is chosen; the views are null until the first click.
     */
    private int lastPosition = 0;
    private int currentPosition = 0;
    private ImageView lastImageView = null;
    private TextView lastTextView = null;
    BottomItemClickListener bottomItemClickListener;
    Interceptor onInterceptor;

    public BottomView(Context context) {
        super(context);
        initThis(context, null);
    }

    public BottomView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initThis(context, attrs);
    }

    public BottomView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initThis(context, attrs);
    }

    /**
     * 初始化类参数
     */
    private void initThis(Context context, AttributeSet attrs) {
        this.context = context;
        textLayoutParams = new LayoutParams(LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT);
        imageLayoutParams = new LayoutParams(LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT);
        setOrientation(HORIZONTAL);
        // Attributes are read by index into the BottomView styleable array, so indices 0 to 4 must
        // match its declared attribute order. Missing ones fall back to black, red and 4 px,
        // replacing the field defaults above.
        TypedArray a = context.obtainStyledAttributes(attrs,
                R.styleable.BottomView);
        normalTitleColor = a.getColor(0, Color.BLACK);
        selectedTitleColor = a.getColor(1, Color.RED);
        defaultPadding = a.getDimension(2, 4);
        topDimen = a.getDimension(3, 4);
        bottomDimen = a.getDimension(4, 4);
        a.recycle();
    }

    public void setSelectedTitleColor(int selectedTitleColor) {
        this.selectedTitleColor = selectedTitleColor;
    }

    public void setNormalTitleColor(int normalTitleColor) {
        this.normalTitleColor = normalTitleColor;
    }

    public void setTitleList(List<String> titleList) {
        this.titleList = titleList;
    }

    public void setSelectedPicList(List<Integer> selectedPicList) {
        this.selectedPicList = selectedPicList;
    }

    public void setNormalPicList(List<Integer> normalPicList) {
        this.normalPicList = normalPicList;
    }

    public void setBottomItemClickListener(BottomItemClickListener bottomItemClickListener) {
        this.bottomItemClickListener = bottomItemClickListener;
    }

    public void setInterceptor(Interceptor onInterceptor) {
        this.onInterceptor = onInterceptor;
    }

    /**
     * Takes whole pixels, and only items built by a later confirmAdd use it.
     */
    public void setBottomDimen(int bottomDimen) {
        this.bottomDimen = bottomDimen;
    }

    public void setTopDimen(int topDimen) {
        this.topDimen = topDimen;
    }

    public void setDefaultPadding(int defaultPadding) {
        this.defaultPadding = defaultPadding;
    }

    public void confirmAdd() {
        // Divides the full screen width, not this view's width, with integer math: 1080 px over 4
        // items gives 270 px each. An empty list throws ArithmeticException.
        int childWidth = getScreenWidth() / normalPicList.size();
        for (int i = 0; i < normalPicList.size(); i++) {
            addView(getItem(context, i), childWidth, LayoutParams.MATCH_PARENT);
        }

    }


    /**
     * Icon and title are added at fixed indices 0 and 1 because ItemClick reads them back by those
     * indices.
     */
    private LinearLayout getItem(Context context, int position) {
        LinearLayout linearLayout = new LinearLayout(context);
        linearLayout.setOrientation(VERTICAL);
        linearLayout.setGravity(Gravity.CENTER);
        linearLayout.addView(getImage(context, position), 0, getImageParam());
        linearLayout.addView(getText(context, position), 1, getTextParam());
        linearLayout.setOnClickListener(new ItemClick(position, linearLayout));
        // This click happens before the item is attached to the bar, so the listener and
        // interceptor must be set before confirmAdd to see the initial selection.
        if (position == 0) {
            linearLayout.performClick();
        }
        return linearLayout;
    }

    private ImageView getImage(Context context, int position) {
        ImageView imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        imageView.setImageResource(normalPicList.get(position));
        return imageView;
    }

    private TextView getText(Context context, int position) {
        TextView textView = new TextView(context);
        textView.setText(titleList.get(position));
        textView.setTextColor(normalTitleColor);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getTextSize());
        return textView;
    }

    /**
     * 获取LayoutParams对象
     */
    private LayoutParams getTextParam() {
        textLayoutParams.setMargins(0, (int) defaultPadding, 0, (int) bottomDimen);
        return textLayoutParams;
    }

    /**
     * 获取LayoutParams对象
     */
    private LayoutParams getImageParam() {
        imageLayoutParams.setMargins(1, (int) topDimen, 0, 0);
        return imageLayoutParams;
    }

    class ItemClick implements OnClickListener {
        int position;
        LinearLayout linearLayout;

        public ItemClick(int position, LinearLayout linearLayout) {
            this.position = position;
            this.linearLayout = linearLayout;
        }

        @Override
        public void onClick(View v) {
            // Without an interceptor every click selects. With one, only a true return selects,
            // and false leaves the current item and listeners untouched.
            if (onInterceptor == null) {
                // Must be set before setImage, which reads it to pick the selected icon.
                currentPosition = position;
                setImage((ImageView) linearLayout.getChildAt(0));
                setText((TextView) linearLayout.getChildAt(1));
                if (bottomItemClickListener != null) {
                    bottomItemClickListener.bottomPosition(position);
                }
            } else {
                boolean interceptor = onInterceptor.onInterceptor(position);
                if (interceptor) {
                    currentPosition = position;
                    setImage((ImageView) linearLayout.getChildAt(0));
                    setText((TextView) linearLayout.getChildAt(1));
                    if (bottomItemClickListener != null) {
                        bottomItemClickListener.bottomPosition(position);
                    }
                }
            }

        }
    }

    public int getScreenWidth() {
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        //创建一个DisplayMetrics对象
        DisplayMetrics outMetrics = new DisplayMetrics();
        //获取窗口信息
        wm.getDefaultDisplay().getMetrics(outMetrics);
        //返回屏幕的宽度值
        return outMetrics.widthPixels;
    }

    private void setImage(ImageView image) {
        if (lastImageView != null) {
            // Restores the previous item's normal icon from lastPosition before that value is
            // overwritten below. Clicking the selected item again just reapplies its selected
            // icon.
            lastImageView.setImageResource(normalPicList.get(lastPosition));
        }
        image.setImageResource(selectedPicList.get(currentPosition));
        lastImageView = image;
        lastPosition = currentPosition;
    }

    private void setText(TextView text) {
        if (lastTextView != null) {
            lastTextView.setTextColor(normalTitleColor);
        }
        text.setTextColor(selectedTitleColor);
        lastTextView = text;
    }

    /**
     * Uses the index among this bar's children, which equals the item position as long as
     * confirmAdd added the only children; an index with no child gives a null view.
     */
    public void performClick(int postation) {
        View view = getChildAt(postation);
        view.performClick();
    }

    /**
     * Dimension in pixels plus half a pixel, applied with COMPLEX_UNIT_PX in getText.
     */
    public float getTextSize() {
        return context.getResources().getDimension(R.dimen.text_12) + 0.5f;
    }
}
