/*
 * Serializable runtime record; decoded input that omits upgradeUrl gets the fixed default below.
 */
package com.ixralin.commonstudiodomain.thin

import kotlinx.serialization.Serializable

@Serializable
data class ThinRuntimeResponse(
    val id: String,
    val status: ThinRuntimeStatus,
    val expiresAt: String,
    val upgradeUrl: String = "https://app.example"
)
