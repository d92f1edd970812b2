/*
 * Base type for plugins, where equality and hash depend only on id and the exact runtime class,
 * and path, description and args default to empty values.
 */
package plugin

abstract class Plugin
{
	abstract val id: String
	open val path: String?
		get() = null
	open val description: String
		get() = ""
	open val args: Array<String>
		get() = emptyArray()

	override fun equals(other: Any?): Boolean
	{
		if (this === other)
		{
			return true
		}
		if (javaClass != other?.javaClass)
		{
			return false
		}
		other as Plugin
		return id == other.id
	}

	override fun hashCode(): Int
	{
		return id.hashCode()
	}
}
