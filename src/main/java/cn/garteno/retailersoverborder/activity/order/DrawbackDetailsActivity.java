/*
 * Builds the after-sales application form for one order: it lists the order's items, takes a
 * refund type from three image toggles, a reason from a picker screen, a written description and
 * up to nine evidence photos. Photos come either from `PhotoActivity` (request 600) or from the
 * camera through `PhotoUtils`. Each photo is compressed to JPEG, base64-encoded and sent to
 * "image.upload", with tag 2 for the camera and tag 3 for the gallery. `getResult` handles replies
 * by tag: on an upload success it appends the URL to `photolist`, which drives the grid, and the
 * image id to `picUrl`, so the two lists grow together. Submitting sends one
 * "member.aftersales.apply" request per order line, carrying the `picUrl` ids joined with commas,
 * and a tag-1 success closes the screen.
 */
package cn.garteno.retailersoverborder.activity.order;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Base64;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import cn.garteno.retailersoverborder.R;
import cn.garteno.retailersoverborder.activity.PhotoActivity;
import cn.garteno.retailersoverborder.activity.mine.CauseActivity;
import cn.garteno.retailersoverborder.adapter.item.AddGoodsView;
import cn.garteno.retailersoverborder.adapter.item.MyPhotoAdapter;
import cn.garteno.retailersoverborder.base.BaseActivity;
import cn.garteno.retailersoverborder.entity.BaseEntity;
import cn.garteno.retailersoverborder.entity.ImageLoadBean;
import cn.garteno.retailersoverborder.entity.ImageLoadEntity;
import cn.garteno.retailersoverborder.entity.mine.CommonBean;
import cn.garteno.retailersoverborder.entity.mine.CommonEntity;
import cn.garteno.retailersoverborder.entity.mine.PublicEntity;
import cn.garteno.retailersoverborder.entity.mine.TradeListBean;
import cn.garteno.retailersoverborder.network.BaseCallResult;
import cn.garteno.retailersoverborder.network.MyRequestParams;
import cn.garteno.retailersoverborder.network.NetManager;
import cn.garteno.retailersoverborder.utils.GsonUtil;
import cn.garteno.retailersoverborder.utils.StringUtils;
import cn.garteno.retailersoverborder.utils.ToastUtil;
import cn.garteno.retailersoverborder.utils.utils.PhotoUtils;
import cn.garteno.retailersoverborder.utils.ScreenUtils;
import cn.garteno.retailersoverborder.utils.utils.UserinfoUtils;

import com.lidroid.xutils.http.RequestParams;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.util.ArrayList;
import java.util.List;

//申请售后
public class DrawbackDetailsActivity extends BaseActivity implements BaseCallResult, View.OnClickListener, PhotoUtils.CallBackBitMapListener {
    @Bind(R.id.ll)
    LinearLayout ll;
    @Bind(R.id.tvnum)
    TextView tvnum;
    @Bind(R.id.tvprice)
    TextView tvprice;
    @Bind(R.id.bt_commit)
    Button btCommit;
    /**
     * Filled in `initView` from the intent's serializable "data" extra. `setData` reads it and
     * `btonClick` reads it again to take the tid and each line's oid.
     */
    private TradeListBean.DataBean.ListBean model;
    @Bind(R.id.iv1)
    ImageView iv1;
    @Bind(R.id.iv2)
    ImageView iv2;
    @Bind(R.id.iv3)
    ImageView iv3;
    /**
     * Holds the type image currently shown as selected, so `setiv` can switch it back off.
     */
    ImageView lastiv;
    @Bind(R.id.gridlayout)
    GridLayout gridlayout;
    /**
     * The "add image" tile. It is re-inflated by every `addView()` call, so this field always
     * points at the tile currently in the grid.
     */
    View addView;
    int width = 0;
    private PhotoUtils mPhotoUtils;
    /**
     * Holds the URLs of uploaded images in upload order, and the grid is rebuilt from this list.
     */
    private List<String> photolist;
    @Bind(R.id.tvcause)
    TextView tvcause;
    @Bind(R.id.etcause)
    EditText etcause;
    @Bind(R.id.llcause)
    LinearLayout llcause;
    /**
     * Holds the local file paths returned by the most recent gallery pick.
     */
    private List<String> mlsit;
    private String noteImage;
    private String urls = "";
    @Bind(R.id.textView17)
    TextView textView17;

    @Override
    protected int setViewLayout() {
        return R.layout.ac_drawbackdetails;
    }

