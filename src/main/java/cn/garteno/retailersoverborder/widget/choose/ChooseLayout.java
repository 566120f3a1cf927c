/*
 * Vertical, scrollable list of single-select rows built once from a BaseAdapter: setAdapter asks
 * the adapter for every row, measures it, tags it with its index and appends it to an inner
 * LinearLayout. Tapping a row scrolls toward it, reports its index to the optional ItemListener
 * and moves the selected background from the previous row to it. Row 0 is clicked while the rows
 * are built, so it starts selected; setmItemListener must be called before setAdapter for the
 * listener to hear that first position 0.
 */
package cn.garteno.retailersoverborder.widget.choose;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import cn.garteno.retailersoverborder.R;

/**
 * 滑动选择布局
 */
public class ChooseLayout extends ScrollView implements View.OnClickListener {
    /**
     * Sole child of this ScrollView, since a ScrollView takes one direct child; every row is added
     * here.
     */
    private LinearLayout linearlayout;
    private int background;//背景
    private int selectbackground;//选择背景
    private int textsizecolor;
    private float padding;
    private float textsize;
    private ItemListener mItemListener = null;
    /**
     * Currently selected row; null until the first click, so onSelect has no previous row to reset
     * the first time.
     */
    private View lastView = null;

    /**
     * Every constructor calls init, which builds the inner layout and reads the colours and sizes
     * that setAdapter relies on.
     */
    public ChooseLayout(Context context) {
        super(context);
        init(context, null);
    }

    public ChooseLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public ChooseLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    /**
     * 初始化属性
     *
     * @param context
     * @param attrs
     */
    private void init(Context context, AttributeSet attrs) {
        // Unselected rows and the inner layout share this colour, and the selected row uses
        // selectbackground; they are read before createLayout so the layout gets its colour.
        background = context.getResources().getColor(R.color.color_f7f7f7);
        selectbackground = context.getResources().getColor(R.color.colorWhite);
        textsizecolor = context.getResources().getColor(R.color.colorWhite);
        padding = context.getResources().getDimension(R.dimen.dp_12);
        textsize = context.getResources().getDimension(R.dimen.text_14);
        createLayout(context);
    }

    /**
     * 创建默认线性布局
     *
     * @param context
     */
    private void createLayout(Context context) {
        linearlayout = new LinearLayout(context);
        linearlayout.setOrientation(LinearLayout.VERTICAL);
        linearlayout.setBackgroundColor(background);
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        addView(linearlayout, params);
    }

    /**
     * 词条不能为空
     *
     * @param adapter
     */
    public void setAdapter(BaseAdapter adapter) {
        // A null adapter and an empty one both throw, so after setAdapter there is at least one
        // row and one is selected.
        if (null == adapter || adapter.getCount() <= 0) {
            throw new RuntimeException("adapter is null");
        } else {
            this.setChooseLayout(adapter);
        }
    }

    /**
     * 设置布局
     *
     * @param adapter
     */
    private void setChooseLayout(BaseAdapter adapter) {
        for (int i = 0; i < adapter.getCount(); i++) {
            // No convertView and no parent are passed, so every row is built fresh and none are
            // recycled.
            View view = adapter.getView(i, null, null);
            setMeasure(view);
            view.setOnClickListener(this);
            // onClick reads this index back as the position given to ItemListener.
            view.setTag(i);
            if (i == 0) {
                // Row 0 is clicked before it is added to the layout, so its selection and the
                // listener callback happen inside setAdapter.
                view.performClick();
            }
            LinearLayout.LayoutParams params = getParams();
            linearlayout.addView(view, params);
        }
    }

    @Override
    public void onClick(View view) {
        // Scrolls so the tapped row sits one row-height below the top: a row at top 300 with
        // height 100 scrolls to y 200.
        smoothScrollTo((int) 0, ((int) view.getTop() - (int) view.getHeight()));
        if (null != mItemListener) {
            int postition = (int) view.getTag();
            mItemListener.setItemListener(postition);
        }
        onSelect(view);
    }

    /**
     * 设置选择的状态
     *
     * @param view
     */
    private void onSelect(View view) {
        if (null != lastView) {
            lastView.setBackgroundColor(background);
        }
        view.setBackgroundColor(selectbackground);
        lastView = view;
    }

    /**
     * 默认属性
     *
     * @return
     */
    private LinearLayout.LayoutParams getParams() {
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        return params;
    }

    public interface ItemListener {
        void setItemListener(int position);
    }

    public void setmItemListener(ItemListener mItemListener) {
        this.mItemListener = mItemListener;
    }

    /**
     * 测量
     *
     * @param view
     */
    public void setMeasure(View view) {
        // Size 0 with UNSPECIFIED lets the row take its own desired size; the measured height is
        // only logged.
        int w = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        int h = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        view.measure(w, h);
        Log.e("view==", view.getMeasuredHeight() + "----------");
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
