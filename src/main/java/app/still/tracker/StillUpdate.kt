/*
 * Describes one published update and builds its download URL from a base.
 */
package app.still.tracker

data class StillUpdate(
  val channel: String,
  val versionName: String,
  val versionCode: Int,
  val notes: String,
  val size: Long,
  val sha256: String,
  val path: String,
) {
  // Appends the path to the base URL after dropping one trailing slash from the base.
  fun downloadUrl(origin: String) = origin.removeSuffix("/") + path
}
