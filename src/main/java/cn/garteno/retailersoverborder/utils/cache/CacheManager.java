/*
 * Forwards every cache call unchanged to one ObjectCache built with the application instance. The
 * private constructor means instances come only from CreateCacheManager, and each call to it
 * builds a new wrapper.
 */
package cn.garteno.retailersoverborder.utils.cache;

import cn.garteno.retailersoverborder.MainApp;

import java.io.Serializable;

/**
 * 缓存管理
 */

public class CacheManager implements Cache{
	private final ObjectCache mObjectCache;

	private CacheManager() {
		mObjectCache = new ObjectCache(MainApp.getInstance());
	}

	public static CacheManager CreateCacheManager() {
		return new CacheManager();
	}

	@Override
	public void put(String name, Serializable serializable) {
		mObjectCache.put(name, serializable);
	}

	@Override
	public Serializable get(String name) {
		return mObjectCache.get(name);
	}

	@Override
	public void remove(String name) {
		mObjectCache.remove(name);
	}


}