    @Override
    protected void initView() {
        getTitleHelp().setTitle("申请售后");
        // `iv1` is seeded as the last choice even though `type` stays "" until a tap.
        lastiv = iv1;
        // `getExtras()` must be non-null and carry "data", or this line throws.
        model = (TradeListBean.DataBean.ListBean) getIntent().getExtras().getSerializable("data");
        // For example, on a 1080 px screen where `dp2px(40)` is 120, each tile is (1080 - 120) / 3
        // = 320 px.
        width = (ScreenUtils.getScreenWidth() - ScreenUtils.dp2px(40.0F)) / 3;
        mPhotoUtils = PhotoUtils.getInstance();
        // `PhotoUtils` is obtained through `getInstance`, so the listener is cleared again in
        // `onDestroy`.
        mPhotoUtils.setCallBackBitMapListener(this);
        photolist = new ArrayList<>();
        addView();
        setData(model);
    }

    /**
     * Counts line items and units separately. For example, two lines with `num` 2 and 3 give
     * "共2件商品" and a maximum of 5.
     */
    public void setData(TradeListBean.DataBean.ListBean data) {
        if (data != null) {

            List<TradeListBean.DataBean.ListBean.OrderBean> list = data.getOrder();
            // Hands the container `ll`, the order and its item list to `AddGoodsView`.
            new AddGoodsView(this, ll, model, list).invork();
            tvnum.setText("共" + list.size() + "件商品");
            tvprice.setText("实付款：￥" + model.getPayment());

            int totalNum = 0;
            for (int i = 0; i < list.size(); i++) {
                int num = list.get(i).getNum();
                totalNum += num;
            }
            textView17.setText("最多退货数量为" + totalNum + "件");
        }
    }

    /**
     * Inflates a fresh tile, makes the tap on its inner `ll_add_image` call `onClick(View)`, and
     * appends the tile to the grid.
     */
    private void addView() {
        addView = getAddView();
        LinearLayout ll_add_image = (LinearLayout) addView.findViewById(R.id.ll_add_image);
        ll_add_image.setOnClickListener(this);
        gridlayout.addView(addView);
    }

    public View getAddView() {
        View addView = LayoutInflater.from(this).inflate(R.layout.item_addview, null);
        return addView;
    }

    /***
     * 加载本地图片
     *
     * @param pathString
     * @return
     */
    private Bitmap getDiskBitmap(String pathString) {
        Bitmap bitmap = null;
        try {
            File file = new File(pathString);
            if (file.exists()) {
                bitmap = BitmapFactory.decodeFile(pathString);
            }
        } catch (Exception e) {
        }
        return bitmap;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result goes to `PhotoUtils` first so it can handle its own request codes, and then
        // this screen's codes are checked below.
        mPhotoUtils.onActivityResult(requestCode, resultCode, data, this);
        // A gallery pick returns its paths in the "photolist" bundle extra. Each path that decodes
        // is uploaded as its own tag-3 request.
        if (requestCode == 600 && resultCode == 66 && data != null) {

            mlsit = (List<String>) data.getBundleExtra("photolist").getSerializable("photolist");
            for (int i = 0; i < mlsit.size(); i++) {
                Bitmap bitmap = getDiskBitmap(mlsit.get(i));
                if (bitmap != null) {
                    upLoadImage(bitmap, 3);
                }
            }
            Log.e("mlist", "========" + mlsit.size());
        }
        // Result code 67 from `PhotoActivity` means the user chose the camera instead, so the
        // camera is opened through `PhotoUtils`.
        if (requestCode == 600 && resultCode == 67) {
            mPhotoUtils.OpenCamera(this);

        }
        // The text returned by `CauseActivity` replaces `tvcause`, and that text is what
        // `btonClick` later checks.
        if (requestCode == 102 && resultCode == 101) {
            String cancel_reason = data.getStringExtra("cancel_reason");
            tvcause.setText(cancel_reason);
        }
    }


    @Override
    public void getCallBackBitMapListener(Bitmap map, String url) {
        upLoadImage(map, 2);

    }

    /**
     * 上传图片
     *
     * @param map
     */
    private void upLoadImage(Bitmap map, int tag) {
        RequestParams params = new RequestParams();
        params.addBodyParameter("accessToken", UserinfoUtils.getAccessToken());
        params.addBodyParameter("upload_type", "base64");
        params.addBodyParameter("image", "data:image/jpg;base64," + Bitmap2StrByBase64(map));
        params.addBodyParameter("image_input_title", "aftersales" + photolist.size() + ".jpg");
        params.addBodyParameter("image_type", "aftersales");
        NetManager.doNetWork(this, "image.upload", ImageLoadEntity.class, params, DrawbackDetailsActivity.this, tag, false);
    }

