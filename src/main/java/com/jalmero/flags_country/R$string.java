package com.jalmero.flags_country;

/**
 * Empty holder class; it declares no string resource fields here.
 */
public final class R$string {}
