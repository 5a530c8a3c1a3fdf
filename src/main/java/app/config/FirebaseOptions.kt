/*
 * Holds a project id, app id and API key, each defaulting to null.
 */
package app.config

internal class FirebaseOptions(
    val projectId: String? = null,
    val appId: String? = null,
    val apiKey: String? = null
)
