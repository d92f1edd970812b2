/*
 * Packs many unrelated operations behind one kind code and two untyped slots, primary and
 * secondary, which each constructor fills with objects of its own types. Every method casts those
 * slots back to the types it expects, so a method only works on an instance built by the
 * constructor that stores those types. The groups are a cross-process file lock, a crash marker
 * file, reflective object-factory lookup, crash-report sending after settings load, a work-tag
 * query, signal callbacks for query info, a command evaluator keyed by numeric code, ordered
 * function chains and parallel int/float arrays.
 */
package app.misc;

import android.content.Context;
import android.content.res.Resources;
import android.database.Cursor;
import android.os.Bundle;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Log;

import androidx.appcompat.widget.k2_2;
import androidx.appcompat.widget.o2_2;
import androidx.lifecycle.v_2;

import com.google.android.gms.ads.mediation.customevent.CustomEventAdapter;
import com.google.android.gms.internal.ads.d1_2;
import com.google.android.gms.internal.ads.p1_2;
import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;

import app.access.AccessHelper;

import app.activeview.Callback;
import app.activeview.FlagSource;
import app.activeview.Flags;
import app.activeview.QueryInfoCallback;
import app.activeview.SessionHolder;

import app.ads.AdsServices;

import app.analytics.AnalyticsBridge;

import app.api.AppContextHolder;

import app.async.AsyncResult;
import app.async.AsyncResults;
import app.async.SuccessHandler;

import app.collections.EnumSetFactory;

import app.compat.QueryRunner;
import app.compat.RawTypeFactoryAdapter;

import app.concurrent.LatchedCallable;

import app.crash.CrashReportController;
import app.crash.ToolContext;

import app.database.queries.EntityInsertAdapter;
import app.database.queries.PreferenceDao;

import app.events.EventCallback;

import app.files.FileStore;

import app.futures.ResultFuture;

import app.json.CollectionFactory;
import app.json.ConcurrentCollectionFactory;
import app.json.ContainerTypes;
import app.json.MapFactory;
import app.json.ObjectFactory;

import app.logging.AdsLog;

import app.maps.StringKeyMapFactory;

import app.mediation.AdEventListener;

import app.resources.ResourceOptions;

import app.serialization.InstanceFactory;

import app.sets.SetFactory;

import app.settings.AppSettings;

import app.shared.ContextHandle;

import app.signals.QueryInfoResult;
import app.signals.SignalGenerator;

import app.tasks.BoundQuery;
import app.tasks.LocalDatabase;

import app.types.TypeDescriptor;

import app.work.FailureStatus;
import app.work.OperationStatus;
import app.work.SuccessStatus;
import app.work.WorkOperation;

import com.galmetix.phenotype.CallExpression;
import com.galmetix.phenotype.Command;
import com.galmetix.phenotype.CommandEvaluator;
import com.galmetix.phenotype.ComparisonCommands;
import com.galmetix.phenotype.ControlCommands;
import com.galmetix.phenotype.DefaultEvaluator;
import com.galmetix.phenotype.EventData;
import com.galmetix.phenotype.EventListenerProxy;
import com.galmetix.phenotype.EventValue;
import com.galmetix.phenotype.FunctionValue;
import com.galmetix.phenotype.LogicCommands;
import com.galmetix.phenotype.MathCommands;
import com.galmetix.phenotype.NumberValue;
import com.galmetix.phenotype.ObjectCommands;
import com.galmetix.phenotype.ReferenceCommands;
import com.galmetix.phenotype.Value;
import com.galmetix.phenotype.VariableCommands;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.lang.reflect.Constructor;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.nio.channels.FileChannel;
import java.nio.channels.FileLock;
import java.nio.channels.OverlappingFileLockException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Queue;
import java.util.Set;
import java.util.SortedMap;
import java.util.SortedSet;
import java.util.TreeMap;
import java.util.concurrent.Callable;
import java.util.concurrent.ConcurrentMap;
import java.util.concurrent.ConcurrentNavigableMap;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executor;
import java.util.concurrent.FutureTask;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Multipurpose dispatcher with two members whose meaning depends on its kind.
 */
