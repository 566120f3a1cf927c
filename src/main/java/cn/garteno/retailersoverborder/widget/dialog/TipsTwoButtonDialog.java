/*
 * Two-button confirmation dialog built entirely in its four-argument constructor. That constructor
 * shows the dialog at once, swaps the window's content for the two-button layout, fills in the
 * message and both labels, and sizes the panel to five sixths of the screen width. The left button
 * only dismisses, while the right button runs the caller's listener, which has to dismiss the
 * dialog itself if it should close.
 */
package cn.garteno.retailersoverborder.widget.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.garteno.retailersoverborder.R;
import cn.garteno.retailersoverborder.utils.ScreenUtils;

public class TipsTwoButtonDialog extends AlertDialog
{
    public TipsTwoButtonDialog(Context context)
    {
        super(context);
    }
    public TipsTwoButtonDialog(Context context, int themeResId)
    {
        super(context, themeResId);
    }
    /**
     * The three constructors above only pass through to AlertDialog and install no layout; just
     * the four-argument constructor fills in content.
     */
    protected TipsTwoButtonDialog(Context context, boolean cancelable,
                                  DialogInterface.OnCancelListener cancelListener)
    {
        super(context, cancelable, cancelListener);
    }


    /**
     * Kept as a field, but only written by the four-argument constructor.
     */
    private TextView contentText;

    public TipsTwoButtonDialog(Context context, String cont, String leftcontent, String rightcontent, View.OnClickListener rightClick)
    {
        super(context);
        // show() runs before the content is replaced, so AlertDialog's own setup happens first and
        // the custom layout set below is what stays on screen.
        show();
        Window window = getWindow();
        // A ColorDrawable with no color draws nothing, so the layout's own background and corners
        // show instead of the default dialog frame.
        window.setBackgroundDrawable(new ColorDrawable());

        window.setContentView(R.layout.dialog_two_button);
        LinearLayout ll_layout = (LinearLayout) window.findViewById(R.id.ll_layout);
        contentText = (TextView) window.findViewById(R.id.tv_content_main);
        contentText.setText(cont);

        TextView left = (TextView) window.findViewById(R.id.tv_left);
        TextView right = (TextView) window.findViewById(R.id.tv_right);
        // Integer math multiplies before dividing: a 1080-pixel-wide screen gives 1080 * 5 / 6 =
        // 900.
        ll_layout.getLayoutParams().width = ScreenUtils.getScreenWidth() * 5 / 6;


        left.setOnClickListener(new LeftClick());
        left.setText(leftcontent);
        // The right button gets no automatic dismiss, unlike the left one.
        right.setOnClickListener(rightClick);
        right.setText(rightcontent);



        // AlertDialog can set these flags when its own layout has no text input; clearing them
        // lets this window take focus and bring up the soft keyboard.
        this.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);


    }


    /**
     * The left button's handler, which closes the dialog and reports nothing.
     */
    private class LeftClick implements View.OnClickListener
    {

        @Override
        public void onClick(View v)
        {
            dismiss();
        }
    }
}
