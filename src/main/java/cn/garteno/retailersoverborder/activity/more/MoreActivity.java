/*
 * More menu: three rows, each opening one screen through skip, HelpClassActivity for help,
 * FeedbackActivity for feedback and DemoActivity for about.
 */
package cn.garteno.retailersoverborder.activity.more;

import android.view.View;

import cn.garteno.retailersoverborder.R;
import cn.garteno.retailersoverborder.activity.DemoActivity;
import cn.garteno.retailersoverborder.activity.HelpClassActivity;
import cn.garteno.retailersoverborder.base.BaseActivity;

/**
 * 更多：帮助、意见反馈、关于我们
 */
public class MoreActivity extends BaseActivity implements View.OnClickListener {

    @Override
    protected int setViewLayout() {
        return R.layout.ac_more;
    }

    @Override
    protected void initView() {
        getTitleHelp().setTitle("更多");
        findViewById(R.id.tv_more_help).setOnClickListener(this);
        findViewById(R.id.tv_more_feedback).setOnClickListener(this);
        findViewById(R.id.tv_more_about).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // The switch goes by view id; a row added to the layout needs a listener in initView and a
        // case here.
        switch (v.getId()) {
            case R.id.tv_more_help:
                skip(HelpClassActivity.class);
                break;
            case R.id.tv_more_feedback:
                skip(FeedbackActivity.class);
                break;
            case R.id.tv_more_about:
                skip(DemoActivity.class);
                break;
        }
    }
}
