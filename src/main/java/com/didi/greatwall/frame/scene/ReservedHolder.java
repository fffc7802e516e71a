package com.didi.greatwall.frame.scene;

/**
 * 占位，暂无实际作用
 */
class ReservedHolder {
}
