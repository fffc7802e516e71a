/*
 * Declares an empty package-private class with no members.
 */
package com.weltetor.speech.database;

class DownloadSchema {
}
