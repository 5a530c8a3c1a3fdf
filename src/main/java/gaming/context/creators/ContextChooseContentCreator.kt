/*
 * Parcelable creator that rebuilds a ContextChooseContent through its Parcel constructor and
 * allocates null-filled arrays of the requested size.
 */
package gaming.context.creators

import android.os.Parcel
import android.os.Parcelable
import com.facebook.gamingservices.model.ContextChooseContent

object ContextChooseContentCreator: Parcelable.Creator<ContextChooseContent> {
  override fun createFromParcel(source: Parcel) = ContextChooseContent(source)
  override fun newArray(size: Int): Array<ContextChooseContent?> = arrayOfNulls(size)
}
