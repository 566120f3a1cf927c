/*
 * Runs a secondary search screen that hands a chosen keyword back to its caller. Each edit of the
 * search box sends the whole text as the Word parameter to the associative-search endpoint under
 * tag 2. getResult passes each successful reply's HotSearch list to the adapter built in initView.
 * An editor action or a tap on a suggestion row puts the keyword in the result Intent's action,
 * sets result code 100 and finishes. The cancel view finishes without calling setResult.
 */
package cn.garteno.retailersoverborder.activity.home;

import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import cn.garteno.retailersoverborder.R;
import cn.garteno.retailersoverborder.base.BaseActivity;
import cn.garteno.retailersoverborder.base.BaseCommonAdapter;
import cn.garteno.retailersoverborder.base.ViewHolder;
import cn.garteno.retailersoverborder.entity.BaseEntity;
import cn.garteno.retailersoverborder.entity.message.HotSearch;
import cn.garteno.retailersoverborder.entity.message.HotSearchEntity;
import cn.garteno.retailersoverborder.network.BaseCallResult;
import cn.garteno.retailersoverborder.network.NetManager;
import cn.garteno.retailersoverborder.network.Urls;

import com.lidroid.xutils.http.RequestParams;

import java.util.ArrayList;
import java.util.List;

public class Search1Activity extends BaseActivity implements BaseCallResult, TextWatcher {
    @Bind(R.id.edt_search)
    EditText edtSearch;
    @Bind(R.id.listview)
    ListView listview;
    @Bind(R.id.tv_cancel)
    TextView tvCancel;
    /**
     * Backs the adapter and starts empty, so the list shows nothing until the first suggestions
     * arrive.
     */
    List<HotSearch> list = new ArrayList<>();
    private BaseCommonAdapter adapter;

    @Override
    protected int setViewLayout() {
        return R.layout.ac_serch1;
    }

    @Override
    protected void initView() {
        getTitleHelp().GONE();
        edtSearch.addTextChangedListener(this);
        adapter = getAdapter();
        listview.setAdapter(adapter);
        // Fires for any action id, not only search. The text is trimmed first, so " shoes "
        // returns "shoes"; an empty box still returns an empty action.
        edtSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                Intent intent = new Intent();
                intent.setAction(textView.getText().toString().trim());
                setResult(100, intent);
                finish();
                return true;
            }
        });
    }

    private BaseCommonAdapter getAdapter() {
        BaseCommonAdapter<HotSearch> adapter = new BaseCommonAdapter<HotSearch>(this, list, R.layout.item_search) {
            @Override
            public void convert(ViewHolder helper, HotSearch item, int position) {
                View view = helper.getConvertView();
                TextView textView = (TextView) helper.getView(R.id.tv_content);
                textView.setText(item.getKeyword() + "");
                // The listener is set again on every convert because rows are recycled. A tap
                // therefore always returns the item currently shown in that row.
                view.setOnClickListener(v -> {
                    Intent intent = new Intent();
                    intent.setAction(item.getKeyword());
                    setResult(100, intent);
                    finish();
                });
            }
        };
        return adapter;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Sends a request on every change, including the one that empties the box, when s is "".
        getAssociativeSearch(s.toString());
    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    /*
    联想搜索
    */
    private void getAssociativeSearch(String key) {
        RequestParams params = new RequestParams();
        params.addBodyParameter("Word", key);
        NetManager.doNetWork(this, Urls.GET_ASSOCIATIVE_SEARCH, HotSearchEntity.class, params, this, 2, false);
    }

    @Override
    public void getResult(BaseEntity entity) {
        // Replies other than 200 are ignored, leaving the current rows in place.
        if (entity.getHead().getRetCode() == 200) {
            // The type check guards the cast, since getResult receives the base entity type.
            if (entity instanceof HotSearchEntity) {
                List<HotSearch> mlist = ((HotSearchEntity) entity).Body;
                adapter.UpDate(mlist);
            }
        }
    }

    @OnClick(R.id.tv_cancel)
    public void onViewClicked() {
        finish();
    }
}
