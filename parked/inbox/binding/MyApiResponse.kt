package inbox.binding

/**
 * The data field may be null, while message is always present.
 */
internal data class MyApiResponse(val myApiStatus: MyApiStatus,
                                  val data: Any?,
                                  val message: String)