    /**
     * 将Bitmap转化成base64格式的字符串
     *
     * @param bit
     * @return
     */
    public String Bitmap2StrByBase64(Bitmap bit) {
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        bit.compress(Bitmap.CompressFormat.JPEG, 40, bos);//参数100表示不压缩
        byte[] bytes = bos.toByteArray();
        return Base64.encodeToString(bytes, Base64.DEFAULT);
    }

    @OnClick(R.id.bt_commit)
    public void btonClick() {
        String tvcau = tvcause.getText().toString();
        String etcau = etcause.getText().toString();
        if (type.equals("")) {
            showToast("请选择退款类型");
        } else if (tvcau.equals("请选择退款原因")) {
            showToast("请选择退款原因");
        } else if (etcau.equals("")) {
            showToast("请输入退款原因");
        } else if (etcau.length() > 300) {
            showToast("请将字数控制在300字以内");
        } else {
            // Sends one apply request per order line, all with tag 1 and the same evidence list. A
            // null or empty order sends nothing.
            List<TradeListBean.DataBean.ListBean.OrderBean> order = model.getOrder();
            if (order != null && order.size() > 0) {
                for (int i = 0; i < order.size(); i++) {
                    TradeListBean.DataBean.ListBean.OrderBean orderBean = order.get(i);
                    String oid = orderBean.getOid();
                    dowor(false, 1, model.getTid(), type, tvcau, etcau, oid);
                }
            }


        }
    }

    /**
     * 申请售后
     */
    private void dowor(boolean isshow, int tag, String OrderId, String ReturnType, String ReturnCause, String ReturnCauseDesc, String oid) {
        RequestParams params = new RequestParams();
        params.addBodyParameter("accessToken", UserinfoUtils.getAccessToken());
        params.addBodyParameter("tid", OrderId);
        params.addBodyParameter("oid", oid);
        params.addBodyParameter("reason", ReturnCause);
        params.addBodyParameter("description", ReturnCauseDesc);
        params.addBodyParameter("aftersales_type", ReturnType);
        params.addBodyParameter("evidence_pic", getUrl(picUrl));
        NetManager.doNetWork(this, "member.aftersales.apply", CommonEntity.class, params, DrawbackDetailsActivity.this, tag, isshow);
    }

    /**
     * 上传的图片
     *
     * @param picUrl
     * @return
     */
    public String getUrl(List<String> picUrl) {
        String url = "";
        for (int i = 0; i < picUrl.size(); i++) {
            if (i == 0) {
                url = picUrl.get(i);
            } else if (i > 0) {
                url = url + "," + picUrl.get(i);
            }
        }
        return url;
    }

    /**
     * 多图上传
     *
     * @param isshow
     * @param tag
     */
    private void doworkpublic(boolean isshow, int tag, List<String> imagelist) {
        MyRequestParams params = new MyRequestParams();
        params.addBodyFiles("File", imagelist);
        NetManager.doNetWork(this, "Disc/uploadResources", PublicEntity.class, params, DrawbackDetailsActivity.this, tag, isshow);
    }

    @Override
    public void getResult(BaseEntity entity) {
        if (entity.getHead().getRetCode() == 200) {
            // The screen closes only when `isErrorcode` accepts the code and message and
            // `data.getStatus()` is "success".
            if (entity.getTag() == 1) {
                String mData = entity.getmData();
                CommonBean commonBean = GsonUtil.parseJsonToBean(mData, CommonBean.class);
                CommonBean.DataBean data = commonBean.getData();
                int errorcode = commonBean.getErrorcode();
                String msg = commonBean.getMsg();
                boolean success = isErrorcode(String.valueOf(errorcode), msg);
                if (success && data != null) {
                    if (data.getStatus().equals("success")) {
                        showToast("提交申请成功");
                        finish();
                    }
                }
            }

            // A camera upload counts as successful only when `errorcode` is 0 and the URL is
            // non-empty. `noteImage` is then built from this single URL.
            if (entity.getTag() == 2) {
                String mData = entity.getmData();
                ImageLoadBean imageLoadBean = GsonUtil.parseJsonToBean(mData, ImageLoadBean.class);
                ImageLoadBean.DataBean data = imageLoadBean.getData();
                int errorcode = imageLoadBean.getErrorcode();
                String msg = imageLoadBean.getMsg();
                if (String.valueOf(errorcode).equals("0")) {
                    if (data != null) {
                        String url = data.getUrl();
                        if (url != null && !url.equals("")) {
                            photolist.add(url);
                            List<String> mlists = new ArrayList<String>();
                            mlists.add(url);
                            setgridlayoutview(photolist);
                            getNoteImage(mlists);
                            picUrl.add(data.getImage_id());//上传成功后获取imageid
                        }
                    }
                } else {
                    ToastUtil.show(this, msg);
                }
            }

            // Same handling as the camera branch, except `noteImage` is rebuilt from all of
            // `mlsit`.
            if (entity.getTag() == 3) {
                String mData = entity.getmData();
                ImageLoadBean imageLoadBean = GsonUtil.parseJsonToBean(mData, ImageLoadBean.class);
                ImageLoadBean.DataBean data = imageLoadBean.getData();
                int errorcode = imageLoadBean.getErrorcode();
                String msg = imageLoadBean.getMsg();
                if (String.valueOf(errorcode).equals("0")) {
                    if (data != null) {
                        String url = data.getUrl();
                        if (url != null && !url.equals("")) {
                            // One reply per picked picture: the grid shows the stored URL once.
                            photolist.add(url);
                            setgridlayoutview(photolist);
                            getNoteImage(mlsit);
                            picUrl.add(data.getImage_id());//上传成功后获取imageid
                        }
                    }
                } else {
                    ToastUtil.show(this, msg);
                }
            }

        }

    }


