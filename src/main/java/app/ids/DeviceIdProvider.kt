/*
 * Gathers device identifiers (OAID) through several routes, alongside unrelated helpers. The
 * integer kind passed to the constructor selects how the interface methods behave: kind 11 makes
 * isValid accept NetworkInfo, kinds 20 and 21 pick the content-provider and bound-service routes
 * in getOaid, and kinds 13 and 14 pick the crypto engine. The companion holds process-wide state:
 * getInstance lazily creates the shared instance, the IdentifierStore, and a HandlerThread with
 * its SqlWorkHandler, then reads the support property. requestAndWait relies on that handler
 * existing and hands pendingOaid over to cachedOaid under lock. Other companion helpers cover
 * network type, hop-by-hop header filtering, stripping a response body, and opening fragment
 * screens hosted by FragmentAttachActivity.
 */
package app.ids

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.database.Cursor
import android.graphics.Bitmap
import android.media.MediaMetadataRetriever
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.net.Uri
import android.os.Bundle
import android.os.HandlerThread
import android.os.IBinder
import android.os.Parcel
import android.os.ParcelFileDescriptor
import android.os.RemoteException
import android.os.SystemClock
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import appcontext.ActivityThreadHelper
import application.ApplicationHolder
import async.AsyncRunner
import async.NetworkInfoCallable
import async.ResultValidator
import binder.BinderServiceConnection
import callback.ResultCallback
import com.anythink.core.api.ATAdInfo
import com.anythink.nativead.api.ATNativeAdView
import com.anythink.nativead.api.ATNativeEventListener
import com.bumptech.glide.manager.j_2
import com.bumptech.glide.manager.n
import com.github.gzuliyujiang.oaid.OAIDException
import com.valvovik.base.base.FragmentAttachActivity
import com.valvovik.base.di.AppComponent
import com.valvovik.base.util.LifecycleActivityUtils
import com.vellalio.ywxsppftg.data.bean.Goods
import com.vellalio.ywxsppftg.data.bean.Tracking
import com.vellalio.ywxsppftg.data.db.entity.GoodsOrder
import crypto.EngineCreator
import decoder.ByteBufferDataSource
import decoder.DecodeCallbacks
import decoder.MediaInitializer
import defaults.DefaultObject
import di.AppComponentImpl
import identifier.IdentifierStore
import identifier.ObjectFactory
import java.io.InputStream
import java.nio.ByteBuffer
import java.security.KeyPairGenerator
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.security.Provider
import java.util.concurrent.TimeUnit
import javax.crypto.KeyAgreement
import loader.HttpUrlModel
import loader.Loader
import loader.LoaderFactory
import loader.DelegatingLoader
import loader.MultiLoaderFactory
import meizuid.OpenIdCache
import meizuid.OpenIdHelper
import oaid.IdSupplier
import oaid.RemoteIdCaller
import okhttp3.Response
import pool.BitmapCache
import qikuid.OaidInterface
import qikuid.OaidInterfaceProxy
import reflectid.IdProviderReflection
import samsungid.DeviceIdServiceStub
import worker.IdCallback
import worker.SqlWorkHandler

