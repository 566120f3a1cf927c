/*
 * Centered dialog offering two options marked by tick images, plus a close and a confirm button.
 * It reads the counts "abroad" and "common" from the argument bundle, shows them as item totals,
 * and keeps the chosen option in flag. Confirm writes that choice into the same bundle as
 * "position" and passes it to the listener. setArguments must come before showDialog, because
 * onCreateView reads the bundle.
 */
package cn.garteno.retailersoverborder.widget.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.garteno.retailersoverborder.R;

public class AccountsDialig extends BaseDialog implements View.OnClickListener {

    private ImageView iv_image1;
    private ImageView iv_image2;
    private String abroad;
    private String common;
    private Bundle bundle;
    /**
     * 1 means the first image is chosen, 2 the second; starts at 1.
     */
    int flag = 1;

    public AccountsDialig(Context context) {
        super(context);
    }

    @Override
    protected int setContentView() {
        return R.layout.ac_accounts;
    }

    @Override
    protected void onCreateView(View view) {
        setGravity(POSTOPTION.CENTER);
        bundle = this.getArguments();
        // Missing keys fall back to "0", which shows as "(共0件)".
        abroad = bundle.getString("abroad","0");
        common = bundle.getString("common","0");
        iv_image1 = (ImageView) view.findViewById(R.id.iv_image1);
        iv_image1.setOnClickListener(this);
        iv_image2 = (ImageView) view.findViewById(R.id.iv_image2);
        iv_image2.setOnClickListener(this);
        TextView tv_price1 = (TextView) view.findViewById(R.id.tv_price1);
        TextView tv_price2 = (TextView) view.findViewById(R.id.tv_price2);
        tv_price1.setText("(共"+abroad+"件)");
        tv_price2.setText("(共"+common+"件)");
        View bt_button1 = view.findViewById(R.id.bt_button1);
        bt_button1.setOnClickListener(this);
        View bt_button2 = view.findViewById(R.id.bt_button2);
        bt_button2.setOnClickListener(this);
    }

    @Override
    protected int setPaddingWith() {

        // 15 dp per side; BaseDialog subtracts twice this from the screen width.
        return 15;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.bt_button1:
                CloseDialog();
                break;
            case R.id.bt_button2:
                // The caller gets back its own argument bundle with position added; a listener
                // must be set, as it is called without a null check.
                bundle.putInt("position",flag);
                listener.OnItemClick(v.getId(),v,bundle);
                CloseDialog();
                break;
            case R.id.iv_image1:
                flag=1;
                iv_image1.setImageResource(R.drawable.ic_selectlist_true);
                iv_image2.setImageResource(R.drawable.ic_selectlist_false);
                break;
            case R.id.iv_image2:
                flag=2;
                iv_image1.setImageResource(R.drawable.ic_selectlist_false);
                iv_image2.setImageResource(R.drawable.ic_selectlist_true);
                break;

            default:
                break;
        }
    }
}
