/*
 * Holds one operation: its identifiers, path, JSON payload, status and optional receipt.
 */
package app.still.tracker

import org.json.JSONObject

data class Operation(
    val id: String,
    val title: String,
    val path: String,
    val payload: JSONObject,
    val label: String,
    val status: String,
    val receipt: JSONObject?,
)