public class TaggedDispatcher implements WorkOperation, EventCallback, Callback, SuccessHandler {

   /**
    * Values by constructor: 0 arrays, 2 database, 3 latched callable, 4 custom event, 5 query
    * info, 6 evaluator, 7 function chains, 8 measurement, 9 resources, 10 analytics, 11 settings,
    * 12 marker file, 13 file lock, 14 factory map. The int constructor also stores any other
    * value. Within this class only toString reads it.
    */
   public int kind;
   public Object primary;
   public Object secondary;

   public TaggedDispatcher( CustomEventAdapter adapter, AdEventListener bridge )
   {
      kind = 4;
      primary = ( Object ) adapter;
      secondary = ( Object ) bridge;
   }

   /**
    * Opens or creates the named file in the app's files directory and blocks in lock() until this
    * process holds an exclusive lock, returning a kind 13 holder for releaseLock(). An
    * IOException, an Error or an overlapping lock is logged and yields null instead of being
    * thrown.
    */
   public static TaggedDispatcher createLock( Context context, String name )
   {
      FileChannel ch = null;
      FileLock lock = null;

      try
      {
         final File file = new File( context.getFilesDir(), name );
         ch = new RandomAccessFile( file, "rw" ).getChannel();
         lock = ch.lock();

         return new TaggedDispatcher( ch, lock );
      }
      catch ( IOException | Error | OverlappingFileLockException e )
      {
         Log.e( "CrossProcessLock", "encountered error while creating and acquiring the lock, ignoring", e );
      }

      // Reached only after a failure. Whatever was acquired is undone, the lock before its
      // channel, and errors during this cleanup are ignored.
      if ( lock != null )
      {
         try
         {
            lock.release();
         }
         catch ( IOException e )
         {
         }
      }
      if ( ch != null )
      {
         try
         {
            ch.close();
         }
         catch ( IOException e )
         {
         }
      }

      return null;
   }

   /**
    * Invokes op with param as its only argument. A NumberValue result is converted through o2_2.p;
    * any other result, including null, gives -1.
    */
   public static final int evaluateToInt( ContextHandle context, FunctionValue op, Value param )
   {
      final Value result = op.invoke( context, Collections.singletonList( param ) );

      return result instanceof NumberValue ? o2_2.p( result.numberValue() ) : -1;
   }

   /**
    * Returns false either when the file already exists, which is not logged, or when creation
    * throws IOException, which is logged with the marker name. Needs a kind 12 instance.
    */
   public boolean createMarkerFile()
   {
      boolean success;

      try
      {
         success = getMarkerFile().createNewFile();
      }
      catch ( IOException e )
      {
         success = false;
         Log.e( "FirebaseCrashlytics",
               new StringBuilder( "Error creating marker: " ).append( ( String ) primary ).toString(), e );
      }

      return success;
   }

   /**
    * Tries, in order, a factory registered for the exact Type, one registered for the raw class,
    * the class's no-arg constructor, a standard collection or map factory, and finally a
    * ContextHandle. The exact Type is checked first, so a factory registered for List<String>
    * beats one for List. Registered factories also win over a usable constructor. Needs kind 14,
    * whose primary is the map.
    */
   public ObjectFactory resolveTypeAdapter( TypeDescriptor typeToken )
   {
      final Type type = typeToken.type;
      final Class<?> rawType = typeToken.rawType;

      final InstanceFactory deserializer = ( InstanceFactory ) (( Map ) primary).get( type );
      if ( deserializer != null )
         return new k2_2( this, deserializer, type );

      final InstanceFactory raw_deserializer = ( InstanceFactory ) (( Map ) primary).get( rawType );
      if ( raw_deserializer != null )
         return new RawTypeFactoryAdapter( this, raw_deserializer, type );

      final ObjectFactory typeAdapter = createConstructorAdapter( rawType );
      if ( typeAdapter != null )
         return typeAdapter;

      final ObjectFactory adapter = createCollectionOrMapAdapter( type, rawType );
      if ( adapter != null )
         return adapter;

      return new ContextHandle( this, rawType, type );
   }

