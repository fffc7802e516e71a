package com.didi.hawiinav.camera;

import com.didi.navi.core.auto.MapAutoCameraDescriptor;

/**
 * 数据源接口
 */
public interface CameraSource {
	
	/**
	 * 是否可用.
	 *
	 * @return true, if successful
	 */
	boolean isEnabled();
	
	/**
	 * 是否有更新.
	 *
	 * @return true, if successful
	 */
	boolean hasUpdate();
	
	/**
	 * 获取下一个相机
	 *
	 * @return the descriptor
	 */
	MapAutoCameraDescriptor nextDescriptor();

	/**
	 * Current descriptor.
	 *
	 * @return the map auto camera descriptor
	 */
	MapAutoCameraDescriptor currentDescriptor();
}
