/*
 * Callbacks for bottom bar taps, plus a veto hook checked before selection.
 */
package cn.garteno.retailersoverborder.widget.bottomview;

public interface BottomItemClickListener {
    public void bottomPosition(int position);

    public interface Interceptor {
        public boolean onInterceptor(int position);
    }


}
