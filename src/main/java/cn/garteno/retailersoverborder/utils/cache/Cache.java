/*
 * Key-value contract for storing, reading and removing Serializable values by string key.
 */
package cn.garteno.retailersoverborder.utils.cache;

import java.io.Serializable;

/**
 * 缓存接口
 */

public interface Cache {

	void put(String key,Serializable value);
	
	Serializable get (String key);
	
	void remove (String key);

}
