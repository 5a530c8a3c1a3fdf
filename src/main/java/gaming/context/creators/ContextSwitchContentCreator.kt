/*
 * Parcelable creator that rebuilds a ContextSwitchContent through its Parcel constructor and
 * allocates null-filled arrays of the requested size.
 */
package gaming.context.creators

import android.os.Parcel
import android.os.Parcelable
import com.facebook.gamingservices.model.ContextSwitchContent

object ContextSwitchContentCreator: Parcelable.Creator<ContextSwitchContent> {
  override fun createFromParcel(source: Parcel) = ContextSwitchContent(source)
  override fun newArray(size: Int): Array<ContextSwitchContent?> = arrayOfNulls(size)
}
