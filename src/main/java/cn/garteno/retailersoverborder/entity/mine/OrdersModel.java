/*
 * Holds one order as a flat set of string fields covering shop, buyer, receiver, payment,
 * shipping, amounts, evaluation, voucher, refund, cancellation and settlement data, plus two lists
 * of goods entries. Each getter returns its field as stored and each setter replaces it with no
 * validation, parsing or cross-field checks, so totals, status codes and times stay raw text for
 * callers to interpret. The object implements Serializable, so Java serialization writes all its
 * fields with it, including both goods lists; that needs the list implementation and the GoodInfos
 * elements to be serializable as well.
 */
package cn.garteno.retailersoverborder.entity.mine;

import cn.garteno.retailersoverborder.entity.classify.GoodInfos;

import java.io.Serializable;
import java.util.List;

/**
 * Most fields default to the empty string, so a fresh instance yields "" from those getters; the
 * exceptions are OrderReceiverDate, OrderGoods and newOrderGoods, which start as null.
 */
public class OrdersModel implements Serializable {
	/**
	 * Identifiers such as OrderId, ShopId and BuyerUserId are opaque strings; compare them with
	 * equals, since == on strings tests reference identity.
	 */
	private String OrderId = ""; // OrderId (string, optional): 订单ID ,
	private String ShopId = ""; // ShopId (string, optional): 店铺ID ,
	private String ShopName = ""; // ShopName (string, optional): 店铺名称 ,
	private String BuyerUserId = ""; // BuyerUserId (string, optional): 买家用户ID ,
	private String BuyerUserName = ""; // BuyerUserName (string, optional): 买家用户名 ,
	/**
	 * OrderDate and OrderCreateTime are two separate strings with nothing tying them together
	 * here; setting one leaves the other unchanged.
	 */
	private String OrderDate = ""; // OrderDate (string, optional): 下单日期 ,
	private String OrderCreateTime = ""; // OrderCreateTime (string, optional): 订单创建时间 ,
	private String OrderReceiverName = ""; // OrderReceiverName (string, optional): 收货人姓名 ,
	private String OrderReceiverAddress = ""; // OrderReceiverAddress (string, optional): 收货人地址 ,
	private String OrderReceiverContact = ""; // OrderReceiverContact (string, optional): 联系方式 ,
	/**
	 * Unlike its neighbours, this field has no initializer, so getOrderReceiverDate returns null
	 * on a fresh instance rather than ""; callers that call methods on the result need a null
	 * check.
	 */
	private String OrderReceiverDate;
	/**
	 * Payment fields are independent text; nothing here requires PaymentName to match PaymentId,
	 * or PaymentTime to be set when a payment number is.
	 */
	private String PaymentId = "";// PaymentId (string, optional): 支付方式ID ,
	private String PaymentName = ""; // PaymentName (string, optional): 支付方式名称 ,
	private String PaymentTime = ""; // PaymentTime (string, optional): 支付时间 ,
	private String PaymentNumber = ""; // PaymentNumber (string, optional): 内部交易号（支付宝交易号或微信交易号） ,
	private String PaymentOtherNumber = ""; // PaymentOtherNumber (string, optional): 第三方交易号 ,
	private String OrderSellerName = ""; // OrderSellerName (string, optional): 卖家姓名 ,
	private String OrderSellerAddress = ""; // OrderSellerAddress (string, optional): 卖家地址 ,
	private String OrderSellerContact = ""; // OrderSellerContact (string, optional): 卖家电话 ,
	/**
	 * Shipping fields are filled independently; each keeps "" unless its setter has stored
	 * something else.
	 */
	private String OrderShippingTime = ""; // OrderShippingTime (string, optional): 发货时间 ,
	private String OrderShippingExpressId = ""; // OrderShippingExpressId (string, optional): 物流公司ID ,
	private String OrderShippingCode = ""; // OrderShippingCode (string, optional): 物流单号 ,
	private String OrderShippingMessage = ""; // OrderShippingMessage (string, optional): 物流信息 ,
	private String OrderFinishedTime = ""; // OrderFinishedTime (string, optional): 完成时间 ,
	/**
	 * Invoice title and number are independent; an order may carry one without the other.
	 */
	private String OrderInvoice = ""; // OrderInvoice (string, optional): 发票抬头 ,
	private String OrderInvoiceId = ""; // OrderInvoiceId (string, optional): 发票编号 ,
	/**
	 * Money values are strings, so arithmetic needs parsing first. Nothing here ties the amounts
	 * together: for example, setting OrderGoodsAmount to "100.00" and OrderDiscountFee to "5.00"
	 * leaves OrderPaymentAmount at whatever was last set, which is "" on a fresh object. An empty
	 * value makes Double.parseDouble or new BigDecimal throw NumberFormatException.
	 */
	private String OrderGoodsAmount = ""; // OrderGoodsAmount (string, optional): 货品总金额 ,
	private String OrderPaymentAmount = ""; // OrderPaymentAmount (string, optional): 订单支付金额 ,
	private String OrderDiscountFee = ""; // OrderDiscountFee (string, optional): 优惠减免金额 ,
	private String OrderShippingFee = ""; // OrderShippingFee (string, optional): 运费 ,
	/**
	 * Status and time for each side are separate fields with no link; a status can be set while
	 * its time stays "".
	 */
	private String OrderBuyerEvaluationStatus = ""; // OrderBuyerEvaluationStatus (string, optional): 买家评价状态 ,
	private String OrderBuyerEvaluationTime = ""; // OrderBuyerEvaluationTime (string, optional): 买家评价时间 ,
	private String OrderSellerEvaluationStatus = ""; // OrderSellerEvaluationStatus (string, optional): 卖家评价状态 ,
	private String OrderSellerEvaluationTime = ""; // OrderSellerEvaluationTime (string, optional): 卖家评价时间 ,
	private String OrderMessage = ""; // OrderMessage (string, optional): 买家订单留言 ,
	/**
	 * The status code is text, so compare with equals, for example "2".equals(getOrderStatus());
	 * the "" default matches none of the listed codes, and any other string is stored unchanged.
	 */
	private String OrderStatus = ""; // OrderStatus (string, optional): 订单状态，1-待付款，2-待发货(已付款)，3-待收货(已发货)，4-已完成(已收货)，5-已取消 ,
	/**
	 * Voucher fields copy voucher data onto the order; VoucherPrice is text like the order amounts
	 * and needs the same parsing care.
	 */
	private String VoucherId = ""; // VoucherId (string, optional): 代金券ID ,
	private String VoucherPrice = ""; // VoucherPrice (string, optional): 代金券面额 ,
	private String VoucherCode = ""; // VoucherCode (string, optional): 代金券编码 ,
	/**
	 * Refund and return status, amount and count are separate strings; OrderReturnNum holds a
	 * count as text, so check it for empty before passing it to Integer.parseInt.
	 */
	private String OrderRefundStatus = ""; // OrderRefundStatus (string, optional): 退款状态 ,
	private String OrderReturnStatus = ""; // OrderReturnStatus (string, optional): 退货状态 ,
	private String OrderRefundAmount = ""; // OrderRefundAmount (string, optional): 退款金额 ,
	private String OrderReturnNum = ""; // OrderReturnNum (string, optional): 退货商品数量 ,
	private String OrderCommissionFee = ""; // OrderCommissionFee (string, optional): 佣金 ,
	private String OrderCommissionReturnFee = ""; // OrderCommissionReturnFee (string, optional): 佣金返点 ,
	/**
	 * Yes/no flags such as OrderIsVirtual and OrderIsSettlement are strings, not booleans; which
	 * text means true is not fixed here, and the default "" is neither.
	 */
	private String OrderIsVirtual = ""; // OrderIsVirtual (string, optional): 是否虚拟订单 ,
	private String OrderVirtualUse = ""; // OrderVirtualUse (string, optional): 虚拟订单使用时间 ,
	/**
	 * The three cancellation fields are set independently and keep "" until their setters are
	 * called.
	 */
	private String OrderCancelIdentity = ""; // OrderCancelIdentity (string, optional): 取消订单人身份信息 ,
	private String OrderCancelReason = ""; // OrderCancelReason (string, optional): 取消订单原因 ,
	private String OrderCancelDate = ""; // OrderCancelDate (string, optional): 取消订单时间 ,
	private String OrderIsSettlement = ""; // OrderIsSettlement (string, optional): 是否结算
	/**
	 * OrderGoods starts null, not as an empty list, so iterate only after a null check;
	 * setOrderGoods stores the caller's list reference, so later changes to that list show through
	 * getOrderGoods.
	 */
	private List<GoodInfos> OrderGoods = null;


