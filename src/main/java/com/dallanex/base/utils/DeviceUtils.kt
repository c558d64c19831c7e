/*
 * Groups device helpers in one singleton: a device identifier taken from secure settings or
 * telephony depending on API level, the local IPv4 address of the active network, a string digest,
 * and an XOR-then-Base64 transform. XIAOMIUploadInfoData uses the digest and the XOR transform
 * together to sign and obscure its upload text. The other helpers do not need setApplication,
 * which only stores an Application for getApplication to return.
 */
package com.dallanex.base.utils

import android.Manifest
import android.annotation.SuppressLint
import android.app.Application
import android.content.Context
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.net.wifi.WifiManager
import android.os.Build
import android.provider.Settings
import android.telephony.TelephonyManager
import android.util.Base64
import java.math.BigInteger
import java.net.Inet4Address
import java.net.NetworkInterface
import java.net.SocketException
import java.nio.charset.Charset
import java.security.MessageDigest

@SuppressLint("StaticFieldLeak")
object DeviceUtils {
    /**
     * Stays null until setApplication runs, and getApplication returns whatever was stored last.
     */
    private var application: Application? = null
    fun setApplication(app: Application?) {
        this.application = app
    }
    fun getApplication(): Application? {
        return application
    }

    /**
     * On Android Q and above this returns android_id; below Q it reads TelephonyManager, and it
     * returns an empty string for a null context or when the service is missing or is not a
     * TelephonyManager.
     */
    fun getDeviceId(context: Context?): String {
        var deviceId = ""
        if (context != null) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                deviceId =
                    Settings.Secure.getString(context.getContentResolver(), "android_id")
            } else {
                val tm =
                    context.getSystemService(Context.TELEPHONY_SERVICE)
                if (tm != null) {
                    if (tm is TelephonyManager) {
                        // Without READ_PHONE_STATE on M and above the telephony getters throw a
                        // SecurityException, so the method returns an empty string here.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && context.checkSelfPermission(Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
                            return ""
                        }
                        // A non-null deviceId selects the telephony id, read from imei on O and
                        // above; when it is null, android_id is used.
                        deviceId = if (tm.deviceId != null) {
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) tm.imei else tm.deviceId
                        } else Settings.Secure.getString(
                            context.getContentResolver(),
                            "android_id"
                        )
                    }
                }
            }
        }
        return deviceId
    }

    /**
     * Returns null for a null context, for a network that is missing or not connected, and for
     * types other than mobile or Wi-Fi; on mobile it also returns null when no address is found or
     * SocketException is thrown.
     */
    @JvmStatic
    fun getLocalIp(context: Context?): String? {
        if (context == null) {
            return null
        }
        val cm =
            (context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager)
        val info = cm.activeNetworkInfo
        return if (info != null && info.isConnected) {
            if (info.type == ConnectivityManager.TYPE_MOBILE) {
                try {
                    val en = NetworkInterface.getNetworkInterfaces()
                    while (en.hasMoreElements()) {
                        val intf = en.nextElement()
                        val enumIpAddr = intf.inetAddresses
                        while (enumIpAddr.hasMoreElements()) {
                            val inetAddress = enumIpAddr.nextElement()
                            // The first non-loopback IPv4 address in interface enumeration order
                            // is returned, and IPv6 addresses are skipped.
                            if (!inetAddress.isLoopbackAddress && inetAddress is Inet4Address) {
                                return inetAddress.getHostAddress()
                            }
                        }
                    }
                } catch (e: SocketException) {
                    e.printStackTrace()
                }
            } else if (info.type == ConnectivityManager.TYPE_WIFI) {
                val wifiManager = (context.getSystemService(Context.WIFI_SERVICE) as WifiManager)
                val wifiInfo = wifiManager.getConnectionInfo()
                return intToIp(wifiInfo.getIpAddress())
            }
            null
        } else {
            null
        }
    }

    private fun intToIp(i: Int): String {
        return (i and 0xFF).toString() + "." + (i shr 8 and 0xFF) + "." + (i shr 16 and 0xFF) + "." + (i shr 24 and 0xFF)
    }

    /**
     * Digests the UTF-8 bytes with the algorithm named in getInstance, reads the digest as a
     * non-negative BigInteger and formats it; any exception returns an empty string.
     */
    @JvmStatic
    fun md5(pInput: String): String {
        try {
            val lDigest = MessageDigest.getInstance("")
            val bytes = pInput.toByteArray(Charset.forName("UTF-8"))

            lDigest.update(bytes)
            val lHashInt = BigInteger(1, lDigest.digest())

            return String.format("", lHashInt)
        } catch (lException: Exception) {
            return ""
        }
    }

    /**
     * XORs each character code with the key character at index i mod key length, keeps the low 8
     * bits and Base64-encodes with DEFAULT flags, which wrap lines and add a trailing newline;
     * with a 5-character info and a 2-character key, the key indices run 0,1,0,1,0. A null or
     * empty info or key, or any exception, gives an empty string.
     */
    @JvmStatic
    fun xorBase64(info: String?, key: String?): String {
        var result = ""
        try {
            if (!info.isNullOrEmpty() && !key.isNullOrEmpty()) {
                val charArray = info.toCharArray()
                val keyArray = key.toCharArray()

                val cryptedByte = ByteArray(charArray.size)
                for (i in charArray.indices) {
                    cryptedByte[i] = ((charArray[i].code xor keyArray[i % keyArray.size].code) and 0xFF).toByte()
                }
                result = Base64.encodeToString(cryptedByte,Base64.DEFAULT)

            }
        } catch (ex: Exception) {
            //ignore
        }
        return result
    }


}