    /**
     * "" means no type has been chosen. "1", "2" and "3" are sent as "aftersales_type".
     */
    private String type = "";

    @OnClick({R.id.iv1, R.id.iv2, R.id.iv3})
    public void ivonClick(View view) {
        switch (view.getId()) {
            case R.id.iv1:
                type = "1";
                setiv(iv1);
                break;
            case R.id.iv2:
                type = "2";
                setiv(iv2);
                break;
            case R.id.iv3:
                type = "3";
                setiv(iv3);
                break;
        }

    }

    /**
     * 设置图片
     *
     * @param ivf
     */
    private void setiv(ImageView ivf) {
        lastiv.setImageResource(R.drawable.ic_viewpage_select_false);
        ivf.setImageResource(R.drawable.ic_select_true);
        lastiv = ivf;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_add_image:
                int count = gridlayout.getChildCount() - 1;
                Intent intent = new Intent(DrawbackDetailsActivity.this, PhotoActivity.class);
                intent.putExtra("type", "");
                intent.putExtra("bigNum", 9 - count);//可以添加的数量
                startActivityForResult(intent, 600);
                break;
        }
    }

    /**
     * Holds the image ids of uploads in the same order as `photolist`, and `getUrl` joins them for
     * "evidence_pic".
     */
    private List<String> picUrl = new ArrayList<>();

    /**
     * 删除图片传值
     *
     * @param position
     */
    public void deletePic(int position) {
        picUrl.remove(position);
    }

    /**
     * 获取地址每个图片
     *
     * @param lsit
     */
    private void setgridlayoutview(List<String> lsit) {
        gridlayout.removeAllViews();
        addView();
        if (lsit != null && lsit.size() > 0) {
            for (int i = 0; i < lsit.size(); i++) {
                String path = lsit.get(i);
                View view = getgridlv(path, lsit, i);
                int count = gridlayout.getChildCount();
                gridlayout.addView(view, count - 1);//根据图片张数更新图片布局
            }

            //判断gridlayout中的子view个数，进而设置增加图片的按钮隐藏
            if (gridlayout.getChildCount() > 9) {
                addView.setVisibility(View.GONE);
            } else {
                addView.setVisibility(View.VISIBLE);
            }

        }
    }


    /**
     * 获取Item
     *
     * @return
     */
    private View getgridlv(String path, List<String> mlist, int i) {
        View view = LayoutInflater.from(this).inflate(R.layout.item_publish, null);
        RelativeLayout layout = (RelativeLayout) view.findViewById(R.id.rl_layout);
        Log.e("width", "=======" + width);
        MyPhotoAdapter myPhotoAdapter = new MyPhotoAdapter(this, view, path, mlist, i, gridlayout, addView);
        myPhotoAdapter.invoik();
        return view;
    }


    /**
     * 获取图片地址
     *
     * @param mlists
     */
    private void getNoteImage(List<String> mlists) {
        String image = "";
        for (int i = 0; i < mlists.size(); i++) {
            image = image + mlists.get(i) + ",";
        }
        //去除最后的逗号
        noteImage = StringUtils.trimLast(image);
        Log.e("---------------", "地址图片" + noteImage);
    }

    @OnClick(R.id.llcause)
    public void onClick() {

        cancel_reason = "";
        Intent intent = new Intent(this, CauseActivity.class);
        startActivityForResult(intent, 102);
    }

    private String cancel_reason;

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mPhotoUtils.setCallBackBitMapListener(null);
    }
}
