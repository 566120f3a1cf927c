/*
 * Does two-decimal arithmetic on doubles through BigDecimal, rounding every result half-up to 2
 * places to avoid binary artefacts. add, sub and mul convert through the shortest decimal text of
 * each double, while div uses the exact binary value.
 */
package cn.garteno.retailersoverborder.utils;

import java.math.BigDecimal;

public class MathUtils {

    /**
     * Each operand is converted through its shortest decimal representation, and the result is rounded half-up
     * to 2 decimals, e.g. add(0.1, 0.2) returns 0.3.
     */
    public static double add(double v1 , double v2){
        BigDecimal b1 = BigDecimal.valueOf(v1);
        BigDecimal b2 = BigDecimal.valueOf(v2);
        return b1.add(b2).setScale(2,BigDecimal.ROUND_HALF_UP).doubleValue();
    }

    public static double sub(double v1 , double v2){
        BigDecimal b1 = BigDecimal.valueOf(v1);
        BigDecimal b2 = BigDecimal.valueOf(v2);
        return b1.subtract(b2).setScale(2,BigDecimal.ROUND_HALF_UP).doubleValue();
    }

    /**
     * e.g. mul(2.5, 1.01) gives exactly 2.525, which rounds half-up to 2.53.
     */
    public static double mul(double v1 , double v2){
        BigDecimal b1 = BigDecimal.valueOf(v1);
        BigDecimal b2 = BigDecimal.valueOf(v2);
        return b1.multiply(b2).setScale(2,BigDecimal.ROUND_HALF_UP).doubleValue();
    }

    /**
     * The quotient is rounded first to scale and then again to 2 decimals, so the result never
     * keeps more than 2 places. For example, div(1, 3, 4) gives 0.3333, then 0.33, and div(2, 3,
     * 0) gives 1, then 1.00. A zero divisor makes BigDecimal.divide throw ArithmeticException.
     */
    public static double div(double v1 , double v2 , int scale) throws IllegalAccessException {
        if(scale < 0)throw  new IllegalAccessException("精确度不能小于0");
        BigDecimal b1 = new BigDecimal(Double.valueOf(v1));
        BigDecimal b2 = new BigDecimal(Double.valueOf(v2));
        return b1.divide(b2,scale,BigDecimal.ROUND_HALF_UP).setScale(2,BigDecimal.ROUND_HALF_UP).doubleValue();

    }


}
