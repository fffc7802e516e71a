package com.didi.security.device;

/**
 * 异步初始化回调
 */
public interface InitCallback {
	/**
	 * 初始化完成
	 * @param code 错误码
	 */
	public void onResult(final int code);
}
