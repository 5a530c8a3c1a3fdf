package com.jalmero.flags_country;

/**
 * Empty holder class; it declares no font resource fields here.
 */
public final class R$font {}
