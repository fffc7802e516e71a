/*
 * Runs a background thread that steers a map camera toward descriptors from a CameraSource,
 * sending each through the executor either whole or as interpolated frames. Each iteration first
 * passes a throttle gate on waitLock. Then, under cameraLock, it drains the source into target and
 * previous and, once previous has ended, builds an intermediate center, rotation, scale and index
 * from the elapsed part of their endTime span. With nothing to animate it blocks on cameraLock
 * until wakeUp, and both animation callbacks reach the package-private fields.
 */
package com.didi.hawiinav.camera;

import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;

import com.didi.map.common.utils.AngleUtil;
import com.didi.map.outer.model.animation.AnimationOption;
import com.didi.navi.core.auto.MapAutoCameraDescriptor;
import com.didi.navi.core.auto.OnMapAutoCameraExecutor;

/**
 * 相机平滑移动
 *
 */
public class CameraAnimator extends Thread {
	
	/** The camera source. */
	private CameraSource dataSource;
	
	/** The target. */
	MapAutoCameraDescriptor target;
	
	/** The previous. */
	private 	MapAutoCameraDescriptor previous;    // 记录上一个相机
	
	/** The executor. */
	private OnMapAutoCameraExecutor executor;        //相机移动接口
	
	/** The camera lock. */
	Object  cameraLock = new byte[0];
	
	/** The running. */
	private boolean running;                              //线程运行标示
	
	/** The interpolator. */
	private Interpolator interpolator = new LinearInterpolator();//插值器
	
	/** The suspended. */
	private boolean suspended;                            //线程挂起标志
	
	/** The listener. */
	CameraListener listener;
	/**
	 * The waiting flag gates each iteration: the loop sets it on entry, and if it is still set
	 * next time the loop waits on waitLock for up to 1000 ms. Callbacks, waitForData and the
	 * not-ready branch clear it, so only a running action holds the loop back.
	 */
	Object waitLock = new byte[0];
	boolean  waiting = false;

	/** The frame interval ms. */
	private int frameIntervalMs = 16;
	
	/**
	 * Instantiates a new camera animator.
	 *
	 * @param executor the executor
	 * @param source the source
	 * @param listener the listener
	 */
	public CameraAnimator(OnMapAutoCameraExecutor executor, CameraSource source, CameraListener listener){
		this.executor = executor;
		this.dataSource = source;
		this.listener = listener;
		// The thread starts before the constructor returns, so executor and source must already be
		// usable; a second startLoop would make Thread.start throw IllegalThreadStateException.
		startLoop();
	}


	public void reset() {
		// With both descriptors cleared, the next iteration takes target from the source and
		// previous from the executor's context param.
		synchronized(cameraLock) {
			target = null;
			previous = null;
			suspended = false;
		}
	}

	/**
	 * 启动线程
	 */
	public void startLoop() {
		running = true;
		start();  //线程开始执行
	}

	/**
	 * 停止线程
	 */
	public void stopLoop() {
		running = false;
		interrupt();
	}
	/**
	 * 唤醒线程
	 */
	public void wakeUp()
	{
		synchronized(cameraLock) {
			// waitForData waits on cameraLock with no timeout, so this notify or an interrupt is
			// what lets the loop continue.
			cameraLock.notifyAll();
		}
	}