// kind 决定各接口方法的具体行为
class DeviceIdProvider(@JvmField val kind: Int) : ObjectFactory, n, ATNativeEventListener, RemoteIdCaller,
    ResultValidator, ResultCallback, IdSupplier, EngineCreator, LoaderFactory, MediaInitializer, DecodeCallbacks {

    constructor(retriever: j_2, manager: FragmentManager) : this(6)

    companion object {

        // Written once inside the synchronized block of getInstance; once it is non-null, the
        // worker thread, handler and support flag count as already set up.
        @JvmField
        @Volatile
        var database: IdentifierStore? = null

        @JvmField
        var defaultInstance: DeviceIdProvider? = null

        @JvmField
        var appContext: Context? = null

        // True only when the property read by readIdSupportProperty equals "1"; it stays false
        // until that read runs.
        @JvmField
        var isIdSupported: Boolean = false

        @JvmField
        var idCallback: IdCallback? = null

        // Created together with database in getInstance; requestAndWait dereferences workHandler
        // with !!, so calling it before getInstance throws.
        @JvmField
        var workThread: HandlerThread? = null

        @JvmField
        var workHandler: SqlWorkHandler? = null

        // Consumed by requestAndWait: a type-0 request that finishes in time moves it into
        // cachedOaid, and the other handled types clear it.
        @JvmField
        var pendingOaid: String? = null

        @JvmField
        var cachedOaid: String? = null

        @JvmField
        @Volatile
        var sharedInstance: DeviceIdProvider? = null

        // Monitor for requestAndWait: the caller holds it while sending the message, and
        // wait(2000) releases it until the caller is woken or times out.
        @JvmField
        val lock = Object()

        @JvmStatic
        fun getInstance(context: Context): DeviceIdProvider {
            // Creates the shared instance with kind 0 and keeps the application context rather
            // than the passed one, so the static field does not hold an Activity.
            if (sharedInstance == null) {
                synchronized(DeviceIdProvider::class.java) {
                    appContext = context.applicationContext
                    sharedInstance = DeviceIdProvider(0)
                }
            }
            // Setup of the store and worker runs separately from instance creation; the inner
            // check stops a thread that waited on the class monitor from starting a second
            // HandlerThread.
            if (database == null) {
                synchronized(DeviceIdProvider::class.java) {
                    if (database != null) return sharedInstance!!
                    appContext = context.applicationContext
                    workThread = HandlerThread("SqlWorkThread")
                    workThread!!.start()
                    // The handler runs on the new thread's looper, so messages sent by
                    // requestAndWait are handled off the calling thread.
                    workHandler = SqlWorkHandler(workThread!!.looper, 1)
                    val store = IdentifierStore(14)
                    store.context = appContext
                    database = store
                    // The support flag is read once, during this first setup.
                    readIdSupportProperty()
                }
            }
            return sharedInstance!!
        }

        // 向工作线程发送请求后，当前线程最多等待 2 秒
        @JvmStatic
        fun requestAndWait(type: Int) {
            // Sends the request while holding lock, then wait releases lock for up to 2000 ms
            // before the result is handled.
            synchronized(lock) {
                val msg = workHandler!!.obtainMessage()
                msg.what = 0x0b
                val data = Bundle()
                data.putInt("type", type)
                // Only types 1 and 2 carry an appid key, and its value is null.
                if (type == 1 || type == 2) {
                    data.putString("appid", null)
                }
                msg.data = data
                workHandler!!.sendMessage(msg)

                val curTime = SystemClock.uptimeMillis()
                try {
                    (lock as Object).wait(2000)
                } catch (e: InterruptedException) {
                    e.printStackTrace()
                }
                // Elapsed time tells an early wake-up from a timeout, since 0x7d0 is 2000, the
                // same as the wait. If woken after 300 ms, 300 < 2000 and the type branch runs;
                // after a full 2000 ms timeout the branch is skipped and pendingOaid is left as it
                // was.
                if (SystemClock.uptimeMillis() - curTime < 0x7d0) {
                    when (type) {
                        // Type 0 moves the fetched value into cachedOaid and clears pendingOaid so
                        // a later request cannot reuse it; types 1, 2 and 4 only clear it, and
                        // other types leave it untouched.
                        0 -> {
                            this.cachedOaid = this.pendingOaid
                            this.pendingOaid = null
                        }
                        1 -> {
                            if (this.pendingOaid != null) {
                                this.pendingOaid = null
                            }
                        }
                        2 -> {
                            if (this.pendingOaid != null) {
                                this.pendingOaid = null
                            }
                            this.pendingOaid = null
                        }
                        4 -> {
                            this.pendingOaid = null
                        }
                    }
                }
            }
        }

        @JvmStatic
        fun stripResponseBody(response: Response?): Response? {
            // Returns a copy without a body only when a body is present; a null response or one
            // without a body is returned as given.
            return if (response?.body != null) response.newBuilder().body(null).build() else response
        }

        // 读取系统属性，判断是否支持标识符服务
        @JvmStatic
        fun readIdSupportProperty() {
            var build: String? = "0"
            try {
                try {
                    // SystemProperties is reached through reflection, and "unknown" is returned
                    // when the property is unset.
                    val systemPropertiesClass = Class.forName("android.os.SystemProperties")
                    build = systemPropertiesClass.getMethod(
                        "get",
                        java.lang.String::class.java,
                        java.lang.String::class.java
                    )
                        .invoke(
                            systemPropertiesClass,
                            "persist.sys.identifierid.supported",
                            "unknown"
                        ) as String?
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            } catch (e: Throwable) {
            }
            // Only the exact value "1" enables support. An unset property yields "unknown" and a
            // reflection failure leaves "0", so both give false.
            isIdSupported = "1" == build
        }

        @JvmStatic
        fun getNetworkType(context: Context?): NetworkType? {
            try {
                val tasks = AsyncRunner.tasks
                val applicationContext = context?.applicationContext
                val unit = TimeUnit.SECONDS
                // Fetches NetworkInfo through AsyncRunner with a kind-11 instance as the
                // validator, whose isValid accepts a NetworkInfo or null.
                val networkInfo = AsyncRunner.run(
                    2, 10L, unit, DeviceIdProvider(11), NetworkInfoCallable(applicationContext),
                    false, 10L, unit, null, false
                ) as NetworkInfo?
                if (networkInfo != null && networkInfo.type == ConnectivityManager.TYPE_MOBILE) {
                    // Mobile connections are refined by subtype. Wi-Fi maps to WIFI, and null
                    // info, other types or any exception map to NONE.
                    return NetworkType.fromSubtype(networkInfo.subtype)
                }
                return if (networkInfo != null && networkInfo.type == ConnectivityManager.TYPE_WIFI) {
                    NetworkType.WIFI
                } else {
                    NetworkType.NONE
                }
            } catch (th: java.lang.Exception) {
                return NetworkType.NONE
            }
        }

        // Whether the header is not a hop-by-hop header.
        @JvmStatic
        fun isNotHopByHopHeader(name: String?) =
            !name.equals("Connection", ignoreCase = true) &&
                    !name.equals("Keep-Alive", ignoreCase = true) &&
                    !name.equals("Proxy-Authenticate", ignoreCase = true) &&
                    !name.equals("Proxy-Authorization", ignoreCase = true) &&
                    !name.equals("TE", ignoreCase = true) &&
                    !name.equals("Trailers", ignoreCase = true) &&
                    !name.equals("Transfer-Encoding", ignoreCase = true) &&
                    !name.equals("Upgrade", ignoreCase = true)

        @JvmStatic
        fun openExpressDetails(owner: LifecycleOwner, order: GoodsOrder, tracking: Tracking?) {
            // Does nothing when the order reports that express details cannot be opened; tracking
            // is added only when it is present.
            if (!order.canOpenExpressDetails) return
            val bundle = bundleOf(
                "order" to order
            )
            if (tracking != null) {
                bundle.putParcelable("tracking", tracking)
            }
            val context = LifecycleActivityUtils.getContext(owner)
            val intent = Intent(context, FragmentAttachActivity::class.java)
            // The host activity gets the fragment's class name under fragmentClass, stored as a
            // Serializable String next to the order extras.
            bundle.putSerializable("fragmentClass", "com.vellalio.app.module.order.ExpressDetailsFragment")
            intent.putExtras(bundle)
            startFrom(owner, intent)
        }

        @JvmStatic
        fun openGoodsDetail(owner: LifecycleOwner, goods: Goods, source: String) {
            // Unlike openExpressDetails there is no guard, so goods and source go into the extras
            // unconditionally.
            val bundle = bundleOf("goods" to goods, "source" to source)
            val context = LifecycleActivityUtils.getContext(owner)
            val intent = Intent(context, FragmentAttachActivity::class.java)
            // GoodsDetailActivity is a fragment despite its name; FragmentAttachActivity hosts it.
            bundle.putSerializable("fragmentClass", "com.vellalio.mall.module.shop.GoodsDetailActivity")
            intent.putExtras(bundle)
            startFrom(owner, intent)
        }

        // Starts the activity from a Fragment or Activity directly, and falls back to
        // LifecycleActivityUtils for any other LifecycleOwner.
        private fun startFrom(owner: LifecycleOwner, intent: Intent) {
            if (owner is Fragment) {
                owner.startActivity(intent, null)
            } else if (owner is Activity) {
                owner.startActivity(intent, null)
            } else {
                LifecycleActivityUtils.startActivity(owner, intent, null)
            }
        }
    }

    /**
     * Kind 11 is the validator used by getNetworkType; all other kinds accept a String or null, so
     * a null result passes in both cases.
     */
    override fun isValid(value: Any?): Boolean {
        return when (kind) {
            11 -> value is NetworkInfo || value == null
            else -> value is String || value == null
        }
    }

    /**
     * A null binder ends in OAIDException. A same-process binder is used through its local
     * interface; otherwise a proxy wraps the remote binder.
     */
    @Throws(RemoteException::class)
    override fun callRemoteInterface(service: IBinder?): String? {
        val oaidInterface: OaidInterface?
        if (service == null) {
            oaidInterface = null
        } else {
            val localInterface = service.queryLocalInterface("com.qiku.id.IOAIDInterface")
            if (localInterface != null && localInterface is OaidInterface) {
                oaidInterface = localInterface
            } else {
                val proxy = OaidInterfaceProxy()
                proxy.remote = service
                oaidInterface = proxy
            }
        }
        if (oaidInterface == null) {
            throw OAIDException("IdsSupplier is null")
        }
        val proxy = oaidInterface as OaidInterfaceProxy
        val obtain: Parcel = Parcel.obtain()
        val obtain2: Parcel = Parcel.obtain()
        try {
            // The interface token identifies the descriptor to the remote side; transaction code 3
            // is sent, and readException rethrows any exception the service wrote before the
            // string result is read.
            obtain.writeInterfaceToken("com.qiku.id.IOAIDInterface")
            proxy.remote.transact(3, obtain, obtain2, 0)
            obtain2.readException()
            return obtain2.readString()
        } finally {
            // Both parcels are recycled even when transact or readException throws.
            obtain2.recycle()
            obtain.recycle()
        }
    }

    override fun onResult(result: Any?) {
    }

    override fun construct(): Any {
        return DefaultObject()
    }

    override fun onDecodeComplete(bitmap: Bitmap?, pool: BitmapCache?) {
    }

    override fun build(factory: MultiLoaderFactory): Loader {
        // Builds the loader from HttpUrlModel to InputStream out of the factory and wraps it in
        // DelegatingLoader.
        return DelegatingLoader(factory.build(HttpUrlModel::class.java, InputStream::class.java), 1)
    }

    override fun teardown() {
    }

    override fun initialize(retriever: MediaMetadataRetriever, data: Any?) {
        // Kind 27 expects a ByteBuffer and any other kind a ParcelFileDescriptor; data of the
        // wrong type throws ClassCastException.
        when (kind) {
            27 -> {
                val buffer = data as ByteBuffer
                retriever.setDataSource(ByteBufferDataSource(buffer))
            }
            else -> retriever.setDataSource((data as ParcelFileDescriptor).fileDescriptor)
        }
    }

    override fun onAdClicked(view: ATNativeAdView?, info: ATAdInfo) {
    }

    override fun onAdImpressed(view: ATNativeAdView?, info: ATAdInfo?) {
        // The revenue tracker comes from the application's Hilt entry point. info must be non-null
        // or the !! throws before anything is reported; ECPM is reported first, then publisher
        // revenue converted to double.
        val tracker = (dagger.hilt.android.EntryPointAccessors.fromApplication(
            ApplicationHolder.getApplication(),
            AppComponent::class.java
        ) as AppComponentImpl).getAdRevenueTracker()
        tracker.reportEcpm(info!!.ecpm)
        val publisherRevenue: Number = info.publisherRevenue
        tracker.reportRevenue(publisherRevenue.toDouble())
    }

    override fun onAdVideoEnd(view: ATNativeAdView?) {
    }

    override fun onAdVideoProgress(view: ATNativeAdView?, progress: Int) {
    }

    override fun onAdVideoStart(view: ATNativeAdView?) {
    }

    override fun getOaid(context: Context?): String? {
        var oaid: String? = null
        when (kind) {
            // Kind 20 queries a content provider for the identifier and uses the cached value
            // while it has not expired.
            20 -> {
                if (context != null) {
                    var application: Context?
                    try {
                        // The reflective Method for ActivityThread.currentApplication is looked up
                        // once and kept in ActivityThreadHelper; any failure leaves application
                        // null, and null is returned.
                        if (ActivityThreadHelper.currentApplicationMethod == null) {
                            ActivityThreadHelper.currentApplicationMethod = Class.forName("android.app.ActivityThread")
                                .getMethod("currentApplication")
                            ActivityThreadHelper.currentApplicationMethod!!.isAccessible = true
                        }
                        application = ActivityThreadHelper.currentApplicationMethod!!.invoke(null) as Context?
                    } catch (e: Exception) {
                        e.toString()
                        application = null
                    }
                    if (application != null && OpenIdHelper.getInstance().isSupported(application, false)) {
                        val helper = OpenIdHelper.getInstance()
                        val applicationContext = context.applicationContext
                        val cache = helper.oaidCache as OpenIdCache
                        // With expireTime 5000 ms ahead of now, cache.value is returned with no
                        // query. An expired or zero expireTime falls through to the provider
                        // query, but only if a forced support check passes.
                        if (cache.expireTime > System.currentTimeMillis()) {
                            // 缓存未过期，直接使用缓存值
                            oaid = cache.value
                        } else if (helper.isSupported(applicationContext, true)) {
                            val parse: Uri = Uri.parse("content://com.meizu.flyme.openidsdk/")
                            var cursor: Cursor? = null
                            try {
                                // cache.name is passed as the selection argument, and the parsed
                                // value and its expiry overwrite the cache even when the value is
                                // null.
                                cursor = applicationContext.contentResolver
                                    .query(parse, null, null, arrayOf(cache.name), null)
                                if (cursor != null) {
                                    val result = OpenIdHelper.parseCursor(cursor)
                                    oaid = result.value as String?
                                    cache.value = oaid
                                    cache.expireTime = result.expireTime
                                    if (result.code != 1000) {
                                        // 状态码不是 1000 时重新检查是否支持
                                        helper.refreshSupport(applicationContext)
                                        if (!helper.isSupported(applicationContext, false)) {
                                            "not support, forceQuery isSupported: " + helper.isSupported(
                                                applicationContext,
                                                true
                                            ).toString()
                                        }
                                    }
                                } else if (helper.isSupported(applicationContext, false)) {
                                    "forceQuery isSupported : " + helper.isSupported(applicationContext, true)
                                        .toString()
                                }
                            } catch (e2: java.lang.Exception) {
                                e2.message
                            } finally {
                                // The cursor is closed on every path. Query or parse exceptions
                                // are swallowed and leave oaid as last set.
                                cursor?.close()
                            }
                        }
                    }
                }
                return oaid
            }
            21 -> {
                // Kind 21 binds to the device-ID service named in the intent and reads the
                // identifier through its stub. Nothing is tried if binding fails, and context must
                // be non-null.
                val connection = BinderServiceConnection(1)
                val intent = Intent()
                intent.setClassName(
                    "com.samsung.android.deviceidservice",
                    "com.samsung.android.deviceidservice.DeviceIdService"
                )
                if (context!!.bindService(intent, connection, Context.BIND_AUTO_CREATE)) {
                    try {
                        oaid = DeviceIdServiceStub.asInterface(connection.getBinder()).getOaid()
                    } catch (e: Exception) {
                    } finally {
                        // Unbinds right after the single read, whether it succeeded or threw, so
                        // the connection is not held.
                        context.unbindService(connection)
                    }
                }
                return oaid
            }
            else -> {
                // The default kind invokes the reflected getOaid method on the provider object
                // with context. A missing class, provider or method, or any exception from the
                // call, yields null; a non-String result throws ClassCastException inside the try
                // and also yields null.
                if (context != null && IdProviderReflection.idProviderClass != null && IdProviderReflection.idProvider != null) {
                    val provider = IdProviderReflection.idProvider
                    if (provider != null) {
                        val method = IdProviderReflection.getOaidMethod
                        if (method != null) {
                            try {
                                val result = method.invoke(provider, context)
                                if (result != null) {
                                    oaid = result as String
                                }
                            } catch (e: Exception) {
                            }
                        }
                    }
                }
                return oaid
            }
        }
    }

    /**
     * Kind 13 yields a KeyAgreement, kind 14 a KeyPairGenerator, and other kinds a MessageDigest.
     * A null provider uses the default provider lookup, and an unknown algorithm throws
     * NoSuchAlgorithmException.
     */
    @Throws(NoSuchAlgorithmException::class)
    override fun createEngine(algorithm: String?, provider: Provider?): Any {
        return when (kind) {
            13 -> if (provider == null) KeyAgreement.getInstance(algorithm) else KeyAgreement.getInstance(algorithm, provider)
            14 -> if (provider == null) KeyPairGenerator.getInstance(algorithm) else KeyPairGenerator.getInstance(algorithm, provider)
            else -> if (provider == null) MessageDigest.getInstance(algorithm) else MessageDigest.getInstance(algorithm, provider)
        }
    }
}
