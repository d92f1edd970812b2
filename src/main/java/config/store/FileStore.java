/*
 * Holds the context and the file name that together identify one app file; writers synchronize on
 * the instance.
 */
package config.store;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

public class FileStore {
   public static final Map STORES = new HashMap();
   public final Context context;
   public final String fileName;

   public FileStore(Context context, String fileName) {
      this.context = context;
      this.fileName = fileName;
   }
}
