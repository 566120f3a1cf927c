/*
 * Click-handling view helper: inoke wires views and returns itself.
 */
package cn.garteno.retailersoverborder.viewutils;

import android.view.View;

public interface IViewHelp extends View.OnClickListener {

    IViewHelp inoke();

    View getView();

}
