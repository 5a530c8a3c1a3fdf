package com.jalmero.flags_country;

/**
 * Empty holder class; it declares no raw resource fields here.
 */
public final class R$raw {}
