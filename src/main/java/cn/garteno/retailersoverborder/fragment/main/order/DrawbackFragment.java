/*
 * Shows the signed-in member's after-sales (return and refund) records. dowor posts the access
 * token, page_no "1" and page_size "20" to "member.aftersales.list". getResult parses the raw
 * response string into AftersalesBean with GsonUtil, lets isErrorcode judge its error code and
 * message, and hands the list to setList. converts leaves each row's binding to MyDrawBackAdapter.
 */
package cn.garteno.retailersoverborder.fragment.main.order;

import cn.garteno.retailersoverborder.R;
import cn.garteno.retailersoverborder.adapter.item.MyDrawBackAdapter;
import cn.garteno.retailersoverborder.base.BaseListFragment;
import cn.garteno.retailersoverborder.base.ViewHolder;
import cn.garteno.retailersoverborder.entity.BaseEntity;
import cn.garteno.retailersoverborder.entity.mine.AftersalesBean;
import cn.garteno.retailersoverborder.entity.mine.AftersalesEntity;
import cn.garteno.retailersoverborder.network.BaseCallResult;
import cn.garteno.retailersoverborder.network.NetManager;
import cn.garteno.retailersoverborder.utils.GsonUtil;
import cn.garteno.retailersoverborder.utils.utils.UserinfoUtils;

import com.lidroid.xutils.http.RequestParams;

import java.util.List;

/**
 * Describe:退货退款
 **/
public class DrawbackFragment extends BaseListFragment<AftersalesBean.DataBean.ListBean> implements BaseCallResult {
    int page = 0;

    @Override
    public void initView() {


        super.initView();
    }

    @Override
    public void doWork(boolean isShow, int tag) {
        dowor(isShow,tag);
    }

    @Override
    public void converts(ViewHolder helper, AftersalesBean.DataBean.ListBean item, int position) {

        // A new MyDrawBackAdapter is built for every bound row and used only for its invork()
        // call; the fragment keeps no reference to it.
        new MyDrawBackAdapter(getActivity(),helper,item,position).invork();
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_order;
    }

    @Override
    public boolean isWork() {
        return true;
    }

    @Override
    public void setResult(BaseEntity entity) {
    }

    private void dowor(boolean isshow, int tag) {

        if (tag == 1) {
            page = 1;
        }

        RequestParams params = new RequestParams();

        params.addBodyParameter("accessToken", UserinfoUtils.getAccessToken());
        params.addBodyParameter("page_no", "1");
        params.addBodyParameter("page_size", "20");
        params.addBodyParameter("fields", "");

        // The response is requested as AftersalesEntity, but getResult reads its raw mData string
        // rather than typed fields.
        NetManager.doNetWork(getActivity(), "member.aftersales.list", AftersalesEntity.class, params, this, tag, isshow);

    }

    @Override
    public void getResult(BaseEntity entity) {

        if (entity.getHead().getRetCode() == 200) {
            // Only responses tagged 1 are handled; any other tag, like any non-200 code, is
            // dropped without a message.
            if (entity.getTag() == 1) {
                String mData = entity.getmData();
                AftersalesBean aftersalesBean = GsonUtil.parseJsonToBean(mData, AftersalesBean.class);
                AftersalesBean.DataBean data = aftersalesBean.getData();
                // The body carries its own errorcode and msg beside the head's RetCode, and both
                // checks must pass before the list is shown.
                int errorcode = aftersalesBean.getErrorcode();
                String msg = aftersalesBean.getMsg();

                boolean b = isErrorcode(String.valueOf(errorcode), msg);
                if (b) {
                    List<AftersalesBean.DataBean.ListBean> model = data.getList();
                    // Passes false where MoreFragment passes whether a full page arrived, so no
                    // further page is flagged here.
                    setList(entity, model, false);
                }

            }
        }

    }


}
