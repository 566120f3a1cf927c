package cn.garteno.retailersoverborder.activity;

import cn.garteno.retailersoverborder.entity.ChangePayPswBean;

/**
 * Reply of member.security.setPayPasswordByMoblie, both steps: the same {errorcode, msg,
 * data.result} shape as ChangePayPswBean, whose DataBean it shares.
 */
public class RecoveredPayBean extends ChangePayPswBean {
}
