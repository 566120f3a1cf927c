/*
 * Drives the main search screen. initView requests hot keywords under tag 1, and each onResume
 * rebuilds the history chips from StringUtils. Non-empty typing requests suggestions under tag 2,
 * which take the place of the hot keywords in autolayout2. Tapping any chip, or an editor action
 * on non-empty text, opens a goods or shop search according to searchType and appends
 * "keyword-count" to the history. searchType is changed through the SearchWindow popup, whose
 * choice comes back in OnItemClick.
 */
package cn.garteno.retailersoverborder.activity.home;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import cn.garteno.retailersoverborder.R;
import cn.garteno.retailersoverborder.activity.classify.ClassifyTypeActivity;
import cn.garteno.retailersoverborder.base.BaseActivity;
import cn.garteno.retailersoverborder.entity.BaseEntity;
import cn.garteno.retailersoverborder.entity.message.HotSearch;
import cn.garteno.retailersoverborder.entity.message.HotSearchEntity;
import cn.garteno.retailersoverborder.network.BaseCallResult;
import cn.garteno.retailersoverborder.network.NetManager;
import cn.garteno.retailersoverborder.network.Urls;
import cn.garteno.retailersoverborder.utils.StringUtils;
import cn.garteno.retailersoverborder.widget.AutoLinefeedLayout;
import cn.garteno.retailersoverborder.widget.dialog.OnItemClickListener;
import cn.garteno.retailersoverborder.widget.popupwindow.CreateWindow;
import cn.garteno.retailersoverborder.widget.popupwindow.SearchWindow;

import com.lidroid.xutils.http.RequestParams;

import java.util.ArrayList;
import java.util.List;

public class SearchActivity extends BaseActivity implements OnItemClickListener, TextWatcher, TextView.OnEditorActionListener, BaseCallResult {
    @Bind(R.id.autolayout1)
    AutoLinefeedLayout autolayout1;
    @Bind(R.id.autolayout2)
    AutoLinefeedLayout autolayout2;
    @Bind(R.id.edt_search)
    EditText edt_search;
    @Bind(R.id.tv_search_type)
    TextView tv_search_type;
    List<String> searchHis = new ArrayList<>();
    private CreateWindow createWindow;
    /**
     * goActivity reads this. Only OnItemClick with flag 1 or 2 changes it, so it starts as goods.
     */
    public int searchType = 1;//1 商品 , 2 店铺

    /*
    搜索
    */
    @Override
    protected int setViewLayout() {
        return R.layout.ac_serch;
    }

