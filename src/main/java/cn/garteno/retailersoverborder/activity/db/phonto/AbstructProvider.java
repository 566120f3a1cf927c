/*
 * Contract for any source that supplies an untyped list.
 */
package cn.garteno.retailersoverborder.activity.db.phonto;

import java.util.List;

/**
 * 类声明：抽象工厂分支接口
 */

public interface AbstructProvider {
    public List<?> getList();
}
