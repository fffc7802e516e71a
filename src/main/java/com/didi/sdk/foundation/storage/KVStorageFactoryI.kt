/*
 * Creates a named key-value storage; implementations choose the backing store.
 */
package com.didi.sdk.foundation.storage

interface KVStorageFactoryI {

   fun create(name: String): KVStorage

}