	/**
	 * A second goods list, separate from OrderGoods: neither setter touches the other field, so
	 * filling one leaves the other null or unchanged.
	 */
	private List<GoodInfos> newOrderGoods = null;



	/**
	 * Returns the stored list itself, not a copy; when that list is modifiable, adding to or
	 * removing from the result changes the list this order holds.
	 */
	public List<GoodInfos> getNewOrderGoods() {
		return newOrderGoods;
	}

	public void setNewOrderGoods(List<GoodInfos> newOrderGoods) {
		this.newOrderGoods = newOrderGoods;
	}

	/**
	 * Same sharing as the other list getter: the returned list is the field itself, or null when
	 * never set.
	 */
	public List<GoodInfos> getOrderGoods() {
		return OrderGoods;
	}

	public void setOrderGoods(List<GoodInfos> orderGoods) {
		OrderGoods = orderGoods;
	}

	public String getOrderId() {
		return OrderId;
	}

	public void setOrderId(String orderId) {
		OrderId = orderId;
	}

	public String getShopId() {
		return ShopId;
	}

	public void setShopId(String shopId) {
		ShopId = shopId;
	}

	public String getShopName() {
		return ShopName;
	}

	public void setShopName(String shopName) {
		ShopName = shopName;
	}

	public String getBuyerUserId() {
		return BuyerUserId;
	}

