/*
 * Shows two tabs over one container and swaps between a ProductFragment built from the caller's
 * bundle and a WebViewFragment that receives only that bundle's info string. inoke wires both tab
 * headers to onClick and clicks the first one, so the product tab shows at start. onClick moves
 * the tab indicator and calls changeFragment, which hides the previous fragment and adds or shows
 * the chosen one in fl_layout.
 */
package cn.garteno.retailersoverborder.viewutils;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;

import cn.garteno.retailersoverborder.R;
import cn.garteno.retailersoverborder.base.BaseFragment;
import cn.garteno.retailersoverborder.fragment.main.WebViewFragment;
import cn.garteno.retailersoverborder.fragment.main.mine.ProductFragment;

public class ProductHelp implements IViewHelp{
    private View lastView=null;
    private Fragment lastFragment;
    FragmentActivity context;
    private ProductFragment mProductFragment;
    private View v_details;
    private final View view;
    private WebViewFragment mProductFragment1;
    private View v_prdrout;

    /**
     * bunle must not be null; if it has no info entry, the web fragment receives a null info
     * string.
     */
    public ProductHelp(FragmentActivity c, Bundle bunle){
        context=c;
        view =LayoutInflater.from(c).inflate(R.layout.title_content,null);
        mProductFragment = new ProductFragment();
        mProductFragment.setArguments(bunle);
        mProductFragment1 = new WebViewFragment();
        String info=bunle.getString("info");
        Bundle bundle= new Bundle();
        bundle.putString("info",info);
        mProductFragment1.setArguments(bundle);
        mProductFragment1.setisFirst();

    }
    @Override
    public IViewHelp inoke() {
        view.findViewById(R.id.ll_prdrout).setOnClickListener(this);
        view.findViewById(R.id.ll_details).setOnClickListener(this);
        v_prdrout = view.findViewById(R.id.v_prdrout);
        v_details = view.findViewById(R.id.v_details);

        view.findViewById(R.id.ll_prdrout).performClick();
        return this;
    }

    @Override
    public View getView() {
        return view;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_prdrout:{
                v_prdrout.setVisibility(View.VISIBLE);
                v_details.setVisibility(View.INVISIBLE);
                changeFragment(mProductFragment);
                break;
            }
            case R.id.ll_details:{
                v_prdrout.setVisibility(View.INVISIBLE);
                v_details.setVisibility(View.VISIBLE);
                changeFragment( mProductFragment1);
                break;
            }
            default:
                break;
        }


    }

    /**
     * lastFragment tracks the visible fragment. A fragment is added to fl_layout only the first
     * time it is chosen and is shown again on later switches, so neither tab's fragment is created
     * twice. Tapping the current tab hides and then shows the same fragment.
     */
    public void changeFragment(BaseFragment newFg){


        FragmentTransaction transaction = getTransaction();

        if(lastFragment!=null){
            transaction.hide(lastFragment);
        }
        if (!newFg.isAdded()) { // 先判断是否被add过
            transaction.add(R.id.fl_layout, newFg).commit(); // 隐藏当前的fragment，add下一个到Activity中
        } else {
            // The show path uses commitAllowingStateLoss, so it does not throw if the activity has
            // already saved its state.
            transaction.show(newFg).commitAllowingStateLoss(); // 隐藏当前的fragment，显示下一个
        }

        lastFragment=newFg;
    }

    private FragmentTransaction getTransaction(){

        FragmentTransaction transaction = context.getSupportFragmentManager().beginTransaction();
        return transaction;
    }
}
