/*
 * Binds the real-name screen's views into the target activity. For each id it looks up a required
 * view in the source and casts it into the matching field. The two photo tiles also get a click
 * listener that forwards to the target's onViewClicked. unbind clears the same eight fields, so
 * bind must run before any bound field is read.
 */
package cn.garteno.retailersoverborder.activity.accout;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import cn.garteno.retailersoverborder.R;

public class AddRealNameActivity$$ViewBinder<T extends AddRealNameActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails with the quoted description when the id is absent, so every id
        // bound here must exist in the inflated layout.
        view = finder.findRequiredView(source, R.id.iv_image1, "field 'ivImage1'");
        target.ivImage1 = finder.castView(view, R.id.iv_image1, "field 'ivImage1'");
        view = finder.findRequiredView(source, R.id.ll_addlayout1, "field 'llAddlayout1'");
        target.llAddlayout1 = finder.castView(view, R.id.ll_addlayout1, "field 'llAddlayout1'");
        view = finder.findRequiredView(source, R.id.iv_image2, "field 'ivImage2'");
        target.ivImage2 = finder.castView(view, R.id.iv_image2, "field 'ivImage2'");
        view = finder.findRequiredView(source, R.id.ll_addlayout2, "field 'llAddlayout2'");
        target.llAddlayout2 = finder.castView(view, R.id.ll_addlayout2, "field 'llAddlayout2'");
        view = finder.findRequiredView(source, R.id.ed_name, "field 'edName'");
        target.edName = finder.castView(view, R.id.ed_name, "field 'edName'");
        view = finder.findRequiredView(source, R.id.ed_carid, "field 'edCarid'");
        target.edCarid = finder.castView(view, R.id.ed_carid, "field 'edCarid'");
        // The tile view is both stored in the field and given the listener, so onViewClicked
        // receives the tile itself and can tell the two apart by id.
        view = finder.findRequiredView(source, R.id.rl_layout1, "field 'rl_layout1' and method 'onViewClicked'");
        target.rl_layout1 = finder.castView(view, R.id.rl_layout1, "field 'rl_layout1'");
        // The debouncing listener suppresses rapid repeated clicks, so a double tap opens the
        // chooser dialog once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.rl_layout2, "field 'rl_layout2' and method 'onViewClicked'");
        target.rl_layout2 = finder.castView(view, R.id.rl_layout2, "field 'rl_layout2'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind(T target) {
        // Nulling the fields drops the activity's references to the views; any later access
        // through these fields sees null.
        target.ivImage1 = null;
        target.llAddlayout1 = null;
        target.ivImage2 = null;
        target.llAddlayout2 = null;
        target.edName = null;
        target.edCarid = null;
        target.rl_layout1 = null;
        target.rl_layout2 = null;
    }
}
