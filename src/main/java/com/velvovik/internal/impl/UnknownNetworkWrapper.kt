package com.velvovik.internal.impl

import com.velvovik.mediation.NetworkWrapper

/**
 * Stands for a network whose adapter is not in the app; it never initializes an SDK.
 */
internal class UnknownNetworkWrapper(net: String) : NetworkWrapper(net)
