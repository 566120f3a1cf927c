/*
 * Shows a paged list of help articles for one category and opens the tapped article in a web view.
 * initView reads the category id from the fragment arguments, and doWork passes each load to
 * dowor, which posts Page, Limit and CatId to "Article/getHelpArticles". getResult then puts the
 * HelpEntity body into setList or shows the server message. The page counter is shared across
 * these calls, so a tag-1 load has to come first to start it at 1.
 */
package cn.garteno.retailersoverborder.fragment.main.more;

import android.view.View;

import cn.garteno.retailersoverborder.R;
import cn.garteno.retailersoverborder.base.BaseListFragment;
import cn.garteno.retailersoverborder.base.ViewHolder;
import cn.garteno.retailersoverborder.entity.BaseEntity;
import cn.garteno.retailersoverborder.entity.mine.HelpEntity;
import cn.garteno.retailersoverborder.entity.mine.HelpModel;
import cn.garteno.retailersoverborder.network.BaseCallResult;
import cn.garteno.retailersoverborder.network.NetManager;

import com.lidroid.xutils.http.RequestParams;

import java.util.List;

public class MoreFragment extends BaseListFragment<HelpModel> implements BaseCallResult {
    /**
     * Next page to send; dowor posts the current value and then increments it.
     */
    int page = 0;
    private String catId;

    @Override
    public void initView() {
        // Falls back to "0" when the arguments carry no CatId; the value goes into every request
        // dowor builds.
        catId = getArguments().getString("CatId","0");
        super.initView();


    }

    @Override
    public void doWork(boolean isShow, int tag) {
        // Tag 1 reloads from page 1, tag 2 (pull-up) asks for the next page.
        dowor(isShow, tag);
    }

    @Override
    public void converts(ViewHolder helper, final HelpModel item, int position) {
        helper.setData(R.id.tvname, item.getArticleTitle());
        helper.getConvertView().setOnClickListener((View v) -> {
            String data="";
            String type="1";
            // No URL: show the article description instead
            if(item.getArticleUrl().equals("")){
                data=item.getArticleDesc();
                type="2";
            }else {
                data=item.getArticleUrl();
                type="1";
            }
            go2Webview(item.getArticleTitle(), data, type);

        });


    }

    @Override
    public int getLayoutId() {
        return R.layout.item_more;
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
        // Post-increment: after a tag-1 call sends "1" the field holds 2, so the following tag-2
        // call sends "2".
        params.addBodyParameter("Page", page++ + "");
        params.addBodyParameter("Limit", "10");
        params.addBodyParameter("CatId", catId);
        NetManager.doNetWork(getActivity(), "Article/getHelpArticles", HelpEntity.class, params, this, tag, isshow);

    }

    @Override
    public void getResult(BaseEntity entity) {

        // Any code other than 200 skips the list update and only shows the server's message.
        if (entity.getHead().getRetCode() == 200) {
            // On success, a response of any other entity type is ignored.
            if (entity instanceof HelpEntity) {
                List<HelpModel> model = ((HelpEntity) entity).getBody();
                // A full page of 10 lets the user pull up for the next one.
                setList(entity, model, model != null && model.size() == 10);
            }

        } else {
            showToast(entity.getHead().getRetMessage());
        }
    }


}
