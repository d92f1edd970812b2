/*
 * Writes an Android warning log whose text is the message with the code appended; sizeHint only
 * presizes the builder.
 */
package app.misc;

import android.util.Log;

public abstract class LogUtil {

   public static void logWarning(
      final int sizeHint,
      final String message,
      final int code,
      final String tag
   )
   {
      Log.w( tag, new StringBuilder( sizeHint ).append( message ).append( code ).toString() );
   }

}
