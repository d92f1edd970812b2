package looper

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Choreographer
import looper.c_2

object HandlerFactory
{
	@Volatile
	private var choreographer: Choreographer? = null

	init
	{
		// Builds the main-looper context with an asynchronous handler; failures are ignored
		runCatching { c_2(createHandler(Looper.getMainLooper(), true), null, false) }.getOrNull()
	}

	/**
	 * Returns a handler for [looper]; when [async] is set, it is asynchronous where the platform allows it.
	 */
	@JvmStatic
	public fun createHandler(looper: Looper, async: Boolean): Handler
	{
		if (async)
		{
			// From API 28 Handler.createAsync is used. Earlier releases try the three-argument
			// constructor by reflection and fall back to a plain handler when it is absent.
			return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P)
				Handler::class.java.getDeclaredMethod("createAsync", Looper::class.java).invoke(null, looper) as Handler
			else try
			{
				@Suppress("JAVA_CLASS_ON_COMPANION", "JAVA_CLASS_ON_COMPANION") val ctor = Handler::class.java.getDeclaredConstructor(
					Looper::class.java, Handler.Callback::class.java, Boolean::class.java)
				ctor.newInstance(looper, null, true)
			}
			catch (e: NoSuchMethodException)
			{
				Handler(looper)
			}
		}
		else return Handler(looper)
	}
}
