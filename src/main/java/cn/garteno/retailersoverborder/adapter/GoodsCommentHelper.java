/*
 * Builds the view for one product comment. The constructor inflates item_goods_comment and formats
 * the comment's creation time once; inoke then finds the child views and fills in the content,
 * user name, time and the comment's pictures; getView hands back the inflated view. Binding
 * happens only in inoke, so it must run before the view from getView shows any comment data. inoke
 * returns the helper itself so the two calls can be chained.
 */
package cn.garteno.retailersoverborder.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import cn.garteno.retailersoverborder.R;
import cn.garteno.retailersoverborder.entity.classify.GoodCommentInfo;
import cn.garteno.retailersoverborder.utils.GlideUtil;
import cn.garteno.retailersoverborder.utils.ScreenUtils;
import cn.garteno.retailersoverborder.viewutils.IViewHelp;

import java.text.SimpleDateFormat;
import java.util.List;

public class GoodsCommentHelper implements IViewHelp {

    Context context;
    GoodCommentInfo.DataBean.ListBean mGoodComment;
    private final View view;
    private ImageView mCircleImageView;
    private final int width;
    private final SimpleDateFormat simpleDateFormat;
    private final String data;
    private LinearLayout ll_pic_list;

    public GoodsCommentHelper(Context context, GoodCommentInfo.DataBean.ListBean mGoodComment) {
        this.context = context;
        this.mGoodComment = mGoodComment;
        this.view = LayoutInflater.from(context).inflate(R.layout.item_goods_comment, null);
        // Side length in pixels of each comment picture, converted from 50 dp; getImageView also
        // derives its margins from it.
        width = ScreenUtils.dp2px(50.0F);
        // The format uses the device's default locale and time zone, so the shown time follows the
        // phone's zone setting.
        simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // created time is in seconds; multiply as long to avoid int overflow
        data = simpleDateFormat.format(mGoodComment.getCreated_time() * 1000L);

    }

    @Override
    public IViewHelp inoke() {
        mCircleImageView = (ImageView) view.findViewById(R.id.civ_comment_head);
        TextView tv_comment_people = (TextView) view.findViewById(R.id.tv_comment_people);
        RatingBar bar = (RatingBar) view.findViewById(R.id.rat_score);
        TextView tv_comment_time = (TextView) view.findViewById(R.id.tv_comment_time);
        TextView tv_comment_data = (TextView) view.findViewById(R.id.tv_comment_data);
        ll_pic_list = (LinearLayout) view.findViewById(R.id.ll_pic_list);
        List<String> urls = mGoodComment.getRate_pic();
        tv_comment_data.setText(mGoodComment.getContent());
        tv_comment_people.setText(mGoodComment.getUser_name());
        tv_comment_time.setText(data);
        addImages(urls,ll_pic_list);
        return this;
    }

    private void addImages(List<String> urls, LinearLayout ll_pic_list) {
        // Clearing first keeps a second inoke from stacking pictures on top of the earlier set,
        // and a null or empty list then leaves the row empty.
        ll_pic_list.removeAllViews();
        if (urls == null ||  urls.size() == 0){
            return;
        }
        for (int i = 0; i < urls.size(); i++) {
            ImageView imageView = (ImageView) getImageView(urls.get(i));
            ll_pic_list.addView(imageView);
        }
    }

    public View getImageView(String url) {
        ImageView mImageView = new ImageView(context);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(width, width);
        // Each margin is a tenth of the side. A 150-pixel side gets 15-pixel margins on all four
        // edges, so each picture takes 180 pixels along the row.
        params.setMargins(width / 10, width / 10, width / 10, width / 10);
        mImageView.setLayoutParams(params);
        GlideUtil.loadToImage(context, url, mImageView);

        return mImageView;
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public View getView() {
        return view;
    }
}