    @Override
    protected void initView() {
        getTitleHelp().GONE();
        //初始化popu
        createWindow = new CreateWindow();
        createWindow.setWindow(new SearchWindow(this));
        createWindow.setOnItemClickListener(this);
        // This anonymous listener is the one attached to the box. It searches whatever was typed,
        // with no search count set; an empty box only shows the message.
        edt_search.addTextChangedListener(this);
        edt_search.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // The text is not trimmed, so spaces alone pass the empty check and are searched.
                String keys = v.getText().toString();
                if (TextUtils.isEmpty(keys)) {
                    showToast("请输入搜索关键字");
                    return true;
                }
                HotSearch hotSearch = new HotSearch();
                hotSearch.setKeyword(keys);
                goActivity(hotSearch);
                return true;
            }
        });
        // Requested once per creation; getResult draws the reply only if autolayout2 is still
        // empty.
        getHotSearchKeys();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Rebuilding on resume makes entries written by goActivity before leaving appear on
        // return.
        buildHistory();
    }

    //默认搜索切换
    @Override
    public void OnItemClick(int Flag, View vv, Bundle bundle) {
        // Other flags fall through, leaving both searchType and the label unchanged.
        switch (Flag) {
            case 1:
                searchType = 1;
                tv_search_type.setText("商品");
                break;

            case 2:
                searchType = 2;
                tv_search_type.setText("店铺");
                break;
        }
    }

    /*
        获取热门搜索
        */
    private void getHotSearchKeys() {
        RequestParams params = new RequestParams();
        // Tag 1 lets getResult tell this reply from suggestion replies, since both are parsed as
        // HotSearchEntity.
        NetManager.doNetWork(this, Urls.GET_HOT_KEYWORDS, HotSearchEntity.class, params, this, 1, true);
    }

    /*
        联想搜索
        */
    private void getAssociativeSearch(String key) {
        RequestParams params = new RequestParams();
        params.addBodyParameter("Word", key);
        // Each tag-2 reply clears autolayout2, so when replies come back out of order the last one
        // to arrive is what stays shown.
        NetManager.doNetWork(this, Urls.GET_ASSOCIATIVE_SEARCH, HotSearchEntity.class, params, this, 2, false);
    }

    //创建热门搜索

    private void buildHotSearchView(List<HotSearch> hotSearches) {
        // Appends to autolayout2 without clearing it. Tag 1 fills it with hot keywords.
        for (int i = 0; i < hotSearches.size(); i++) {
            HotSearch s = hotSearches.get(i);
            View v = getView(s);
            autolayout2.addView(v);
        }
    }

    //创建搜索历史
    private void buildHistory() {
        // Entries are expected as "keyword-searchNums", the form goActivity writes. The keyword is
        // the text before the last dash and the count the part after it.
        searchHis = StringUtils.getAllHistory();
        // Cleared first so that repeated resumes do not duplicate chips.
        autolayout1.removeAllViews();
        for (int i = 0; i < searchHis.size(); i++) {
            String s = searchHis.get(i);
            HotSearch hotSearch = new HotSearch();
            // Splitting at the last dash keeps dashes inside keywords: "t-shirt-5" gives the
            // keyword "t-shirt" and the count "5".
            int dash = s.lastIndexOf('-');
            hotSearch.setKeyword(s.substring(0, dash));
            hotSearch.setSearchNums(s.substring(dash + 1));
            View v = getView(hotSearch);
            autolayout1.addView(v);
        }
    }

    private View getView(HotSearch hotSearch) {
        // Hot, suggestion and history chips all come from here. Their taps go through goActivity,
        // so each one also writes a history entry.
        View view = getLayoutInflater().inflate(R.layout.item_button, null);
        TextView bt_name = (TextView) view.findViewById(R.id.bt_name);
        bt_name.setText(hotSearch.getKeyword());
        bt_name.setOnClickListener(v -> {
            goActivity(hotSearch);
        });
        return view;
    }

    private void goActivity(HotSearch hotSearch) {
        if (searchType == 2) {
            goShop(hotSearch.getKeyword());
        } else {
            // For goods, the keyword goes as the category name; searchNums is a count, not a
            // category id.
            goGoods(hotSearch.getKeyword(), hotSearch.getSearchNums());
        }
        // Written after the next screen is started. Keyword "shoes" with count "12" is stored as
        // "shoes-12", the form buildHistory splits.
        StringUtils.writeToHistory(hotSearch.getKeyword()+"-"+hotSearch.getSearchNums());
    }

    //搜索结果
    private void goGoods(String string, String id) {
        Bundle bundle = new Bundle();
        // The goods screen gets an empty category id and the keyword only as the category name.
        bundle.putString("category_id", "");
        bundle.putString("category_name", string);
        skip(ClassifyTypeActivity.class, bundle);

    }

    private void goShop(String keys) {
        Intent intent = new Intent(this, ShapSearcheActivity.class);
        // The shop screen reads the keyword from the "key" extra.
        intent.putExtra("key", keys);
        startActivity(intent);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // An empty box sends no request, so clearing it leaves the last suggestions on screen.
        if (!TextUtils.isEmpty(s.toString())) {
            getAssociativeSearch(s.toString());
        }

    }

    @OnClick({R.id.ll_select, R.id.tv_cancel, R.id.img_clear_history})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_select:
                // getDimension converts dp_8 to pixels; the popup opens under the selector,
                // shifted down by that amount.
                float height = getResources().getDimension(R.dimen.dp_8);
                createWindow.showWindow(view, 0, (int) height);
                break;
            case R.id.tv_cancel:
                finish();
                break;
            case R.id.img_clear_history:
                // Rebuilding straight after clearing empties autolayout1 at once, rather than at
                // the next resume.
                StringUtils.clearAllHistory();
                buildHistory();
                break;
        }
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            if (!TextUtils.isEmpty(v.getText().toString())) {
                StringUtils.writeToHistory(v.getText().toString());
            } else {
                showToast("请输入搜索关键字");
            }
        }
        return false;
    }

    @Override
    public void getResult(BaseEntity entity) {
        if (entity.getHead().getRetCode() == 200) {
            // The child-count check stops hot keywords being added twice. It also drops a late
            // tag-1 reply once suggestions fill the layout.
            if (entity.getTag() == 1 && autolayout2.getChildCount() == 0) {
                buildHotSearchView(((HotSearchEntity) entity).Body);
            }
            // Tag 2 brings suggestions for the typed text; they take the place of the hot keywords.
            if (entity.getTag() == 2) {
                autolayout2.removeAllViews();
                buildHotSearchView(((HotSearchEntity) entity).Body);
            }

        }
    }
}
