/*
 * Returns the IndexedType at the given ordinal; an out-of-range index throws
 * ArrayIndexOutOfBoundsException.
 */
package util.enums

object EnumIndexMapper {
  fun fromInt(index: Int): IndexedType =
      IndexedType.values()[index]
}
