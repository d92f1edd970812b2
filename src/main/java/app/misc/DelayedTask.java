/*
 * Wraps one deferred call as a Runnable. Each constructor records a kind code, a receiver object
 * and one int, and run() switches on the kind to cast the receiver back and call the matching
 * action with that int. Kinds 0 and 1 pass the int to a single callback. Kind 2 fetches signals
 * for the app's own package and can resubmit itself with a higher attempt number. Kind 3 turns an
 * audio focus change into player commands, and kinds 4 and 5 pass a visibility value to a view's
 * video listener when one is set.
 */
package app.misc;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.media.AudioManager;
import android.util.Log;

import com.google.android.gms.common.api.internal.c_2;
import com.google.android.gms.internal.ads.v1_2;
import com.google.android.gms.internal.ads.w1_2;

import app.activeview.AdContainerView;
import app.activeview.AdOverlayView;
import app.activeview.AudioFocusListener;
import app.activeview.FocusablePlayer;
import app.activeview.SignalFetcher;
import app.activeview.SignalRequests;
import app.activeview.SignalResponse;

import java.util.concurrent.Future;

public class DelayedTask implements Runnable {
   
   /**
    * Chooses the branch in run(). It is set only by the constructors, to a value from 0 to 5, and
    * is final.
    */
   public final int kind;
   /**
    * Receiver of the deferred call, stored as Object. Each constructor pairs the kind with the
    * matching type so the cast in run() lines up.
    */
   public final Object target;
   /**
    * The single int handed to the call: the failure value for kind 0, the attempt number for kind
    * 2, the focus change for kind 3, or the visibility for kinds 4 and 5.
    */
   public final int argument;

   public DelayedTask( FontRequestCallback target,  int argument )
   {
      this.kind = 0;
      this.target = ( Object ) target;
      this.argument = argument;
   }

   public DelayedTask( c_2 target, final int argument )
   {
      this.kind = 1;
      this.target = (Object) target;
      this.argument = argument;
   }
   
   public DelayedTask( SignalFetcher manager, final int attempt )
   {
      this.kind = 2;
      this.target = (Object) manager;
      this.argument = attempt;
   }

   public DelayedTask( AudioFocusListener manager, final int focusChange )
   {
      this.kind = 3;
      this.target = (Object) manager;
      this.argument = focusChange;
   }
   
   public DelayedTask( AdOverlayView manager, final int visibility )
   {
      this.kind = 4;
      this.target = (Object) manager;
      this.argument = visibility;
   }

   public DelayedTask( AdContainerView manager, final int visibility )
   {
      this.kind = 5;
      this.target = (Object) manager;
      this.argument = visibility;
   }

   @Override
   public void run()
   {
      switch ( kind )
      {
         case 0:
            ( ( FontRequestCallback ) target ).onRequestFailed( argument );
            return;
         
         case 1:
            ( ( c_2 ) target ).b( argument );
            return;

         case 2: 
            {
               final SignalFetcher fetcher = ( SignalFetcher ) target;
               final int attempt = argument;

               // Attempt n waits n seconds first. A chain started at 0 runs at once, then waits 1,
               // 2, 3 and 4 seconds before its later attempts, 10 seconds in all.
               if ( attempt > 0 )
               {
                  try
                  {
                     Thread.sleep( attempt * 1000 );
                  }
                  catch ( final InterruptedException ignore )
                  {
                  }
               }

               SignalResponse response;
               try
               {
                  // The app's versionCode is sent as a decimal string together with its own
                  // package name.
                  final PackageInfo pi = fetcher.context.getPackageManager().getPackageInfo( fetcher.context.getPackageName(), 0 );
                  final Context context = fetcher.context;
                  response =
                        SignalRequests.fetch( context, context.getPackageName(), Integer.toString( pi.versionCode ) );
               }
               catch ( final Throwable t )
               {
                  // Any failure, from the package lookup or from the fetch, becomes a null
                  // response, so the retry check below treats it like an invalid reply.
                  response = null;
               }

               (( SignalFetcher ) target).lastResponse = response;

               // lastResponse is overwritten above even with null. A retry happens only while the
               // attempt is below 4 and the response is null, lacks a digest, carries the fixed
               // sentinel digest, lacks timestamps or an expiration, or has expiration -2. Attempt
               // 4 is final whatever it returns.
               if ( argument < 4 && ( response == null ||
                  !response.hasDigest() || response.getDigest().equals( "0000000000000000000000000000000000000000000000000000000000000000" ) || !response.hasTimestamps() || !response.getTimestamps().hasExpiration() || response.getTimestamps().getExpiration() == -2L ) )
               {
                  // retry attempt
                  final SignalFetcher retryFetcher = ( SignalFetcher ) target;
                  final int nextAttempt = argument + 1;
                  // With retryEnabled false a bad response is not fetched again. Otherwise the
                  // next attempt runs on the fetcher's executor, not on this thread.
                  if ( retryFetcher.retryEnabled )
                  {
                     final Future future = retryFetcher.executor.submit( new DelayedTask( retryFetcher, nextAttempt ) );
                     if ( nextAttempt == 0 )
                        retryFetcher.pendingTask = future;
                  }
               }
               return;
            }

         case 3: {
            final AudioFocusListener listener = ( AudioFocusListener ) target;
            final int removeThis = argument;

            final FocusablePlayer forwardCallback = listener.player;

            switch ( removeThis )
            {
               // A transient loss sends play command 0 before recording focus state 2.
               case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT:
                  forwardCallback.onPlayCommand( 0 );
                  forwardCallback.setFocusState( 2 );
                  break;
   
               // A gain records state 1 before play command 1, the reverse order of transient
               // loss.
               case AudioManager.AUDIOFOCUS_GAIN:
                  forwardCallback.setFocusState( 1 );
                  forwardCallback.onPlayCommand( 1 );
                  break;
   
               // A permanent loss sends play command -1 and then gives up focus completely.
               case AudioManager.AUDIOFOCUS_LOSS:
                  forwardCallback.onPlayCommand( -1 );
                  forwardCallback.abandonFocus();
                  break;
   
               // Ducking only records state 3 and sends no play command.
               case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK:
                  forwardCallback.setFocusState( 3 );
                  break;
   
               default:
                  // 38 is only the builder's starting capacity; longer text grows it.
                  Log.w( "AudioFocusManager", new StringBuilder( 38 )
                        .append( "Unknown focus change type: " )
                        .append( removeThis )
                        .toString());
            }

            return;
         }

         case 4: // forwarding
            {
            final AdOverlayView forwardCallback = ( AdOverlayView ) target;
            final int visibility = argument;
            final v1_2 listener = forwardCallback.videoListener;
            
            // With no listener set, the visibility change is dropped.
            if ( listener != null )
               ( ( w1_2 ) listener ).onWindowVisibilityChanged( visibility );
            
            }
            return;

         case 5: // forwarding
            {
            final AdContainerView forwardCallback = ( AdContainerView ) target;
            final int visibility = argument;
            final v1_2 listener = forwardCallback.videoListener;
            
            // Same forwarding as kind 4, applied to the container view's listener.
            if ( listener != null )
               ( ( w1_2 ) listener ).onWindowVisibilityChanged( visibility );
            
            }
            return;
      }
   }

}
