package com.jalmero.flags_country;

/**
 * Empty holder class; it declares no drawable resource fields here.
 */
public final class R$drawable {}
