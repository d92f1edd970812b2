/*
 * Abstract binder base for the service side, with a constant initialized to 0.
 */
package install.referrer;

import android.os.Binder;
import android.os.IInterface;

public abstract class InstallReferrerStub extends Binder implements InstallReferrerInterface, IInterface {
   public static final int INITIAL_VALUE;

   static {
      INITIAL_VALUE = 0;
   }
}