   /**
    * The file name is primary and the lookup goes to the FileStore in secondary, so only kind 12
    * instances can call this.
    */
   public File getMarkerFile()
   {
      return (( FileStore ) secondary).getFile( ( String ) primary );
   }

   /**
    * Kind 11 continuation. With null settings it only logs and sends nothing. Otherwise it opens a
    * session on the crash controller, sends reports on the executor in primary, and then completes
    * reportsHandled. In both branches the returned result is already completed with null.
    */
   @Override
   public AsyncResult onSettingsLoaded( Object op )
   {
      AsyncResult toReturn;

      if ( ( AppSettings ) op == null )
      {
         Log.w( "FirebaseCrashlytics",
               "Received null app settings at app startup. Cannot send cached reports", null );
         toReturn = AsyncResults.completed( ( Object ) null );
      }

      else
      {
         CrashReportController.openSession( ( CrashReportController ) ( (ToolContext) (( SessionHolder ) secondary).controllerHolder ).primary );
         ( ( CrashReportController ) ( (ToolContext) (( SessionHolder ) secondary).controllerHolder ).primary ).reportCoordinator.sendReports( ( Executor ) primary );
         ( ( CrashReportController ) ( (ToolContext) (( SessionHolder ) secondary).controllerHolder ).primary ).reportsHandled.complete(null);
         toReturn = AsyncResults.completed( ( Object ) null );
      }

      return toReturn;
   }

   /**
    * Needs kind 2. A null id is bound as SQL NULL, which the '=' test never matches, so the result
    * is an empty list. DISTINCT makes each tag appear once.
    */
   public List getTagsForWorkSpec( String s )
   {
      final BoundQuery acquire = BoundQuery.acquire( "SELECT DISTINCT tag FROM worktag WHERE work_spec_id=?", 1 );

      if ( s == null )
         acquire.bindNull( 1 );
      else
         acquire.bindString( 1, s );

      (( LocalDatabase ) primary).assertNotSuspending();

      // The cursor and the bound statement are both released in finally, even when reading a row
      // throws.
      Cursor query = QueryRunner.query(( LocalDatabase ) primary, acquire, false, null);
      try
      {
         final ArrayList<String> list = new ArrayList<>( query.getCount() );
         while ( query.moveToNext() )
         {
            list.add( query.getString( 0 ) );
         }
         return list;
      }
      finally
      {
         query.close();
         acquire.release();
      }
   }

