/*
 * Parses and rebuilds semicolon-separated option strings, where each option is a bare flag or
 * key=value and a backslash escapes the next separator. The parsing constructor fills the map and,
 * optionally, a default option; buildString writes entries back through appendEscaped.
 */
package plugin

import java.util.Objects
import java.util.StringTokenizer

class PluginOptions: HashMap<String, String?>
{
	var defaultOption = ""

	constructor() : super()

	@Suppress("ConvertSecondaryConstructorToPrimary")
	constructor(options: String?, firstOptionIsDefault: Boolean) : this()
	{
		if (options.isNullOrEmpty()) return
		// Control characters are rejected with IllegalStateException before any parsing.
		check(options.none { Character.isISOControl(it) }) { "No control characters allowed." }

		// The added semicolon flushes the last option, and returned delimiters let the loop see
		// each separator. Example: "fast;size=10;quiet" with the default flag set gives
		// defaultOption "fast", size="10" and quiet mapped to null.
		val st = StringTokenizer("$options;", "\\=;", true)
		var key: String? = null
		var assume = firstOptionIsDefault
		val lhs = StringBuilder()

		while (st.hasMoreTokens())
		{
			val token = st.nextToken()
			when (token)
			{
				"\\" -> lhs.append(st.nextToken())
				"=" -> if (key == null)
				{
					// Only the first equals sign splits key from value; later ones stay in the
					// value, so "a=b=c" maps a to "b=c".
					key = lhs.toString()
					lhs.setLength(0)
				}
				else lhs.append(token)
				";" ->
				{
					// A pending key is stored even with an empty value, while empty bare segments
					// such as ";;" add nothing.
					if (key != null)
					{
						put(key, lhs.toString())
						key = null
					}
					else if (lhs.isNotEmpty())
					{
						if (assume) defaultOption = lhs.toString()
						else put(lhs.toString(), null)
					}
					// The reset happens on every semicolon, even after an empty segment, so
					// ";fast" makes fast a flag, not the default.
					lhs.setLength(0)
					// Only the very first option can be the default one
					assume = false
				}
				else -> lhs.append(token)
			}
		}
	}

	fun appendEscaped(builder: StringBuilder, str: String)
	{
		for (element in str)
		{
			// Example: "a;b" is written as "a\;b", which the parsing constructor reads back as
			// "a;b".
			if (element == '\\' || element == '=' || element == ';')
			{
				builder.append('\\')
				builder.append(element)
			}
			else builder.append(element)
		}
	}

	fun buildString(omitDefault: Boolean): String
	{
		val s = StringBuilder()
		if (!omitDefault)
		{
			if (defaultOption.isEmpty()) return ""
			appendEscaped(s, defaultOption)
		}

		for ((key, value) in this)
		{
			// Semicolons go only between items, so none leads or trails.
			if (s.isNotEmpty()) s.append(';')
			appendEscaped(s, key)
			if (value != null)
			{
				s.append('=')
				appendEscaped(s, value)
			}
		}
		return s.toString()
	}

	override fun toString(): String
	{
		return buildString(true)
	}

	/**
	 * Equality and hash both include defaultOption, so maps with equal entries but different
	 * defaults differ.
	 */
	override fun equals(other: Any?): Boolean
	{
		return if (this === other) true
		else if (javaClass != other?.javaClass) false
		else super.equals(other) && defaultOption == (other as PluginOptions).defaultOption
	}

	override fun hashCode(): Int
	{
		return Objects.hash(super.hashCode(), defaultOption)
	}

	// Typed overrides: calls with non-String arguments return false
	@Suppress("PLATFORM_CLASS_MAPPED_TO_KOTLIN")
	override fun containsKey(key: String): Boolean
	{
		return super.containsKey(key)
	}

	@Suppress("PLATFORM_CLASS_MAPPED_TO_KOTLIN")
	override fun containsValue(value: String?): Boolean
	{
		return super.containsValue(value)
	}

	@Suppress("PLATFORM_CLASS_MAPPED_TO_KOTLIN")
	override fun remove(key: String, value: String?): Boolean
	{
		return super.remove(key, value)
	}
}
