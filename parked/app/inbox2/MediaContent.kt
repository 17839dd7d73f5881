/*
 * Pairs a nullable media URL with its type, IMAGE by default.
 */
package app.inbox2

import app.media.MediaType

data class MediaContent(val mediaType: MediaType = MediaType.IMAGE, val url: String?)
