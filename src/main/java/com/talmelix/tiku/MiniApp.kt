/*
 * Builds the Retrofit client for the backend. Its companion fields hold the session state that
 * screens read and write: the tokens, the user, the chosen course and exam type, and the city. The
 * client fields are first built when the companion loads. onCreate builds them again, starts MMKV
 * and sets app, which showToast needs. The get functions return the same fields.
 */
package com.talmelix.tiku

import android.annotation.SuppressLint
import android.app.Application
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.widget.Toast
import com.talmelix.tiku.core.IceApi
import com.talmelix.tiku.core.NetUrl
import com.talmelix.tiku.core.bean.UserBean
import com.tencent.mmkv.MMKV
import java.util.concurrent.Executor
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

/**
 * The application: holds the API client and the session state that the screens share.
 */
class MiniApp : Application() {

    override fun onCreate() {
        super.onCreate()
        // Set first: showToast reads the lateinit app, and reading it before this line throws
        // UninitializedPropertyAccessException.
        app = this
        context = this
        MMKV.initialize(this)
        okHttpClient = OkHttpClient()
        // Replaces the instances made when the class loaded, so iceApi and retrofit both use this
        // client.
        retrofit = retrofit(okHttpClient)
        iceApi = retrofit.create(IceApi::class.java)
    }

    companion object {
        private lateinit var app: MiniApp

        /** The backend's base URL: the JVM system property tiku.api, else NetUrl.URL. */
        @JvmStatic
        fun apiUrl(): String = System.getProperty("tiku.api", NetUrl.URL)!!

        /** Runs Retrofit's callbacks on the main thread, as Android's default does. */
        @JvmField val mainThread = Executor { Handler(Looper.getMainLooper()).post(it) }

        /**
         * The client calls apiUrl(), runs its callbacks through mainThread and converts bodies
         * with Gson. The RxJava2 adapter lets IceApi methods return Rx types as well as Call.
         * Retrofit's baseUrl rejects a URL whose path does not end in "/".
         */
        fun retrofit(client: OkHttpClient): Retrofit = Retrofit.Builder()
            .client(client)
            .baseUrl(apiUrl())
            .callbackExecutor(mainThread)
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build()

        /**
         * These are built when the companion first loads, so iceApi can be used even before
         * onCreate, which then replaces all three.
         */
        @JvmField var okHttpClient = OkHttpClient()
        @JvmField var retrofit = retrofit(okHttpClient)
        @JvmField var iceApi: IceApi = retrofit.create(IceApi::class.java)
        /**
         * Empty strings until assigned. The screens shown here pass token and verifyToken with
         * each request.
         */
        @JvmField var token = ""
        @JvmField var verifyToken = ""
        @JvmField var userBean = UserBean.DataBean()
        @SuppressLint("StaticFieldLeak")
        @JvmField var context: Context? = null
        /**
         * The chosen course and exam type, shared between screens. The Int fields start at 0 and
         * the Strings empty.
         */
        @JvmField var kemuId = ""
        @JvmField var kemuName = ""
        @JvmField var kemuIditem = 0
        @JvmField var kemuIditemName = ""
        /**
         * ShunxuActivity sends cityId as provinceId, so it goes as "0" while unset.
         */
        @JvmField var cityId = 0
        @JvmField var cityName = ""
        @JvmField var examTypeId = 0
        /**
         * An Int, which ShunxuActivity hands on as a string extra such as "0".
         */
        @JvmField var isYearExamActivity = 0

        fun getIceApi() = iceApi
        fun getToken() = token
        fun getVerifyToken() = verifyToken
        fun getUserBean() = userBean
        fun isYearExamActivity() = isYearExamActivity

        /**
         * Uses the application as context, so a toast can come from any screen or callback, but
         * only after onCreate has set app.
         */
        @JvmStatic
        fun showToast(msg: String?) = Toast.makeText(app, msg, Toast.LENGTH_SHORT).show()
    }
}