   /**
    * Kind 5 success path. When the QUERY_INFO_ENABLED flag is off, the callback gets an error and
    * nothing else runs, not even event logging.
    */
   @Override
   public void onSuccess( Object object )
   {
      final QueryInfoResult appSettings = ( QueryInfoResult ) object;

      if ( !( Boolean ) FlagSource.INSTANCE.values.get( Flags.QUERY_INFO_ENABLED ) )
      {
         try
         {
            (( QueryInfoCallback ) primary).onError( "QueryInfo generation has been disabled." );
         }
         catch ( RemoteException e )
         {
            AdsLog.logError( "QueryInfo generation has been disabled." + e.toString() );
         }
         return;
      }

      try
      {
         // A null result still counts as success. The callback receives three nulls and the event
         // is logged with request id -1.
         if ( appSettings == null )
         {
            (( QueryInfoCallback ) primary).onSuccess( null, null, null );
            SignalGenerator.logEvent( ( SignalGenerator ) secondary, "sgs", "rid", "-1" );
            return;
         }

         JSONObject requestInfo;
         try
         {
            // A request string that is not valid JSON ends with an error callback and an sgf event
            // with reason request_invalid.
            requestInfo = new JSONObject( appSettings.requestJson );
         }
         catch ( JSONException e )
         {
            AdsLog.logWarning( "Failed to create JSON object from the request string." );
            (( QueryInfoCallback ) primary).onError(
               new StringBuilder( 33 + String.valueOf( e.toString() ).length() )
                     .append( "Internal error for request JSON: " )
                     .append( e.toString() )
                     .toString() );
            SignalGenerator.logEvent( ( SignalGenerator ) secondary, "sgf", "sgf_reason", "request_invalid" );
            return;
         }

         // optString with an empty default makes a missing request_id and an empty one the same
         // case: an error callback plus an rid_missing event.
         final String reqId = requestInfo.optString( "request_id", "" );
         if ( TextUtils.isEmpty( reqId ) )
         {
            AdsLog.logWarning( "The request ID is empty in request JSON." );
            (( QueryInfoCallback ) primary).onError( "Internal error: request ID is empty in request JSON." );
            SignalGenerator.logEvent( ( SignalGenerator ) secondary, "sgf", "sgf_reason", "rid_missing" );
            return;
         }

         // With the flag on, the raw request JSON is kept under its request id.
         if ( ( Boolean ) FlagSource.INSTANCE.values.get( Flags.STORE_REQUEST_JSON ) )
            (( SignalGenerator ) secondary).requestStore.put( reqId, appSettings.requestJson );

         final Bundle signalDictionary = appSettings.extras;
         // The counter is written only when the feature is on, extras exist and the key is absent,
         // with -1 standing for absent. An existing value other than -1 is kept.
         if ( ( ( SignalGenerator ) secondary ).addRequestCount && signalDictionary != null &&
              signalDictionary.getInt( ( ( SignalGenerator ) secondary ).requestCountKey, -1 ) == -1 )
            signalDictionary.putInt( ( ( SignalGenerator ) secondary ).requestCountKey, ( ( SignalGenerator ) secondary ).requestCounter.get() );

         // Runs only when the feature is on, extras exist and the session-id entry is empty or
         // absent, so a non-empty id already in the extras is left alone.
         if ( ( ( SignalGenerator ) secondary ).addSessionId && signalDictionary != null && TextUtils.isEmpty( signalDictionary.getString( ( ( SignalGenerator ) secondary ).sessionIdKey ) ) )
         {
            // the session id is computed once and then reused
            if ( TextUtils.isEmpty( ( ( SignalGenerator ) secondary ).sessionId ) )
               (( SignalGenerator ) secondary).sessionId = AdsServices.INSTANCE.utils.createSessionId( ( ( SignalGenerator ) secondary ).context, ( ( SignalGenerator ) secondary ).versionInfo.versionName );

            signalDictionary.putString( ( ( SignalGenerator ) secondary ).sessionIdKey, ( ( SignalGenerator ) secondary ).sessionId );
         }

         (( QueryInfoCallback ) primary).onSuccess( appSettings.query, appSettings.requestJson, signalDictionary );
         // The sgs event is logged only after the callback returns. A RemoteException from any
         // callback in this block is logged and swallowed.
         SignalGenerator.logEvent( ( SignalGenerator ) secondary, "sgs", "rid", reqId );
      }
      catch ( RemoteException e )
      {
         AdsLog.logException( "", e );
      }
   }

   /**
    * Builds a factory from rawType's declared no-arg constructor, opened through the AccessHelper
    * in secondary when it is not accessible. For an interface such as List, or a class with no
    * such constructor, getDeclaredConstructor throws and null is returned, so resolveTypeAdapter
    * falls through to collection handling.
    */
   public ObjectFactory createConstructorAdapter( Class<?> rawType )
   {
      try
      {
         final Constructor<?> constructor = rawType.getDeclaredConstructor();
         if ( !constructor.isAccessible() )
            (( AccessHelper ) secondary).makeAccessible( constructor );
         return new PreferenceDao( this, constructor );
      }
      catch ( NoSuchMethodException e )
      {
         return null;
      }
   }

