/*
 * Gathers many small interface implementations in one class, where the constructor value kind
 * picks the behaviour of the methods that branch on it: getOaid picks an identifier source and
 * getInstance picks a JCA factory. The companion holds one shared instance built with kind 0, plus
 * static helpers that filter and length-prefix protocol names, check the VM name and open a web
 * chat page. The other overrides have fixed behaviour: bitmaps are allocated fresh and recycled
 * directly, lifecycle listeners start at once, date parts are zero-padded, and fetch always
 * reports failure.
 */
package app.device

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.res.AssetFileDescriptor
import android.graphics.Bitmap
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.os.Bundle
import android.os.Parcel
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import bitmap.BitmapSource
import com.bumptech.glide.manager.f_2
import com.bumptech.glide.manager.Lifecycle
import com.bumptech.glide.manager.LifecycleListener
import com.github.gzuliyujiang.oaid.OAIDException
import com.valvovik.base.base.FragmentAttachActivity
import com.valvovik.base.util.LifecycleActivityUtils
import crypto.EngineFactory
import digest.DigestHolder
import identifier.DeviceProvider
import java.security.KeyFactory
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.security.Provider
import java.security.Signature
import javax.crypto.Cipher
import javax.crypto.Mac
import javax.crypto.NoSuchPaddingException
import listener.OaidListener
import media.RetrieverInitializer
import oaid.OaidHelper
import oaid.ProgressStore
import observer.IdObserver
import okhttp3.Protocol
import okio.Buffer
import picker.DateTextFormatter
import pool.ObjectFactory
import provider.OaidSource
import rom.RomHelper
import service.BinderConnection
import validation.ValueChecker

open class DeviceHelper(val kind: Int) : ProgressStore, Lifecycle, f_2, BitmapSource, ObjectFactory, DateTextFormatter, RomHelper, RetrieverInitializer, ValueChecker, EngineFactory, OaidSource {
    companion object {
        @JvmField
        var instance: DeviceHelper? = null

        @JvmStatic
        @Synchronized
        fun getInstance(): DeviceHelper {
            if (instance == null) {
                instance = DeviceHelper(0)
            }
            return instance!!
        }

        /** Names of the given protocols, leaving out HTTP/1.0. */
        @JvmStatic
        fun filterProtocols(protocols: List<Protocol>): ArrayList<String> {
            // The first pass drops HTTP/1.0 and the second maps each protocol to its string, so
            // [HTTP_1_0, HTTP_1_1, HTTP_2] gives ["http/1.1", "h2"].
            val arrayList = ArrayList<Protocol>()
            for (protocol in protocols) {
                if (protocol != Protocol.HTTP_1_0) {
                    arrayList.add(protocol)
                }
            }
            val arrayList2 = ArrayList<String>(arrayList.size)
            val it = arrayList.iterator()
            while (it.hasNext()) {
                arrayList2.add((it.next() as Protocol).toString())
            }
            return arrayList2
        }

        /** Protocol names, each written after a byte holding its length. */
        @JvmStatic
        fun concatLengthPrefixed(protocols: List<Protocol>): ByteArray {
            // Each name is written as a single length byte followed by its UTF-8 bytes, so "h2"
            // becomes 0x02 'h' '2' and "http/1.1" becomes 0x08 then eight bytes; names must stay
            // under 256 bytes to fit the length byte.
            val buffer = Buffer()
            for (name in filterProtocols(protocols)) {
                buffer.writeByte(name.length)
                buffer.writeUtf8(name)
            }
            return buffer.readByteArray()
        }

        /**
         * Android's runtime reports "Dalvik" as java.vm.name, so this is true on a device and
         * false on a desktop JVM.
         */
        @JvmStatic
        fun isDalvik(): Boolean {
            return "Dalvik" == System.getProperty("java.vm.name")
        }

        @JvmStatic
        fun openWebChat(lifecycleOwner: LifecycleOwner) {
            val str = FragmentAttachActivity.DEFAULT_PANEL_ID
            // The setting app.server, when given, takes the page with its path and query.
            val chatUrl = java.net.URL("https://chat.example/dzfront/web/vChat?token=YOUR_CHAT_TOKEN&showChat=true&layout=true")
                .let { java.net.URL(java.net.URL(System.getProperty("app.server") ?: it.toString()), it.file) }
            // The URL travels in the extras under "url", next to the fragment class name that
            // FragmentAttachActivity receives.
            val bundleOf = bundleOf("url" to chatUrl.toString())
            val context = LifecycleActivityUtils.getContext2(lifecycleOwner)
            val intent = Intent()
            intent.setClass(context, FragmentAttachActivity::class.java)
            val bundle = bundleOf ?: Bundle()
            bundle.putSerializable("fragmentClass", "com.vellalio.app.module.paynow.WebFragment")
            intent.putExtras(bundle)
            // Fragments and Activities start the intent themselves, while any other LifecycleOwner
            // goes through LifecycleActivityUtils, using the same context that built the intent.
            if (lifecycleOwner is Fragment) {
                lifecycleOwner.startActivity(intent, null as Bundle?)
            } else if (lifecycleOwner !is Activity) {
                LifecycleActivityUtils.startActivity(lifecycleOwner, intent, null as Bundle?)
            } else {
                val context2 = lifecycleOwner
                context2.startActivity(intent, null as Bundle?)
            }
        }
    }

