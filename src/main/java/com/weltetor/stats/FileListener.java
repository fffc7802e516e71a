/*
 * Notified by name when a file is added or removed; registered through
 * EventManager.setFileCallback.
 */
package com.weltetor.stats;

public interface FileListener {

    void onFileAdded(String name);

    void onFileRemoved(String name);

}