   /**
    * Picks a factory by the most specific interface the raw class implements. SortedSet is tested
    * before Set, because a TreeSet is also a Set. ConcurrentNavigableMap is tested before
    * ConcurrentMap and SortedMap. Returns null for anything that is neither a Collection nor a
    * Map.
    */
   public ObjectFactory createCollectionOrMapAdapter( Type type, Class<?> rawType )
   {
      if ( Collection.class.isAssignableFrom( rawType ) )
      {
         if ( SortedSet.class.isAssignableFrom( rawType ) )
            return new CollectionFactory( this, 1 );
         else if ( EnumSet.class.isAssignableFrom( rawType ) )
            return new EnumSetFactory( this, type );
         else if ( Set.class.isAssignableFrom( rawType ) )
            return new SetFactory( this );
         else if ( Queue.class.isAssignableFrom( rawType ) )
            return new ConcurrentCollectionFactory( this, 1 );
         else
            return new CollectionFactory( this, 2 );
      }
      else if ( Map.class.isAssignableFrom( rawType ) )
      {
         if ( ConcurrentNavigableMap.class.isAssignableFrom( rawType ) )
            return new MapFactory( this, 1 );
         else if ( ConcurrentMap.class.isAssignableFrom( rawType ) )
            return new ConcurrentCollectionFactory( this, 0 );
         else if ( SortedMap.class.isAssignableFrom( rawType ) )
            return new CollectionFactory( this, 0 );
         else if ( type instanceof ParameterizedType )
         {
            // maps whose key type is not a String get their own factory
            final Type keyType = ( ( ParameterizedType ) type ).getActualTypeArguments()[ 0 ];
            Objects.requireNonNull( keyType );
            final Type canonicalKeyType = ContainerTypes.canonicalize( keyType );
            final Class<?> rawKeyType = ContainerTypes.getRawType( canonicalKeyType );
            canonicalKeyType.hashCode();
            // For example, Map<Integer, X> gets MapFactory(0), while Map<String, X> and a raw or
            // unparameterized map such as plain HashMap reach StringKeyMapFactory.
            if ( !String.class.isAssignableFrom( rawKeyType ) )
               return new MapFactory( this, 0 );
         }
         return new StringKeyMapFactory( this );
      }
      return null;
   }

   /**
    * Kind 13 counterpart of createLock. An IOException is logged and dropped; if release throws,
    * close is not reached.
    */
   public void releaseLock()
   {
      try
      {
         (( FileLock ) secondary).release();
         (( FileChannel ) primary).close();
      }
      catch ( IOException e )
      {
         Log.e( "CrossProcessLock", "encountered error while releasing, ignoring", e );
      }
   }

   /**
    * Every status goes to primary's k first. The future is then completed only for success, with
    * the status itself, or failure, with its cause; any other status leaves it untouched.
    */
   public void dispatchEvent( OperationStatus event)
   {
      ((v_2) primary).k( event );

      if ( event instanceof SuccessStatus ) {
         (( ResultFuture) secondary).setResult(( SuccessStatus) event);
      }
      else if ( event instanceof FailureStatus ) {
         final FailureStatus failure = ( FailureStatus ) event;
         (( ResultFuture) secondary).setFailure( failure.cause );
      }
   }

   /**
    * Kind 5 failure path. It records the throwable under the generateSignals label, logs an sgf
    * event with the message as reason, then sends the error text to the callback.
    */
   @Override
   public void onFailure( Throwable t )
   {
      final String message = t.getMessage();
      final p1_2 state = AdsServices.INSTANCE.sessionState;
      d1_2.d( state.e, state.f ).b( t, "SignalGeneratorImpl.generateSignals" );
      SignalGenerator.logEvent( ( SignalGenerator ) secondary, "sgf", "sgf_reason", message );

      try
      {
         final QueryInfoCallback callback = ( QueryInfoCallback ) primary;
         // String.valueOf turns a null message into "null", so the callback then gets "Internal
         // error. null". Only an empty message gives the bare prefix.
         final String _message = String.valueOf( message );
         callback.onError( _message.length() != 0 ? "Internal error. ".concat( _message ) : new String( "Internal error. " ) );
      }
      catch ( RemoteException e )
      {
         AdsLog.logException( "", e );
      }
   }

   /**
    * Factory-lookup instance. primary maps Type or Class keys to registered InstanceFactory
    * objects; secondary is the shared AccessHelper used to open constructors.
    */
   public TaggedDispatcher( Map map )
   {
      kind = 14;
      secondary = AccessHelper.INSTANCE;
      primary = ( Object ) map;
   }

