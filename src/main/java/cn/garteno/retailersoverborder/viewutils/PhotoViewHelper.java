/*
 * Builds the review form for one ordered product: its picture, a rating bar, a text box and a grid
 * of photo tiles, all wrapped in a vertical LinearLayout. Callers construct it, pass the picker
 * dialog and PhotoUtils through setPhoto, and call inoke before showing getView. Tapping the add
 * tile opens the dialog, and the picked bitmap comes back through getCallBackBitMapListener. That
 * method adds a tile and posts the picture, base64-encoded, to image.upload. Each successful
 * answer stores the returned URL on its tile and in list, and getModel later combines rating, text
 * and the comma-joined URLs into an EbaluateModel.
 */
package cn.garteno.retailersoverborder.viewutils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.Base64;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;

import cn.garteno.retailersoverborder.R;
import cn.garteno.retailersoverborder.entity.BaseEntity;
import cn.garteno.retailersoverborder.entity.EbaluateModel;
import cn.garteno.retailersoverborder.entity.ImageLoadBean;
import cn.garteno.retailersoverborder.entity.ImageLoadEntity;
import cn.garteno.retailersoverborder.entity.mine.TradeListBean;
import cn.garteno.retailersoverborder.network.BaseCallResult;
import cn.garteno.retailersoverborder.network.NetManager;
import cn.garteno.retailersoverborder.network.ResponseHead;
import cn.garteno.retailersoverborder.utils.GlideUtil;
import cn.garteno.retailersoverborder.utils.GsonUtil;
import cn.garteno.retailersoverborder.utils.PhotoUtils;
import cn.garteno.retailersoverborder.utils.ScreenUtils;
import cn.garteno.retailersoverborder.utils.ToastUtil;
import cn.garteno.retailersoverborder.utils.utils.UserinfoUtils;
import cn.garteno.retailersoverborder.widget.dialog.I_BaseDialog;
import cn.garteno.retailersoverborder.widget.dialog.OnItemClickListener;

import com.lidroid.xutils.http.RequestParams;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.List;

public class PhotoViewHelper implements PhotoUtils.CallBackBitMapListener,OnItemClickListener,IViewHelp,BaseCallResult {
    private final View view;
    /**
     * Side of each square tile in pixels, a quarter of the screen width; on a 1080-pixel screen
     * that is 270.
     */
    private final int width;
    private final LinearLayout linearLayout;
    I_BaseDialog mCreateDialog=null;
    Context context=null;
    /**
     * Uploaded image URLs in the order the server confirmed them; getImage joins them, and
     * deleting a tile removes that tile's entry.
     */
    List<String> list = new ArrayList<>();
    private GridLayout gridLayout;
    String content = "";
    String image = "";
    String scores;
    TradeListBean.DataBean.ListBean.OrderBean mGoodInfos;
    private RatingBar ratingBar;
    private EditText editText;
    private View addView;
    /** The tile whose upload answer is being handled; it keeps the returned URL as its tag. */
    private View lastTile;
    PhotoUtils mPhotoUtils;


