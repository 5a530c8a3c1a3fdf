package com.jalmero.flags_country;

/**
 * Empty holder class; it declares no dimension resource fields here.
 */
public final class R$dimen {}
