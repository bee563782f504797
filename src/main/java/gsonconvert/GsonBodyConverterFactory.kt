/*
 * Retrofit converter factory that hands both directions to Retrofit's Gson converter, built from
 * the given Gson.
 */
package gsonconvert

import com.google.gson.Gson
import java.lang.reflect.Type
import retrofit2.Converter
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/** JSON bodies through the given Gson (Retrofit's Gson converter). */
class GsonBodyConverterFactory(gson: Gson) : Converter.Factory() {
    /**
     * Built once in the constructor and reused for every lookup.
     */
    private val factory = GsonConverterFactory.create(gson)

    /**
     * Gson's factory accepts any type, so factories added after this one are never reached.
     */
    override fun responseBodyConverter(type: Type, annotations: Array<out Annotation>, retrofit: Retrofit) =
        factory.responseBodyConverter(type, annotations, retrofit)

    override fun requestBodyConverter(
        type: Type, parameterAnnotations: Array<out Annotation>, methodAnnotations: Array<out Annotation>, retrofit: Retrofit,
    ) = factory.requestBodyConverter(type, parameterAnnotations, methodAnnotations, retrofit)
}
