/*
 * Turns every Retrofit reply into exactly one NetworkResponse case. Any throw while reading or
 * parsing is caught and returned as Exception, including an error list that fails to parse.
 */
package network

import com.fenvario.wooppayapplication.refactoring.data.entity.NetworkResponse
import com.fenvario.wooppayapplication.refactoring.data.entity.RequestError
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import retrofit2.Response

/**
 * Turns a Retrofit reply into a NetworkResponse: a 2xx body is Success, a non-2xx reply is Error
 * with the server's error list (null when the body is not a list), and a 2xx reply without a body
 * or a body that cannot be read is Exception.
 */
object NetworkResponseMapper {

    /**
     * This is built once. The anonymous TypeToken subclass keeps the generic List<RequestError>
     * type that Gson needs, which a plain class literal would lose to erasure.
     */
    private val errorListType = object : TypeToken<List<RequestError>>() {}.type

    fun <T> fromResponse(response: Response<T>): NetworkResponse<T> = map(response)

    fun <T> map(response: Response<T>): NetworkResponse<T> {
        return try {
            if (response.isSuccessful) {
                val body = response.body()
                if (body != null) NetworkResponse.Success(body)
                else NetworkResponse.Exception(IllegalStateException("Empty body, HTTP " + response.code()))
            } else {
                val json = response.errorBody()?.string()?.trim()
                // Only an error body that starts with "[" after trimming is parsed. An object or
                // plain-text body such as {"message":"x"} gives Error(null), while "[]" gives
                // Error with an empty list.
                val errors: List<RequestError>? =
                    if (json != null && json.startsWith("[")) Gson().fromJson(json, errorListType) else null
                NetworkResponse.Error(errors)
            }
        } catch (e: Exception) {
            NetworkResponse.Exception(e)
        }
    }
}
