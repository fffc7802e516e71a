/*
 * Provides static hashing, URL-encoding and RSA helpers, exposed to Java through @JvmStatic on the
 * companion of an abstract class. The MD5 and SHA-1 helpers digest bytes, UTF-8 text or a file and
 * pass the raw digest to toHexString for lowercase hex. rsaEncrypt and rsaDecrypt build a fresh
 * Cipher on each call through acquireEncryptCipher or acquireDecryptCipher, which parse Base64 key
 * text with the key-spec helpers. They then process the payload block by block and join the
 * results. Failures in the RSA path are swallowed and show up only as a null return.
 */
package com.didi.sdk.tools.utils

import android.text.TextUtils
import android.util.Base64
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.io.InputStream
import java.net.URLDecoder
import java.net.URLEncoder
import java.nio.charset.StandardCharsets
import java.security.KeyFactory
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.security.PrivateKey
import java.security.PublicKey
import java.security.spec.PKCS8EncodedKeySpec
import java.security.spec.X509EncodedKeySpec
import javax.crypto.Cipher

abstract class AlgorithmUtil {

    companion object {

        /**
         * Parsed as an X.509-encoded public key by getPublicKeyFromX509; it is the default key of
         * rsaEncrypt.
         */
        private const val COMMON_PUBLIC_KEY = "MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQCnHMpDvKNs1Dsn9nMpL11uFbb4\r" +
                "tA7ArVQ+ScOLIBehzm74QIvn7o+Ag0MBuDfV/ClUK95VxiIwk//8UovZQvf7g1UA\r" +
                "raZ5bk38wZAzatDEJ2e1KPJw+hFdqLF13uDXbr4oVq0x2uePqb5P8LeycaMNcVkuL\r" +
                "FLWrTeFqdWB6Ax9VHwIDAQAB\r"
        private const val COMMON_PRIVATE_KEY = "YOUR_RSA_PRIVATE_KEY"

        private const val ALGORITHM = "RSA"
        private const val TRANSFORMATION = "RSA/ECB/PKCS1Padding"

        /**
         * A 1024-bit key gives 128-byte blocks, and 128 - 11 = 117 bytes of plaintext fit in each
         * doFinal call.
         */
        private const val ENCRYPT_BUF_SIZE = 117 //additional space of PKCS1Padding is 11 bytes
        /**
         * Ciphertext must be a whole number of 128-byte blocks; a truncated input or another key
         * size leaves a chunk that doFinal rejects, and rsaDecrypt then returns null.
         */
        private const val DECRYPT_BUF_SIZE = 128 // buf size of RSA 1024bit keys

        @JvmStatic
        fun md5(data: ByteArray?): String? {
            // Null or empty input throws IllegalArgumentException instead of hashing, unlike
            // md5(String), which accepts an empty string.
            require(!(data == null || data.isEmpty())) { "empty data" }
            try {
                return toHexString(MessageDigest.getInstance("MD5").digest(data))
            } catch (e: NoSuchAlgorithmException) {
                return null
            }
        }

        @JvmStatic
        fun md5(data: String?): String? {
            require(data != null) { "null string" }
            try {
                return toHexString(MessageDigest.getInstance("MD5").digest(data.toByteArray(StandardCharsets.UTF_8)))
            } catch (e: NoSuchAlgorithmException) {
                return null
            }
        }

        @JvmStatic
        fun sha1(data: String?): String? {
            require(data != null) { "null string" }
            try {
                return toHexString(MessageDigest.getInstance("SHA-1").digest(data.toByteArray(StandardCharsets.UTF_8)))
            } catch (e: NoSuchAlgorithmException) {
                return null
            }
        }

        @JvmStatic
        fun md5(file: File?): String? {
            // Only existence is checked; an IOException from opening or reading is not caught
            // below and reaches the caller.
            require(!(file == null || !file.exists())) { "file is unavailable" }
            // Reading 8 KiB at a time keeps memory fixed whatever the file size; passing len to
            // update makes a short final read hash only the bytes actually read.
            val buff = ByteArray(1024 * 8)
            var len: Int
            try {
                val digest = MessageDigest.getInstance("MD5")
                var `in`: InputStream? = null
                try {
                    `in` = FileInputStream(file)
                    while (true) {
                        len = `in`.read(buff)
                        if (len == -1) {
                            break
                        }
                        digest.update(buff, 0, len)
                    }
                } finally {
                    try {
                        `in`?.close()
                    } catch (ignore: IOException) {
                    }
                }
                return toHexString(digest.digest())
            } catch (e: NoSuchAlgorithmException) {
                return null
            }
        }

        @JvmStatic
        fun toHexString(data: ByteArray): String? {
            val sb = StringBuilder()
            for (b in data) {
                // Masking with 0xff turns the signed byte into 0..255, so -1 becomes 255 and
                // prints as ff, and %02x pads 10 to 0a; every byte yields two characters, so MD5
                // gives 32 and SHA-1 gives 40.
                sb.append(String.format("%02x", b.toInt() and 0xff))
            }
            return sb.toString()
        }

        @JvmStatic
        fun urlEncode(s: String?): String? {
            // Null and empty input both map to an empty string; URLEncoder writes spaces as +.
            return if (TextUtils.isEmpty(s)) "" else URLEncoder.encode(s, "UTF-8")
        }


        @JvmStatic
        fun urlDecode(s: String?): String? {
            return if (TextUtils.isEmpty(s)) "" else URLDecoder.decode(s, "UTF-8")
        }

        @JvmStatic
        @JvmOverloads
        fun rsaEncrypt(rsaKey: String = COMMON_PUBLIC_KEY, content: String?): String? {
            var result: String? = null
            if (content != null) {
                var  `in`: InputStream? = null
                var out: ByteArrayOutputStream? = null
                try {
                    val cipher = acquireEncryptCipher(rsaKey)
                    if (cipher == null) {
                        return null
                    }
                    `in` = ByteArrayInputStream(content.toByteArray(StandardCharsets.UTF_8))
                    out = ByteArrayOutputStream()
                    val buf = ByteArray(ENCRYPT_BUF_SIZE)
                    var readSize: Int
                    var data1: ByteArray?
                    while (`in`.read(buf).also { readSize = it } != -1) {
                        data1 = buf
                        if (buf.size != readSize) {
                            // doFinal consumes the whole array it is given, so a short final read
                            // is trimmed to readSize; otherwise stale bytes from the previous
                            // chunk would be encrypted.
                            data1 = buf.copyOf(readSize)
                        }
                        out.write(cipher.doFinal(data1))
                    }
                    val resultBytes = out.toByteArray()
                    result = String(Base64.encode(resultBytes, Base64.DEFAULT), StandardCharsets.UTF_8)
                } catch (ignore: Exception) {
                } finally {
                    `in`?.closeQuietly()
                    out?.closeQuietly()
                }
            }
            return result
        }


        @JvmStatic
        @JvmOverloads
        fun rsaDecrypt(rsaKey: String = COMMON_PRIVATE_KEY, encryptedData: String?): String? {
            var result: String? = null
            if (encryptedData != null) {
                var  `in`: InputStream? = null
                var out: ByteArrayOutputStream? = null
                try {
                    val cipher = acquireDecryptCipher(rsaKey)
                    if (cipher == null) {
                        return null
                    }
                    // A malformed Base64 string throws here, is caught below and gives null.
                    `in` = ByteArrayInputStream(Base64.decode(encryptedData, Base64.DEFAULT))
                    out = ByteArrayOutputStream()
                    val buf = ByteArray(DECRYPT_BUF_SIZE)
                    var readSize: Int
                    var buf1:ByteArray?
                    while (`in`.read(buf).also { readSize = it } != -1) {
                        buf1 = buf
                        if (buf.size != readSize) {
                            buf1 = buf.copyOf(readSize)
                        }
                        out.write(cipher.doFinal(buf1))
                    }
                    val resultBytes = out.toByteArray()
                    // Blocks are decrypted separately but decoded as UTF-8 only after joining, so
                    // a multibyte character split across two plaintext chunks comes back intact.
                    result = String(resultBytes, StandardCharsets.UTF_8)
                } catch (ignore: Exception) {
                } finally {
                    `in`?.closeQuietly()
                    out?.closeQuietly()
                }
            }
            return result
        }


        /**
         * Any failure, including an unparsable key, is caught and reported as null, which both RSA
         * callers pass straight through.
         */
        private fun acquireEncryptCipher(key: String): Cipher? {
            try {
                val cipher = Cipher.getInstance(TRANSFORMATION)
                cipher.init(Cipher.ENCRYPT_MODE, getPublicKeyFromX509(key))
                return cipher
            } catch (ignore: Throwable) {
            }

            return null
        }


        private fun acquireDecryptCipher(key: String): Cipher? {
            try {
                val cipher = Cipher.getInstance(TRANSFORMATION)
                cipher.init(Cipher.DECRYPT_MODE, getPrivateKeyFromString(key))
                return cipher
            } catch (ignore: Throwable) {
            }

            return null
        }


        /**
         * Throws on text that is not Base64 of an X.509 public key; acquireEncryptCipher absorbs
         * the exception.
         */
        private fun getPublicKeyFromX509(key: String): PublicKey {
            val data = Base64.decode(key, Base64.DEFAULT)
            val keySpec = X509EncodedKeySpec(data)
            return KeyFactory.getInstance(ALGORITHM).generatePublic(keySpec)
        }


        /**
         * Expects Base64 of a PKCS#8 private key; errors from decoding or key generation propagate
         * to acquireDecryptCipher, which catches them.
         */
        private fun getPrivateKeyFromString(key: String): PrivateKey {
            val data = Base64.decode(key, Base64.DEFAULT)
            val keySpec = PKCS8EncodedKeySpec(data)
            return KeyFactory.getInstance(ALGORITHM).generatePrivate(keySpec)
        }
    }
}