	public void setBuyerUserId(String buyerUserId) {
		BuyerUserId = buyerUserId;
	}

	public String getBuyerUserName() {
		return BuyerUserName;
	}

	public void setBuyerUserName(String buyerUserName) {
		BuyerUserName = buyerUserName;
	}

	public String getOrderDate() {
		return OrderDate;
	}

	public void setOrderDate(String orderDate) {
		OrderDate = orderDate;
	}

	public String getOrderCreateTime() {
		return OrderCreateTime;
	}

	public void setOrderCreateTime(String orderCreateTime) {
		OrderCreateTime = orderCreateTime;
	}

	public String getOrderReceiverName() {
		return OrderReceiverName;
	}

	public void setOrderReceiverName(String orderReceiverName) {
		OrderReceiverName = orderReceiverName;
	}

	public String getOrderReceiverAddress() {
		return OrderReceiverAddress;
	}

	public void setOrderReceiverAddress(String orderReceiverAddress) {
		OrderReceiverAddress = orderReceiverAddress;
	}

	public String getOrderReceiverContact() {
		return OrderReceiverContact;
	}

	public void setOrderReceiverContact(String orderReceiverContact) {
		OrderReceiverContact = orderReceiverContact;
	}

	public String getOrderReceiverDate() {
		return OrderReceiverDate;
	}

	public void setOrderReceiverDate(String orderReceiverDate) {
		OrderReceiverDate = orderReceiverDate;
	}

	public String getPaymentId() {
		return PaymentId;
	}

	public void setPaymentId(String paymentId) {
		PaymentId = paymentId;
	}

	public String getPaymentName() {
		return PaymentName;
	}

	public void setPaymentName(String paymentName) {
		PaymentName = paymentName;
	}

	public String getPaymentTime() {
		return PaymentTime;
	}

	public void setPaymentTime(String paymentTime) {
		PaymentTime = paymentTime;
	}

	public String getPaymentNumber() {
		return PaymentNumber;
	}

