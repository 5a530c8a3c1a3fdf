/*
 * Holds the user's addresses, country and id; only the addresses are filled here, from the
 * device's own network interfaces.
 */
package com.velvovik.internal.services

/**
 * What is known of the user for ad requests.
 */
class UserInfo {
    @JvmField
    var ipv4: String? = null
    @JvmField
    var ipv6: String? = null
    @JvmField
    var countryIso3: String? = null
    @JvmField
    var userId: String? = null

    /**
     * Takes the device's own global address, if it has one; nothing is asked of a server.
     */
    fun findGlobalIp() {
        try {
            for (nif in java.net.NetworkInterface.getNetworkInterfaces() ?: return) {
                for (address in nif.inetAddresses) {
                    // Loopback, link-local and site-local addresses are never kept. The first
                    // remaining address of each family wins, and later calls never overwrite an
                    // address already found.
                    if (address.isLoopbackAddress || address.isLinkLocalAddress || address.isSiteLocalAddress) continue
                    val host = address.hostAddress ?: continue
                    if (address is java.net.Inet6Address) {
                        // The %zone suffix of scoped IPv6 text is cut off, so 2001:db8::1%wlan0
                        // becomes 2001:db8::1.
                        if (ipv6 == null) ipv6 = host.substringBefore('%')
                    } else if (ipv4 == null) {
                        ipv4 = host
                    }
                }
            }
        } catch (e: Throwable) {
            // No interfaces readable: the addresses stay unknown.
        }
    }
}
