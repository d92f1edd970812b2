/*
 * Pairs a ColorStateList with a Configuration; the constructor sets both once and they never
 * change.
 */
package app.misc;

import android.content.res.ColorStateList;
import android.content.res.Configuration;

public class ResourceSnapshot
{
   public final ColorStateList colorStates;
   public final Configuration configuration;

   public ResourceSnapshot( ColorStateList list, Configuration conf )
   {
      colorStates = list;
      configuration = conf;
   }
}
