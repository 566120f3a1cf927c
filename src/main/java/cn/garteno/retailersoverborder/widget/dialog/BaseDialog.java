/*
 * Base for the app's dialogs: subclasses supply a layout id, a side inset in dp, and onCreateView
 * to wire the inflated view. showDialog shows the AlertDialog first; then init replaces the window
 * content with a shared frame and inflates the subclass layout into its content container. That
 * container is sized to the screen width minus both insets, and the gravity chosen by setGravity
 * is applied. Arguments and the click listener are stored for subclasses and must be set before
 * showDialog, since onCreateView runs inside it.
 */
package cn.garteno.retailersoverborder.widget.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import cn.garteno.retailersoverborder.R;

public abstract class BaseDialog extends AlertDialog implements I_BaseDialog {
    protected OnItemClickListener listener;
    /**
     * contentview
     */
    protected abstract int setContentView();

    /**
     * 弹窗滞后的view
     */
    protected abstract void onCreateView(View view);

    /**
     * 设置偏移量
     *
     * @return
     */
    protected abstract int setPaddingWith();

    /**
     * 获取屏幕的宽
     */
    private final int screenWidth;
    protected Context context;
    /**
     * Defaults to CENTER; subclasses change it inside onCreateView, which runs before
     * setPostOption reads it.
     */
    private POSTOPTION mPOSTOPTION = POSTOPTION.CENTER;
    private Bundle mArguments;

    protected BaseDialog(Context context) {
        super(context);
        this.context = context;
        // Fixed at construction; every width set in init derives from this value.
        screenWidth = this.getScreenWidth(context);
    }

    /**
     * 获取屏幕宽度
     *
     * @param context
     * @return
     */
    public int getScreenWidth(Context context) {
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics outMetrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(outMetrics);
        return outMetrics.widthPixels;
    }

    /**
     * 弹窗位置
     */
    public enum POSTOPTION {
        TOP, CENTER, BOTTOM
    }

    /**
     * 初始化
     */
    protected void init(Context context) {
        /**
         * 得到窗口
         */
        Window window = getWindow();
        /**
         * 设置背景透明
         */
        window.setBackgroundDrawable(new ColorDrawable());
        /**
         * 将dialog的宽，和屏幕的宽保持一致
         */
        window.getDecorView().getLayoutParams().width = screenWidth;

        /**
         * 设置窗口布局
         */
        window.setContentView(R.layout.basedialog);
        /**
         * 设置内容和位置
         */
        setParameter(window);

        // Clearing these flags lets views in the dialog take focus and bring up the input method.
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
    }

    /**
     * 设置属性
     *
     * @param parameter
     */
    public void setParameter(Window parameter) {
        // CreateView runs onCreateView, where subclasses call setGravity, so setPostOption must
        // come after it to see their choice.
        CreateView(parameter);
        setPostOption(parameter);

    }

    /**
     * 出现退出的动画
     */
    public void setWindowAnimation(int anim) {
        getWindow().setWindowAnimations(anim);
    }

    /**
     * 设置弹出方式
     *
     * @param parameter
     */
    private void setPostOption(Window parameter) {
        switch (mPOSTOPTION) {
            case TOP:
                parameter.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.TOP);
                break;
            case CENTER:
                parameter.setGravity(Gravity.CENTER);
                break;
            case BOTTOM:
                parameter.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM);
                break;
            default:
                break;
        }
    }

    /**
     * 示范view
     *
     * @param parameter
     */
    private void CreateView(Window parameter) {
        LinearLayout mparameter = (LinearLayout) parameter.findViewById(R.id.ll_dialog_content_layout);
        // Example: a 1080 px screen at density 3 with a 15 dp inset gives 1080 - 45 * 2 = 990 px;
        // an inset of 0 gives the full width.
        mparameter.getLayoutParams().width = screenWidth - dp2px(setPaddingWith()) * 2;
        mparameter.addView(addView());
    }

    /**
     * 转换大小
     *
     * @param dpVal
     * @return
     */
    public int dp2px(float dpVal) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                dpVal, context.getResources().getDisplayMetrics());
    }

    /**
     * 显示ui界面
     *
     * @return
     */
    private View addView() {

        // Inflated without a parent, so the container supplies the view's layout params when it is
        // added.
        View view = LayoutInflater.from(context).inflate(setContentView(), null);
        onCreateView(view);
        return view;
    }

    /**
     * 设置点击事件
     *
     * @param listener
     */
    @Override
    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * 传递参数
     *
     * @param args
     */
    @Override
    public void setArguments(Bundle args) {
        mArguments = args;
    }

    /**
     * 获取参数
     *
     * @return
     */
    public final Bundle getArguments() {
        return mArguments;
    }

    /**
     * 设置弹出方式
     *
     * @param pOSTOPTION
     */
    public void setGravity(POSTOPTION pOSTOPTION) {
        this.mPOSTOPTION = pOSTOPTION;
    }

    /**
     * 展示
     */
    @Override
    public void showDialog() {
        // show must come first: init needs the decor view's layout params, which exist only once
        // the dialog window is shown.
        show();
        init(context);
    }

    @Override
    public void CloseDialog() {
        dismiss();
    }

    @Override
    public void setDialog(I_BaseDialog mBaseDialog) {

    }


}
