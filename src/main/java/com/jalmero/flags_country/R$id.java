package com.jalmero.flags_country;

/**
 * Empty holder class; it declares no view id fields here.
 */
public final class R$id {}
