package com.jalmero.flags_country;

/**
 * Empty holder class; it declares no mipmap resource fields here.
 */
public final class R$mipmap {}
