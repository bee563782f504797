/*
 * Builds one app-wide object for a numeric index, reading each dependency back through
 * SingletonComponent fields, so asking for one object can build a chain such as Retrofit from the
 * base URL, OkHttp client and Gson. Cases 1, 12 and 16 turn the shared Retrofit into API
 * interfaces, and cases 14 and 17 to 22 take DAOs from the Room database built by case 15. The
 * login, payment and config cases combine BaseApi with the application context. An index outside 0
 * to 22 throws AssertionError.
 */
package app.res

import android.util.Log
import adconfig.AdConfig
import adconfig.DefaultAdConfig
import androidx.room.Room
import androidx.room.RoomDatabase
import auth.AuthHelper
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.internal.bind.TypeAdapters
import com.valvovik.ad.taku.AdManager
import com.valvovik.base.config.AppConfig
import com.valvovik.base.config.AppConfigSource
import com.valvovik.base.data.net.BaseApi
import com.valvovik.base.data.net.BooleanTypeAdapter
import com.valvovik.base.di.ApiCallAdapterFactory
import com.valvovik.base.di.HttpLoggingInterceptor
import com.valvovik.login.qq.QqLogin
import com.valvovik.login.wechat.WechatLogin
import com.valvovik.pay.alipay.AlipayPayment
import com.vellalio.ywxsppftg.data.db.AppDatabase
import com.vellalio.ywxsppftg.data.net.AppApi
import com.vellalio.ywxsppftg.data.net.TrackingRepository
import com.vellalio.order.utils.ContextUtils
import convert.SimpleConverterFactory
import gsonconvert.GsonBodyConverterFactory
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit
import logging.InterceptorLogger
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.OkHttpClient
import provide.InstanceProvider
import retrofit2.Retrofit

