/*
 * Builds one specification row: a name label followed by a button for each of its values, with one
 * value highlighted at a time. The first value is highlighted while the row is built and reported
 * through the callback from inside the constructor, so the callback must be usable before
 * construction. Tapping a different button swaps the two buttons' styles, makes it the new
 * selection and reports its value with the row position.
 */
package cn.garteno.retailersoverborder.widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.garteno.retailersoverborder.R;
import cn.garteno.retailersoverborder.entity.classify.ItemDetailBean.DataBean.ItemBean.SpecBean.SpecsBean;
import cn.garteno.retailersoverborder.entity.classify.ItemDetailBean.DataBean.ItemBean.SpecBean.SpecsBean.SpecValuesBean;

public class SpecificationsView extends LinearLayout {

    LinearLayout ll_guige;// 顶部布局
    TextView tv_guige_name;// 类型名称
    /**
     * Currently highlighted button; it stays null when the spec has no values, and then no buttons
     * exist to tap.
     */
    TextView selectView;

    /**
     * 该规格的位置，随选中回调传出
     */
    int position=0;
    SpecsBean goodsSpecAllEntity;
    SelectCallBack selectCallBack;

    public SpecificationsView(Context context, SpecsBean goodsSpecAllEntity,int position,SelectCallBack selectCallBack) {
        super(context);
        this.goodsSpecAllEntity = goodsSpecAllEntity;
        this.position=position;
        this.selectCallBack=selectCallBack;
        init();
    }

    private void init() {
        setOrientation(VERTICAL);
        // Inflated with no parent, so the root's own layout attributes from the XML are not
        // applied when it is added below.
        View itemView = LayoutInflater.from(getContext())
                .inflate(R.layout.item_guige, null);
        // 顶部布局总布局
        ll_guige = (LinearLayout) itemView.findViewById(R.id.ll_guige);
        // 类型名称
        tv_guige_name = (TextView) itemView
                .findViewById(R.id.tv_guige_name);
        tv_guige_name.setText(goodsSpecAllEntity.getSpec_name());

        // Buttons go into ll_guige in list order, so button i matches spec value i.
        for (int i = 0; i < goodsSpecAllEntity.getSpec_values().size(); i++) {
            View view = addTypeView(i,goodsSpecAllEntity.getSpec_values().get(i));
            ll_guige.addView(view);
        }
        addView(itemView);
    }

    /**
     * 为每个规则添加一个文字按钮
     */
    private View addTypeView(int pos, final SpecValuesBean goodsSpecEntity) {
        View view = LayoutInflater.from(getContext())
                .inflate(R.layout.text_view_selected, null);
        TextView tv_xinghao = (TextView) view.findViewById(R.id.tv_xinghao);
        // Index 0 starts selected and fires the callback, so each row reports a default value
        // without any tap.
        if (pos == 0) {
            tv_xinghao.setBackgroundResource(R.drawable.black_with_white_frame);
            tv_xinghao.setTextColor(getResources().getColor(R.color.colorWhite));
            selectCallBack.specificationsSelected(position,goodsSpecEntity);
            selectView=tv_xinghao;
        } else {
            tv_xinghao.setBackgroundResource(R.drawable.shape_gray1);
            // 设置按钮背景
            tv_xinghao.setTextColor(getResources().getColor(R.color.main_color_black));
        }
        tv_xinghao.setText(goodsSpecEntity.getSpec_value());
        // 设置按钮文字
        tv_xinghao.setOnClickListener(new TextClicker(tv_xinghao,goodsSpecEntity));
        return view;
    }

    /**
     * Keeps its own button and value so onClick can compare against selectView and report the
     * matching value.
     */
    private  class TextClicker implements OnClickListener {
        TextView clickedText;
        SpecValuesBean goodsSpecEntity;
        public TextClicker(TextView tv_xinghao ,SpecValuesBean goodsSpecEntity) {
            this.clickedText=tv_xinghao;
            this.goodsSpecEntity=goodsSpecEntity;
        }

        @Override
        public void onClick(View view) {
            // Tapping the already highlighted button does nothing, so the callback fires only on a
            // real change.
            if(clickedText!=selectView){
                clickedText.setBackgroundResource(R.drawable.black_with_white_frame);
                clickedText.setTextColor(getResources().getColor(R.color.colorWhite));
                selectView.setBackgroundResource(R.drawable.shape_gray1);
                // 设置按钮背景
                selectView.setTextColor(getResources().getColor(R.color.main_color_black));
                selectCallBack.specificationsSelected(position,goodsSpecEntity);
                selectView=clickedText;
            }
        }
    }
    public interface SelectCallBack{
        void specificationsSelected(int pos,SpecValuesBean goodsSpecEntity);
    }

}
