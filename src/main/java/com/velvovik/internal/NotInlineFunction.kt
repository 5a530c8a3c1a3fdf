package com.velvovik.internal

/**
 * Marks a function the SDK keeps as a call of its own rather than inlined into its callers.
 */
@Retention(AnnotationRetention.BINARY)
@Target(AnnotationTarget.FUNCTION)
annotation class NotInlineFunction
