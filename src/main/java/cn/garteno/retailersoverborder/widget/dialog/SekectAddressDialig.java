/*
 * Bottom-sheet dialog that lists the addresses passed in its arguments and adds a final row for
 * choosing a delivery area. onCreateView reads the list, finds the row container and then builds
 * the rows, so the arguments must be set before the dialog creates its view. Picking an address
 * reports code 1 with that AddressModel, picking the last row reports code 2 with no bundle, and
 * either choice closes the dialog; the iv_can view only closes it.
 */
package cn.garteno.retailersoverborder.widget.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.garteno.retailersoverborder.R;
import cn.garteno.retailersoverborder.entity.mine.address.AddressModel;

import java.util.List;

/**
 * 选择配送地址对话框
 *
 */

public class SekectAddressDialig extends BaseDialog implements View.OnClickListener {
    /**
     * Read from the "info" argument, which must hold a List of AddressModel because the cast is
     * unchecked.
     */
    private List<AddressModel> mAddressModel;
    private LinearLayout linearLayout;
    public SekectAddressDialig(Context context) {
        super(context);
        this.context=context;
    }

    @Override
    protected int setContentView() {
        return R.layout.dialog_sekectaddress;
    }

    @Override
    protected int setPaddingWith() {
        return  0;
    }

    @Override
    protected void onCreateView(View view) {
        setGravity(POSTOPTION.BOTTOM);
        view.findViewById(R.id.iv_can).setOnClickListener(this);
        // Needs getArguments() to be non-null and its "info" entry set, since setAdapter iterates
        // this list straight away.
        mAddressModel= (List<AddressModel>) getArguments().getSerializable("info");
        // Must be found before setAdapter, which appends every row to this container.
        linearLayout=(LinearLayout)view.findViewById(R.id.ll_layout);
        setAdapter();
        setWindowAnimation(R.style.dialogWindowAnim);
    }

    /**
     * 每个地址一行，最后加一行“选择配送区域”
     */
    private void setAdapter() {
        // With two addresses the loop adds two rows and the code below adds a third; with an empty
        // list only the area-selection row appears.
        for (int i=0;i<mAddressModel.size();i++){
            // Held in a final local so each row's click lambda keeps its own address.
            final AddressModel addressModel=mAddressModel.get(i);
            View views=getItemView(addressModel);
            views.setOnClickListener((v)->{
                Bundle mb=new Bundle();
                mb.putSerializable("info",addressModel);
                // Code 1 tells the listener an existing address was picked; the bundle's "info"
                // key carries that AddressModel.
                listener.OnItemClick(1,v,mb);
                CloseDialog();

            });
            linearLayout.addView(views);
        }
        // Reuses the address row layout so the area-selection row matches the others.
        View views=LayoutInflater.from(context).inflate(R.layout.item_sekectaddress,null);
        views.setOnClickListener((v)->{
            // Code 2 with a null bundle means the user wants to pick a new area rather than a
            // listed address.
            listener.OnItemClick(2,v,null);
            CloseDialog();
        });
        TextView nametv=(TextView) views.findViewById(R.id.tv_addressname);
        nametv.setText("选择配送区域");
        linearLayout.addView(views);
    }

    private View getItemView(AddressModel addressModel) {
        View view=LayoutInflater.from(context).inflate(R.layout.item_sekectaddress,null);
        TextView  textVierw = (TextView) view.findViewById(R.id.tv_addressname);
        // Only the address area text is shown in each row.
        textVierw.setText(addressModel.getUserAddressArea());
        return  view;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.iv_can:
                CloseDialog();
                break;

        }
    }
}
