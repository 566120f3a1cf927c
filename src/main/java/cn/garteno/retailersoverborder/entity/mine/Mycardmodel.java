/*
 * Holds one card or coupon record as plain string fields, each read and written through a getter
 * and setter pair with no checks or conversion. It implements Serializable, so Java serialization
 * writes all of these fields with the object.
 */
package cn.garteno.retailersoverborder.entity.mine;

import java.io.Serializable;

public class Mycardmodel  implements Serializable {
	/**
	 * Every field starts as an empty string, so a getter returns "" rather than null until its
	 * setter is called; a setter stores whatever it gets, null included.
	 */
	private String CouponsId = ""; // CouponsId (string, optional): 优惠券ID ,
	/**
	 * The amount is kept as text; code that parses it must handle the empty default, which
	 * Double.parseDouble rejects with NumberFormatException.
	 */
	private String Dnomination = ""; // Dnomination (string, optional): 面额（单位：元） ,
	private String StartTime = ""; // StartTime (string, optional): 有效期开始时间 ,
	private String IsEffective = ""; // IsEffective (string, optional): 有效期结束时间 ,
	private String DindTime = ""; // DindTime (string, optional): 制作时间 ,
	private String MakeStatus = ""; // MakeStatus (string, optional): 制作状态 ,
	private String MakeTime = ""; // MakeTime (string, optional): 制作时间 ,
	private String MakeOrder = ""; // MakeOrder (string, optional): 制作订单号
	public String getCouponsId() {
		return CouponsId;
	}

	public void setCouponsId(String couponsId) {
		CouponsId = couponsId;
	}

	public String getDnomination() {
		return Dnomination;
	}

	public void setDnomination(String dnomination) {
		Dnomination = dnomination;
	}

	public String getStartTime() {
		return StartTime;
	}

	public void setStartTime(String startTime) {
		StartTime = startTime;
	}

	public String getIsEffective() {
		return IsEffective;
	}

	public void setIsEffective(String isEffective) {
		IsEffective = isEffective;
	}

	public String getDindTime() {
		return DindTime;
	}

	public void setDindTime(String dindTime) {
		DindTime = dindTime;
	}

	public String getMakeStatus() {
		return MakeStatus;
	}

	public void setMakeStatus(String makeStatus) {
		MakeStatus = makeStatus;
	}

	public String getMakeTime() {
		return MakeTime;
	}

	public void setMakeTime(String makeTime) {
		MakeTime = makeTime;
	}

	public String getMakeOrder() {
		return MakeOrder;
	}

	public void setMakeOrder(String makeOrder) {
		MakeOrder = makeOrder;
	}

}
