/*
 * Centered confirmation dialog with cancel and certify buttons, inset 40 dp per side. Either
 * button reports its own view id to the listener with no bundle and then closes the dialog, so the
 * caller tells the two apart by id.
 */
package cn.garteno.retailersoverborder.widget.dialog;

import android.content.Context;
import android.view.View;

import cn.garteno.retailersoverborder.R;

/**
 * 认证弹出对话框
 */
public class AttestationDialog extends BaseDialog implements View.OnClickListener {


    public AttestationDialog(Context context) {
        super(context);
    }

    @Override
    protected int setContentView() {
        return R.layout.ac_attestation;
    }

    @Override
    protected void onCreateView(View view) {
        View tv_cancel = view.findViewById(R.id.tv_cancel);
        tv_cancel.setOnClickListener(this);
        View tv_attestation = view.findViewById(R.id.tv_attestaion);
        tv_attestation.setOnClickListener(this);
    }

    @Override
    protected int setPaddingWith() {

        return 40;
    }

    @Override
    public void onClick(View v) {
        // With no listener set, a click only closes the dialog.
        if (listener != null)
            listener.OnItemClick(v.getId(), v, null);
        CloseDialog();
    }
}
