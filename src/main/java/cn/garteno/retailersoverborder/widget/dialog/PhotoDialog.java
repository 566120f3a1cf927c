/*
 * Bottom-anchored, animated menu with three options. Any tap reports the clicked view's id to the
 * listener and then closes the dialog.
 */
package cn.garteno.retailersoverborder.widget.dialog;

import android.content.Context;
import android.view.View;

import cn.garteno.retailersoverborder.R;

public class PhotoDialog extends BaseDialog implements View.OnClickListener {

    public PhotoDialog(Context context) {
        super(context);
    }

    @Override
    protected int setContentView() {
        return R.layout.dialog_photo;
    }

    @Override
    protected void onCreateView(View view) {
        setGravity(POSTOPTION.BOTTOM);
        setWindowAnimation(R.style.dialogWindowAnim);
        view.findViewById(R.id.tv_photo).setOnClickListener(this);
        view.findViewById(R.id.tv_camera).setOnClickListener(this);
        view.findViewById(R.id.tv_bt3).setOnClickListener(this);


    }


    @Override
    protected int setPaddingWith() {
        return 10;
    }

    @Override
    public void onClick(View v) {

        if (listener != null) {
            // The view id is the first argument, so the caller tells tv_photo, tv_camera and
            // tv_bt3 apart by it; no Bundle is sent.
            listener.OnItemClick(v.getId(), v, null);
        }
        CloseDialog();
    }

}