	/* (non-Javadoc)
	 * @see java.lang.Thread#run()
	 */
	@Override
	public void run() {
		for(;running;) {
			synchronized (waitLock) {
				if (waiting) {
					try {
						waitLock.wait(1000);
					} catch (InterruptedException e) {
						e.printStackTrace();
						Thread.currentThread().interrupt();
					}
					waiting = false;
					continue;
				}
				waiting = true;
			}
			synchronized (cameraLock) {
				// Fast path while the source is enabled and not suspended: the newest valid
				// descriptor is sent at once, stamped with now, without interpolation; continue
				// also skips the frame sleep.
				if (dataSource != null && dataSource.isEnabled() && !suspended) {
					if (dataSource.hasUpdate()) {
						MapAutoCameraDescriptor candidate = dataSource.currentDescriptor();
						if (candidate != null && candidate.center != null) {
							target = candidate;
						}
					}

					if (target != null && target.center != null) {
						target.endTime = System.currentTimeMillis();
						previous = target;
						executor.executeAction(target, createTargetCallback(target));
						continue;
					}
				}

				long now = System.currentTimeMillis();
				fetchDescriptors(now);

				if (previous == null && target != null) {
					previous = executor.getContextParam();
				}

				// 上一个已经结束，但结束时间超过当前时间，当前目标结束时间小于上一个目标
				if (previous != null && previous.endTime > now && target != null && previous.endTime > target.endTime) {
					// 放弃当前目标
					target = null;
				}

				if (target == null || previous == null || target.equals(previous) || suspended) {
					// 没有有效目标或不需要插帧
					waitForData();
				} else {
					// Interpolate only once previous has ended and target is not older; otherwise
					// the gate is opened and the loop retries after one frame.
					if (previous.endTime <= now && previous.endTime <= target.endTime) {
						// 可以插帧
						float factor;
						if (target.endTime > now && target.endTime != previous.endTime) {
							// Example: previous ends at 1000, target at 2000, now 1250 gives 0.25;
							// a target already due, or with the same end time, gets 1.1 and is
							// jumped to.
							factor = (float) (now - previous.endTime) / (target.endTime - previous.endTime);
						} else {
							factor = 1.1f;
						}
						if (factor >= 1f) {
							target.endTime = now;
							previous = target;
							executor.executeAction(target, createTargetCallback(target));
						} else {
							// do interpolate & execute action
							MapAutoCameraDescriptor descriptor = interpolate(factor);
							if (descriptor != null) {
								executor.executeAction(descriptor, createStepCallback(descriptor));
							} else {
								waitForData();
							}
						}
					} else {
						synchronized (waitLock) {
							waiting = false;
						}
					}
				}
			}
			// wait next frame
			try {
				Thread.sleep(frameIntervalMs);
			} catch (InterruptedException e) {
				e.printStackTrace();
				Thread.currentThread().interrupt();
			}
		}
	}

	/**
	 * Interpolate.
	 *
	 * @param progress the progress
	 * @return the map auto camera descriptor
	 */
	private MapAutoCameraDescriptor interpolate(float progress) {
		// 插帧 分4部分：扫描范围，位置，角度，缩放
		if (previous == null || target == null || previous.center == null || target.center == null) {
			return null;
		}

		MapAutoCameraDescriptor descriptor = new MapAutoCameraDescriptor();
		// 扫描范围
		if (previous.index >= 0 && target.index >= 0) {
			if (previous.center.latitude != target.center.latitude || previous.center.longitude != target.center.longitude) {
				descriptor.index = previous.index;
			} else {
				descriptor.index = target.index;
			}
		}

		float angle;
		// 角度
		// 角度范围控制在360以内
		long rotateAngleDuration = Math.min((long)(Math.abs(AngleUtil.normalizeAngle(target.rotateAngle - previous.rotateAngle)) * 4.0), target.endTime - previous.endTime);
		float rotateProgress = (float) (System.currentTimeMillis() - previous.endTime) / rotateAngleDuration;
		if (rotateProgress >= 1f) {
			descriptor.rotateAngle = target.rotateAngle;
		} else {
			angle = interpolator.getInterpolation(rotateProgress);
			// 沿最短方向旋转，差值取 [-180, 180)
			float delta = target.rotateAngle - previous.rotateAngle;
			// Example: from 350 to 10, delta -340 wraps to 20, and 350 + 20 gives 370, which the
			// next step folds to 10.
			delta = ((delta % 360f) + 540f) % 360f - 180f;
			float rotated = previous.rotateAngle + delta * angle;
			descriptor.rotateAngle = ((rotated % 360f) + 360f) % 360f;
		}

		// 缩放
		if (target.scale != 0 && previous.scale != 0) {
			long scaleTime = Math.min(720,target.endTime - previous.endTime);
			float scaleProgress = (float) (System.currentTimeMillis() - previous.endTime) / scaleTime;
			if (scaleProgress >= 1f) {
				descriptor.scale = target.scale;
			} else {
				angle = interpolator.getInterpolation(scaleProgress);
				// Interpolating in log2 space changes zoom geometrically: from 2 to 8 at 0.5 gives
				// 2^(1·0.5 + 3·0.5) = 4.
				descriptor.scale = (float)Math.pow(2,(Math.log10(previous.scale)/Math.log10(2))*(1-angle) + (Math.log10(target.scale)/Math.log10(2))*angle);
			}
		}

		// 位置
		progress = interpolator.getInterpolation(progress);
		LatLngInterpolator latLngInterpolator = new LatLngInterpolator();
		descriptor.center = latLngInterpolator.interpolate(progress, previous.center, target.center);

		return descriptor;
	}
	
