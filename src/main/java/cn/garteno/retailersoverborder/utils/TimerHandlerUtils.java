/*
 * Runs a 60-second resend countdown on a button with a Handler that posts messages to itself.
 * start posts what=1 after 1 s. Each what=1 shows the seconds left, counts down and reposts after
 * 1 s until count reaches 0. Then a what=2 posted a second later restores the label and resets the
 * state. isOnClick stays true during the countdown so that callers can ignore repeated taps.
 */
package cn.garteno.retailersoverborder.utils;

import android.os.Handler;
import android.os.Message;
import android.widget.Button;

/**
 * 描述:倒计时
 */
public class TimerHandlerUtils {
    Button btnGetCode;

    public TimerHandlerUtils(Button btnGetCode){
        this.btnGetCode=btnGetCode;

    }

    int count = 60;
    public boolean isOnClick=false;
    /**
     * The no-argument Handler binds to the Looper of the constructing thread, so this must be
     * created on the UI thread to update the button.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {
                // From 60 the label shows 60 down to 1 over 60 ticks. The tick that finds 0
                // schedules the reset one second later.
                if (count > 0) {
                    btnGetCode.setText(count + "秒后重发");
                    count--;
                    Message message = new Message();
                    message.what = 1;
                    handler.sendMessageDelayed(message, 1000);
                } else {
                    Message message = new Message();
                    message.what = 2;
                    handler.sendMessageDelayed(message, 1000);
                }
            } else {
                btnGetCode.setText("获取验证码");
                // Drops any tick that is still pending so that the countdown cannot resume after
                // the reset.
                handler.removeMessages(1);
                isOnClick=false;
                count = 60;
            }
        }

    };

    public void start(){
        isOnClick=true;
        Message message = new Message();
        message.what = 1;
        handler.sendMessageDelayed(message, 1000);
    }


}