   /**
    * Kind 14 prints the factory map; every other kind uses Object's default text.
    */
   @Override
   public String toString()
   {
      switch( kind )
      {
         case 14:
            return ( ( Map ) primary ).toString();

         default:
            return super.toString();
      }
   }

   public TaggedDispatcher( AppMeasurementDynamiteService service, EventListenerProxy listener )
   {
      kind = 8;
      secondary = ( Object ) service;
      primary = ( Object ) listener;
   }

   /**
    * Used by onSuccess and onFailure. secondary is the SignalGenerator that receives log events,
    * and primary is the callback told the outcome.
    */
   public TaggedDispatcher( SignalGenerator owner, QueryInfoCallback callback )
   {
      kind = 5;
      secondary = ( Object ) owner;
      primary = ( Object ) callback;
   }

   public TaggedDispatcher( AnalyticsBridge connector, String str )
   {
      kind = 10;
      secondary = ( Object ) connector;
      primary = ( Object ) str;
   }

   /**
    * Stores the Resources in primary and typeName in secondary.
    */
   public TaggedDispatcher( Resources p, String typeName, ResourceOptions flags )
   {
      this.kind = 9;
      this.primary = ( Object ) p;
      this.secondary = ( Object ) typeName;
   }

   /**
    * secondary gets an insert adapter bound to this instance and to the same database.
    */
   public TaggedDispatcher( LocalDatabase database )
   {
      kind = 2;
      primary = ( Object ) database;
      secondary = ( Object ) new EntityInsertAdapter( this, database );
   }

   /**
    * Built by createLock only after lock() has succeeded; releaseLock later frees both.
    */
   public TaggedDispatcher( FileChannel channel, FileLock lock )
   {
      kind = 13;
      primary = ( Object ) channel;
      secondary = ( Object ) lock;
   }

   /**
    * Used by the marker-file methods: primary is the file name and secondary the store that
    * resolves it.
    */
   public TaggedDispatcher( String name, FileStore transport )
   {
      kind = 12;
      primary = ( Object ) name;
      secondary = ( Object ) transport;
   }

   /**
    * Kind 6 builds the command evaluator and kind 7 two empty ordered function tables. Any other
    * value builds a status channel that reports WorkOperation.PENDING at once.
    */
   public TaggedDispatcher( int type )
   {
      kind = type;
      switch ( type )
      {
         case 6:
            primary = (Object) (new HashMap<String, CommandEvaluator>());
            secondary = (Object) (new DefaultEvaluator());
            // If two evaluators claim the same code, the one registered later replaces the earlier
            // entry.
            registerFunctions( (CommandEvaluator) new ComparisonCommands() );
            registerFunctions( (CommandEvaluator) new ControlCommands() );
            registerFunctions( (CommandEvaluator) new LogicCommands() );
            registerFunctions( (CommandEvaluator) new MathCommands() );
            registerFunctions( (CommandEvaluator) new ObjectCommands() );
            registerFunctions( (CommandEvaluator) new ReferenceCommands() );
            registerFunctions( (CommandEvaluator) new VariableCommands() );
            break;
      
         case 7:
            primary = (Object) (new TreeMap<Integer, FunctionValue>());
            secondary = (Object) (new TreeMap<Integer, FunctionValue>());
            break;

         default:
            // Both slots must be set before dispatchEvent, which reads them.
            primary = (Object) (new v_2());
            secondary = (Object) (new ResultFuture());
            dispatchEvent(WorkOperation.PENDING);
            break;
      }
   }

   /**
    * Only the one-count latch is stored here. The callable runs on the app executor inside a
    * LatchedCallable that receives this instance.
    */
   public TaggedDispatcher( Callable callable )
   {
      kind = 3;
      secondary = ( Object ) (new CountDownLatch(1));
      AppContextHolder.getExecutor().execute( new FutureTask<>(new LatchedCallable( this, callable )));
   }

