/*
 * Centered message dialog, inset 50 dp per side, that shows the "content" string from its
 * arguments. Arguments must be set before showDialog; a missing key is shown as the text "null"
 * because of the + "" concatenation.
 */
package cn.garteno.retailersoverborder.widget.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import cn.garteno.retailersoverborder.R;

public class NOActionDialog extends BaseDialog {

    protected NOActionDialog(Context context) {
        super(context);
    }

    @Override
    protected int setContentView() {
        return R.layout.dialog_noaction;
    }

    @Override
    protected int setPaddingWith() {
        return 50;
    }

    @Override
    protected void onCreateView(View view) {
        Bundle bundle = getArguments();
        TextView mtv_jifen = (TextView) view.findViewById(R.id.tv_jifen);
        setGravity(POSTOPTION.CENTER);
        mtv_jifen.setText(bundle.getString("content") + "");
    }
}
