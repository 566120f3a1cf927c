/*
 * Lists the current user's messages. doWork posts the user id to the messages URL, expecting a
 * MessageEntity, and passes isShow through to NetManager. On retCode 200 and tag 1, getResult
 * takes the entity's body as the list and hands it to setList; any other retCode shows the
 * server's message as a toast. converts puts each message's title, content and date into its row.
 */
package cn.garteno.retailersoverborder.fragment.main.home;

import cn.garteno.retailersoverborder.R;
import cn.garteno.retailersoverborder.base.BaseListFragment;
import cn.garteno.retailersoverborder.base.ViewHolder;
import cn.garteno.retailersoverborder.entity.BaseEntity;
import cn.garteno.retailersoverborder.entity.message.MessageEntity;
import cn.garteno.retailersoverborder.entity.message.MessageInfo;
import cn.garteno.retailersoverborder.network.BaseCallResult;
import cn.garteno.retailersoverborder.network.NetManager;
import cn.garteno.retailersoverborder.network.Urls;
import cn.garteno.retailersoverborder.utils.utils.UserinfoUtils;

import com.lidroid.xutils.http.RequestParams;

public class InformationFragment extends BaseListFragment<MessageInfo> implements BaseCallResult {
    @Override
    public void initView() {
        super.initView();
    }

    @Override
    public void doWork(boolean isShow, int tag) {
        RequestParams params = new RequestParams();
        params.addBodyParameter("UserId", UserinfoUtils.getUserId());
        NetManager.doNetWork(getActivity(), Urls.GET_MESSAGES, MessageEntity.class, params, this, tag,isShow);
    }

    @Override
    public void converts(ViewHolder helper, MessageInfo item, int position) {
        helper.setData(R.id.tv_message_title, item.getMessageTitle());
        helper.setData(R.id.tv_message_content, item.getMessageContent());
        helper.setData(R.id.tv_message_time, item.getMessageDate());
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_information;
    }

    @Override
    public boolean isWork() {
        return true;
    }

    @Override
    public void setResult(BaseEntity entity) {

    }

    @Override
    public void getResult(BaseEntity entity) {
        if (entity.getHead().getRetCode() == 200) {
            if (entity.getTag() == 1) {
                    // The cast relies on the entity being of the MessageEntity type named in
                    // doWork. A 200 reply with any other tag is ignored.
                    MessageEntity messageEntity= (MessageEntity) entity;
                    list=messageEntity.getBody();
                    setList(entity,list,false);
            }


        }else{
            showToast(entity.getHead().getRetMessage());
        }
    }

}