   /**
    * Needs kind 6. A value that is not a call is returned as it is. A CallExpression goes to the
    * evaluator registered under its name, or to the DefaultEvaluator when none is, so an unknown
    * name is still evaluated.
    */
   public Value resolveValue( ContextHandle context, Value m )
   {
      o2_2.q( context );

      if ( m instanceof CallExpression)
      {
         final CallExpression n = ( CallExpression) m;

         CommandEvaluator function;

         final ArrayList params = n.arguments;
         final String name = n.name;
         if ( ( (Map) primary ).containsKey( name ) )
            function = (CommandEvaluator) ( (Map) primary ).get( name );
         else
            function = (DefaultEvaluator ) secondary;

         return function.evaluate( name, context, params );
      }
      return m;
   }

   /**
    * Maps each command's code, as a decimal string, to the evaluator that owns it. A command with
    * code 12 becomes key "12", the name resolveValue looks up.
    */
   public void registerFunctions( CommandEvaluator s )
   {
      for ( final Command command : ( List<Command> ) s.commands )
         ( (Map ) primary ).put( ( String ) Integer.valueOf( command.code ).toString(), (CommandEvaluator ) s );
   }

   /**
    * Needs kind 7. Functions in primary run in ascending key order against one shared event
    * wrapper, and a non-numeric result also counts as -1. Then every function in secondary runs,
    * also in key order, with nothing restored.
    */
   public void runFunctionsInOrder( ContextHandle context, k2_2 statement )
   {
      final EventValue function = new EventValue( statement );

      for ( final Integer key : ( Set<Integer> ) ( (TreeMap ) primary ).keySet() )
      {
         // A fresh clone is taken before each call, so a rolled-back function loses only its own
         // changes.
         final EventData initialTransaction = ( ( EventData ) statement.w ).clone();
         final FunctionValue predicate = ( FunctionValue ) ( (TreeMap ) primary ).get( key );

         // a result of 2 or -1 restores the state saved before the call
         final int intent = evaluateToInt( context, predicate, function );
         if ( intent == 2 || intent == -1 )
            statement.w = initialTransaction;
      }

      for ( final Integer key : ( Set<Integer> ) ( (TreeMap ) secondary ).keySet() )
      {
         final FunctionValue predicate = ( FunctionValue ) ( (TreeMap ) secondary ).get( key );

         // the results of these calls are not used
         evaluateToInt( context, predicate, function );
      }
   }

   /**
    * Copies both lists one element at a time into parallel primitive arrays. weights needs at
    * least as many entries as sequence, and a null element fails when unboxed.
    */
   public TaggedDispatcher( final List sequence, final List weights )
   {
      this.kind = 0;
      final int size = sequence.size();

      this.primary = ( Object ) new int[size];
      this.secondary = ( Object ) new float[size];
      for ( int i = 0; i < size; ++i ) {
         ((int[]) this.primary)[i] = ((Integer) sequence.get(i));
         ((float[]) this.secondary)[i] = ((Float) weights.get(i));
      }
   }

   /**
    * Two values get positions 0 and 1: (a, b) stores ints {a, b} with floats {0.0, 1.0}.
    */
   public TaggedDispatcher( final int value1, final int value3 )
   {
      this.kind = 0;
      this.primary = ( Object ) new int[] {value1, value3};
      this.secondary = ( Object ) new float[] {0.0f, 1.0f};
   }

   /**
    * Three values are placed evenly at 0, 0.5 and 1.
    */
   public TaggedDispatcher( final int value1, final int value2, final int value3 )
   {
      this.kind = 0;
      this.primary = ( Object ) new int[] {value1, value2, value3};
      this.secondary = ( Object ) new float[]{0.0f, 0.5f, 1.0f};
   }

   /**
    * Used by onSettingsLoaded. secondary leads to the crash controller, and primary is the
    * executor the reports are sent on.
    */
   public TaggedDispatcher( SessionHolder inventor, Executor handler )
   {
      this.kind = 11;
      secondary = ( Object ) inventor;
      primary = ( Object ) handler;
   }

}
