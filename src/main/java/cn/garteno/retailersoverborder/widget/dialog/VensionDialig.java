/*
 * Centered dialog with two buttons: a click reports the button's view id to the listener, when one
 * is set, and then always closes the dialog.
 */
package cn.garteno.retailersoverborder.widget.dialog;

import android.content.Context;
import android.view.View;

import cn.garteno.retailersoverborder.R;

/**
 * 版本对话框
 *
 */

public class VensionDialig extends BaseDialog implements View.OnClickListener {
    public VensionDialig(Context context) {
        super(context);
    }

    @Override
    protected int setContentView() {
        return R.layout.ac_vension;
    }

    @Override
    protected void onCreateView(View view) {
        setGravity(POSTOPTION.CENTER);
        view.findViewById(R.id.bt_button1).setOnClickListener(this);
        view.findViewById(R.id.bt_button2).setOnClickListener(this);
    }

    @Override
    protected int setPaddingWith() {
        return 15;
    }

    @Override
    public void onClick(View v) {
        // Guarded, so the dialog still closes when no listener was registered.
        if (listener!=null){
            // The button's own view id is passed as the code, so the caller checks it against
            // bt_button1 or bt_button2.
            listener.OnItemClick(v.getId(),v,null);
        }
        CloseDialog();
    }


}
