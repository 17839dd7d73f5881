/*
 * Groups nullable title, message and summary strings for one message.
 */
package app.inbox2

data class TextContent(val title: String?, val message: String?, val summary: String?)
