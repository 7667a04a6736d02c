/*
 * Holds web view options as a kotlinx-serializable value; decoded input that omits a field gets
 * the default declared here.
 */
package com.ixralin.commonclientdomain.components.web_view

import kotlinx.serialization.Serializable

@Serializable
data class WebViewSettings(
    val userAgent: String? = null,
    val cache: Boolean = true,
    val zoom: Boolean = true,
    val desktopMode: Boolean = false,
    val pull2Refresh: Boolean = false,
    val animateKeyboard: Boolean = true
)
