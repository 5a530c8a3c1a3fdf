/*
 * Pairs each image format's file extension (png, jpg) with its Android Bitmap.CompressFormat, and
 * exposes a shared ImageFormatParser as lookup.
 */
package app.mediation;

import android.graphics.Bitmap;

public enum ImageFormat
{
  PNG("png", Bitmap.CompressFormat.PNG),
  JPEG("jpg", Bitmap.CompressFormat.JPEG);
  public final String extension;
  public final Bitmap.CompressFormat compressFormat;

  ImageFormat(String extension, Bitmap.CompressFormat compressFormat) {
    this.extension = extension;
    this.compressFormat = compressFormat;
  }

  public static final ImageFormatParser lookup = new ImageFormatParser();
}
