/*
 * Pairs a Resources object with a Theme as a value key. Equality and hashing cover both fields, so
 * two instances match when their Resources are equal and their themes are equal or both null.
 */
package app.misc;

import android.content.res.Resources;

import java.util.Objects;

public final class ThemedResources {

   public final Resources resources;
   public final Resources.Theme theme;

   public ThemedResources( final Resources resources, final Resources.Theme theme )
   {
      this.resources = resources;
      this.theme = theme;
   }

   @Override
   public boolean equals( final Object o )
   {
      if ( this == o )
         return true;
      if ( o == null || ThemedResources.class != o.getClass() )
         return false;
      final ThemedResources that = ( ThemedResources ) o;
      // resources is dereferenced directly, so it must not be null; theme may be null through
      // Objects.equals.
      return this.resources.equals( that.resources ) &&
            Objects.equals( this.theme, that.theme );
   }

   @Override
   public int hashCode()
   {
      return Objects.hash( this.resources, this.theme );
   }

}
