/*
 * Bottom dialog for choosing sex: each of the three clickable views reports its own view id as the
 * item code to the listener, and then the dialog closes.
 */
package cn.garteno.retailersoverborder.widget.dialog;

import android.content.Context;
import android.view.View;

import cn.garteno.retailersoverborder.R;

/**
 * 选择性别对话框
 *
 */

public class SexDialog extends BaseDialog implements View.OnClickListener {
    public SexDialog(Context context) {
        super(context);
    }

    @Override
    protected int setContentView() {
        return R.layout.dialog_sex;
    }

    @Override
    protected void onCreateView(View view) {
        setGravity(POSTOPTION.BOTTOM);
        view.findViewById(R.id.tv_boy).setOnClickListener(this);
        view.findViewById(R.id.tv_girls).setOnClickListener(this);
        view.findViewById(R.id.tv_bt3).setOnClickListener(this);
    }

    @Override
    protected int setPaddingWith() {
        return 10;
    }

    @Override
    public void onClick(View v) {
        // The view id itself is the code, so the caller tells the choices apart by comparing it
        // with tv_boy, tv_girls and tv_bt3.
        listener.OnItemClick(v.getId(), v, null);


        CloseDialog();

    }

}
