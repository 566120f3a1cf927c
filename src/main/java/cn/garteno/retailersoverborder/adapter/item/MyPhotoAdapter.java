/*
 * Shows one chosen photo as a tile in a GridLayout and removes it when its delete icon is tapped.
 * invoik loads the path into the tile and wires the icon. onClick takes the tile out of the grid,
 * removes the path from the shared list, shows the add tile again and tells the hosting
 * DrawbackDetailsActivity the index, so the context must be that activity.
 */
package cn.garteno.retailersoverborder.adapter.item;

import android.content.Context;
import android.view.View;
import android.widget.GridLayout;
import android.widget.ImageView;

import cn.garteno.retailersoverborder.R;
import cn.garteno.retailersoverborder.activity.order.DrawbackDetailsActivity;
import cn.garteno.retailersoverborder.utils.GlideUtil;

import java.util.List;

public class MyPhotoAdapter implements View.OnClickListener{
    Context context;
    View view;
    String path;
    List<String> mlist;
    /**
     * Index passed in by the caller; it is replaced by a fresh lookup when the photo is deleted.
     */
    int i=0;
    GridLayout gridlayout;
    View addView;

    public MyPhotoAdapter(Context context,View view,String path,List<String> mlist,int i,GridLayout gridlayout,View addView){
        this.context=context;
        this.view=view;
        this.path=path;
        this.mlist=mlist;
        this.i=i;
        this.gridlayout=gridlayout;
        this.addView=addView;

    }

    public void invoik(){
        ImageView imageView= (ImageView) view.findViewById(R.id.iv_image);
        ImageView iv_delete= (ImageView) view.findViewById(R.id.iv_delete);
        GlideUtil.loadToImage(context,path,imageView);
        iv_delete.setOnClickListener(this);
    }
    @Override
    public void onClick(View v) {
        gridlayout.removeView(view);
        // The position is looked up now, as earlier deletes shift the list.
        i = mlist.indexOf(path);
        // If the path appears twice, the first match is removed; if it is absent, indexOf gives -1
        // and remove throws.
        mlist.remove(i);
        // A slot has just been freed, so the add tile comes back.
        addView.setVisibility(View.VISIBLE);
        DrawbackDetailsActivity context=(DrawbackDetailsActivity)this.context;
        context.deletePic(i);
    }
}
