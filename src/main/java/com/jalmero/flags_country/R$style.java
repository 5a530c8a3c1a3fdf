package com.jalmero.flags_country;

/**
 * Empty holder class; it declares no style resource fields here.
 */
public final class R$style {}