// Creates the singleton binding that belongs to the given index.
class SwitchProvider(val component: SingletonComponent, val providerId: Int) : InstanceProvider {
    /**
     * The result depends only on providerId; the SingletonComponent field whose wrapFlow number
     * equals it names what the case is for, e.g. 2 is retrofit.
     */
    override fun get(): Any {
        return when (providerId) {
            0 -> {
                val baseApi = component.baseApi.get() as BaseApi
                val context = component.contextModule.context
                dagger.internal.Preconditions.checkNotNullFromProvides(context)
                // The context goes through Dagger's null check first, so a missing context fails
                // here with an exception rather than inside AppConfig.
                AppConfig(baseApi, context)
            }
            1 -> {
                val retrofit = component.retrofit.get() as Retrofit
                val baseApi = retrofit.create(BaseApi::class.java)
                dagger.internal.Preconditions.checkNotNullFromProvides(baseApi)
                baseApi
            }
            2 -> {
                val baseUrl = component.baseUrl.get() as String
                val client = component.okHttpClient.get() as OkHttpClient
                val gson = component.gson.get() as Gson
                // Retrofit asks converter and call adapter factories in the order they were added,
                // so SimpleConverterFactory gets each type before the Gson converter, and
                // ApiCallAdapterFactory(1) is asked before ApiCallAdapterFactory(0).
                Retrofit.Builder()
                    .baseUrl(baseUrl)
                    .addConverterFactory(SimpleConverterFactory())
                    .addConverterFactory(GsonBodyConverterFactory(gson))
                    .addCallAdapterFactory(ApiCallAdapterFactory(1))
                    .addCallAdapterFactory(ApiCallAdapterFactory(0))
                    .client(client)
                    .build()
            }
            // The JVM system property app.server wins over the built-in address, and case 4 reads
            // the same property for its URL rewrite, so both point at one server.
            3 -> System.getProperty("app.server") ?: "http://203.0.113.10:3001"
            4 -> {
                val debuggable = component.isDebuggable()
                val builder = OkHttpClient.Builder()
                val logger = InterceptorLogger()
                // Logging is on only for debuggable builds; otherwise the logger is disabled and
                // the level is NONE.
                logger.enabled = debuggable
                val loggingInterceptor = HttpLoggingInterceptor(logger)
                loggingInterceptor.level = if (debuggable) HttpLoggingInterceptor.Level.BODY else HttpLoggingInterceptor.Level.NONE
                // The setting app.server, when given, takes every request with its path and query.
                System.getProperty("app.server")?.toHttpUrl()?.let { server ->
                    builder.addInterceptor { chain ->
                        val url = chain.request().url.newBuilder().scheme(server.scheme).host(server.host).port(server.port).build()
                        chain.proceed(chain.request().newBuilder().url(url).build())
                    }
                }
                // The rewrite interceptor is added before the logging one, so logs show the
                // rewritten URL; only the connect timeout is set, to 10 seconds.
                val client = builder.addInterceptor(loggingInterceptor)
                    .connectTimeout(10L, TimeUnit.SECONDS)
                    .build()
                dagger.internal.Preconditions.checkNotNullFromProvides(client)
                client
            }
            5 -> {
                // serializeNulls writes null fields instead of leaving them out, and
                // BooleanTypeAdapter is registered for both boolean and Boolean so either kind of
                // field goes through it.
                val gson = GsonBuilder().serializeNulls()
                    .registerTypeAdapterFactory(TypeAdapters.newFactory(Boolean::class.javaPrimitiveType, Boolean::class.javaObjectType, BooleanTypeAdapter()))
                    .create()
                dagger.internal.Preconditions.checkNotNullFromProvides(gson)
                gson
            }
            6 -> {
                val baseApi = component.baseApi.get() as BaseApi
                val context = component.contextModule.context
                dagger.internal.Preconditions.checkNotNullFromProvides(context)
                AppConfigSource(baseApi, context)
            }
            7 -> {
                // The set always holds exactly the value from index 8, so firstOrNull returns it
                // and it replaces the DefaultAdConfig from index 9 as the result.
                val adConfigs = setOf(component.adSdk.get() as AdConfig)
                var adConfig: AdConfig = component.defaultAdConfig.get() as DefaultAdConfig
                val configured = adConfigs.firstOrNull()
                if (configured != null) {
                    adConfig = configured
                }
                dagger.internal.Preconditions.checkNotNullFromProvides(adConfig)
                adConfig
            }
            8 -> AdManager()
            9 -> DefaultAdConfig()
            10 -> {
                // Both login cases turn the context into an Application and null-check it before
                // building the login object.
                val application = ContextUtils.toApplication(component.contextModule.context)
                dagger.internal.Preconditions.checkNotNullFromProvides(application)
                val baseApi = component.baseApi.get() as BaseApi
                QqLogin(application, baseApi)
            }
            11 -> {
                val application = ContextUtils.toApplication(component.contextModule.context)
                dagger.internal.Preconditions.checkNotNullFromProvides(application)
                val authHelper = component.wechatApi.get() as AuthHelper
                val baseApi = component.baseApi.get() as BaseApi
                WechatLogin(application, authHelper, baseApi)
            }
            12 -> {
                val retrofit = component.retrofit.get() as Retrofit
                // The WeChat helper is another interface made from the same Retrofit, so it shares
                // the base URL, client and converters with BaseApi.
                val authHelper = retrofit.create(AuthHelper::class.java)
                dagger.internal.Preconditions.checkNotNullFromProvides(authHelper)
                authHelper
            }
            13 -> AlipayPayment(component.baseApi.get() as BaseApi)
            14 -> {
                // Each DAO case fetches the database from index 15, calls its accessor and
                // null-checks the result; the DAO cases below follow the same steps.
                val dao = (component.appDatabase.get() as AppDatabase).collectGoodsDao()
                dagger.internal.Preconditions.checkNotNullFromProvides(dao)
                dao
            }
            15 -> {
                val context = component.contextModule.context
                dagger.internal.Preconditions.checkNotNullFromProvides(context)
                val debuggable = component.isDebuggable()
                // Debuggable builds use TRUNCATE journaling, so no separate write-ahead log file
                // is kept, while other builds use write-ahead logging.
                val builder = Room.databaseBuilder(context, AppDatabase::class.java, "null_byte.db")
                    .setJournalMode(if (debuggable) RoomDatabase.JournalMode.TRUNCATE else RoomDatabase.JournalMode.WRITE_AHEAD_LOGGING)
                if (debuggable) {
                    // Every SQL statement and its bind arguments go to Logcat under the tag
                    // RoomQuery, through a single-thread executor so logging is kept off the query
                    // thread.
                    builder.setQueryCallback({ sqlQuery, bindArgs -> Log.d("RoomQuery", "SQL Query: $sqlQuery SQL Args: $bindArgs") }, Executors.newSingleThreadExecutor())
                }
                val database = builder.build()
                dagger.internal.Preconditions.checkNotNullFromProvides(database)
                database
            }
            16 -> {
                val retrofit = component.retrofit.get() as Retrofit
                val appApi = retrofit.create(AppApi::class.java)
                dagger.internal.Preconditions.checkNotNullFromProvides(appApi)
                appApi
            }
            17 -> {
                val dao = (component.appDatabase.get() as AppDatabase).footprintGoodsDao()
                dagger.internal.Preconditions.checkNotNullFromProvides(dao)
                dao
            }
            18 -> {
                val dao = (component.appDatabase.get() as AppDatabase).searchKeywordRecordDao()
                dagger.internal.Preconditions.checkNotNullFromProvides(dao)
                dao
            }
            19 -> {
                val dao = (component.appDatabase.get() as AppDatabase).parcelRecordDao()
                dagger.internal.Preconditions.checkNotNullFromProvides(dao)
                dao
            }
            // TrackingRepository gets the AppApi from index 16, the same Retrofit-made interface
            // the goodsApi field holds.
            20 -> TrackingRepository(component.goodsApi.get() as AppApi)
            21 -> {
                val dao = (component.appDatabase.get() as AppDatabase).goodsOrderDao()
                dagger.internal.Preconditions.checkNotNullFromProvides(dao)
                dao
            }
            22 -> {
                val dao = (component.appDatabase.get() as AppDatabase).searchHistoryDao()
                dagger.internal.Preconditions.checkNotNullFromProvides(dao)
                dao
            }
            else -> throw AssertionError(providerId)
        }
    }
}