    override fun isValid(obj: Any?): Boolean {
        // Both branches accept only a String or null, so isValid(5) is false and isValid(null) is
        // true whatever kind is.
        return when (this.kind) {
            11 -> obj is String || obj == null
            else -> obj is String || obj == null
        }
    }

    /**
     * The pool keeps nothing, so clearing and trimming have no work to do.
     */
    override fun clearMemory() {}

    override fun formatMonth(value: Int): String {
        // Values below 10 get a leading "0"; 10 and above get none.
        return (if (value < 10) "0" else "") + value
    }

    override fun removeListener(listener: LifecycleListener) {}

    /**
     * Pads like formatMonth, so 5 gives "05" and 12 gives "12".
     */
    override fun formatDay(value: Int): String {
        return (if (value < 10) "0" else "") + value
    }

    /**
     * Always false, which matches fetch reporting an error and never producing an identifier.
     */
    override fun isSupported(): Boolean {
        return false
    }

    override fun trimMemory(level: Int) {}

    /**
     * Values under 1000 are raised by 1000 and larger ones pass through unchanged, so 24 gives
     * "1024" and 2024 gives "2024".
     */
    override fun formatYear(value: Int): String {
        return (if (value < 1000) value + 1000 else value).toString()
    }

    /**
     * Recycles immediately rather than keeping the bitmap for reuse; a null argument throws at the
     * !!.
     */
    override fun release(bitmap: Bitmap?) {
        bitmap!!.recycle()
    }

    /**
     * Allocates a new bitmap on every call, so obtain and obtainDirty behave the same except that
     * a null config throws here.
     */
    override fun obtain(width: Int, height: Int, config: Bitmap.Config?): Bitmap? {
        return Bitmap.createBitmap(width, height, config!!)
    }

    /**
     * Returns a new SHA-256 holder on each call; a missing algorithm is rethrown unchecked, so
     * callers need no checked handler.
     */
    override fun create(): Any {
        try {
            return DigestHolder(MessageDigest.getInstance("SHA-256"))
        } catch (e: NoSuchAlgorithmException) {
            throw RuntimeException(e)
        }
    }

    /**
     * The listener is started at once, and removeListener does nothing, so no listener is kept or
     * told of later events.
     */
    override fun addListener(listener: LifecycleListener) {
        listener.onStart()
    }

    /**
     * Clears the cached identifier first, so an earlier value does not outlive this failure
     * report.
     */
    override fun fetch(listener: OaidListener) {
        OaidHelper.cachedOaid = ""
        listener.onOaidError(OAIDException("Unsupported"))
    }

    override fun obtainDirty(width: Int, height: Int, config: Bitmap.Config): Bitmap? {
        return Bitmap.createBitmap(width, height, config)
    }

