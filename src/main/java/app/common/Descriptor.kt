/*
 * Abstract base whose subclasses must return a text description from describe().
 */
package app.common

abstract class Descriptor {
    abstract fun describe(): String
}
