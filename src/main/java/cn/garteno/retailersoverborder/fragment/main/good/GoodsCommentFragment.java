/*
 * Loads and shows the comments for one good. initView reads good_id, hands the pull list to
 * ListViewHelp with this fragment as the row binder, then sends the first-page request and the
 * picture-count request together. onClick restyles the two tabs, sets type and reloads from page
 * 1. getResult sends list responses into the helper and count responses to the tab label. convert
 * draws each row and adds one picture view per image URL. type, currentPage and LastId are shared
 * between these steps.
 */
package cn.garteno.retailersoverborder.fragment.main.good;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import cn.garteno.retailersoverborder.R;
import cn.garteno.retailersoverborder.base.BaseFragment;
import cn.garteno.retailersoverborder.base.ViewHolder;
import cn.garteno.retailersoverborder.entity.BaseEntity;
import cn.garteno.retailersoverborder.entity.classify.GoodCommentEntity;
import cn.garteno.retailersoverborder.entity.classify.GoodCommentInfo;
import cn.garteno.retailersoverborder.network.BaseCallResult;
import cn.garteno.retailersoverborder.network.NetManager;
import cn.garteno.retailersoverborder.utils.GlideUtil;
import cn.garteno.retailersoverborder.utils.GsonUtil;
import cn.garteno.retailersoverborder.utils.ScreenUtils;
import cn.garteno.retailersoverborder.viewutils.IListView;
import cn.garteno.retailersoverborder.viewutils.ListViewHelp;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.lidroid.xutils.http.RequestParams;

import java.text.SimpleDateFormat;
import java.util.List;

/**
 * Comment list for one good, switchable between all comments (rate_type "0") and comments with
 * pictures ("4"). Tag 1 loads the shown list and tag 2 its next page. Tag 3 only fetches the
 * with-picture count for the tab label.
 */
public class GoodsCommentFragment extends BaseFragment implements BaseCallResult, IListView<GoodCommentInfo.DataBean.ListBean> {
    /**
     * Holds the shown rows; getResult feeds it and getListId reads back its last row.
     */
    private ListViewHelp<GoodCommentInfo.DataBean.ListBean, ListView> mListViewHelp;
    @Bind(R.id.pull_refresh_list)
    PullToRefreshListView pullList;
    @Bind(R.id.tv_comment_all)
    TextView tvCommentAll;
    @Bind(R.id.tv_comment_pic)

    TextView tvCommentPic;
    /**
     * Side length of each comment picture in pixels, equal to 50dp; at density 3 that is 150 px.
     */
    private int width;
    //0代表全部；4代表有图
    private String type = "0";
    private String good_id = "";
   /**
    * The page last requested; doWork moves it forward on tag 2 and resets it otherwise.
    */
   int currentPage=1;
    /**
     * Reset to "1" on a fresh load, then set to the rate_id of the last shown row after each
     * update.
     */
    String LastId = "1";

    @Override
    public int setRootView() {
        return R.layout.fragment_goods_comment;
    }

    @Override
    public void initView() {
        good_id = getArguments().getString("good_id", "");
        width = ScreenUtils.dp2px(50);
        // The helper must exist before doWork, because results are fed into it.
        mListViewHelp = new ListViewHelp<>(getActivity());
        mListViewHelp.setListView(pullList, this);
        // The two requests run at the same time and may return in either order; each one updates
        // only its own label.
        doWork(1);
        getPicNum();

    }

    private void getPicNum() {

        RequestParams params = new RequestParams();
        params.addBodyParameter("item_id", good_id);
        // rate_type is fixed at "4" here, whichever tab is selected.
        params.addBodyParameter("rate_type", "4");
        // With page_no and page_size left empty, the count shown is the size of whatever list the
        // server returns by default.
        params.addBodyParameter("page_no", "");
        params.addBodyParameter("page_size", "");
        // Tag 3, with no loading dialog. getResult uses it only to set the "有图" label.
        NetManager.doNetWork(getActivity(), "item.rate.list", GoodCommentEntity.class, params, this, 3, false);

    }

    @Override
    public int getLayout() {
        return R.layout.item_goods_comment;
    }

    @Override
    public void convert(ViewHolder helper, GoodCommentInfo.DataBean.ListBean item, int position) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // created_time is in seconds; multiplying by 1000L gives milliseconds as a long, so 60
        // becomes 60000. The date is formatted in the device's default time zone.
        String data = simpleDateFormat.format(Long.valueOf(item.getCreated_time() * 1000L));

        helper.setData(R.id.tv_comment_people, item.getUser_name());
        RatingBar ratingBar = (RatingBar) helper.getView(R.id.rat_score);
        helper.setData(R.id.tv_comment_time, data);

