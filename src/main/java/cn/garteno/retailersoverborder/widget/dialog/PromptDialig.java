/*
 * Confirmation dialog with a message from the "content" argument and a right button labelled "确定".
 * Either button closes it, and only the right one notifies the listener.
 */
package cn.garteno.retailersoverborder.widget.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import cn.garteno.retailersoverborder.R;

/**
 * 两个按钮对话框
 */
public class PromptDialig extends BaseDialog implements View.OnClickListener {


    public PromptDialig(Context context) {
        super(context);
    }

    @Override
    protected int setContentView() {
        return R.layout.dialog_two_button;
    }

    @Override
    protected void onCreateView(View view) {
        // A missing "content" argument shows an empty message instead of failing.
        String context = getArguments().getString("content", "");
        TextView tv_content_main = (TextView) view.findViewById(R.id.tv_content_main);
        view.findViewById(R.id.tv_left).setOnClickListener(this);
        TextView textView = (TextView) view.findViewById(R.id.tv_right);
        textView.setText("确定");
        textView.setOnClickListener(this);
        tv_content_main.setText(context);
    }

    @Override
    protected int setPaddingWith() {
        return 30;
    }

    @Override
    public void onClick(View v) {
        // The dialog closes before the listener runs, for both buttons.
        CloseDialog();
        if (listener != null) {
            switch (v.getId()) {
                // The right button reports code 2 and hands back the same arguments Bundle the
                // dialog was created with; tv_left only closes.
                case R.id.tv_right:
                    listener.OnItemClick(2, v, getArguments());
                    break;
            }
        }
    }


}
