package inbox.binding

/**
 * The data field may be null, while message is always present.
 */
data class MyApiResponse<out T>(val status: MyApiStatus,
                                val data: T?,
                                val message: String) {
    /** The status, under the name the observers read it. */
    val holder: MyApiStatus get() = status
}

/** The state of an API call as its LiveData observers see it. */
enum class MyApiStatus { SUCCESS, ERROR, LOADING }
