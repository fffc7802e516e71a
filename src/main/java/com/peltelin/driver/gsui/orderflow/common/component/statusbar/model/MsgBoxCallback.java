package com.peltelin.driver.gsui.orderflow.common.component.statusbar.model;

/**
 * 消息盒子拉取的回调接口
 *
 */
public interface MsgBoxCallback<T> {

	/**
	 * 成功返回
	 *
	 * @param data 响应结果
	 */
	public void onSuccess(T data);

	/**
	 * 失败返回
	 */
	public void onFailure();
}
