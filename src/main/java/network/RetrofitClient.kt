/*
 * Creates Retrofit instances that all share one lazily built OkHttpClient and a Gson converter.
 * getInstance chooses the target, baseUrl moves a fixed host onto the configured server, and build
 * assembles the instance.
 */
package network

import com.dallanex.base.utils.KvStore
import com.welmeria.zwcz.base.model.AccountData
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Builds the Retrofit services. Every address goes to the server that the system property
 * `zwcz.server` names (default http://127.0.0.1:8866/): the app's own API, and the ad platforms'
 * fixed hosts, whose scheme, host and port are replaced by the setting's while their path is kept.
 * The signed-in account's token goes with each request in the "token" header.
 */
object RetrofitClient {
    const val SERVER_SETTING = "zwcz.server"
    private const val DEFAULT_SERVER = "http://127.0.0.1:8866/"

    private val client: OkHttpClient by lazy {
        // The token is read from KvStore on every request, so a sign-in or sign-out takes effect
        // without rebuilding the client. An absent or empty token sends the request unchanged, and
        // header() replaces any token header already present.
        OkHttpClient.Builder().addInterceptor { chain ->
            val token = KvStore.getParcelable("login_account_data", AccountData::class.java)?.token
            val request = chain.request()
            chain.proceed(if (token.isNullOrEmpty()) request else request.newBuilder().header("token", token).build())
        }.build()
    }

    /**
     * The property is read on each call, so a value set later applies to instances built after it.
     * toHttpUrl throws IllegalArgumentException on an unparsable value.
     */
    private fun server() = (System.getProperty(SERVER_SETTING) ?: DEFAULT_SERVER).toHttpUrl()

    /** "" is the app's own server. */
    fun getInstance(baseUrl: String): Retrofit =
        if (baseUrl.isEmpty()) build(server().toString()) else baseUrl(baseUrl)

    fun baseUrl(url: String): Retrofit {
        val server = server()
        // Only scheme, host and port change. A base URL whose path is /api/v1/ keeps that path on
        // the configured server, and Retrofit needs that path to end in a slash.
        val target = url.toHttpUrl().newBuilder().scheme(server.scheme).host(server.host).port(server.port).build()
        return build(target.toString())
    }

    private fun build(url: String): Retrofit = Retrofit.Builder()
        .baseUrl(url)
        .client(client)
        .addConverterFactory(GsonConverterFactory.create())
        .build()
}
