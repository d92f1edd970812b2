/*
 * Writes a config's string form, as UTF-8, to its store's file.
 */
package config.store;

import java.io.FileOutputStream;
import java.io.IOException;
import java.util.concurrent.Callable;

public final class FileWriteCallable implements Callable {
   public final CachedTaskHolder store;
   public final ConfigData data;

   public FileWriteCallable(CachedTaskHolder store, ConfigData data) {
      this.store = store;
      this.data = data;
   }

   public final Object call() throws IOException {
      CachedTaskHolder store = this.store;
      ConfigData data = this.data;
      FileStore storage = store.storage;
      // Locking the FileStore keeps concurrent writes to the same file from interleaving.
      synchronized (storage) {
         // Mode 0 is private mode, which replaces any previous content.
         FileOutputStream fileOutputStream = storage.context.openFileOutput(storage.fileName, 0);
         try {
            fileOutputStream.write(data.toString().getBytes("UTF-8"));
         } finally {
            fileOutputStream.close();
         }
      }
      // There is no result value, so the next step receives null.
      return null;
   }
}