	public void setPaymentNumber(String paymentNumber) {
		PaymentNumber = paymentNumber;
	}

	public String getPaymentOtherNumber() {
		return PaymentOtherNumber;
	}

	public void setPaymentOtherNumber(String paymentOtherNumber) {
		PaymentOtherNumber = paymentOtherNumber;
	}

	public String getOrderSellerName() {
		return OrderSellerName;
	}

	public void setOrderSellerName(String orderSellerName) {
		OrderSellerName = orderSellerName;
	}

	public String getOrderSellerAddress() {
		return OrderSellerAddress;
	}

	public void setOrderSellerAddress(String orderSellerAddress) {
		OrderSellerAddress = orderSellerAddress;
	}

	public String getOrderSellerContact() {
		return OrderSellerContact;
	}

	public void setOrderSellerContact(String orderSellerContact) {
		OrderSellerContact = orderSellerContact;
	}

	public String getOrderShippingTime() {
		return OrderShippingTime;
	}

	public void setOrderShippingTime(String orderShippingTime) {
		OrderShippingTime = orderShippingTime;
	}

	public String getOrderShippingExpressId() {
		return OrderShippingExpressId;
	}

	public void setOrderShippingExpressId(String orderShippingExpressId) {
		OrderShippingExpressId = orderShippingExpressId;
	}

	public String getOrderShippingCode() {
		return OrderShippingCode;
	}

	public void setOrderShippingCode(String orderShippingCode) {
		OrderShippingCode = orderShippingCode;
	}

	public String getOrderShippingMessage() {
		return OrderShippingMessage;
	}

	public void setOrderShippingMessage(String orderShippingMessage) {
		OrderShippingMessage = orderShippingMessage;
	}

	public String getOrderFinishedTime() {
		return OrderFinishedTime;
	}

	public void setOrderFinishedTime(String orderFinishedTime) {
		OrderFinishedTime = orderFinishedTime;
	}

	public String getOrderInvoice() {
		return OrderInvoice;
	}

	public void setOrderInvoice(String orderInvoice) {
		OrderInvoice = orderInvoice;
	}

	public String getOrderInvoiceId() {
		return OrderInvoiceId;
	}

	public void setOrderInvoiceId(String orderInvoiceId) {
		OrderInvoiceId = orderInvoiceId;
	}

	public String getOrderGoodsAmount() {
		return OrderGoodsAmount;
	}

	public void setOrderGoodsAmount(String orderGoodsAmount) {
		OrderGoodsAmount = orderGoodsAmount;
	}

	/**
	 * Returns the amount exactly as last set; nothing is recomputed from the goods, shipping or
	 * discount fields on read.
	 */
	public String getOrderPaymentAmount() {
		return OrderPaymentAmount;
	}

	public void setOrderPaymentAmount(String orderPaymentAmount) {
		OrderPaymentAmount = orderPaymentAmount;
	}

	public String getOrderDiscountFee() {
		return OrderDiscountFee;
	}

	public void setOrderDiscountFee(String orderDiscountFee) {
		OrderDiscountFee = orderDiscountFee;
	}

	public String getOrderShippingFee() {
		return OrderShippingFee;
	}

	public void setOrderShippingFee(String orderShippingFee) {
		OrderShippingFee = orderShippingFee;
	}

	public String getOrderBuyerEvaluationStatus() {
		return OrderBuyerEvaluationStatus;
	}

	public void setOrderBuyerEvaluationStatus(String orderBuyerEvaluationStatus) {
		OrderBuyerEvaluationStatus = orderBuyerEvaluationStatus;
	}

	public String getOrderBuyerEvaluationTime() {
		return OrderBuyerEvaluationTime;
	}

	public void setOrderBuyerEvaluationTime(String orderBuyerEvaluationTime) {
		OrderBuyerEvaluationTime = orderBuyerEvaluationTime;
	}

	public String getOrderSellerEvaluationStatus() {
		return OrderSellerEvaluationStatus;
	}