    /**
     * Only inflates item_evaluate into the outer layout; the child views are looked up later in
     * inoke, so getModel and the add tile need inoke to have run first.
     */
    public PhotoViewHelper(Context c,TradeListBean.DataBean.ListBean.OrderBean mGoodInfos){
        context=c;
        this.mGoodInfos=mGoodInfos;
        linearLayout = new LinearLayout(c);
        linearLayout.setOrientation(LinearLayout.VERTICAL);
        LinearLayout.LayoutParams params=new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,LinearLayout.LayoutParams.WRAP_CONTENT);
        linearLayout.setLayoutParams(params);
        view = LayoutInflater.from(c).inflate(R.layout.item_evaluate,null);
        linearLayout.addView(view);
        int ScreenWidth = ScreenUtils.getScreenWidth();
        width = ScreenWidth / 4;

    }


    @Override
    public IViewHelp inoke() {

        ImageView imageView = (ImageView) view.findViewById(R.id.iv_image);
        ratingBar = (RatingBar) view.findViewById(R.id.ratingbar);
        editText = (EditText) view.findViewById(R.id.et_content);
        gridLayout = (GridLayout) view.findViewById(R.id.gridlayout);
        // The add tile stays the grid's last child, because ItemView always inserts new tiles just
        // before it.
        addView = getAddViewInflate();
        gridLayout.addView(addView);

        GlideUtil.loadToImage(context,mGoodInfos.getPic_path(),imageView);
        return this;
    }

    @Override
    public View getView() {
        return linearLayout;
    }

    @Override
    public void onClick(View v) {

    }

    /**
     * setPhoto must have been called before this tile is tapped, since the click uses
     * mCreateDialog and mPhotoUtils; each tap registers this helper again as their listener, so a
     * dialog or PhotoUtils handed to several helpers reports to the one tapped last.
     */
    public View getAddViewInflate() {
        View view = LayoutInflater.from(context).inflate(R.layout.item_add, null);
        view.findViewById(R.id.ll_add_image).getLayoutParams().height = width;
        view.findViewById(R.id.ll_add_image).getLayoutParams().width = width;
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mCreateDialog.setOnItemClickListener(PhotoViewHelper.this);

                mPhotoUtils.setCallBackBitMapListener(PhotoViewHelper.this);

                mCreateDialog.showDialog();
            }
        });

        return view;
    }

    /**
     * Adds a square tile showing bitmap just before addView and records it as lastTile so the
     * upload that follows can be matched to it; the url argument is not stored, and the tile's tag
     * is set only when the upload answer arrives.
     */
    public void ItemView(Bitmap bitmap, final String url, final ViewGroup parent, final View addView) {
        final View view = LayoutInflater.from(context).inflate(R.layout.item_iv, null);
        RelativeLayout rl_layout = (RelativeLayout) view.findViewById(R.id.rl_layout);
        rl_layout.getLayoutParams().width = width;
        rl_layout.getLayoutParams().height = width;
        ImageView imageView = (ImageView) view.findViewById(R.id.iv_image);
        view.findViewById(R.id.iv_delete).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // If the upload for this tile has not been answered, its tag is still null and
                // nothing is removed from list; getResult then skips the URL because the tile has
                // no parent.
                parent.removeView(view);
                int childCount = parent.getChildCount();
                if (childCount < 9) {
                    // list holds the uploaded URLs, kept as the tile's tag, not the local path.
                    list.remove(view.getTag());
                    addView.setVisibility(View.VISIBLE);
                }
            }
        });

        imageView.setImageBitmap(bitmap);
        lastTile = view;
        // count includes the add tile, so a count of 8 means seven photos exist; after this insert
        // there are eight, and the add tile is hidden, capping the grid at eight photos.
        int count = parent.getChildCount();
        parent.addView(view, count - 1);
        if (count == 8) {
            addView.setVisibility(View.GONE);
        }
    }

    public List<String> getList(){
        return list;
    }


    public void setPhoto(I_BaseDialog mCreateDialog,PhotoUtils mPhotoUtils){
        this.mCreateDialog=mCreateDialog;
        this.mPhotoUtils=mPhotoUtils;
    }
    @Override
    public void getCallBackBitMapListener(Bitmap bitmap, String url) {
        // The tile is added before the upload starts so dowork can capture it as lastTile; tag 1
        // is the tag that getResult handles.
        ItemView(bitmap, url, gridLayout, addView);

        dowork(bitmap,true,1,url);
    }

    /**
     * Posts the bitmap as a JPEG data URI together with the access token; the title counts
     * confirmed uploads, so with two URLs in list the next one is named rate2.jpg.
     */
    private void dowork(Bitmap bitmap,boolean isshow,int tag,String url) {
        RequestParams params=new RequestParams();
        params.addBodyParameter("accessToken", UserinfoUtils.getAccessToken());
        params.addBodyParameter("upload_type","base64");
        params.addBodyParameter("image","data:image/jpg;base64,"+Bitmap2StrByBase64(bitmap));
        params.addBodyParameter("image_input_title", "rate"+list.size()+".jpg");
        params.addBodyParameter("image_type", "rate");
        // Captures this request's tile and puts it back into lastTile just before the answer
        // reaches getResult, so each answer is filed against the tile that started it even if
        // another photo was added in the meantime.
        final View tile = lastTile;
        NetManager.doNetWork(context, "image.upload",
                ImageLoadEntity.class, params, new BaseCallResult() {
                    @Override
                    public void getResult(BaseEntity entity) {
                        lastTile = tile;
                        PhotoViewHelper.this.getResult(entity);
                    }
                }, tag,false);
    }
    /**
     * Compresses at JPEG quality 40, then Base64-encodes with the DEFAULT flag, which wraps the
     * output into lines.
     */
    public String Bitmap2StrByBase64(Bitmap bit){
        ByteArrayOutputStream bos=new ByteArrayOutputStream();
        bit.compress(Bitmap.CompressFormat.JPEG, 40, bos);
        byte[] bytes=bos.toByteArray();
        return Base64.encodeToString(bytes, Base64.DEFAULT);
    }
    @Override
    public void OnItemClick(int position, View v, Bundle bundle) {
        switch (v.getId()){
            case R.id.tv_photo:
                mPhotoUtils.OpenPhoto((Activity)context);
                break;
            case R.id.tv_camera:
                mPhotoUtils.OpenCamera((Activity)context);
                break;
            default:
                break;
        }
    }

    /**
     * Reads the live widgets, so inoke must have run. The rating is truncated to an int before
     * banding: 1.5 becomes 1 and gives bad, 2 to 3.5 give neutral, and 4 or more give good; the
     * bands cover every value, so scores is always set.
     */
    public EbaluateModel getModel(){
        image =  getImage();
        Log.e("image==", "***" + image);

        if ((int)(ratingBar.getRating()) <= 1){
            scores = "bad";
        }else if ((int)(ratingBar.getRating()) > 1 && (int)(ratingBar.getRating()) <= 3) {
            scores = "neutral";
        }else if ((int)(ratingBar.getRating()) > 3) {
            scores = "good";
        }

        content = editText.getText().toString();
        EbaluateModel mEbaluateModel=new EbaluateModel(mGoodInfos.getOid(),scores,content,"",image);
        return mEbaluateModel;
    }


    /**
     * Joins the URLs with commas and leaves no trailing comma, so [a, b] gives a,b; an empty list
     * gives an empty string.
     */
    public String getImage(){
        StringBuffer sb = new StringBuffer();
        for (int i = 0; i < list.size(); i++) {
            String url = list.get(i);
            if (i == list.size() - 1) {
                sb.append(url);
            } else {
                sb.append(url + ",");
            }
        }
        return sb.toString();
    }

    @Override
    public void getResult(BaseEntity entity) {
        ResponseHead head = entity.getHead();
        if (head.getRetCode()==200){
            switch (entity.getTag()){
                case  1:

                    String mData = entity.getmData();
                   ImageLoadBean imageLoadBean = GsonUtil.parseJsonToBean(mData, ImageLoadBean.class);
                   ImageLoadBean.DataBean data = imageLoadBean.getData();

                    int errorcode = imageLoadBean.getErrorcode();
                    String msg = imageLoadBean.getMsg();
                    // Errorcode 0 means the upload succeeded; any other code shows the server's
                    // message as a toast and stores nothing.
                    if (String.valueOf(errorcode).equals("0")) {
                        if (data!=null){
                        String url = data.getUrl();
                        // The parent check drops the URL when the user deleted the tile before the
                        // answer came back, so list never holds the URL of a removed photo.
                        if (url != null&&!url.equals("")&&lastTile.getParent()!=null) {
                            lastTile.setTag(url);
                            list.add(url);
                        }
                        }
                    } else {
                        ToastUtil.show(context, msg);
                    }
                    break;
                default:
                    break;
            }

        }

    }
}
