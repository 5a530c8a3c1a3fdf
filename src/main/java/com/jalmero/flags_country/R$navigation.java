package com.jalmero.flags_country;

/**
 * Empty holder class; it declares no navigation resource fields here.
 */
public final class R$navigation {}