	/**
	 * Wait for data.
	 */
	private void waitForData() {
		synchronized (cameraLock) {
			try {
				// Blocks until wakeUp or an interrupt; afterwards waiting is cleared and waitLock
				// notified, so the next iteration passes the gate without waiting.
				cameraLock.wait();
			} catch (InterruptedException e) {
				e.printStackTrace();
				Thread.currentThread().interrupt();
			}
		}
		synchronized(waitLock) {
			waiting = false;
			waitLock.notify();
		}
	}

	private AnimationOption.AnimationCallback createStepCallback(MapAutoCameraDescriptor descriptor) {
		return new CameraStepCallback(this, descriptor);
	}

	private AnimationOption.AnimationCallback createTargetCallback(MapAutoCameraDescriptor descriptor) {
		return new CameraTargetCallback(this, descriptor);
	}

	private void fetchDescriptors(long now) {
		// 取数据直到目标尚未过期
		while (updateFromSource(now)) {
			MapAutoCameraDescriptor current = target;
			if (current != null && current.endTime > now) {
				return;
			}
		}
	}

	private boolean updateFromSource(long now) {

		// A target with a non-negative index that has not yet ended is kept, and no descriptor is
		// pulled.
		if (target != null && target.index >= 0) {
			if (target.endTime >= now) {
				return false;
			}
		}

		if (dataSource == null || !dataSource.hasUpdate()) {
			return false;
		}

		MapAutoCameraDescriptor descriptor = dataSource.nextDescriptor();
		// 等于目标 直接忽略
		if (descriptor == null || descriptor.equals(target)) {
			// Null or duplicate descriptors are consumed and dropped; returning true lets
			// fetchDescriptors pull again.
			return true;
		}

		if (descriptor.index >= 0 && target != null) {
			// 过滤掉过期相机
			if (descriptor.endTime < now) {
				return true;
			}

			if (target.index < 0) { // 没有警察
				target = descriptor;
				previous = executor.getContextParam();
			} else if (descriptor.index == target.index) {
				// 重复数据 重置previous endTime
				if (previous == null || target.endTime < now) {
					// With a repeated index, the old target becomes previous only if there was
					// none or it has already ended.
					previous = target;
					// Moving previous.endTime up to now minus one frame starts interpolation near
					// the present: endTime 500 at now 1000 becomes 984.
					previous.endTime = Math.max(previous.endTime, now - frameIntervalMs);
				}
				target = descriptor;
			} else if (target.index == descriptor.index + 1) {
				previous = target;
				previous.endTime = Math.max(previous.endTime, now - frameIntervalMs);
				target = descriptor;
			} else {
				previous = target;
				previous.endTime = Math.max(previous.endTime, now - frameIntervalMs);
				target = descriptor;
			}
			return true;
		}

		// 第一个相机或普通相机，直接作为目标
		target = descriptor;
		if (descriptor.index < 0 || previous == null) {
			previous = executor.getContextParam();
		}
		return true;
	}
}