        helper.setData(R.id.tv_comment_data, item.getContent());
        LinearLayout ll_pic_list= (LinearLayout) helper.getView(R.id.ll_pic_list);
        setPictures(ll_pic_list,item.getRate_pic());
    }

    @Override
    public void doWork(int tag) {
        // Tag 1 is a fresh load, so LastId resets to "1"; tag 2 (pull-up) asks for the next page.
        if(tag==1) LastId = "1";
        // Any tag other than 2 also resets to 1; for example, page 2 with tag 2 asks for page 3.
        currentPage = tag == 2 ? currentPage + 1 : 1;
        RequestParams params = new RequestParams();
        params.addBodyParameter("item_id", good_id);
        params.addBodyParameter("rate_type", type);
        params.addBodyParameter("page_no", String.valueOf(currentPage));
        params.addBodyParameter("page_size", "");
        // page_size is sent empty, so the server's page length applies.
        NetManager.doNetWork(getActivity(), "item.rate.list", GoodCommentEntity.class, params, this, tag, false);
    }



    private void setPictures(LinearLayout target, List<String> picLists) {
        // Old pictures are removed first, so a reused row shows none when the new list is null or
        // empty.
        target.removeAllViews();
        if (picLists == null|| picLists.size() == 0) {
            return;
        }
        for (int i = 0; i < picLists.size(); i++) {
            View imageView = getImageView(picLists.get(i));
            target.addView(imageView);
        }
    }


    public View getImageView(String url) {
        ImageView mImageView = new ImageView(getActivity());
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(width, width);
        // Each picture gets width / 10 of margin on all four sides, so at 150 px it takes 150 + 15
        // + 15 = 180 px of the row.
        params.setMargins(width / 10, width / 10, width / 10, width / 10);
        mImageView.setLayoutParams(params);
        GlideUtil.loadToImage(getActivity(), url, mImageView);

        return mImageView;
    }

    @OnClick({R.id.tv_comment_all, R.id.tv_comment_pic})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_comment_all:
                // The selected tab gets white text on the black frame and the other gets black
                // text on the white frame, and then the list reloads from page 1 with the new
                // type.
                tvCommentAll.setTextColor(getResources().getColor(R.color.main_color_white));
                tvCommentAll.setBackgroundResource(R.drawable.black_with_white_frame);
                tvCommentPic.setTextColor(getResources().getColor(R.color.main_color_black));
                tvCommentPic.setBackgroundResource(R.drawable.white_with_black_frame);
                currentPage=1;
                type = "0";
                doWork(1);
                break;
            case R.id.tv_comment_pic:
                tvCommentPic.setTextColor(getResources().getColor(R.color.main_color_white));
                tvCommentPic.setBackgroundResource(R.drawable.black_with_white_frame);
                tvCommentAll.setTextColor(getResources().getColor(R.color.main_color_black));
                tvCommentAll.setBackgroundResource(R.drawable.white_with_black_frame);
                currentPage=1;
                type = "4";
                doWork(1);
                break;
        }
    }

    @Override
    public void getResult(BaseEntity entity) {
        // Responses that are not 200 are ignored for every tag.
        if (entity.getHead().getRetCode() == 200) {
            if (entity.getTag() == 1 || entity.getTag() == 2) {
                String mData = entity.getmData();
                GoodCommentInfo goodCommentInfo = GsonUtil.parseJsonToBean(mData, GoodCommentInfo.class);
                GoodCommentInfo.DataBean data = goodCommentInfo.getData();
                int errorcode = goodCommentInfo.getErrorcode();
                String msg = goodCommentInfo.getMsg();
                boolean success = isErrorcode(errorcode + "", msg);
                if (success) {
                    if (data != null) {
                        List<GoodCommentInfo.DataBean.ListBean> mlist = data.getList();
                        // An empty response still updates the list, so the spinner stops. The
                        // label shows the count in a fresh (tag 1) response.
                        if (mlist != null) {
                            if (type == "0" && entity.getTag() == 1) {
                                tvCommentAll.setText("全部评价 " + mlist.size());
                            } else if (type == "4" && entity.getTag() == 1) {
                                tvCommentPic.setText("有图 " + mlist.size());

                            }
                            // The tag is set before UpDate so that the helper sees this response's
                            // tag when it takes the list.
                            mListViewHelp.setTag(entity.getTag());
                            mListViewHelp.UpDate(mlist);
                            LastId = getListId();
                        }
                    }
                }


            }
            // Tag 3 only updates the count on the picture tab.
            if (entity.getTag() == 3) {
                String mData = entity.getmData();
                GoodCommentInfo goodCommentInfo = GsonUtil.parseJsonToBean(mData, GoodCommentInfo.class);
                GoodCommentInfo.DataBean data = goodCommentInfo.getData();
                int errorcode = goodCommentInfo.getErrorcode();
                String msg = goodCommentInfo.getMsg();
                boolean success = isErrorcode(errorcode + "", msg);
                if (success) {
                    if (data != null) {
                        List<GoodCommentInfo.DataBean.ListBean> mlist = data.getList();
                        // An empty or missing list leaves the picture tab's label as it was.
                        if (mlist != null && mlist.size() > 0) {
                            tvCommentPic.setText("有图 " + mlist.size());
                        }

                    }
                }
            }
        }
    }

    /**
     * Returns the rate_id of the helper's last row, or "" when there are no rows.
     */
    public String getListId() {
        List<GoodCommentInfo.DataBean.ListBean> list = mListViewHelp.getList();
        String id = "";
        if (list != null && list.size() > 0) {
            id = String.valueOf(list.get(list.size() - 1).getRate_id());
        }
        return id;
    }
}
