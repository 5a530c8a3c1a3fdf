/*
 * Billing connection listener bound to MainActivity, which registers it in initialize.
 */
package com.jalmero.flags_country.ui.activities

import billing.BillingConnector

class BillingCallback(private val activity: MainActivity): BillingConnector.BillingClientConnectionListener
