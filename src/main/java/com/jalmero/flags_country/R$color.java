package com.jalmero.flags_country;

/**
 * Empty holder class; it declares no color resource fields here.
 */
public final class R$color {}
