package com.jalmero.flags_country;

/**
 * Empty holder class; it declares no XML resource fields here.
 */
public final class R$xml {}
