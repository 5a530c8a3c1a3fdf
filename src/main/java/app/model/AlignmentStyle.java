/*
 * With one constant, values() has length one and DEFAULT's ordinal is 0.
 */
package app.model;

/**
 * How an Alignment is applied. DEFAULT is the style Alignment starts with.
 */
public enum AlignmentStyle
{
    DEFAULT
}
