/*
 * Wires the account screen's layout to an AccoutManagerActivity. bind looks up each required view
 * in the source and stores six of them in the activity's fields. It also attaches debouncing click
 * listeners that forward taps on eight rows to the activity's two onClick methods. unbind later
 * clears those six fields, so the activity must not read them after unbinding.
 */
package cn.garteno.retailersoverborder.activity.accout;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import cn.garteno.retailersoverborder.R;
import cn.garteno.retailersoverborder.widget.CircleImageView;

public class AccoutManagerActivity$$ViewBinder<T extends AccoutManagerActivity> implements ButterKnife.ViewBinder<T> {
    /**
     * findRequiredView throws when an id is missing from the layout, and puts the quoted
     * description in its message. Every id here must therefore exist in the inflated layout, and
     * bind has to finish before any bound field is read.
     */
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // ll_address is both a stored field and a click source, so one lookup serves both the cast
        // and the listener.
        view = finder.findRequiredView(source, R.id.ll_address, "field 'llAddress' and method 'onClick'");
        target.llAddress = finder.castView(view, R.id.ll_address, "field 'llAddress'");
        // DebouncingOnClickListener suppresses clicks that arrive in quick succession, so a fast
        // double tap acts once rather than twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_sex, "field 'tv_sex'");
        target.tv_sex = finder.castView(view, R.id.tv_sex, "field 'tv_sex'");
        view = finder.findRequiredView(source, R.id.headview, "field 'headview'");
        target.headview = finder.castView(view, R.id.headview, "field 'headview'");
        view = finder.findRequiredView(source, R.id.tv_birth, "field 'tvBirth'");
        target.tvBirth = finder.castView(view, R.id.tv_birth, "field 'tvBirth'");
        view = finder.findRequiredView(source, R.id.tv_username, "field 'tvUsername'");
        target.tvUsername = finder.castView(view, R.id.tv_username, "field 'tvUsername'");
        view = finder.findRequiredView(source, R.id.tv_usernnikeame, "field 'tvUsernnikeame'");
        target.tvUsernnikeame = finder.castView(view, R.id.tv_usernnikeame, "field 'tvUsernnikeame'");
        // The remaining rows are click-only: no field is kept. Each listener passes the tapped
        // view so onClick(View) can switch on its id.
        view = finder.findRequiredView(source, R.id.ll_edit_head, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.ll_nickname, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.ll_sex, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.ll_safe, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.ll_realname, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.ll_name, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // Only the birthday row calls the parameterless onClick(), which opens the date picker;
        // the view is not passed on.
        view = finder.findRequiredView(source, R.id.ll_birthday, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onClick();
            }
        });
    }

    /**
     * Only the six stored fields are cleared; the listeners set in bind are not removed here.
     */
    @Override public void unbind(T target) {
        target.llAddress = null;
        target.tv_sex = null;
        target.headview = null;
        target.tvBirth = null;
        target.tvUsername = null;
        target.tvUsernnikeame = null;
    }
}
