/*
 * Callback contract that receives the parsed BaseEntity once a network task has finished.
 */
package cn.garteno.retailersoverborder.network;

import cn.garteno.retailersoverborder.entity.BaseEntity;

/***
 * 网络访问回调
 * 
 */
public interface BaseCallResult {
  public void getResult(BaseEntity mBaseEntity);

}
