package com.jalmero.flags_country;

/**
 * Empty holder class; layout ids are used above as plain literals.
 */
public final class R$layout {}
