package com.jalmero.flags_country;

/**
 * Empty holder class; it declares no array resource fields here.
 */
public final class R$array {}
