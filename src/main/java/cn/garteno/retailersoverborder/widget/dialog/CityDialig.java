/*
 * Bottom-anchored, full-width region picker with three linked wheels for province, city and
 * district, filled from AreaDao. Provinces come from getCityList with "1". A province change
 * reloads its cities and resets the city wheel to 0, which reloads that city's districts and picks
 * the first. The current names and region id are kept in fields, and confirm packs them into a new
 * bundle for the listener; every click, confirm or not, closes the dialog.
 */
package cn.garteno.retailersoverborder.widget.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import cn.garteno.retailersoverborder.R;
import cn.garteno.retailersoverborder.activity.db.AreaDao;
import cn.garteno.retailersoverborder.activity.db.AreaModel;
import cn.garteno.retailersoverborder.adapter.WheelApadter;

import java.util.List;

import kankan.wheel.widget.OnWheelChangedListener;
import kankan.wheel.widget.WheelView;

public class CityDialig extends BaseDialog implements OnWheelChangedListener, View.OnClickListener {

    private AreaDao dao;
    private List<AreaModel> province_list;
    private List<AreaModel> citylist;
    private List<AreaModel> dlist;
    private WheelView id_district;
    private WheelView id_city;
    private WheelView id_province;
    private String divisionName;
    private String cityString;
    private String dString;
    private String id;
    /**
     * Holds the same object as BaseDialog's context; onCreateView only runs during showDialog,
     * after this is assigned.
     */
    private Context context;

    public CityDialig(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    protected int setContentView() {
        return R.layout.dialog_city;
    }

    @Override
    protected int setPaddingWith() {
        // Zero inset, so the panel spans the whole screen width.
        return 0;
    }

    @Override
    protected void onCreateView(View view) {
        setGravity(POSTOPTION.BOTTOM);
        dao = AreaDao.getInstance();
        province_list = dao.getCityList("1", context);
        id_province = (WheelView) view.findViewById(R.id.id_province);
        id_city = (WheelView) view.findViewById(R.id.id_city);
        id_district = (WheelView) view.findViewById(R.id.id_district);

        id_province.addChangingListener(this);
        id_city.addChangingListener(this);
        id_district.addChangingListener(this);
        id_province.setVisibleItems(7);
        id_city.setVisibleItems(7);
        id_district.setVisibleItems(7);
        id_province.setViewAdapter(new WheelApadter<AreaModel>(context, province_list));
        View tv_1 = view.findViewById(R.id.tv_bt1);
        tv_1.setOnClickListener(this);
        View tv_2 = view.findViewById(R.id.tv_bt2);
        tv_2.setOnClickListener(this);
        // Fills the city and district wheels for the first province, so all three wheels have data
        // before any change.
        updateCities();
        setWindowAnimation(R.style.dialogWindowAnim);
    }

    /**
     * 根据省获取市
     */
    private void updateCities() {
        int pCurrent = id_province.getCurrentItem();
        // The province's id is turned into a string with + "" for the child query.
        AreaModel province = province_list.get(pCurrent);
        divisionName = province.getDivisionName();
        citylist = dao.getChildByPidt(province.getId() + "", context);
        id_city.setViewAdapter(new WheelApadter<AreaModel>(context, citylist));
        // Resetting to 0 makes updateAreas read the first city of the new list rather than an
        // index left from the previous province.
        id_city.setCurrentItem(0);
        updateAreas(citylist);
    }

    /**
     * 根据市获取区
     *
     * @param clist
     */
    private void updateAreas(List<AreaModel> clist) {
        int pCurrent = id_city.getCurrentItem();
        AreaModel city = clist.get(pCurrent);
        cityString = city.getDivisionName();
        dlist = dao.getChildByPidt(city.getId() + "", context);
        //设置默认第一个区
        if (dlist != null && dlist.size() > 0) {
            dString = dlist.get(0).getDivisionName();
            // id follows the narrowest level picked: the district id when districts exist.
            id = dlist.get(0).getId();
        } else {
            // No district: the city itself is the region, not the previous city's district.
            dString = "";
            id = city.getId();
        }
        id_district.setViewAdapter(new WheelApadter<AreaModel>(context, dlist));
        id_district.setCurrentItem(0);

    }

    @Override
    public void onChanged(WheelView wheel, int oldValue, int newValue) {
        // Changes cascade only downward: province refreshes cities and districts, city refreshes
        // districts, and district only updates dString and id.
        switch (wheel.getId()) {
            case R.id.id_province:
                updateCities();

                break;
            case R.id.id_city:
                updateAreas(citylist);

                break;
            case R.id.id_district:
                int pCurrent = id_district.getCurrentItem();
                //判断数据不为空
                if (dlist != null) {
                    dString = dlist.get(pCurrent).getDivisionName();
                    id = dlist.get(pCurrent).getId();
                }
                break;
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_bt2:
                if (listener != null) {
                    Bundle bundle = new Bundle();
                    bundle.putString("province", divisionName);
                    bundle.putString("city", cityString);
                    bundle.putString("district", dString);
                    bundle.putString("id", id);
                    // Passes position 0 and a null view; callers read the values by key.
                    listener.OnItemClick(0, null, bundle);
                }
                break;
        }
        CloseDialog();
    }
}