	public void setOrderSellerEvaluationStatus(
			String orderSellerEvaluationStatus) {
		OrderSellerEvaluationStatus = orderSellerEvaluationStatus;
	}

	public String getOrderSellerEvaluationTime() {
		return OrderSellerEvaluationTime;
	}

	public void setOrderSellerEvaluationTime(String orderSellerEvaluationTime) {
		OrderSellerEvaluationTime = orderSellerEvaluationTime;
	}

	public String getOrderMessage() {
		return OrderMessage;
	}

	public void setOrderMessage(String orderMessage) {
		OrderMessage = orderMessage;
	}

	public String getOrderStatus() {
		return OrderStatus;
	}

	/**
	 * Accepts any string, including null or codes outside the listed set; no transition rule is
	 * checked, so a move from "5" back to "1" is stored like any other change.
	 */
	public void setOrderStatus(String orderStatus) {
		OrderStatus = orderStatus;
	}

	public String getVoucherId() {
		return VoucherId;
	}

	public void setVoucherId(String voucherId) {
		VoucherId = voucherId;
	}

	public String getVoucherPrice() {
		return VoucherPrice;
	}

	public void setVoucherPrice(String voucherPrice) {
		VoucherPrice = voucherPrice;
	}

	public String getVoucherCode() {
		return VoucherCode;
	}

	public void setVoucherCode(String voucherCode) {
		VoucherCode = voucherCode;
	}

	public String getOrderRefundStatus() {
		return OrderRefundStatus;
	}

	public void setOrderRefundStatus(String orderRefundStatus) {
		OrderRefundStatus = orderRefundStatus;
	}

	public String getOrderReturnStatus() {
		return OrderReturnStatus;
	}

	public void setOrderReturnStatus(String orderReturnStatus) {
		OrderReturnStatus = orderReturnStatus;
	}

	public String getOrderRefundAmount() {
		return OrderRefundAmount;
	}

	public void setOrderRefundAmount(String orderRefundAmount) {
		OrderRefundAmount = orderRefundAmount;
	}

	public String getOrderReturnNum() {
		return OrderReturnNum;
	}

	public void setOrderReturnNum(String orderReturnNum) {
		OrderReturnNum = orderReturnNum;
	}

	public String getOrderCommissionFee() {
		return OrderCommissionFee;
	}

	public void setOrderCommissionFee(String orderCommissionFee) {
		OrderCommissionFee = orderCommissionFee;
	}

	public String getOrderCommissionReturnFee() {
		return OrderCommissionReturnFee;
	}

	public void setOrderCommissionReturnFee(String orderCommissionReturnFee) {
		OrderCommissionReturnFee = orderCommissionReturnFee;
	}

	public String getOrderIsVirtual() {
		return OrderIsVirtual;
	}

	public void setOrderIsVirtual(String orderIsVirtual) {
		OrderIsVirtual = orderIsVirtual;
	}

	public String getOrderVirtualUse() {
		return OrderVirtualUse;
	}

	public void setOrderVirtualUse(String orderVirtualUse) {
		OrderVirtualUse = orderVirtualUse;
	}

	public String getOrderCancelIdentity() {
		return OrderCancelIdentity;
	}

	public void setOrderCancelIdentity(String orderCancelIdentity) {
		OrderCancelIdentity = orderCancelIdentity;
	}

	public String getOrderCancelReason() {
		return OrderCancelReason;
	}

	public void setOrderCancelReason(String orderCancelReason) {
		OrderCancelReason = orderCancelReason;
	}

	public String getOrderCancelDate() {
		return OrderCancelDate;
	}

	public void setOrderCancelDate(String orderCancelDate) {
		OrderCancelDate = orderCancelDate;
	}

	public String getOrderIsSettlement() {
		return OrderIsSettlement;
	}

	/**
	 * Like every other setter here it only assigns, so the object keeps no derived or cached state
	 * that would need refreshing after a change.
	 */
	public void setOrderIsSettlement(String orderIsSettlement) {
		OrderIsSettlement = orderIsSettlement;
	}

}