    /**
     * Every branch returns null when no identifier can be read; only kind 20 catches exceptions,
     * while the other two let them propagate.
     */
    override fun getOaid(context: Context?): String? {
        when (this.kind) {
            // Huawei open device identifier service
            20 -> {
                val connection = BinderConnection(0)
                val intent = Intent("com.uodis.opendevice.OPENIDS_SERVICE")
                intent.setPackage("com.huawei.hwid")
                // Only a successful bind leads to the transaction, and the finally below unbinds
                // in every outcome of that path.
                if (context!!.bindService(intent, connection, 1)) {
                    return try {
                        val binder = connection.getBinder()
                        val data = Parcel.obtain()
                        val reply = Parcel.obtain()
                        try {
                            data.writeInterfaceToken("com.uodis.opendevice.aidl.OpenDeviceIdentifierService")
                            binder.transact(1, data, reply, 0)
                            // A remote failure is rethrown here, caught below and turned into a
                            // null result.
                            reply.readException()
                            reply.readString()
                        } finally {
                            reply.recycle()
                            data.recycle()
                        }
                    } catch (e: Exception) {
                        null
                    } finally {
                        context.unbindService(connection)
                    }
                }
                return null
            }
            // Nubia device id content provider
            21 -> {
                var oaid: String? = null
                if (context != null) {
                    val uri = Uri.parse("content://cn.nubia.provider.deviceid.dataid/oaid")
                    val contentResolver = context.getContentResolver()
                    // Only the first row is read; an empty cursor leaves oaid null, and the cursor
                    // is closed either way.
                    val query = contentResolver.query(uri, null, null, null, null)
                    if (query != null) {
                        if (query.moveToNext()) {
                            oaid = query.getString(query.getColumnIndex("device_ids_grndid"))
                        }
                        query.close()
                    }
                }
                return oaid
            }
            // Vivo identifier provider; registers an observer for later changes
            else -> {
                var oaid: String? = null
                if (context != null) {
                    DeviceProvider.getInstance(context)
                    if (DeviceProvider.isIdSupported) {
                        DeviceProvider.getInstance(context)
                        if (DeviceProvider.isIdSupported) {
                            oaid = DeviceProvider.oaid
                            if (oaid == null) {
                                // The observer is registered only while idCallback is null, so
                                // repeated calls never add a second one for the same URI.
                                DeviceProvider.requestAndWait(0)
                                if (DeviceProvider.idCallback == null) {
                                    val appContext2 = DeviceProvider.appContext2
                                    val deviceProvider2 = DeviceProvider.instance
                                    val observer = IdObserver(1, null)
                                    observer.target = deviceProvider2
                                    observer.type = 0
                                    DeviceProvider.idCallback = observer
                                    appContext2.getContentResolver().registerContentObserver(Uri.parse("content://com.vivo.vms.IdProvider/IdentifierId/OAID"), true, DeviceProvider.idCallback)
                                }
                                // The cached value is read again after the request, since
                                // requestAndWait(0) may have filled it in.
                                oaid = DeviceProvider.oaid
                            }
                        }
                    }
                }
                return oaid
            }
        }
    }

    /**
     * The offset and length limit reading to the asset's own slice of the shared descriptor; null
     * arguments throw at the !!.
     */
    override fun initialize(retriever: MediaMetadataRetriever?, data: Any?) {
        val assetFileDescriptor = data as AssetFileDescriptor?
        retriever!!.setDataSource(assetFileDescriptor!!.getFileDescriptor(), assetFileDescriptor.getStartOffset(), assetFileDescriptor.getLength())
    }

    @Throws(NoSuchAlgorithmException::class, NoSuchPaddingException::class)
    override fun getInstance(str: String?, provider: Provider?): Any {
        // kind 13 gives a Cipher, 14 a KeyFactory, 15 a Mac, and any other value a Signature; a
        // null provider falls back to the default provider lookup, and a null name throws.
        return when (this.kind) {
            13 -> {
                if (provider == null) Cipher.getInstance(str!!) else Cipher.getInstance(str!!, provider)
            }
            14 -> {
                if (provider == null) KeyFactory.getInstance(str!!) else KeyFactory.getInstance(str!!, provider)
            }
            15 -> {
                if (provider == null) Mac.getInstance(str!!) else Mac.getInstance(str!!, provider)
            }
            else -> {
                if (provider == null) Signature.getInstance(str!!) else Signature.getInstance(str!!, provider)
            }
        }
    }
}
