/*
 * Declares an empty package-private Serializable class with no fields or methods.
 */
package cn.garteno.retailersoverborder.entity;

import java.io.Serializable;

class MoreCouponInfo implements Serializable {
}
