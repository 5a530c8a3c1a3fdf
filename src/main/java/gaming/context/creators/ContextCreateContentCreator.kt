/*
 * Parcelable creator that rebuilds a ContextCreateContent through its Parcel constructor and
 * allocates null-filled arrays of the requested size.
 */
package gaming.context.creators

import android.os.Parcel
import android.os.Parcelable
import com.facebook.gamingservices.model.ContextCreateContent

object ContextCreateContentCreator: Parcelable.Creator<ContextCreateContent> {
  override fun createFromParcel(source: Parcel) = ContextCreateContent(source)
  override fun newArray(size: Int): Array<ContextCreateContent?> = arrayOfNulls(size)
}
