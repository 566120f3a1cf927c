/*
 * Holds one voucher record as plain string fields, with getter and setter pairs that store and
 * return values unchanged and no checks between fields.
 */
package cn.garteno.retailersoverborder.entity.mine;

public class Unusedsinfo {
	/**
	 * Every field defaults to "", so getters return an empty string rather than null until set,
	 * while setters also accept null.
	 */
	private String VoucherId = ""; // VoucherId (string, optional): 代金券ID ,
	private String VoucherCode = ""; // VoucherCode (string, optional): 代金券编码 ,
	private String VoucherTitle = ""; // VoucherTitle (string, optional): 代金券标题 ,
	private String VoucherDesc = ""; // VoucherDesc (string, optional): 代金券描述 ,
	/**
	 * Start and end dates are independent text; nothing checks that the end falls after the start,
	 * so date comparisons must parse both and handle the empty default.
	 */
	private String VoucherStartDate = ""; // VoucherStartDate (string, optional): 开始日期 ,
	private String VoucherEndDate = ""; // VoucherEndDate (string, optional): 结束日期 ,
	/**
	 * Face value and spending limit are text; for example, a voucher worth "10" with a limit of
	 * "100" can be compared only after both are parsed, and "" will fail parsing.
	 */
	private String VoucherPrice = ""; // VoucherPrice (string, optional): 代金券面额 ,
	private String VoucherLimit = ""; // VoucherLimit (string, optional): 消费限额 ,
	private String VoucherShopID = ""; // VoucherShopID (string, optional): 店铺ID ,
	private String VoucherShopName = ""; // VoucherShopName (string, optional): 店铺名称 ,
	private String VoucherShopType = ""; // VoucherShopType (string, optional): 店铺类型 ,
	/**
	 * The state code is a string, so test it with equals, for example
	 * "2".equals(getVoucherState()); the "" default matches none of the listed codes.
	 */
	private String VoucherState = ""; // VoucherState (string, optional): 代金券状态，1-未激活，2-未使用，3-已使用，4-已过期 ,
	private String VoucherActiveDate = ""; // VoucherActiveDate (string, optional): 激活时间 ,
	/**
	 * The order link is just an ID string and is not checked against VoucherState, so the two can
	 * disagree unless the code that sets them keeps them in step.
	 */
	private String VoucherOrderId = ""; // VoucherOrderId (string, optional): 使用的订单ID
	public String getVoucherId() {
		return VoucherId;
	}

	public void setVoucherId(String voucherId) {
		VoucherId = voucherId;
	}

	public String getVoucherCode() {
		return VoucherCode;
	}

	public void setVoucherCode(String voucherCode) {
		VoucherCode = voucherCode;
	}

	public String getVoucherTitle() {
		return VoucherTitle;
	}

	public void setVoucherTitle(String voucherTitle) {
		VoucherTitle = voucherTitle;
	}

	public String getVoucherDesc() {
		return VoucherDesc;
	}

	public void setVoucherDesc(String voucherDesc) {
		VoucherDesc = voucherDesc;
	}

	public String getVoucherStartDate() {
		return VoucherStartDate;
	}

	public void setVoucherStartDate(String voucherStartDate) {
		VoucherStartDate = voucherStartDate;
	}

	public String getVoucherEndDate() {
		return VoucherEndDate;
	}

	public void setVoucherEndDate(String voucherEndDate) {
		VoucherEndDate = voucherEndDate;
	}

	public String getVoucherPrice() {
		return VoucherPrice;
	}

	public void setVoucherPrice(String voucherPrice) {
		VoucherPrice = voucherPrice;
	}

	public String getVoucherLimit() {
		return VoucherLimit;
	}

	public void setVoucherLimit(String voucherLimit) {
		VoucherLimit = voucherLimit;
	}

	public String getVoucherShopID() {
		return VoucherShopID;
	}

	public void setVoucherShopID(String voucherShopID) {
		VoucherShopID = voucherShopID;
	}

	public String getVoucherShopName() {
		return VoucherShopName;
	}

	public void setVoucherShopName(String voucherShopName) {
		VoucherShopName = voucherShopName;
	}

	public String getVoucherShopType() {
		return VoucherShopType;
	}

	public void setVoucherShopType(String voucherShopType) {
		VoucherShopType = voucherShopType;
	}

	public String getVoucherState() {
		return VoucherState;
	}

	public void setVoucherState(String voucherState) {
		VoucherState = voucherState;
	}

	public String getVoucherActiveDate() {
		return VoucherActiveDate;
	}

	public void setVoucherActiveDate(String voucherActiveDate) {
		VoucherActiveDate = voucherActiveDate;
	}

	public String getVoucherOrderId() {
		return VoucherOrderId;
	}

	public void setVoucherOrderId(String voucherOrderId) {
		VoucherOrderId = voucherOrderId;
	}

}
